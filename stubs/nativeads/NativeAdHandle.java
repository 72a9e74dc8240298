package nativeads;

/**
 * Stand-in for the ads SDK's native ad: what the app may show of it.
 */
public abstract class NativeAdHandle {
    public final String headline;

    protected NativeAdHandle(String headline) {
        this.headline = headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdHandle ad);
    }
}
