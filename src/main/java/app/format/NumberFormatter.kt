/*
 * Rounds half up in the default locale, so 2.5f with 0 digits gives "3".
 */
package app.format

/**
 * Formats a transformed value for display with a fixed number of fraction digits.
 */
object NumberFormatter {
    fun format(value: Float, fractionDigits: Int): String = "%.${fractionDigits}f".format(value)
}
