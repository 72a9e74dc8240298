package app.keyboard;

/**
 * Told when a full-screen ad is over, or when there was none to show.
 */
public interface AdCompleteListener {
    void onAdComplete();
}
