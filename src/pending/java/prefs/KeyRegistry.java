/*
 * Holds one process-wide, insertion-ordered set that is handed out directly to callers.
 */
package prefs;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class KeyRegistry {
    private static final Set entries = new LinkedHashSet();

    public static final Set getEntries() {
        return entries;
    }
}
