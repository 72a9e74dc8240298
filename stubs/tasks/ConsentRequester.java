package tasks;

import java.util.concurrent.Executor;

import consent.ConsentInfo;

/**
 * Stand-in for the consent SDK's requester: its updates run on the caller's thread.
 */
public final class ConsentRequester {
    public final ConsentInfo info;
    public final Executor executor = Runnable::run;

    public ConsentRequester(ConsentInfo info) {
        this.info = info;
    }
}
