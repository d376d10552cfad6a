/*
 * Singleton returning the navigationState key string; callers reach it through INSTANCE because
 * the constructor is private.
 */
package app.resources;

public final class NavigationKeys {
    public static final NavigationKeys INSTANCE = new NavigationKeys();
    private static final String navigationStateKey = "navigationState";

    private NavigationKeys() {
    }

    public final String getNavigationState() {
        return navigationStateKey;
    }
}
