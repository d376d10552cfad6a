/*
 * Clamps an Int to optional bounds.
 */
package app.util

/**
 * Keeps a value reported by the vehicle unit inside the configured range. A bound that the
 * configuration does not give (null) does not limit; with min 1 and max 6, 9 becomes 6 and 0 becomes 1.
 */
fun clamp(value: Int, min: Int?, max: Int?): Int {
    var result = value
    if (min != null && result < min) result = min
    // Max applies after min, so when min exceeds max, max wins: min 6 and max 1 turn 3 into 1.
    if (max != null && result > max) result = max
    return result
}
