package app.navigation

/**
 * Places a reading in its configured range as a whole percentage, as the capacity tiles show it
 * (AuxBatteryViewModel's capacity against its thresholds 21 / 50).
 */
object SliderMapper {
    /** [value] between [min] and [max] as 0..100; without a (usable) range the value itself. */
    fun map(value: Int, min: Int?, max: Int?): Int =
        if (min == null || max == null || max <= min) value
        else ((value - min) * 100 / (max - min)).coerceIn(0, 100)
}
