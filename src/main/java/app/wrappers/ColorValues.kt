package app.wrappers

/** The red channel of an RGB output, from its unsigned value. */
fun RedValue(value: UByte): ByteWrapperB = ByteWrapperB(value.toByte(), null)

/** The green channel of an RGB output, from its unsigned value. */
fun GreenValue(value: UByte): ByteWrapperC = ByteWrapperC(value.toByte(), null)

/** The blue channel of an RGB output, from its unsigned value. */
fun BlueValue(value: UByte): ByteWrapperD = ByteWrapperD(value.toByte(), null)
