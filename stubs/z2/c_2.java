package z2;

/**
 * Stand-in for the ads SDK's ad listener (shrunk name). No ad ever fills, so only a failed load
 * is ever reported.
 */
public abstract class c_2 {
    /** A load failed. */
    public void b(l_2 error) {
    }
}
