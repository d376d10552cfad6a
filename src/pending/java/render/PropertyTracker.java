/*
 * Collects float samples per string key while enabled, keeping one ValueAccumulator per key that
 * is created on first use. Tracking is off until setEnabled(true) is called, and until then
 * setValue discards its values. The class also holds a listener set and a comparator that orders
 * pairs by their Float second value, highest first.
 */
package render;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import sets.SimpleSet;
import stats.ValueAccumulator;

public class PropertyTracker {
    private boolean enabled = false;
    private final Set listeners = new SimpleSet();
    private final Map values = new HashMap();
    /**
     * Returns 1 when the right value is larger, so a sort with it puts larger values first, and
     * equal values compare as 0. Example: (a, 2f) against (b, 5f) gives 1, so b sorts ahead.
     */
    private final Comparator descendingComparator = new Comparator() {
        public int compareValues(androidx.core.util.Pair left, androidx.core.util.Pair right) {
            // Unboxing throws NullPointerException when second is null, and a second that is not a
            // Float throws ClassCastException.
            float leftValue = (Float) left.second;
            float rightValue = (Float) right.second;
            if (rightValue > leftValue) {
                return 1;
            }
            if (leftValue > rightValue) {
                return -1;
            }
            return 0;
        }

        @Override // java.util.Comparator
        public int compare(Object left, Object right) {
            return compareValues((androidx.core.util.Pair) left, (androidx.core.util.Pair) right);
        }
    };

    public void setValue(String key, float value) {
        if (this.enabled) {
            // A key absent from the map gets a new accumulator, stored before the first add, so
            // later calls for that key reuse it.
            ValueAccumulator accumulator = (ValueAccumulator) this.values.get(key);
            if (accumulator == null) {
                accumulator = new ValueAccumulator();
                this.values.put(key, accumulator);
            }
            accumulator.add(value);
            if (key.equals("__container")) {
                Iterator it = this.listeners.iterator();
                if (it.hasNext()) {
                    androidx.appcompat.app.ListenerCasts.cast(it.next());
                    throw null;
                }
            }
        }
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
