package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import q4.d_2;
import q4.f_2;

/**
 * Stand-in for GPUImageView, with no GL: it shows its GPUImage's image through the current filter,
 * drawn on the CPU.
 */
public class GPUImageView extends ImageView {
    public final d_2 gpuImage = new d_2();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2 getGPUImage() {
        return gpuImage;
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.b = bitmap;
        gpuImage.e.d(new androidx.lifecycle.n0_2(gpuImage.e, bitmap));
        show();
    }

    public void setFilter(f_2 filter) {
        gpuImage.c = filter;
        gpuImage.e.d(new l.j_2(gpuImage.e, 28, filter));
        show();
    }

    private void show() {
        gpuImage.a();
        setImageBitmap(gpuImage.b == null ? null : gpuImage.c.draw(gpuImage.b));
    }
}
