/*
 * Implements the five-level logger contract by handing each call straight to the matching
 * android.util.Log method, so messages reach the system log under the given tag. Every method
 * rejects a null tag, and all but error reject a null message; error also passes the throwable
 * along.
 */
package logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger implements Logger2 {
    @Override // logging.Logger2
    public void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(tag, message);
    }

    @Override // logging.Logger2
    public void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A null message becomes an empty string, so a call carrying only a throwable is still
        // logged.
        Log.e(tag, message == null ? "" : message, throwable);
    }

    @Override // logging.Logger2
    public void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i(tag, message);
    }

    @Override // logging.Logger2
    public void verbose(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.v(tag, message);
    }

    @Override // logging.Logger2
    public void warning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.w(tag, message);
    }
}
