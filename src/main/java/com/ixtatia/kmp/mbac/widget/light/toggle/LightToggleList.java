/*
 * Holds a set of light toggles as one widget. It keeps the list as given, and a second form built
 * from a copy sorted by each toggle's light type code.
 */
package com.ixtatia.kmp.mbac.widget.light.toggle;

import app.widget.model.Widget;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.List;

import app.bytes.ListKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LightToggleList implements Widget {

    public static final Companion Companion = new Companion(null);

    private final List<LightToggle> lights;

    /**
     * Comes from the sorted copy of lights, grouped by ListKt.chunked with a size of 4, and is
     * returned by getSortedLights.
     */
    private final List<List<LightToggle>> sortedLights;

    // Orders light toggles by the code of their light type.
    public static final class LightOrderComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((LightToggle) first).getType().getCode(), ((LightToggle) second).getType().getCode());
        }
    }

    public LightToggleList(List lights) {
        Intrinsics.checkNotNullParameter(lights, "lights");
        this.lights = lights;
        // CollectionsKt.sortedWith returns a new sorted list, so the caller's lights list keeps
        // its own order in the lights field.
        this.sortedLights = ListKt.chunked(CollectionsKt.sortedWith(lights, new LightOrderComparator()), 4);
    }

    public final List<List<LightToggle>> getSortedLights() {
        return this.sortedLights;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
