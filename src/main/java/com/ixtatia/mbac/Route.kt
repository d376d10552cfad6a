package com.ixtatia.mbac

/** The names the stepper tile (ui.widget.living.StepperMWidgetKt) hands to openDetailScreen under. */
object Route {
    /** A widget's detail screen: the detail item MainActivity shows for the widget ([DetailItem.HeatingTimeProfileAction]). */
    class WidgetDetail(widget: Any) : DetailItem.HeatingTimeProfileAction(widget)
}
