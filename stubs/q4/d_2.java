package q4;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage (shrunk name): b the current image, c the filter, d the GL surface view
 * (none here), e the renderer, f the scale type.
 */
public final class d_2 {
    public Bitmap b;
    public f_2 c = new f_2();
    public final Object d = null;
    public final i_2 e = new i_2(c);
    public int f;

    /** Requests a render: with no GL view, the renderer's frame runs here and now. */
    public void a() {
        e.onDrawFrame(null);
    }
}
