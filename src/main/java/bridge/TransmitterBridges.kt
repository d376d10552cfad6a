// Bridges for app/canbus's Java files: functions of Kotlin's unsigned types that Java cannot call
// by their mangled JVM names. Each calls one library function; @JvmName turns the mangling off.
@file:JvmName("TransmitterBridges")
@file:OptIn(ExperimentalUnsignedTypes::class)

package bridge

/** UByteArray.drop (UArraysKt.drop-PpDY95g). */
@JvmName("drop")
fun drop(array: UByteArray, n: Int): List<UByte> = array.drop(n)
