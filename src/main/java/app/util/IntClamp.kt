package app.util

/** [clamp] called on the value, upper bound first (the sound settings' form). */
fun Int.clamp(max: Int?, min: Int?): Int = clamp(this, min, max)
