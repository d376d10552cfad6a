/*
 * ResourceId marks resource identifiers; RawRes wraps one int id and compares, hashes and prints
 * by that id alone.
 */
package app.ui.state2;

public interface ResourceId {

    public static final class RawRes implements ResourceId {
        private final int resId;

        /**
         * Private, so boxImpl is the only way shown to create a RawRes.
         */
        private RawRes(int resId) {
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }

        public boolean equals(Object other) {
            return equalsImpl(this.resId, other);
        }

        public int hashCode() {
            return hashCodeImpl(this.resId);
        }

        public String toString() {
            return toStringImpl(this.resId);
        }

        public static final RawRes boxImpl(int resId) {
            return new RawRes(resId);
        }

        // Returns the id unchanged.
        public static int validate(int resId) {
            return resId;
        }

        /**
         * False for null or any non-RawRes; two separate RawRes holding the same id are equal.
         */
        public static boolean equalsImpl(int resId, Object other) {
            if (!(other instanceof RawRes)) {
                return false;
            }
            return resId == ((RawRes) other).getResId();
        }

        /**
         * Integer.hashCode returns the int itself, so equal ids give equal hashes, as equals
         * requires.
         */
        public static int hashCodeImpl(int resId) {
            return Integer.hashCode(resId);
        }

        /**
         * An id of 42 gives "RawRes(resId=42)".
         */
        public static String toStringImpl(int resId) {
            return "RawRes(resId=" + resId + ')';
        }
    }
}
