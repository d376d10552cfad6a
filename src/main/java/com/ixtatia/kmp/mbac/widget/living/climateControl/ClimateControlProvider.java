/*
 * Builds at most one climate control widget from a UI config. It scans the visible items of root
 * menus with frequent updates off for a menu toggle button whose SimpleText label id is in
 * supportedCodes. The first such button, with its enabled flow, indicator flow and action, is
 * wrapped in a ClimateControlWidget. Without a match the result is an empty list.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl;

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

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import com.rickclephas.kmm.viewmodel.ViewModelScope;

/**
 * Has no fields that change, so the single instance can build widgets for any config and device.
 */
public final class ClimateControlProvider implements WidgetFactory {

    public static final ClimateControlProvider instance = new ClimateControlProvider();
    /** WidgetRegistry's name for the instance. */
    public static final ClimateControlProvider INSTANCE = instance;

    /**
     * Label text ids that mark the climate control toggle button.
     */
    private static final List<String> supportedCodes = CollectionsKt.listOf("acu3.0177");

    private ClimateControlProvider() {
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Flow widgetEnabledFlow;
        Flow indicatorFlow;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        List<String> codes = supportedCodes;
        // Gathers matching toggle buttons from every root menu in menu order. Only the first one
        // is used.
        ArrayList toggleConfigs = new ArrayList();
        List<RootMenuItemConfig> children = uiConfig.getGui().getMenu();
        // A config with no menu leaves toggleConfigs empty, which leads to the empty result.
        if (children != null) {
            Iterable iterable = (Iterable) children;
            ArrayList filteredRoots = new ArrayList();
            for (Object root : iterable) {
                // Root menus with frequent updates enabled are skipped entirely.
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
                        // Hidden items are never considered.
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
                        // Labels other than SimpleText, or a null label, give no text id, so the
                        // item cannot match.
                        if (!(primaryLabel instanceof SimpleText)) {
                            primaryLabel = null;
                        }
                        SimpleText simpleText = (SimpleText) primaryLabel;
                        if (simpleText != null) {
                            textId = simpleText.getTextId();
                        }
                        if (textId != null && codes.contains(textId)) {
                            matchingItems.add(item);
                        }
                    }
                    ArrayList toggleButtonConfigs = new ArrayList();
                    Iterator matchIterator = matchingItems.iterator();
                    while (matchIterator.hasNext()) {
                        Object match = matchIterator.next();
                        // Only items that are MenuToggleButtonConfig become candidates. Other item
                        // kinds with a matching label are dropped.
                        if (match instanceof BaseMenuItemConfig.MenuToggleButtonConfig) {
                            toggleButtonConfigs.add(match);
                        }
                    }
                    toggleConfigs.addAll((Collection) CollectionsKt.filterNotNull(toggleButtonConfigs));
                }
            }
        }
        // The first candidate in menu order wins, so any later matches are ignored.
        BaseMenuItemConfig.MenuToggleButtonConfig menuToggleButtonConfig = (BaseMenuItemConfig.MenuToggleButtonConfig) CollectionsKt.firstOrNull(toggleConfigs);
        // With no candidate both flows end up null, but they are then not used, because the method
        // returns the empty list.
        if (menuToggleButtonConfig != null) {
            Layer widgetEnabled = menuToggleButtonConfig.getWidgetEnabled();
            if (widgetEnabled != null) {
                widgetEnabledFlow = ResourceFlowKt.toFlow(widgetEnabled, device);
            } else {
                widgetEnabledFlow = null;
            }
        } else {
            widgetEnabledFlow = null;
        }
        if (menuToggleButtonConfig != null) {
            // A missing indicator layer gives a null indicator flow rather than a call to toFlow.
            Layer indicator = menuToggleButtonConfig.getIndicator();
            if (indicator != null) {
                indicatorFlow = ResourceFlowKt.toFlow(indicator, device);
            } else {
                indicatorFlow = null;
            }
        } else {
            indicatorFlow = null;
        }
        if (menuToggleButtonConfig != null) {
            // The widget's action is created against the given device registry. The single-element
            // list is the whole result.
            return CollectionsKt.listOf(new ClimateControlWidget(viewModelScope, widgetEnabledFlow, indicatorFlow, menuToggleButtonConfig.createWidget(device), null));
        }
        // An empty list means no climate control widget is shown for this config.
        return CollectionsKt.emptyList();
    }
}
