package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import nativeads.NativeAdHandle;

/**
 * Stand-in for the ads SDK's native ad (shrunk name); a holds the remote ad, v() destroys it.
 */
public final class wn extends NativeAdHandle {
    public final Remote a;

    public wn(String headline, Remote a) {
        super(headline);
        this.a = a;
    }

    public static class Remote {
        public void v() throws RemoteException {
        }
    }
}
