package adclient;

/**
 * Stand-in for the ads SDK's client interface, through which its loaders are made.
 */
public final class ClientApi {
}
