package z2;

/**
 * Stand-in for the ads SDK's ad size (shrunk name), in dp.
 */
public final class g_2 {
    /** The size given when none can be computed. */
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    /** Set for an inline adaptive size. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
