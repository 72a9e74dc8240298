package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's internal utilities (shrunk name).
 */
public final class iw0 {
}
