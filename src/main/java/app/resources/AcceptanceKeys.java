/*
 * Singleton that exposes the acceptanceStatus key string through getAcceptanceStatus; its private
 * constructor keeps INSTANCE the only object.
 */
package app.resources;

public final class AcceptanceKeys {
    public static final AcceptanceKeys INSTANCE = new AcceptanceKeys();
    private static final String acceptanceStatusKey = "acceptanceStatus";
    private static final String currentVersionKey = "currentVersion";

    private AcceptanceKeys() {
    }

    public final String getAcceptanceStatus() {
        return acceptanceStatusKey;
    }
}
