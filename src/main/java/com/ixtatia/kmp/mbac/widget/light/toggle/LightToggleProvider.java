/*
 * Builds light toggle widgets from a UI config. For each light type, it scans the visible items of
 * root menus that have frequent updates off. It takes the first menu toggle button whose
 * SimpleText label id is one of that type's codes and wraps it in a LightToggle bound to the
 * device's flows. A separate search, findOutdoorLight, looks for a menu item labelled with
 * supportedCodes whose flattened tree holds a two-way config, and turns its outdoor-coded toggle
 * button into an outdoor LightToggle. When any resulting toggle is not AllLights, a
 * LightToggleList of all the toggles is appended.
 */
package com.ixtatia.kmp.mbac.widget.light.toggle;

import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;

import app.bluetooth.session.ServiceRegistry;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.uiconfig.detail.ActivityTwoWayConfig;
import app.uiconfig.detail.ToggleButtonConfig;
import app.uiconfig.detail.TriggerTwoWayConfig;

import app.light.LightType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import com.rickclephas.kmm.viewmodel.ViewModelScope;

/**
 * Has no fields that change, so each createWidgets call walks the given config from scratch and
 * the single instance can serve any number of configs.
 */
public final class LightToggleProvider implements WidgetFactory {

    public static final LightToggleProvider instance = new LightToggleProvider();
    /** WidgetRegistry's name for the instance. */
    public static final LightToggleProvider INSTANCE = instance;

    /**
     * Primary label text ids that mark the menu item findOutdoorLight searches for. This differs
     * from createWidgets, which matches on each LightType's own codes.
     */
    private static final List<String> supportedCodes = CollectionsKt.listOf("acu1.0045");

    /**
     * Private, so the static instance is the only object of this class.
     */
    private LightToggleProvider() {
    }

    // Finds the outdoor light toggle inside a menu item that contains a two-way config.
    private final LightToggle findOutdoorLight(UiConfig uiConfig, ServiceRegistry serviceRegistry, ViewModelScope viewModelScope) {
        // Stays null when the chosen menu item has no widget-enabled layer, and LightToggle then
        // receives null for it.
        Flow widgetEnabledFlow;
        List<String> codes = supportedCodes;
        // Collects matching MenuItemConfig entries across all root menus in menu order. Only the
        // first entry is used later.
        ArrayList menuItems = new ArrayList();
        List<RootMenuItemConfig> children = uiConfig.getGui().getMenu();
        // A config with no menu leaves menuItems empty, so the method returns null.
        if (children != null) {
            Iterable iterable = (Iterable) children;
            ArrayList filteredRoots = new ArrayList();
            for (Object root : iterable) {
                // Root menus with frequent updates enabled are skipped with all their layouts.
                if (!((RootMenuItemConfig) root).isFrequentUpdateEnabled()) {
                    filteredRoots.add(root);
                }
            }
            ArrayList roots = new ArrayList();
            Iterator filteredRootIterator = filteredRoots.iterator();
            while (filteredRootIterator.hasNext()) {
                roots.add((RootMenuItemConfig) filteredRootIterator.next());
            }
            Iterator rootIterator = roots.iterator();
            while (rootIterator.hasNext()) {
                Iterator layoutIterator = ((RootMenuItemConfig) rootIterator.next()).getChildren().iterator();
                while (layoutIterator.hasNext()) {
                    Iterable layoutChildren = (Iterable) ((RootMenuItemConfig.Layout) layoutIterator.next()).getChildren();
                    ArrayList filteredItems = new ArrayList();
                    for (Object child : layoutChildren) {
                        // Hidden items are dropped before the label check.
                        if (!((BaseMenuItemConfig) child).isHidden()) {
                            filteredItems.add(child);
                        }
                    }
                    ArrayList matchingItems = new ArrayList();
                    Iterator itemIterator = filteredItems.iterator();
                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        Object primaryLabel = ((BaseMenuItemConfig) item).getPrimaryLabel();
                        String textId = null;
                        // Only a SimpleText label carries a text id. Any other label kind, or a
                        // null label, leaves textId null and the item is not matched.
                        if (!(primaryLabel instanceof SimpleText)) {
                            primaryLabel = null;
                        }
                        SimpleText simpleText = (SimpleText) primaryLabel;
                        if (simpleText != null) {
                            textId = simpleText.getTextId();
                        }
                        // Matches against supportedCodes, not against any LightType's codes.
                        if (textId != null && codes.contains(textId)) {
                            matchingItems.add(item);
                        }
                    }
                    ArrayList menuItemConfigs = new ArrayList();
                    Iterator matchIterator = matchingItems.iterator();
                    while (matchIterator.hasNext()) {
                        Object match = matchIterator.next();
                        // Of the matching items, only those that are
                        // BaseMenuItemConfig.MenuItemConfig are kept for the outdoor search.
                        if (match instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItemConfigs.add(match);
                        }
                    }
                    menuItems.addAll((Collection) CollectionsKt.filterNotNull(menuItemConfigs));
                }
            }
        }
        // The first match in menu order wins. With no match there is no outdoor toggle.
        BaseMenuItemConfig.MenuItemConfig menuItemConfig = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(menuItems);
        if (menuItemConfig == null) {
            return null;
        }
        Iterable nodes = (Iterable) FlattenKt.flatten(menuItemConfig);
        boolean isCollection = nodes instanceof Collection;
        // An empty node collection cannot hold a two-way config, so it goes straight to null.
        if (!isCollection || !((Collection) nodes).isEmpty()) {
            Iterator nodeIterator = nodes.iterator();
            while (nodeIterator.hasNext()) {
                Object node = nodeIterator.next();
                // The first TriggerTwoWayConfig or ActivityTwoWayConfig node decides the result.
                // The branch returns whatever it finds, so later nodes are never looked at.
                if ((node instanceof TriggerTwoWayConfig) || (node instanceof ActivityTwoWayConfig)) {
                    // Flattens the whole menu item again and keeps its ToggleButtonConfig nodes.
                    // The toggle is taken from anywhere in the item, not only from under the
                    // two-way node.
                    Iterable toggleNodes = (Iterable) FlattenKt.flatten(menuItemConfig);
                    ArrayList toggleButtons = new ArrayList();
                    for (Object toggleNode : toggleNodes) {
                        if (toggleNode instanceof ToggleButtonConfig) {
                            toggleButtons.add(toggleNode);
                        }
                    }
                    Iterator toggleIterator = toggleButtons.iterator();
                    Object outdoorToggle;
                    // Linear search that stops at the first toggle whose SimpleText label id is
                    // among LightType.Outdoor's codes. If the list runs out, it ends with
                    // outdoorToggle null.
                    while (true) {
                        if (!toggleIterator.hasNext()) {
                            outdoorToggle = null;
                            break;
                        }
                        outdoorToggle = toggleIterator.next();
                        Object toggleLabel = ((ToggleButtonConfig) outdoorToggle).getPrimaryLabel();
                        String toggleTextId = null;
                        if (!(toggleLabel instanceof SimpleText)) {
                            toggleLabel = null;
                        }
                        SimpleText toggleText = (SimpleText) toggleLabel;
                        if (toggleText != null) {
                            toggleTextId = toggleText.getTextId();
                        }
                        if (toggleTextId != null && LightType.Outdoor.getCodes().contains(toggleTextId)) {
                            break;
                        }
                    }
                    ToggleButtonConfig toggleButtonConfig = (ToggleButtonConfig) outdoorToggle;
                    // Without an outdoor-coded toggle the result is null, even though a two-way
                    // node was found.
                    if (toggleButtonConfig == null) {
                        return null;
                    }
                    // The enabled state is read from the menu item, while the indicator and the
                    // action come from the toggle button.
                    Layer widgetEnabled = menuItemConfig.getWidgetEnabled();
                    if (widgetEnabled != null) {
                        widgetEnabledFlow = ResourceFlowKt.toFlow(widgetEnabled, serviceRegistry);
                    } else {
                        widgetEnabledFlow = null;
                    }
                    Flow indicatorFlow = ResourceFlowKt.toFlow(toggleButtonConfig.getIndicator(), serviceRegistry);
                    Function2 widget = toggleButtonConfig.createWidget(serviceRegistry);
                    LightType lightType = LightType.Outdoor;
                    // The type is fixed to Outdoor, whatever LightType codes the menu item's own
                    // label might also match.
                    return new LightToggle(lightType, widget, viewModelScope, widgetEnabledFlow, indicatorFlow, null);
                }
            }
            // Reached when no node is a two-way config, so no outdoor toggle is built.
            return null;
        }
        return null;
    }

    /**
     * Returns the per-type toggles in LightType.getEntries order, then the outdoor toggle if
     * found, then a LightToggleList over all of them when any toggle is not AllLights. An empty
     * list is returned when nothing matches.
     */
    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Flow widgetEnabledFlow;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        ArrayList toggles = new ArrayList();
        // Gives at most one toggle per light type: for each type, the first matching toggle button
        // in menu order is used.
        Iterable<LightType> entries = LightType.getEntries();
        ArrayList typeToggles = new ArrayList();
        for (LightType lightType : entries) {
            List<String> codes = lightType.getCodes();
            ArrayList toggleConfigs = new ArrayList();
            // The whole menu is walked again for every light type, so the work grows with the
            // number of types times the number of menu items.
            List<RootMenuItemConfig> children = uiConfig.getGui().getMenu();
            if (children != null) {
                Iterable iterable = (Iterable) children;
                ArrayList filteredRoots = new ArrayList();
                for (Object root : iterable) {
                    // Uses the same root and visibility filters as findOutdoorLight, so both
                    // searches see the same menu items.
                    if (!((RootMenuItemConfig) root).isFrequentUpdateEnabled()) {
                        filteredRoots.add(root);
                    }
                }
                ArrayList roots = new ArrayList();
                Iterator filteredRootIterator = filteredRoots.iterator();
                while (filteredRootIterator.hasNext()) {
                    roots.add((RootMenuItemConfig) filteredRootIterator.next());
                }
                Iterator rootIterator = roots.iterator();
                while (rootIterator.hasNext()) {
                    Iterator layoutIterator = ((RootMenuItemConfig) rootIterator.next()).getChildren().iterator();
                    while (layoutIterator.hasNext()) {
                        Iterable layoutChildren = (Iterable) ((RootMenuItemConfig.Layout) layoutIterator.next()).getChildren();
                        ArrayList filteredItems = new ArrayList();
                        for (Object child : layoutChildren) {
                            if (!((BaseMenuItemConfig) child).isHidden()) {
                                filteredItems.add(child);
                            }
                        }
                        ArrayList matchingItems = new ArrayList();
                        Iterator itemIterator = filteredItems.iterator();
                        while (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            Object primaryLabel = ((BaseMenuItemConfig) item).getPrimaryLabel();
                            String textId = null;
                            if (!(primaryLabel instanceof SimpleText)) {
                                primaryLabel = null;
                            }
                            SimpleText simpleText = (SimpleText) primaryLabel;
                            if (simpleText != null) {
                                textId = simpleText.getTextId();
                            }
                            // An item whose label id is in several types' code lists yields a
                            // separate toggle for each of those types.
                            if (textId != null && codes.contains(textId)) {
                                matchingItems.add(item);
                            }
                        }
                        ArrayList toggleButtonConfigs = new ArrayList();
                        Iterator matchIterator = matchingItems.iterator();
                        while (matchIterator.hasNext()) {
                            Object match = matchIterator.next();
                            // Here only MenuToggleButtonConfig matches count, whereas
                            // findOutdoorLight keeps MenuItemConfig matches.
                            if (match instanceof BaseMenuItemConfig.MenuToggleButtonConfig) {
                                toggleButtonConfigs.add(match);
                            }
                        }
                        toggleConfigs.addAll((Collection) CollectionsKt.filterNotNull(toggleButtonConfigs));
                    }
                }
            }
            // Later matches for the same type are ignored.
            BaseMenuItemConfig.MenuToggleButtonConfig toggle = (BaseMenuItemConfig.MenuToggleButtonConfig) CollectionsKt.firstOrNull(toggleConfigs);
            LightToggle lightToggle = null;
            if (toggle != null) {
                // A toggle without a widget-enabled layer gets a null enabled flow.
                Layer widgetEnabled = toggle.getWidgetEnabled();
                if (widgetEnabled != null) {
                    widgetEnabledFlow = ResourceFlowKt.toFlow(widgetEnabled, device);
                } else {
                    widgetEnabledFlow = null;
                }
                Flow indicatorFlow = ResourceFlowKt.toFlow(toggle.getIndicator(), device);
                // The toggle's action is built against the device registry passed in by the
                // caller.
                Function2 widget = toggle.createWidget(device);
                lightToggle = new LightToggle(lightType, widget, viewModelScope, widgetEnabledFlow, indicatorFlow, null);
            }
            // Types with no matching toggle add nothing, so typeToggles can be shorter than the
            // number of light types.
            if (lightToggle != null) {
                typeToggles.add(lightToggle);
            }
        }
        // Per-type toggles come first and keep their enum order.
        toggles.addAll(typeToggles);
        // Added on top of the per-type results, so a per-type Outdoor toggle and this one can both
        // be in the list.
        LightToggle outdoorLight = findOutdoorLight(uiConfig, device, viewModelScope);
        if (outdoorLight != null) {
            toggles.add(outdoorLight);
        }
        // Returns the empty list early, with no LightToggleList built.
        if (toggles.isEmpty()) {
            return toggles;
        }
        // Holds a marker once a toggle other than "all lights" is found.
        ArrayList found = new ArrayList();
        // Stops at the first toggle that is not AllLights, so found holds at most one entry.
        Iterator toggleIterator = toggles.iterator();
        while (true) {
            if (!toggleIterator.hasNext()) {
                break;
            }
            if (((LightToggle) toggleIterator.next()).getType() != LightType.AllLights) {
                found.add(true);
                break;
            }
        }
        // For example, [AllLights] is returned as it is, while [AllLights, Outdoor] becomes three
        // widgets: the two toggles plus a LightToggleList built from the same toggles list.
        // CollectionsKt.plus returns a new list.
        return found.isEmpty() ? toggles : CollectionsKt.plus(toggles, new LightToggleList(toggles));
    }
}
