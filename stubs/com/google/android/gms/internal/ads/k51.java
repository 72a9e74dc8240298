package com.google.android.gms.internal.ads;

/**
 * Replacement for the shrunk Kotlin intrinsics helper: null-safe equality and null checks.
 */
public final class k51 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A value an expression produced must not be null. */
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A parameter must not be null. */
    public static void f(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
