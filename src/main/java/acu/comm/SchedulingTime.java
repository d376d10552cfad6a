package acu.comm;

import app.wire.BytePair;
import app.wire.StartTime;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a time of day (hour and minute) for scheduling operations.
 */
public final class SchedulingTime {

    // region Companion Object

    /**
     * Factory methods for creating [SchedulingTime] instances from protocol objects.
     */
    public static final SchedulingTimeFactory Companion = new SchedulingTimeFactory(null);

    public static final class SchedulingTimeFactory {
        private SchedulingTimeFactory() {
        }

        public SchedulingTimeFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Creates [SchedulingTime] from a protocol [BytePair] representing end time.
         *
         * @param endTime Protocol end time containing hour and minute fields
         * @return [SchedulingTime] instance
         */
        public final SchedulingTime fromEndTime(BytePair endTime) {
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            // Each byte is masked to 0..255 without any range check, so 0xFF becomes hour 255
            // rather than an error.
            return new SchedulingTime((int) endTime.getFirst() & 0xFF, (int) endTime.getSecond() & 0xFF);
        }

        /**
         * Creates [SchedulingTime] from a protocol [StartTime] object.
         *
         * @param startTime Protocol start time containing hour and minute fields
         * @return [SchedulingTime] instance
         */
        public final SchedulingTime fromStartTime(StartTime startTime) {
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            // Same masking as fromEndTime: values in 0..255, not limited to valid clock times.
            return new SchedulingTime(startTime.getHour() & 0xFF, startTime.getMinute() & 0xFF);
        }
    }
    // endregion

    private final int hour;

    public final int getHour() {
        return this.hour;
    }

    private final int minute;

    public final int getMinute() {
        return this.minute;
    }


    /**
     * Accepts any ints; no limit to 0..23 or 0..59 is applied.
     */
    public SchedulingTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public static SchedulingTime copy(SchedulingTime source, int hour, int minute, int mask, Object unused) {
        // Bit 1 keeps the source hour and bit 2 keeps the source minute; the last argument is
        // ignored. Example: mask 1 with minute 30 keeps the hour and sets minute 30.
        if ((mask & 1) != 0) {
            hour = source.hour;
        }

        if ((mask & 2) != 0) {
            minute = source.minute;
        }

        return source.copy(hour, minute);
    }

    public final SchedulingTime copy(int hour, int minute) {
        return new SchedulingTime(hour, minute);
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SchedulingTime)) {
            return false;
        } else {
            SchedulingTime that = (SchedulingTime) other;
            if (this.hour != that.hour) {
                return false;
            } else {
                return this.minute == that.minute;
            }
        }
    }

    public int hashCode() {
        // Example: 08:30 hashes to 8*31+30 = 278.
        int result = Integer.hashCode(this.hour);
        return result * 31 + Integer.hashCode(this.minute);
    }

    public String toString() {
        int hourValue = this.hour;
        int minuteValue = this.minute;
        return "SchedulingTime(hour=" + hourValue + ", minute=" + minuteValue + ")";
    }
}
