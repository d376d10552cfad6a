/*
 * Wraps a float as an assignable pattern value rendered as locale-formatted text.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource

import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class `PatternText$Variable$Assign$AssignValue$NumberValue`(
    val number: Float
) : AssignValue() {
    /**
     * Formatted again on every read, so the output follows the current default locale.
     */
    override val text: String
        get() = NumberFormat.getNumberInstance(Locale.getDefault()).format(number)

    override fun toString(): String = "NumberValue(number=$number)"
}
