/*
 * Builds the toggle widget for a device from its UI configuration. It filters the root menu in
 * stages: drop items flagged for frequent updates, keep those whose primary label texts include an
 * entry of SINGLE_BLANK, then scan every layout of the survivors. In those layouts it keeps
 * children that are not hidden, whose label is a SimpleText with a text id in DOUBLE_BLANK, and
 * that are toggle buttons. Only the first such toggle, in menu order, becomes a ToggleViewModel.
 * If none is found, the result is an empty list.
 */
package app.toggle2;

import kotlinx.coroutines.flow.Flow;

import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

import app.bluetooth.session.ServiceRegistry;

import app.menu.child.BaseMenuItemConfig;

import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig.resource.ValueResolver;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A single instance with no mutable state, reached through INSTANCE.
 */
public final class UiConfigMapper implements WidgetFactory {
    public static final UiConfigMapper INSTANCE = new UiConfigMapper();
    /**
     * Wanted root-label texts, matched against each root item's primary label.
     */
    private static final List<String> SINGLE_BLANK = CollectionsKt.listOf("");
    /**
     * Wanted text ids for child items inside the layouts of the matched roots.
     */
    private static final List<String> DOUBLE_BLANK = CollectionsKt.listOf(new String[]{"", ""});

    private UiConfigMapper() {
    }

    @Override // app.widget.model.WidgetFactory
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Flow flow;
        // Each argument is checked for null first, so a null argument fails here before any config
        // is read.
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        List list = DOUBLE_BLANK;
        List texts = SINGLE_BLANK;
        List children = uiConfig.getGui().getMenu();
        List arrayList = new ArrayList<>();
        // A missing menu skips all filtering, leaves the candidate list empty and so yields an
        // empty result.
        if (children != null) {
            ArrayList rareItems = new ArrayList();
            for (Object obj : children) {
                if (!((RootMenuItemConfig) obj).isFrequentUpdateEnabled()) {
                    rareItems.add(obj);
                }
            }
            // Keep only root items whose label contains one of the wanted texts.
            ArrayList matchingItems = new ArrayList();
            for (Object obj : rareItems) {
                RootMenuItemConfig rootMenuItemConfig = (RootMenuItemConfig) obj;
                if (texts != null) {
                    List list2 = texts;
                    boolean z = false;
                    // If the wanted-text list is empty, z stays false and the item is dropped.
                    if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            String text = (String) it.next();
                            // The match is exact: one of the label's texts must equal a wanted
                            // entry.
                            if (ValueResolver.textsOf(rootMenuItemConfig.getPrimaryLabel()).contains(text)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                matchingItems.add(obj);
            }
            for (Object obj : matchingItems) {
                // Toggles from all layouts of all matched roots go into one list in menu order;
                // that order decides which toggle firstOrNull picks below.
                for (RootMenuItemConfig.Layout layout : ((RootMenuItemConfig) obj).getChildren()) {
                    List children2 = layout.getChildren();
                    List arrayList2 = new ArrayList();
                    for (Object next : children2) {
                        if (!((BaseMenuItemConfig) next).isHidden()) {
                            arrayList2.add(next);
                        }
                    }
                    List arrayList3 = new ArrayList();
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        TextResourceBase primaryLabel = ((BaseMenuItemConfig) next2).getPrimaryLabel();
                        // Labels that are not SimpleText, or that have a null text id, never
                        // match, so those items are dropped.
                        SimpleText simpleText = primaryLabel instanceof SimpleText ? (SimpleText) primaryLabel : null;
                        String textId;
                        boolean contains;
                        if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                            contains = list.contains(textId);
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            arrayList3.add(next2);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj2 : arrayList3) {
                        // Items whose id matches but that are not toggle buttons are discarded
                        // here.
                        if (obj2 instanceof BaseMenuItemConfig.MenuToggleButtonConfig) {
                            arrayList4.add(obj2);
                        }
                    }
                    arrayList.addAll(CollectionsKt.toList(arrayList4));
                }
            }
        }
        // Only the first toggle is used; any later matches are ignored.
        BaseMenuItemConfig.MenuToggleButtonConfig toggleButtonConfig2 = (BaseMenuItemConfig.MenuToggleButtonConfig) CollectionsKt.firstOrNull((List) arrayList);
        if (toggleButtonConfig2 == null) {
            return CollectionsKt.emptyList();
        }
        // The indicator is always turned into a flow for the device; the enabled flow stays null
        // when the config has no widgetEnabled layer.
        Flow flow2 = ResourceFlowKt.toFlow(toggleButtonConfig2.getIndicator(), device);
        Layer widgetEnabled = toggleButtonConfig2.getWidgetEnabled();
        if (widgetEnabled != null) {
            flow = ResourceFlowKt.toFlow(widgetEnabled, device);
        } else {
            flow = null;
        }
        return CollectionsKt.listOf(new ToggleViewModel(toggleButtonConfig2.createWidget(device), viewModelScope, flow2, flow, null));
    }
}
