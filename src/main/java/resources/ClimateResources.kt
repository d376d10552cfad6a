/*
 * Names the climate widget's icon and texts through app resources. Each property has a getter, so
 * every read goes back to IconResources.INSTANCE or ResourceKeys.instance and nothing is stored
 * here. The description is the heating temperature format key, and levelValue is the fan level
 * format key.
 */
package resources

import app.resources.ColorRole
import app.resources.FormattedStringResource
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource

/** The climate widget's names for the app's icon role and formatted text. */
typealias Icon = ColorRole
typealias FormattedString = FormattedStringResource

/** The climate widget's icon (the air conditioner's). Written from its caller. */
object Icons {
    val climateControl: ColorRole get() = IconResources.INSTANCE.airConditioner
}

/** The climate widget's texts: title, the temperature format, the temperature label, the level format. Written from its callers. */
object Strings {
    val climateControlTitle: StringResource get() = ResourceKeys.instance.climateControl
    val climateControlDescription: StringResource get() = ResourceKeys.instance.heatingTemperatureFormat
    val climateControlFooter: StringResource get() = ResourceKeys.instance.climateControlTemperature
    val levelValue: StringResource get() = ResourceKeys.instance.climateControlFanLevelFormat
}
