package adclient;

import z2.c_2;
import z2.l_2;

/**
 * Stand-in for the ads SDK's adapter that passes loader events to an app's ad listener.
 */
public final class AdListenerAdapter {
    public final c_2 listener;

    public AdListenerAdapter(c_2 listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(l_2 error) {
        listener.b(error);
    }
}
