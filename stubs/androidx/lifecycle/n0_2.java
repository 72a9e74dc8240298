package androidx.lifecycle;

import android.graphics.Bitmap;

/**
 * Stand-in for a shrunk GPUImage task (shrunk name): sets the renderer's image.
 */
public final class n0_2 implements Runnable {
    public final q4.i_2 renderer;
    public final Bitmap bitmap;

    public n0_2(q4.i_2 renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.setImage(bitmap);
    }
}
