/*
 * Wraps a boolean as an assignable pattern value whose text is "true" or "false".
 */
package com.ixtatia.mpro.mbac.uiconfig.resource

import kotlinx.serialization.Serializable

@Serializable
data class `PatternText$Variable$Assign$AssignValue$BooleanValue`(
    val boolean: Boolean
) : AssignValue() {
    override val text: String = boolean.toString()

    override fun toString(): String = "BooleanValue(boolean=$boolean)"
}
