package app.wrappers

/** The red channel of an RGB output, from its unsigned value. */
fun RedValue(value: UByte): RedChannel = RedChannel(value.toByte(), null)

/** The green channel of an RGB output, from its unsigned value. */
fun GreenValue(value: UByte): GreenChannel = GreenChannel(value.toByte(), null)

/** The blue channel of an RGB output, from its unsigned value. */
fun BlueValue(value: UByte): BlueChannel = BlueChannel(value.toByte(), null)
