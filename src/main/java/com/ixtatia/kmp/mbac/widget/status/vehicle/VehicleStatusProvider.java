/*
 * Assembles one vehicle status widget from status icons and from the tank and auxiliary battery
 * widgets built for the same config, device and scope. It always returns a one-element list, even
 * when neither provider yields any widgets.
 */
package com.ixtatia.kmp.mbac.widget.status.vehicle;

import com.ixtatia.kmp.mbac.widget.status.tank.TankWidgetProvider;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryWidgetProvider;

import app.bluetooth.session.ServiceRegistry;
import app.uiconfig2.UiConfig;
import app.widget.model.ActionWidget;
import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.state.StatusIconFactory;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleStatusProvider implements WidgetFactory {
    public static final VehicleStatusProvider INSTANCE = new VehicleStatusProvider();

    private VehicleStatusProvider() {
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // Status icons are built first and passed to VehicleStatusWidget as a separate argument,
        // never mixed into the widget list.
        List createStatusIcons = StatusIconFactory.INSTANCE.createStatusIcons(uiConfig, device, viewModelScope);
        // Tank widgets come first and battery widgets after them, and the status widget keeps this
        // order.
        Iterable combinedWidgets = CollectionsKt.plus((Collection) TankWidgetProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope), (Iterable) AuxBatteryWidgetProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope));
        ArrayList arrayList = new ArrayList();
        for (Object obj : combinedWidgets) {
            // Only ActionWidget instances are kept; any other widget type from either provider is
            // dropped without notice.
            if (obj instanceof ActionWidget) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.listOf(new VehicleStatusWidget(arrayList, createStatusIcons, viewModelScope, null));
    }
}
