/*
 * Exposes the current platform, which is fixed here to Android.
 */
package app.bytes;

public abstract class PlatformKt {
    private static final Platform current = Platform.Android;

    public static final Platform getCurrent() {
        return current;
    }
}
