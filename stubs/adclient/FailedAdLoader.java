package adclient;

import ads.AdRequest;

/**
 * Stand-in for the ads SDK's loader client: no request is ever filled.
 */
public final class FailedAdLoader {
    public final FailedAdLoaderStub stub;

    public FailedAdLoader(FailedAdLoaderStub stub) {
        this.stub = stub;
    }

    public void loadAd(AdRequest request) {
        stub.reportNoFill();
    }
}
