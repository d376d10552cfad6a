// Bridges for the protocol layers' Java files: Kotlin unsigned-type functions that Java cannot
// call by their mangled JVM names.
@file:OptIn(ExperimentalUnsignedTypes::class)

package bridge

/** UArraysKt.firstOrNull on a UByteArray; the result comes back boxed. */
@JvmName("firstOrNull")
fun firstOrNull(bytes: UByteArray): UByte? = bytes.firstOrNull()

/** kotlinx.datetime Instant.minus(Instant): the Duration between them (a long on the JVM). */
@JvmName("instantMinus")
fun instantMinus(value: kotlinx.datetime.Instant, other: kotlinx.datetime.Instant): kotlin.time.Duration = value - other

/** Duration.toString-impl. */
@JvmName("durationToString")
fun durationToString(value: kotlin.time.Duration): String = value.toString()
