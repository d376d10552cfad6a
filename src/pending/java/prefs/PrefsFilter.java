/*
 * Builds a new map from SharedPreferences.getAll on each call, in two passes. The first pass keeps
 * entries whose key the key set allows; the second copies them again, replacing any Set value with
 * s_2.Q0 of it. Both passes use LinkedHashMap, so the result follows the iteration order of the
 * map getAll returns.
 */
package prefs;

import android.content.SharedPreferences;

import j9.N;
import j9.s_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import x9.t_2;

/**
 * Filters the entries of SharedPreferences by an optional key set;
 * a null key set keeps every entry.
 */
public final class PrefsFilter {
    private final SharedPreferences prefs;
    private final Set keys;

    public PrefsFilter(SharedPreferences prefs, Set keys) {
        t_2.g(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }

    public final Map getFilteredPrefs() {
        Map allPrefs = this.prefs.getAll();
        t_2.f(allPrefs, "prefs.all");
        Map $this$filterKeysTo$iv = allPrefs;
        Map destination$iv$iv = (Map) (new LinkedHashMap());
        Iterator<Map.Entry> iterator = $this$filterKeysTo$iv.entrySet().iterator();
        // The while(true) wrapper runs once: the inner loop filters, then break ends it.
        while (true) {
            Map.Entry<String, Object> element$iv;
            while (iterator.hasNext()) {
                Map.Entry it = element$iv = iterator.next();
                Object object = it.getKey();
                String p1 = (String) object;
                Set set = this.keys;
                // Keys are cast to String. A null set admits every key, while an empty set admits
                // none.
                if (set != null ? set.contains(p1) : true) {
                    destination$iv$iv.put(element$iv.getKey(), element$iv.getValue());
                }
            }
            $this$filterKeysTo$iv = destination$iv$iv;
            break;
        }
        Map $this$mapValuesTo$iv$iv = $this$filterKeysTo$iv;
        // Presized through N.d of the filtered entry count.
        destination$iv$iv = (Map) (new LinkedHashMap(N.d($this$filterKeysTo$iv.size())));
        iterator = $this$mapValuesTo$iv$iv.entrySet().iterator();
        while (true) {
            Map.Entry<?, ?> element$iv;
            while (iterator.hasNext()) {
                Map.Entry it = element$iv = iterator.next();
                Object object = it.getValue();
                // Only Set values are transformed; all other values are copied unchanged.
                destination$iv$iv.put(element$iv.getKey(),
                        object instanceof Set ? s_2.Q0((Iterable) object) : it.getValue());
            }
            $this$mapValuesTo$iv$iv = destination$iv$iv;
            break;
        }
        return $this$mapValuesTo$iv$iv;
    }
}
