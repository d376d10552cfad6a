/*
 * Builds at most one widget from a UI configuration by searching its menu for a toggle button with
 * a chosen label. Root menu entries whose isFrequentUpdateEnabled is false are walked layout by
 * layout. Their children are kept only when isVisible is false, the primary label is a SimpleText
 * with a supported text id, and the item is a MenuToggleButtonConfig. The first match becomes an
 * AltitudeModeWidget fed by flows resolved against the device; with no match the result is an
 * empty list.
 */
package widgets;

import M9.e_2;

import app.menu.child.BaseMenuItemConfig;
import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.bluetooth.session.ServiceRegistry;
import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.rickclephas.kmm.viewmodel.ViewModelScope;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemListResolver implements WidgetFactory {
    public static final ItemListResolver Instance = new ItemListResolver();
    /**
     * Text ids whose items qualify; it holds one id, matched by exact string equality.
     */
    private static final List supportedIds = CollectionsKt.listOf("acu1.0056");

    private ItemListResolver() {
    }

    @Override // app.widget.model.WidgetFactory
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");

        List ids = supportedIds;
        List configuredItems = new ArrayList();
        List menuItems = uiConfig.getMenu().getChildren();
        e_2 noFlow = null;
        // A null child list skips the whole search and leads to the empty list below.
        if (menuItems != null) {
            ArrayList filteredItems = new ArrayList();
            Iterator it = menuItems.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!((RootMenuItemConfig) next).isFrequentUpdateEnabled()) {
                    filteredItems.add(next);
                }
            }
            ArrayList mappedMenuItems = new ArrayList();
            Iterator it2 = filteredItems.iterator();
            while (it2.hasNext()) {
                Object elem = it2.next();
                RootMenuItemConfig menuItem = (RootMenuItemConfig) elem;
                // Copies each filtered entry unchanged, so mappedMenuItems holds the same items in
                // the same order.
                mappedMenuItems.add(elem);
            }
            Iterator iterator = mappedMenuItems.iterator();
            while (iterator.hasNext()) {
                RootMenuItemConfig groupConfig = (RootMenuItemConfig) iterator.next();
                // Collected items keep menu order: entries first, then layouts within each entry,
                // then children within each layout.
                for (RootMenuItemConfig.Layout layout : (List<RootMenuItemConfig.Layout>) groupConfig.getChildren()) {
                    Iterable menuItemConfig = (Iterable) layout.getChildren();

                    ArrayList validItems = new ArrayList();
                    Iterator iterator3 = menuItemConfig.iterator();
                    while (iterator3.hasNext()) {
                        Object childItem = iterator3.next();
                        if (!((BaseMenuItemConfig) childItem).isVisible()) {
                            validItems.add(childItem);
                        }
                    }
                    ArrayList itemsWithPrimaryLabel = new ArrayList();
                    Iterator iterator4 = validItems.iterator();
                    while (iterator4.hasNext()) {
                        Object itemWithLabel = iterator4.next();
                        TextResourceBase primaryLabel = ((BaseMenuItemConfig) itemWithLabel).getPrimaryLabel();
                        String textId2;
                        SimpleText simpleTextResource = null;

                        if (primaryLabel instanceof SimpleText) {
                            simpleTextResource = (SimpleText) primaryLabel;
                        }
                        boolean contains;
                        // A label that is not a SimpleText, or one whose text id is null, counts
                        // as not contained.
                        if (simpleTextResource != null && (textId2 = simpleTextResource.getTextId()) != null) {
                            contains = ids.contains(textId2);
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            itemsWithPrimaryLabel.add(itemWithLabel);
                        }
                    }
                    Collection toggleButtonItems = new ArrayList();
                    Iterator iterator5 = itemsWithPrimaryLabel.iterator();
                    while (iterator5.hasNext()) {
                        Object itemWithToggle = iterator5.next();
                        if (itemWithToggle instanceof BaseMenuItemConfig.MenuToggleButtonConfig) {
                            toggleButtonItems.add(itemWithToggle);
                        }
                    }
                    // For example, a layout holding a toggle with the supported label whose
                    // isVisible is false, plus a plain button with the same label, contributes
                    // only the toggle.
                    configuredItems.addAll((Collection) CollectionsKt.filterNotNull(toggleButtonItems));
                }
            }
        }

        // With two qualifying toggles in different layouts, the one from the earlier layout wins
        // and the other is dropped.
        BaseMenuItemConfig.MenuToggleButtonConfig compiledItem = (BaseMenuItemConfig.MenuToggleButtonConfig) CollectionsKt.firstOrNull(configuredItems);
        if (compiledItem == null) {
            return CollectionsKt.emptyList();
        }
        e_2 indicatorFlow = ResourceFlowKt.toFlow(compiledItem.getIndicator(), device);
        Layer correspondingLayer = compiledItem.getWidgetEnabled();
        // When the item has no enabled layer, the widget gets null instead of a flow.
        e_2 enabledFlow = correspondingLayer != null ?
        ResourceFlowKt.toFlow(correspondingLayer, device)
        : noFlow;

        Function2 toWidgetFunction = compiledItem.toWidget(device);
        // The 16 is a defaults mask with only the fifth parameter's bit set, so the null passed
        // there is replaced by that parameter's default.
        return CollectionsKt.listOf(new AltitudeModeWidget(viewModelScope, toWidgetFunction, indicatorFlow, enabledFlow, null, 16, null));
    }
}
