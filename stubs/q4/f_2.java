package q4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Stand-in for a GPUImage filter (shrunk name), drawn on the CPU as there is no GL here. With no
 * overlay it leaves the image as it is; with one, the overlay is stretched over the image and
 * blended by its alpha.
 */
public class f_2 {
    public final Bitmap overlay;

    public f_2() {
        this(null);
    }

    public f_2(Bitmap overlay) {
        this.overlay = overlay;
    }

    public Bitmap draw(Bitmap image) {
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        return result;
    }

    /** Destroys the filter's GL program; there is none here. */
    public void a() {
    }
}
