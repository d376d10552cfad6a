/*
 * Singleton exposing the widgetName key string through getWidgetName on INSTANCE; its constructor
 * is private, so no other instance exists.
 */
package app.resources;

public final class UiConfigErrorKeys {
    public static final UiConfigErrorKeys INSTANCE = new UiConfigErrorKeys();
    private static final String uiConfigErrorKey = "uiConfigError";
    private static final String widgetNameKey = "widgetName";

    private UiConfigErrorKeys() {
    }

    public final String getWidgetName() {
        return widgetNameKey;
    }
}
