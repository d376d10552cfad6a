/*
 * Holds two fixed key strings, one for the current version and one for the latest version, read
 * through the single shared INSTANCE.
 */
package app.resources;

public final class VersionKeys {
    public static final VersionKeys INSTANCE = new VersionKeys();
    private static final String CURRENT_VERSION = "currentVersion";
    private static final String LATEST_VERSION = "latestVersion";

    private VersionKeys() {
    }

    public final String getCurrentVersion() {
        return CURRENT_VERSION;
    }

    public final String getLatestVersion() {
        return LATEST_VERSION;
    }
}
