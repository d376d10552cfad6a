/*
 * Writable Extras whose get and put go straight to the inherited map; a new instance copies
 * another Extras' entries into its own map, so later puts change only this map.
 */
package app.extras;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableExtras extends Extras {

    @Override
    public Object get(Extras.Key key) {
        return this.getEntries().get(key);
    }

    public final void put(Extras.Key key, Object value) {
        this.getEntries().put(key, value);
    }

    public MutableExtras(Extras initialExtras) {
        super();
        this.getEntries().putAll(initialExtras.getEntries());
    }

    // Default-argument constructor: bit 0 of the mask selects the empty extras.
    public MutableExtras(Extras initialExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Extras.EmptyExtras.instance : initialExtras);
    }

    public MutableExtras() {
        // Mask 1 makes the chained constructor copy from EmptyExtras.instance, so the null
        // argument is never read.
        this((Extras)null, 1, (DefaultConstructorMarker)null);
    }
}
