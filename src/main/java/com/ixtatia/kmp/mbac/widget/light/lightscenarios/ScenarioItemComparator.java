package com.ixtatia.kmp.mbac.widget.light.lightscenarios;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares DalvoRioWidget instances by getIndex. Any other argument type throws
 * ClassCastException.
 */
public final class ScenarioItemComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DalvoRioWidget) a).getIndex(), ((DalvoRioWidget) b).getIndex());
    }
}
