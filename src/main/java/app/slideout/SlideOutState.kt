/*
 * Names the two slide-out positions and ties each one to the string resource that supplies its
 * displayed label.
 */
package app.slideout

import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource

/** The slide-out positions the unit reports (detail codes in SlideOutConfigProvider), with their labels. */
enum class SlideOutState(val label: StringResource) {
    Extended(ResourceKeys.extended),
    Retracted(ResourceKeys.retracted),
}
