package helpers;

import consent.ConsentInfo;

import privacy.ConsentManager;

/**
 * Hears how the consent update went; on success, ads start if consent allows them.
 */
public final class ConsentFormListener implements ConsentInfo.SuccessListener, ConsentInfo.FailureListener {
    public final ConsentManager manager;

    public ConsentFormListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (manager.consentInfo.canRequestAds()) {
            manager.initializeAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        android.util.Log.w("Consent", error);
    }
}
