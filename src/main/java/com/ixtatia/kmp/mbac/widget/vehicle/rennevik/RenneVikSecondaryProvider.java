/*
 * Finds the camping mode button in the menu config and wraps it, together with its option items,
 * into a single model. The search keeps non-frequent-update root items and takes the first visible
 * multi-toggle button in any layout whose SimpleText label id is in keys. Only after a button is
 * found is RenneVikProvider called; it repeats the same search and builds items from that button's
 * options. The result is either an empty list or a list holding one model.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik;

import app.bluetooth.session.ServiceRegistry;
import app.menu.child.BaseMenuItemConfig;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;
import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds the single camping mode model: the button itself plus the item models from
 * RenneVikProvider.
 */
public final class RenneVikSecondaryProvider implements WidgetFactory {
    public static final RenneVikSecondaryProvider INSTANCE = new RenneVikSecondaryProvider();
    // Label text ids of the camping mode menu button.
    private static final List<String> keys = CollectionsKt.listOf("acu5.0016");

    private RenneVikSecondaryProvider() {
    }

    /**
     * Also read by RenneVikProvider, so both searches match the same label ids; changing this list
     * changes both.
     */
    public final List<String> getKeys() {
        return keys;
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        String textId;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // This search matches the one in RenneVikProvider. Keep the two filters in step, or the
        // button found here and the one whose options become items can differ.
        List<String> list = keys;
        ArrayList arrayList = new ArrayList();
        List<RootMenuItemConfig> children = uiConfig.getGui().getMenu();
        // With a null menu no button can be found, and an empty list is returned.
        if (children != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : children) {
                // Root items with frequent updates enabled are skipped, the same as in
                // RenneVikProvider.
                if (true ^ ((RootMenuItemConfig) obj2).isFrequentUpdateEnabled()) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                arrayList3.add(obj3);
            }
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                for (RootMenuItemConfig.Layout layer : ((RootMenuItemConfig) it.next()).getChildren()) {
                    List children2 = layer.getChildren();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj4 : children2) {
                        // Hidden children are skipped before their labels are checked.
                        if (true ^ ((BaseMenuItemConfig) obj4).isHidden()) {
                            arrayList4.add(obj4);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj5 : arrayList4) {
                        TextResourceBase primaryLabel = ((BaseMenuItemConfig) obj5).getPrimaryLabel();
                        SimpleText simpleText2 = primaryLabel instanceof SimpleText ? (SimpleText) primaryLabel : null;
                        boolean z2;
                        // Labels that are not a SimpleText, and null text ids, never match, so
                        // such buttons are never found.
                        if (simpleText2 != null && (textId = simpleText2.getTextId()) != null) {
                            z2 = list.contains(textId);
                        } else {
                            z2 = false;
                        }
                        if (z2) {
                            arrayList5.add(obj5);
                        }
                    }
                    Collection arrayList6 = new ArrayList();
                    for (Object obj6 : arrayList5) {
                        // Items whose label matches but which are not multi-toggle buttons are
                        // dropped here.
                        if (obj6 instanceof BaseMenuItemConfig.MenuMultiToggleButtonConfig) {
                            arrayList6.add(obj6);
                        }
                    }
                    arrayList.addAll((Collection) CollectionsKt.filterNotNull(arrayList6));
                }
            }
        }
        // The first match in menu order wins; any later matches are ignored.
        BaseMenuItemConfig.MenuMultiToggleButtonConfig menuMultiToggleButtonConfig2 = (BaseMenuItemConfig.MenuMultiToggleButtonConfig) CollectionsKt.firstOrNull(arrayList);
        // Without a button no model is built, and RenneVikProvider is not called.
        if (menuMultiToggleButtonConfig2 == null) {
            return CollectionsKt.emptyList();
        }
        // The item list can be empty when none of the button's visible options map through
        // keyToUnit; the model is built all the same.
        List createWidgets = RenneVikProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope);
        Function2 widget = menuMultiToggleButtonConfig2.createWidget(device);
        // The button's indicator resource, not a requested status as with the options, becomes the
        // model's flow, bound to the device.
        Flow flow = ResourceFlowKt.toFlow(menuMultiToggleButtonConfig2.getIndicator(), device);
        Layer widgetEnabled = menuMultiToggleButtonConfig2.getWidgetEnabled();
        // Null when the button has no widget-enabled layer.
        Flow widgetEnabledFlow = widgetEnabled != null ? ResourceFlowKt.toFlow(widgetEnabled, device) : null;
        return CollectionsKt.listOf(new RenneVikModel(createWidgets, widget, viewModelScope, flow, widgetEnabledFlow, null));
    }
}
