package adclient;

import z2.l_2;

/**
 * Stand-in for the ads SDK's loader that reports every load as not filled.
 */
public final class FailedAdLoaderStub {
    public AdListenerAdapter listener;

    public void reportNoFill() {
        if (listener != null) {
            listener.onAdFailedToLoad(new l_2(l_2.NO_FILL, "No fill"));
        }
    }
}
