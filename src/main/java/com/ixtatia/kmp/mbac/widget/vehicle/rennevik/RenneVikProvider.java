/*
 * Searches the menu config for a camping mode multi-toggle button, then turns that button's
 * options into item models. The search keeps non-frequent-update root items, scans every layout's
 * visible children in menu order, and collects multi-toggle buttons whose SimpleText label id is
 * in RenneVikSecondaryProvider's keys. Only the first such button is used. Each of its options is
 * mapped through keyToUnit to a display string and gets flows for its requested status and, if
 * configured, its widget-enabled layer, both bound to the device.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik;

import app.bluetooth.session.ServiceRegistry;
import app.menu.child.BaseMenuItemConfig;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.uiconfig.detail.MultiToggleOptionItemConfig;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;
import app.widget.model.WidgetFactory;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Yields one RenneVikItemModel per non-hidden option of the camping mode multi-toggle button,
 * limited to options whose text id is a key in keyToUnit.
 */
public final class RenneVikProvider implements WidgetFactory {
    public static final RenneVikProvider INSTANCE = new RenneVikProvider();
    // Option label text ids mapped to the strings shown for them.
    private static final Map<String, StringResource> keyToUnit = MapsKt.mapOf(TuplesKt.to("acu5.0017", ResourceKeys.instance.getRenneVikAllOptionOutdoorLight()), TuplesKt.to("acu5.0019", ResourceKeys.instance.getRenneVikAllOptionIndoorLight()), TuplesKt.to("acu5.0018", ResourceKeys.instance.getRenneVikAllOptionAir()), TuplesKt.to("acu5.0020", ResourceKeys.instance.getRenneVikAllOptionAmbientLight()));

    private RenneVikProvider() {
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        String textId;
        StringResource stringResource;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // Label ids come from RenneVikSecondaryProvider, so both providers look for the same
        // button.
        List<String> keys = RenneVikSecondaryProvider.INSTANCE.getKeys();
        ArrayList arrayList = new ArrayList();
        List<RootMenuItemConfig> children = uiConfig.getGui().getMenu();
        // A null menu leaves the candidate list empty, and the method then returns an empty list
        // below.
        if (children != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : children) {
                // Root items with frequent updates enabled are left out of the search.
                if (true ^ ((RootMenuItemConfig) obj2).isFrequentUpdateEnabled()) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                arrayList3.add(obj3);
            }
            // Every layout of every remaining root item is scanned in turn, so candidates collect
            // in menu order.
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                for (RootMenuItemConfig.Layout layer : ((RootMenuItemConfig) it.next()).getChildren()) {
                    List children2 = layer.getChildren();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj4 : children2) {
                        if (true ^ ((BaseMenuItemConfig) obj4).isHidden()) {
                            arrayList4.add(obj4);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj5 : arrayList4) {
                        TextResourceBase primaryLabel = ((BaseMenuItemConfig) obj5).getPrimaryLabel();
                        SimpleText simpleText2 = primaryLabel instanceof SimpleText ? (SimpleText) primaryLabel : null;
                        boolean z;
                        // A label that is not a SimpleText, or whose text id is null, never
                        // matches.
                        if (simpleText2 != null && (textId = simpleText2.getTextId()) != null) {
                            z = keys.contains(textId);
                        } else {
                            z = false;
                        }
                        if (z) {
                            arrayList5.add(obj5);
                        }
                    }
                    Collection arrayList6 = new ArrayList();
                    for (Object obj6 : arrayList5) {
                        // A matching label is not enough: the item must also be a multi-toggle
                        // button to become a candidate.
                        if (obj6 instanceof BaseMenuItemConfig.MenuMultiToggleButtonConfig) {
                            arrayList6.add(obj6);
                        }
                    }
                    arrayList.addAll((Collection) CollectionsKt.filterNotNull(arrayList6));
                }
            }
        }
        // When several buttons match, only the first in menu order is used; two visible matching
        // buttons in different layouts give items for the first one only.
        BaseMenuItemConfig.MenuMultiToggleButtonConfig menuMultiToggleButtonConfig2 = (BaseMenuItemConfig.MenuMultiToggleButtonConfig) CollectionsKt.firstOrNull(arrayList);
        if (menuMultiToggleButtonConfig2 == null) {
            return CollectionsKt.emptyList();
        }
        List children3 = menuMultiToggleButtonConfig2.getChildren();
        ArrayList arrayList7 = new ArrayList();
        for (Object obj7 : children3) {
            // Hidden options produce no item, even when their label id is a key in keyToUnit.
            if (true ^ ((MultiToggleOptionItemConfig) obj7).isHidden()) {
                arrayList7.add(obj7);
            }
        }
        ArrayList arrayList8 = new ArrayList();
        for (Object obj8 : arrayList7) {
            MultiToggleOptionItemConfig multiToggleOptionItemConfig = (MultiToggleOptionItemConfig) obj8;
            TextResourceBase primaryLabel2 = multiToggleOptionItemConfig.getPrimaryLabel();
            SimpleText simpleText3 = primaryLabel2 instanceof SimpleText ? (SimpleText) primaryLabel2 : null;
            RenneVikItemModel renneVikItemModel;
            // All checks must pass for an item: the label must be a SimpleText with a non-null id
            // that has an entry in keyToUnit; an id missing from the map yields no item.
            if (simpleText3 != null && (textId = simpleText3.getTextId()) != null && (stringResource = keyToUnit.get(textId)) != null) {
                Flow requestedStatusFlow = ResourceFlowKt.toFlow(multiToggleOptionItemConfig.getRequestedStatus(), device);
                Layer widgetEnabled = multiToggleOptionItemConfig.getWidgetEnabled();
                // Null when the option has no widget-enabled layer; the model receives that null
                // as it is.
                Flow widgetEnabledFlow = widgetEnabled != null ? ResourceFlowKt.toFlow(widgetEnabled, device) : null;
                // The option's widget function is created for this device and handed to the item
                // model.
                Function2 widget = multiToggleOptionItemConfig.createWidget(device);
                renneVikItemModel = new RenneVikItemModel(stringResource, viewModelScope, widget, requestedStatusFlow, widgetEnabledFlow, null);
            } else {
                renneVikItemModel = null;
            }
            if (renneVikItemModel != null) {
                arrayList8.add(renneVikItemModel);
            }
        }
        // Items keep the order of the button's visible options and may be fewer than those
        // options.
        return arrayList8;
    }
}
