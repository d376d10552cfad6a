@file:JvmName("UnsignedBigInteger")

package app.bytes

import java.math.BigInteger

/** The bytes read as one unsigned big-endian number (a 32-byte curve coordinate, say). */
@OptIn(ExperimentalUnsignedTypes::class)
fun toBigInteger(bytes: UByteArray): BigInteger = BigInteger(1, bytes.asByteArray())
