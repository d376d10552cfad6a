/*
 * Flattens the config-node tree under a menu item config into one list of leaf nodes. flatten
 * walks each MenuItemChild of the config. flattenNode expands each ItemsHolder it meets,
 * recursively and in order.
 */
package app.menu.child;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.uiconfig.detail.ConfigNode;
import app.uiconfig.detail.ItemsHolder;

public abstract class FlattenKt {
    /**
     * Order follows the document: config children in sequence, then each child's nodes in
     * sequence. Nodes [A, H], where H holds [B, C], give [A, B, C]. A config with no children
     * gives an empty list.
     */
    public static final List flatten(BaseMenuItemConfig.MenuItemConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Iterable iterable = (Iterable) config.getChildren();
        ArrayList result = new ArrayList();
        for (Object childObj : iterable) {
            MenuItemChild child = (MenuItemChild) childObj;
            Iterable childNodes = (Iterable) child.getChildren();
            ArrayList childResult = new ArrayList();
            for (Object nodeObj : childNodes) {
                ConfigNode node = (ConfigNode) nodeObj;
                // A holder is replaced by its expanded contents. Any other node is wrapped in a
                // one-element list so both cases can be appended the same way.
                Iterable flat = node instanceof ItemsHolder
                        ? flattenNode((ItemsHolder) node)
                        : CollectionsKt.listOf(node);
                CollectionsKt.addAll(childResult, flat);
            }
            CollectionsKt.addAll(result, childResult);
        }
        return result;
    }

    /**
     * Expands depth-first, in place. A holder of [X, holder of [Y]] yields [X, Y]. Holders never
     * appear in the result, and an empty holder adds nothing.
     */
    public static final List flattenNode(ItemsHolder itemsHolder) {
        Intrinsics.checkNotNullParameter(itemsHolder, "<this>");
        Iterable items = (Iterable) itemsHolder.getItems();
        ArrayList result = new ArrayList();
        for (Object itemObj : items) {
            ConfigNode node = (ConfigNode) itemObj;
            Iterable flat = node instanceof ItemsHolder
                    ? flattenNode((ItemsHolder) node)
                    : CollectionsKt.listOf(node);
            CollectionsKt.addAll(result, flat);
        }
        return result;
    }
}
