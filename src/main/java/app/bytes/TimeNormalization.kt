package app.bytes

/** Minutes go in steps of five (the time picker offers 0..55): rounds down to the step. */
fun normalizeMinute(minute: Int): Int = (minute.coerceIn(0, 59) / 5) * 5
