package l;

/**
 * Stand-in for a shrunk GPUImage task (shrunk name): sets the renderer's filter.
 */
public final class j_2 implements Runnable {
    public final q4.i_2 renderer;
    public final int kind;
    public final q4.f_2 filter;

    public j_2(q4.i_2 renderer, int kind, q4.f_2 filter) {
        this.renderer = renderer;
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.setFilter(filter);
    }
}
