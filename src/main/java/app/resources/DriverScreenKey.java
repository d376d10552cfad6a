/*
 * Holds one fixed key string, "driverAppearScreen", which callers read through the single shared
 * INSTANCE.
 */
package app.resources;

public final class DriverScreenKey {
    public static final DriverScreenKey INSTANCE = new DriverScreenKey();
    private static final String DRIVER_APPEAR_SCREEN = "driverAppearScreen";

    private DriverScreenKey() {
    }

    public final String getDriverAppearScreen() {
        return DRIVER_APPEAR_SCREEN;
    }
}
