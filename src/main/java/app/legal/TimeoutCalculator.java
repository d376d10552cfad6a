package app.legal;

import java.util.concurrent.TimeoutException;

public final class TimeoutCalculator {
    public static final TimeoutCalculator instance = new TimeoutCalculator();

    private TimeoutCalculator() {
    }

    // Returns the time left of the timeout counted from the start, or throws once it has passed
    public final int remainingMillis(int startMillis, int timeoutMillis) throws TimeoutException {
        // Both times are truncated to int, so startMillis must be truncated the same way. For
        // example, start 1000, timeout 500 and now 1200 give 300. A result of exactly 0 still
        // returns.
        int remaining = timeoutMillis - (((int) System.currentTimeMillis()) - startMillis);
        if (remaining < 0) {
            throw new TimeoutException();
        }
        return remaining;
    }
}
