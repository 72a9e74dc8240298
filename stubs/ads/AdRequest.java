package ads;

import common.AdRequestBuilder;

/**
 * Stand-in for the ads SDK's ad request.
 */
public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
