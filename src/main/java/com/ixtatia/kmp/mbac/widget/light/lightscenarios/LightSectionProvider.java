/*
 * Builds the light section: scenario widgets from DalvoRioItemProvider, sorted by index, together
 * with the enabled brightness and color light widgets, wrapped in one DalvoRioGroupWidget. The
 * section exists only when at least one scenario widget exists; lights alone produce an empty
 * list. A ScenarioSettingsConfig found anywhere in the flattened menu only decides whether the
 * group receives the device's OperationHandler. All three providers receive the same uiConfig,
 * device and scope.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLightProvider;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightWidgetProvider;

import app.uiconfig.detail.ScenarioSettingsConfig;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.operation.OperationHandler;

import app.bluetooth.session.ServiceRegistry;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import app.widget.model.WidgetFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines scenario widgets with enabled brightness and color lights into at most one
 * DalvoRioGroupWidget.
 */
public final class LightSectionProvider implements WidgetFactory {
    public static final LightSectionProvider INSTANCE = new LightSectionProvider();

    private LightSectionProvider() {
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // Every MenuItemConfig in every layout of every root is flattened here, including visible
        // items and frequent-update roots, unlike the search in DalvoRioItemProvider.
        List rootItems = uiConfig.getMenu().getRootItems();
        // Stays null when the menu has no root items; that null then forces both scenarioConfig
        // and the handler to null.
        ArrayList configItems;
        if (rootItems != null) {
            configItems = new ArrayList<>();
            for (RootMenuItemConfig root : (Iterable<RootMenuItemConfig>) rootItems) {
                ArrayList rootConfigItems = new ArrayList<>();
                for (RootMenuItemConfig.Layout layout : (Iterable<RootMenuItemConfig.Layout>) root.getLayouts()) {
                    ArrayList menuItems = new ArrayList<>();
                    for (Object item : (Iterable) layout.getItems()) {
                        if (item instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItems.add(item);
                        }
                    }
                    ArrayList layoutConfigItems = new ArrayList<>();
                    Iterator iterator = menuItems.iterator();
                    while (iterator.hasNext()) {
                        // Every MenuItemConfig is expanded by flatten, so nested settings are
                        // found as well as top-level ones.
                        CollectionsKt.addAll(layoutConfigItems, (Iterable) FlattenKt.flatten((BaseMenuItemConfig.MenuItemConfig) iterator.next()));
                    }
                    CollectionsKt.addAll(rootConfigItems, layoutConfigItems);
                }
                CollectionsKt.addAll(configItems, rootConfigItems);
            }
        } else {
            configItems = null;
        }
        ScenarioSettingsConfig scenarioConfig;
        if (configItems != null) {
            ArrayList settingsConfigs = new ArrayList<>();
            for (Object item : configItems) {
                if (item instanceof ScenarioSettingsConfig) {
                    settingsConfigs.add(item);
                }
            }
            // Only the presence of any ScenarioSettingsConfig matters below; its contents are not
            // read here.
            scenarioConfig = (ScenarioSettingsConfig) CollectionsKt.firstOrNull(settingsConfigs);
        } else {
            scenarioConfig = null;
        }
        // The sort is by DalvoRioWidget.getIndex, which holds each selector's evalIndex, so the
        // provider's grouping by declaration order is replaced by index order. Kotlin's sortedWith
        // is stable, so equal indices keep their original order.
        List scenarioWidgets = CollectionsKt.sortedWith((Iterable) DalvoRioItemProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope), new ScenarioItemComparator());
        Iterable brightnessWidgets = (Iterable) BrightnessLightProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope);
        Collection brightnessLights = new ArrayList<>();
        for (Object item : brightnessWidgets) {
            // Lights whose brightness is disabled are dropped. Each element is cast to
            // BrightnessLight, so that provider must return only BrightnessLight instances.
            if (((BrightnessLight) item).isBrightnessEnabled()) {
                brightnessLights.add(item);
            }
        }
        Iterable colorWidgets = (Iterable) ColorLightWidgetProvider.INSTANCE.createWidgets(uiConfig, device, viewModelScope);
        Collection colorLights = new ArrayList<>();
        for (Object item : colorWidgets) {
            if (((ColorLightViewModel) item).isColorEnabled()) {
                colorLights.add(item);
            }
        }
        // Brightness lights come first, followed by the color lights, each in the order its
        // provider returned them.
        List lights = CollectionsKt.plus(brightnessLights, colorLights);
        // Without scenario widgets, no group is built, even when enabled lights exist.
        if (!((Collection) scenarioWidgets).isEmpty()) {
            // The handler is passed only when some ScenarioSettingsConfig exists; otherwise the
            // group receives null.
            OperationHandler handler = scenarioConfig != null ? device.getOperationHandler() : null;
            return CollectionsKt.listOf(new DalvoRioGroupWidget(viewModelScope, lights, handler, scenarioWidgets));
        }
        // Returned whenever DalvoRioItemProvider yields nothing, no matter how many lights were
        // found.
        return CollectionsKt.emptyList();
    }
}
