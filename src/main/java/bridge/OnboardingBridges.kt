// Bridges for the onboarding part's Java files: Kotlin unsigned-type functions that Java cannot
// call by their mangled JVM names. @JvmName turns the mangling off.
@file:JvmName("OnboardingBridges")
@file:OptIn(ExperimentalUnsignedTypes::class)

package bridge

/** UArraysKt.getOrNull on a UByteArray; the result comes back boxed. */
@JvmName("uByteArrayGetOrNull")
fun uByteArrayGetOrNull(array: UByteArray, index: Int): UByte? = array.getOrNull(index)
