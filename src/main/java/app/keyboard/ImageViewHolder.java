/*
 * Row holder that looks up the imageView1 child once at creation, so binding only sets the image
 * resource and the click listener.
 */
package app.keyboard;

import android.view.View;
import android.widget.ImageView;

import com.bradalia.photo.frame.august.app.R;

import y0.z0_2;

public final class ImageViewHolder extends z0_2 {
    public final View rootView;
    public final ImageView imageView;

    public ImageViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        this.imageView = rootView.findViewById(R.id.imageView1);
    }
}
