package concurrent.util

// A value holds either a segment or the closed marker
@Suppress("UNCHECKED_CAST")
object SegmentOps {
    @JvmStatic
    fun identity(value: Any?): Any? {
        return value
    }

    /**
     * The closed marker throws rather than being cast. Any other non-Segment value fails the cast.
     */
    @JvmStatic
    fun asSegment(value: Any?): Segment {
        val segment =
            if (value === ClosedSegment.get()) error("Does not contain segment")
            else (value as Segment)
        return segment
    }

    @JvmStatic
    fun isClosed(value: Any?) = value === ClosedSegment.get()
}
