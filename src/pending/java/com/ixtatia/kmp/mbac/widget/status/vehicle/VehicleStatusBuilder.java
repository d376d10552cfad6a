/*
 * Builds VehicleStatusWidget instances from given or fixed data instead of from a device and menu
 * config. createVehicleStatus supplies ten status icons and three capacity widgets and hands them
 * to createVehicleStatusWith. That method puts the icons into an initial UiState and passes an
 * empty icon list to the widget's constructor.
 */
package com.ixtatia.kmp.mbac.widget.status.vehicle;

import com.ixtatia.kmp.mbac.widget.status.tank.TankKind;
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusKt;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryDefaultsKt;

import app.widget.model.KillSwitchDefaults;
import app.widget.model.Widget;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ui.state.LoadingItem;

import viewmodel.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleStatusBuilder {
    // Builds a sample vehicle status with a fixed set of status icons and tank/battery widgets.
    public static final VehicleStatusWidget createVehicleStatus(KillSwitchDefaults killSwitchDefaults) {
        Intrinsics.checkNotNullParameter(killSwitchDefaults, "<this>");
        LoadingItem.LoadingItemStatus loadingItemStatus = LoadingItem.LoadingItemStatus.Inactive;
        // Statuses default to Inactive through the shared local; only Bluetooth (Loading),
        // Heating, HeatingTimer and NightTimeReduction (Active) and Battery (Error) differ. The
        // capacity widgets are a fresh water inside tank, a grey water tank and the default aux
        // battery widget, in that order.
        return createVehicleStatusWith(killSwitchDefaults, CollectionsKt.listOf(new LoadingItem(LoadingItem.Kind.Bluetooth, LoadingItem.LoadingItemStatus.Loading), new LoadingItem(LoadingItem.Kind.BatteryCharging, loadingItemStatus), new LoadingItem(LoadingItem.Kind.Heating, LoadingItem.LoadingItemStatus.Active), new LoadingItem(LoadingItem.Kind.Fridge, loadingItemStatus), new LoadingItem(LoadingItem.Kind.Roof, loadingItemStatus), new LoadingItem(LoadingItem.Kind.WaterTank, loadingItemStatus), new LoadingItem(LoadingItem.Kind.WaterDischarge, loadingItemStatus), new LoadingItem(LoadingItem.Kind.HeatingTimer, LoadingItem.LoadingItemStatus.Active), new LoadingItem(LoadingItem.Kind.NightTimeReduction, LoadingItem.LoadingItemStatus.Active), new LoadingItem(LoadingItem.Kind.Battery, LoadingItem.LoadingItemStatus.Error)), CollectionsKt.listOf(TankStatusKt.createWithOptions(killSwitchDefaults, TankKind.FreshWaterInside, false, 10, true, null, null, null, null, null, null, false, null, null, null), TankStatusKt.createWithOptions(killSwitchDefaults, TankKind.GreyWater, false, 90, true, null, null, null, null, null, null, false, null, null, null), AuxBatteryDefaultsKt.createDefault(killSwitchDefaults)));
    }

    public static final VehicleStatusWidget createVehicleStatusWith(KillSwitchDefaults killSwitchDefaults, List<LoadingItem> statusIcons, List<? extends Widget> capacityWidgets) {
        Intrinsics.checkNotNullParameter(killSwitchDefaults, "<this>");
        Intrinsics.checkNotNullParameter(statusIcons, "statusIcons");
        Intrinsics.checkNotNullParameter(capacityWidgets, "capacityWidgets");
        // The icons go into the initial UiState while the constructor's icon list stays empty; the
        // scope comes from a new empty anonymous ViewModel made only for this widget.
        return new VehicleStatusWidget(capacityWidgets, CollectionsKt.emptyList(), new ViewModel() {
        }.getViewModelScope(), new VehicleStatusWidget.UiState(statusIcons));
    }
}
