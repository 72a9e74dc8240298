package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.yl;

/**
 * Stand-in for the ads SDK's call that makes a native ad loader builder for one ad unit.
 */
public final class AdLoaderBuilderCall {
    public final ClientApi clientApi;
    public final String adUnitId;

    public AdLoaderBuilderCall(ClientApi clientApi, Context context, String adUnitId, yl adapterCreator) {
        this.clientApi = clientApi;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder call(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
