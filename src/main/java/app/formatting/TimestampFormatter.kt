/*
 * Turns a kotlinx Instant into short localized time or date text. Both paths convert to a
 * java.time Instant and place it in the system default zone, so the same instant reads differently
 * in different zones.
 */
package app.formatting

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/** Formats a message time stamp in the device's time zone and locale (short styles). */
object TimestampFormatter {
    fun formatTime(instant: Instant): String = format(instant, DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    fun formatDate(instant: Instant): String = format(instant, DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))

    private fun format(instant: Instant, formatter: DateTimeFormatter): String =
        formatter.format(instant.toJavaInstant().atZone(ZoneId.systemDefault()))
}
