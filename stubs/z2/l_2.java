package z2;

/**
 * Stand-in for the ads SDK's load error (shrunk name).
 */
public final class l_2 {
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
