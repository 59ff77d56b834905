package co.galnotor.shark;

/**
 * A server environment: where the API lives and the OAuth client credentials to use there.
 * Implemented by {@link Config.Environment}, whose constants are the environments the app knows.
 */
public interface Environment {

    String getHost();

    String getBaseUrl();

    Config.Protocol getProtocol();

    /** OAuth client id. */
    String getPublicKey();

    /** OAuth client secret. */
    String getSigningKey();
}
