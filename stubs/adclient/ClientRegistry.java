package adclient;

import android.content.Context;

/**
 * Stand-in for the ads SDK's registry of clients; initialize() marks the SDK started.
 */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientApi clientApi = new ClientApi();
    public boolean initialized;

    public void initialize(Context context) {
        initialized = true;
    }
}
