/*
 * Receives a loaded bitmap in d, stores it in Activity_First's static sharedPhoto and then opens
 * EditorActivity; the other callback, c, does nothing.
 */
package app.keyboard;

import android.content.Intent;
import android.graphics.Bitmap;

import com.bradalia.photo.frame.august.app.Activity_First;
import com.bradalia.photo.frame.august.app.EditorActivity;

public final class BitmapResultCallback extends u2.a {
    public final Activity_First activity;

    @Override
    public final void c() {

    }

    @Override // u2.a
    public final void d(Object obj) {
        /*
         * Store the loaded bitmap as the shared photo and open the editor
         */
        Activity_First.sharedPhoto = (Bitmap) obj;
        // The assignment comes first, so sharedPhoto already holds the bitmap when EditorActivity
        // is launched.
        activity.startActivity(new Intent(activity, EditorActivity.class));
    }

    public BitmapResultCallback(Activity_First activity) {
        this.activity = activity;
    }
}
