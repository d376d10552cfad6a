/*
 * Helpers over lists of config nodes: flatten and flattenNode call each other to replace every
 * ItemsHolder with its leaf nodes, keeping their order, and groupBySection splits a flat list into
 * sections that each begin at a ToggleButtonConfig.
 */
package app.uiconfig.detail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigTreeKt {
    public static final List flatten(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Holders themselves are dropped, so [A, Container(B, Container(C))] flattens to [A,
            // B, C].
            CollectionsKt.addAll(arrayList, flattenNode((ConfigNode) it.next()));
        }
        return arrayList;
    }

    /** Splits the list into sections, starting a new one at each toggle button. */
    public static final List groupBySection(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        ArrayList section = new ArrayList();
        for (Object obj : list) {
            // The empty check keeps a leading toggle from closing an empty section: [T1, x, T2, y]
            // gives [[T1, x], [T2, y]], and [x, T1] gives [[x], [T1]].
            if ((obj instanceof ToggleButtonConfig) && !((Collection) section).isEmpty()) {
                arrayList.add(section);
                section = new ArrayList();
            }
            section.add(obj);
        }
        // Flushes the last open section; an empty input yields an empty list.
        if (!((Collection) section).isEmpty()) {
            arrayList.add(section);
        }
        return arrayList;
    }

    public static final List flattenNode(ConfigNode configNode) {
        Intrinsics.checkNotNullParameter(configNode, "<this>");
        ItemsHolder itemsHolder = configNode instanceof ItemsHolder ? (ItemsHolder) configNode : null;
        return itemsHolder != null ? flatten(itemsHolder.getItems()) : CollectionsKt.listOf(configNode);
    }
}
