package z2;

/**
 * Stand-in for the ads SDK's banner ad request (shrunk name).
 */
public final class f_2 {
    public final d.a builder;

    public f_2(d.a builder) {
        this.builder = builder;
    }
}
