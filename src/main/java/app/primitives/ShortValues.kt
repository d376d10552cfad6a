package app.primitives

/** A command id of a command output, from its unsigned value. */
fun ShortValue(value: UShort): ShortValue = ShortValue(value.toShort(), null)
