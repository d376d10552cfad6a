@file:JvmName("ValueFilterNames")

package app.uiconfig2

/** [excludeReserved] under the aux battery factory's name: null for an unresolved text id ("acu..."/"app..."). */
fun String.excludeGivenError(): String? = excludeReserved()
