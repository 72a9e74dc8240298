package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xi;

/**
 * Stand-in for the ads SDK's native ad loader builder. The loader it builds never fills and tells
 * the ad listener so.
 */
public final class AdLoaderBuilder {
    public final String adUnitId;
    public xi nativeAdListener;
    public AdListenerAdapter adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(xi listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public FailedAdLoader build() throws RemoteException {
        FailedAdLoaderStub stub = new FailedAdLoaderStub();
        stub.listener = adListener;
        return new FailedAdLoader(stub);
    }
}
