/*
 * Widget analytics keys; the title key is read from WidgetKeys on every call.
 */
package app.resources

/** Parameter keys of the widget analytics events, under the names the widget view models use. */
object AnalyticsKeys {
    const val MODE_KEY = "mode"

    fun KEY_TITLE(): String = WidgetKeys.INSTANCE.widgetTitle
}
