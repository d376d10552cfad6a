/*
 * Defines the single open detail item kind, whose untyped widget the subclasses narrow.
 */
package com.ixtatia.mbac

/**
 * What a dashboard widget hands to openDetailScreen: MainActivity shows the detail screen that
 * belongs to the widget (or to its view model).
 */
sealed class DetailItem {
    open class HeatingTimeProfileAction(val widget: Any) : DetailItem()
}
