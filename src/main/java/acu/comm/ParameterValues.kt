@file:JvmName("ParameterValues")

package acu.comm

/** An action parameter's value bytes as one unsigned big-endian number; null when there are none. */
fun toIntOrNull(bytes: ByteArray): Int? =
    if (bytes.isEmpty()) null else bytes.fold(0) { value, byte -> (value shl 8) or (byte.toInt() and 0xFF) }
