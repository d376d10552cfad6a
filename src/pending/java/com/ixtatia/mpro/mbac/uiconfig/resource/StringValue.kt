/*
 * Wraps a string as an assignable pattern value whose text is that string unchanged.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource

import kotlinx.serialization.Serializable

@Serializable
data class `PatternText$Variable$Assign$AssignValue$StringValue`(
    val string: String
) : AssignValue() {
    override val text: String = string

    override fun toString(): String = "StringValue(string=$string)"
}
