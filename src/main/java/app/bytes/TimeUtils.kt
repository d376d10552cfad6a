package app.bytes

/** The time helpers under the holder name the time picker calls them by. */
object TimeUtils {
    /** The minute rounded down to the picker's five-minute step (normalizeMinute). */
    fun normalizeMinute(minute: Int): Int = app.bytes.normalizeMinute(minute)
}
