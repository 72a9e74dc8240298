package com.google.android.gms.internal.ads;

import nativeads.NativeAdHandle;

/**
 * Stand-in for the ads SDK's wrapper of a native-ad-loaded listener (shrunk name).
 */
public final class xi {
    public final int kind;
    public final NativeAdHandle.OnNativeAdLoadedListener listener;

    public xi(int kind, NativeAdHandle.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
