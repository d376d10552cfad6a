package app.lifecycle;

import P6.m;

import com.google.android.gms.common.api.Status;

public abstract class ResultUtils {

    /**
     * Completes the given source with the result if the status is successful, or with the error
     * built from the status if not.
     *
     * @param status the result status
     * @param result the result value
     * @param completer the source to complete
     */
    public static boolean setResultOrError(Status status, Object result, m completer) {
        // Exactly one completion call is made, and its boolean result is returned to the caller
        // unchanged.
        if (status.i()) {
            return completer.e(result);
        } else {
            return completer.d(o6.b_2.a(status));
        }
    }
}
