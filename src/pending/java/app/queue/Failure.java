/*
 * Records when and why a queued item failed, as an immutable pair of timestamp and Reason.
 * Instances come from FailureBuilder, which starts at timestamp 0 and REASON_UNKNOWN and lets
 * callers override either field before build. Each Reason carries an explicit integer code,
 * returned by a().
 */
package app.queue;

import I7.c_2;

public final class Failure {

    private final long timestampMillis;
    private final Reason reason;

    /**
     * Package-private, so code outside the package creates instances only through builder().
     */
    Failure(long timestampMillis, Reason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }

    /**
     * Time of the failing.
     */
    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    /**
     * The failure reason.
     * @return the recorded reason
     */
    public Reason getReason() {
        return this.reason;
    }

    public enum Reason implements c_2 {
        /**
         * Codes are given explicitly, so reordering or inserting constants leaves existing numbers
         * unchanged.
         */
        REASON_UNKNOWN(0),

        MESSAGE_TOO_OLD(1),

        CACHE_FULL(2),

        PAYLOAD_TOO_BIG(3),

        MAX_RETRIES_REACHED(4),

        INVALID_PAYLOD(5),

        SERVER_ERROR(6);

        private final int code;

        Reason(int code) {
            this.code = code;
        }

        @Override
        public int a() {
            return this.code;
        }
    }

    private static final Failure DEFAULT = Failure.builder().build();

    public static FailureBuilder builder() {
        return new FailureBuilder();
    }

    public static final class FailureBuilder {
        private long timestampMillis = 0L;
        private Reason reason = Reason.REASON_UNKNOWN;

        FailureBuilder() {
        }

        public Failure build() {

            return new Failure(this.timestampMillis, this.reason);
        }

        public FailureBuilder setTimestampMillis(long timestampMillis) {
            this.timestampMillis = timestampMillis;
            return this;
        }

        /**
         * There is no null check, so a null reason is stored and later returned by getReason.
         */
        public FailureBuilder setReason(Reason reason) {
            this.reason = reason;
            return this;
        }
    }
}
