/*
 * Static entry points that forward every log call to the shared CompositeLogger instance, so
 * callers never need a reference to it. The five-argument overloads take a bit mask and a marker
 * in the shape of Kotlin default-argument helpers. Only the error form reads the mask, and none of
 * them uses the marker.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logs {
    public static final void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        CompositeLogger.instance.debug(tag, message);
    }

    public static final void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        CompositeLogger.instance.error(tag, message, throwable);
    }

    public static final void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        CompositeLogger.instance.info(tag, message);
    }

    public static final void verbose(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        CompositeLogger.instance.verbose(tag, message);
    }

    public static final void warning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        CompositeLogger.instance.warning(tag, message);
    }

    // Default-argument form: bit 4 of the mask drops the throwable.
    public static void error(String tag, String message, Throwable throwable, int mask, Object marker) {
        // Example: a mask of 4 or 6 clears the throwable, so the error is logged without a stack
        // trace; a mask of 0 or 2 keeps it.
        if ((mask & 4) != 0) {
            throwable = null;
        }
        error(tag, message, throwable);
    }

    /**
     * Delegates to the mask-reading overload, so it behaves exactly like error with the same mask.
     */
    public static void error$default(String tag, String message, Throwable throwable, int mask, Object marker) {
        error(tag, message, throwable, mask, marker);
    }

    // Default-argument form of info (the throwable slot is unused).
    public static void info(String tag, String message, Throwable throwable, int mask, Object marker) {
        // The throwable, mask and marker are discarded, and a null message still fails the check
        // in info(tag, message).
        info(tag, message);
    }

    // The name some decoders use for the default-argument error form.
    public static void log(String tag, String message, Throwable throwable, int mask, Object marker) {
        error(tag, message, throwable, mask, marker);
    }
}
