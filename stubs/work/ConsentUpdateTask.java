package work;

import android.app.Activity;

import consent.ConsentInfo;

import params.ConsentParams;

import tasks.ConsentRequester;

/**
 * Stand-in for the consent SDK's update: no consent is required here, so it records that and
 * reports success.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final ConsentInfo.SuccessListener successListener;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentParams params,
                             ConsentInfo.SuccessListener successListener, ConsentInfo.FailureListener failureListener) {
        this.requester = requester;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        synchronized (requester.info.lock) {
            requester.info.consentNotRequired = true;
        }
        successListener.onConsentInfoUpdateSuccess();
    }
}
