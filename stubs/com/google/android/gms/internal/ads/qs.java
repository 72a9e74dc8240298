package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's holder of its utilities (shrunk name).
 */
public final class qs {
    public static final iw0 b = new iw0();
}
