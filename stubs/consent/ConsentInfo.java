package consent;

import tasks.ConsentRequester;

/**
 * Stand-in for the consent SDK's consent information. Consent is not required here: once an
 * update has run, ads may be requested.
 */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateRequested;
    public boolean consentNotRequired;
    public final ConsentRequester requester = new ConsentRequester(this);

    public boolean canRequestAds() {
        synchronized (lock) {
            return consentNotRequired;
        }
    }

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String error);
    }
}
