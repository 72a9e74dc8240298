package ads;

import android.content.Context;

import adclient.FailedAdLoader;

/**
 * Stand-in for the ads SDK's native ad loader: it hands each request to its client, which never
 * fills.
 */
public final class AdLoader {
    public final Context context;
    public final FailedAdLoader client;

    public AdLoader(Context context, FailedAdLoader client) {
        this.context = context;
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        client.loadAd(request);
    }
}
