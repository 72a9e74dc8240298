/*
 * Handles a tap on one frame thumbnail. It shows the frame resource at the same index in imageView
 * and closes the side panel if it is open.
 */
package app.keyboard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bradalia.photo.frame.august.app.EditorActivity;
import com.bradalia.photo.frame.august.app.R;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int index;

    @Override
    public final void onClick(View view) {
        // Get the EditorActivity instance and update the UI accordingly
        EditorActivity editorActivity = (EditorActivity) ImageAdapter.editorActivity;
        editorActivity.addButton.clearAnimation();
        editorActivity.editButton.startAnimation(editorActivity.dropAnimation);
        // index is the adapter position, so frameResIds must line up with ImageAdapter's imageIds:
        // position 2 shows frameResIds[2].
        editorActivity.imageView.setImageResource(editorActivity.frameResIds[index]);
        editorActivity.imageView.setVisibility(View.VISIBLE);

        // If the menu is currently visible, hide it
        if (editorActivity.panelShown) {
            Animation animation = AnimationUtils.loadAnimation(editorActivity, R.anim.right_animation_out);
            editorActivity.leftMenu.setVisibility(View.GONE);
            editorActivity.leftMenu.startAnimation(animation);
            editorActivity.panelShown = false;
        }
    }

    public ImageItemClickListener(int index) {
        this.index = index;
    }
}
