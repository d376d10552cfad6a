@file:JvmName("ValueFilters")

package app.uiconfig2

/** [ValueFilter.excludeReserved] in the form the Kotlin providers call it: null for a reserved value. */
fun excludeReserved(value: String): String? = ValueFilter.excludeReserved(value)

/** Same as [excludeReserved], called on the value. */
@JvmName("excludeReservedValue")
fun String.excludeReserved(): String? = ValueFilter.excludeReserved(this)
