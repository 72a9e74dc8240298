package q4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;

import java.util.ArrayDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for GPUImage's renderer (shrunk name), drawing on the CPU: each frame runs the queued
 * tasks, then draws the filtered image stretched to the surface into output. b and c are the
 * horizontal and vertical flips, l the rotation, o the scale type.
 */
public final class i_2 implements GLSurfaceView.Renderer {
    public f_2 filter;
    public Bitmap image;
    public Bitmap output;
    public boolean b;
    public boolean c;
    public l_2 l = l_2.NORMAL;
    public int o;
    public int width;
    public int height;
    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();

    public i_2(f_2 filter) {
        this.filter = filter;
    }

    /** Adjusts the image's scaling to the surface; drawing always stretches it, so nothing is kept. */
    public void b() {
    }

    /** Queues a task for the next frame. */
    public void d(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void deleteImage() {
        this.image = null;
    }

    public void setFilter(f_2 filter) {
        this.filter = filter;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        while (true) {
            Runnable next;
            synchronized (runOnDraw) {
                next = runOnDraw.poll();
            }
            if (next == null) {
                break;
            }
            next.run();
        }
        if (image != null && width > 0 && height > 0) {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(output).drawBitmap(filter.draw(image), null, new Rect(0, 0, width, height), null);
        }
    }
}
