package d;

/**
 * Stand-in for the ads SDK's ad request builder (shrunk name).
 */
public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
