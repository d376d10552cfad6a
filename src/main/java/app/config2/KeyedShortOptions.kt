package app.config2

/** The target of a relative output, from its unsigned value. */
fun KeyedShortOption(value: UShort): KeyedShortOption = KeyedShortOption(value.toShort(), null)
