package privacy;

import android.app.Activity;

import adclient.ClientRegistry;

import consent.ConsentInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the activity and its consent information, and starts the ads SDK once.
 */
public final class ConsentManager {
    public final Activity activity;
    public ConsentInfo consentInfo;
    private final AtomicBoolean adsInitialized = new AtomicBoolean();

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void initializeAds() {
        if (!adsInitialized.getAndSet(true)) {
            ClientRegistry.instance.initialize(activity);
        }
    }
}
