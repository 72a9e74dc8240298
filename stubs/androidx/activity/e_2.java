package androidx.activity;

/**
 * Stand-in for a shrunk GPUImage task (shrunk name). Kind 25 destroys a GPUImage's filter and wakes
 * whoever waits on it; kind 26 deletes a renderer's image.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object o;

    public e_2(int kind, Object o) {
        this.kind = kind;
        this.o = o;
    }

    @Override
    public void run() {
        if (kind == 25) {
            q4.d_2 gpuImage = (q4.d_2) o;
            synchronized (gpuImage.c) {
                gpuImage.c.a();
                gpuImage.c.notify();
            }
        } else {
            ((q4.i_2) o).deleteImage();
        }
    }
}
