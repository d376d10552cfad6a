// Bridges for the protocol layers' Java files: Kotlin unsigned-type functions that Java cannot
// call by their mangled JVM names.
@file:OptIn(ExperimentalUnsignedTypes::class)

package bridge

/** UArraysKt.firstOrNull on a UByteArray; the result comes back boxed. */
@JvmName("firstOrNull")
fun firstOrNull(bytes: UByteArray): UByte? = bytes.firstOrNull()
