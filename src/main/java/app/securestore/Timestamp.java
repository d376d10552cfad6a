/*
 * Value wrapper around a long epoch. Static helpers take the raw long so that callers such as
 * Credentials can compare, hash and print stored times without creating a Timestamp. The instance
 * methods delegate to those helpers, which keeps both paths consistent.
 */
package app.securestore;

public final class Timestamp {
    private final long epoch;

    private Timestamp(long epoch) {
        this.epoch = epoch;
    }

    /**
     * False for null and for any object that is not a Timestamp.
     */
    public static boolean matches(long epoch, Object obj) {
        if (!(obj instanceof Timestamp)) {
            return false;
        }
        return epoch == ((Timestamp) obj).getEpoch();
    }

    public static int hashOf(long epoch) {
        return Long.hashCode(epoch);
    }

    public static String describe(long epoch) {
        return "Timestamp(epoch=" + epoch + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return matches(this.epoch, obj);
    }

    public final long getEpoch() {
        return this.epoch;
    }

    @Override
    public int hashCode() {
        return hashOf(this.epoch);
    }

    @Override
    public String toString() {
        return describe(this.epoch);
    }

    public static final Timestamp of(long epoch) {
        return new Timestamp(epoch);
    }

    /**
     * Identity: epochOf(x) is x, so of(epochOf(x)) just wraps x.
     */
    public static long epochOf(long epoch) {
        return epoch;
    }

    public static final boolean sameEpoch(long epoch, long epoch2) {
        return epoch == epoch2;
    }
}
