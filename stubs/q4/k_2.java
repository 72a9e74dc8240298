package q4;

import android.graphics.Bitmap;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for GPUImage's off-screen pixel buffer (shrunk name). There is no EGL here: b and h
 * answer every call with a default, and display, surface and context are EGL's none; h's
 * glReadPixels hands back the renderer's output bottom row first, as GL does. l and i are the
 * width and height, j the renderer, k the thread that owns the buffer, a the last read bitmap.
 */
public final class k_2 {
    public Bitmap a;
    public final EGL10 b = (EGL10) defaults(EGL10.class);
    public final EGLConfig c = new EGLConfig() {
    };
    public final EGLDisplay f = EGL10.EGL_NO_DISPLAY;
    public final EGLSurface g = EGL10.EGL_NO_SURFACE;
    public final EGLContext e = EGL10.EGL_NO_CONTEXT;
    public final GL10 h;
    public final int i;
    public i_2 j;
    public final String k = Thread.currentThread().getName();
    public final int l;

    public k_2(int width, int height) {
        this.l = width;
        this.i = height;
        this.h = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[]{GL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("glReadPixels")) {
                readPixels((Buffer) args[6]);
                return null;
            }
            return null;
        });
    }

    private void readPixels(Buffer pixels) {
        Bitmap output = j.output;
        Bitmap bottomUp = Bitmap.createBitmap(l, i, Bitmap.Config.ARGB_8888);
        int[] row = new int[l];
        for (int y = 0; y < i; y++) {
            output.getPixels(row, 0, l, 0, i - 1 - y, l, 1);
            bottomUp.setPixels(row, 0, l, 0, y, l, 1);
        }
        bottomUp.copyPixelsToBuffer((IntBuffer) pixels);
    }

    private static Object defaults(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
    }
}
