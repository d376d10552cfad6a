package app.widget.model

/** The aux battery factory's name for the factories' common base (AuxBatteryWidgetProvider). */
typealias ScreenBuilder = WidgetFactory
