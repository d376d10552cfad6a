package acu.comm;

import app.bytes.TimeNormalizationKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SchedulingTimeUtils {
    /**
     * Normalizes the minute of this SchedulingTime; the hour is kept.
     */
    public static final SchedulingTime normalizeTime(SchedulingTime time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        // Mask 1 keeps the original hour, so the 0 passed for hour is discarded.
        return SchedulingTime.copy(time, 0, TimeNormalizationKt.normalizeMinute(time.getMinute()), 1, null);
    }
}
