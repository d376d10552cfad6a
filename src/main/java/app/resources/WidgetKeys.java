/*
 * Singleton returning the widgetTitle key string from getWidgetTitle; it is reached through
 * INSTANCE, its only instance.
 */
package app.resources;

public final class WidgetKeys {
    public static final WidgetKeys INSTANCE = new WidgetKeys();
    private static final String typeKey = "type";
    private static final String widgetTitleKey = "widgetTitle";

    private WidgetKeys() {
    }

    public final String getWidgetTitle() {
        return widgetTitleKey;
    }
}
