/*
 * Keyed store of extra values: every instance owns an insertion-ordered LinkedHashMap reached
 * through getEntries, subclasses define lookup in get, and EmptyExtras is one shared instance
 * whose get returns null for any key.
 */
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {

    private final Map entries = new LinkedHashMap();

    public final Map getEntries() {
        return entries;
    }

    public abstract Object get(Extras.Key key);

    public static final class EmptyExtras extends Extras {
        public static final Extras.EmptyExtras instance;

        @Override
        public Object get(Extras.Key key) {
            return null;
        }

        private EmptyExtras() {
        }

        static {
            Extras.EmptyExtras emptyExtras = new Extras.EmptyExtras();
            instance = emptyExtras;
        }
    }

    public interface Key {
    }
}
