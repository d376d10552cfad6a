/*
 * Searches the UI config's menu for an entry labelled with a supported code and turns it into at
 * most one SunroofWidget. createWidgets walks the roots without frequent update, their layouts and
 * the visible children, keeping MenuItemConfig children whose SimpleText label id is in
 * supportedCodes. The first match goes to buildSunroofState, which flattens it and builds the
 * widget from its first TriggerTwoWayConfig. Any stage that finds nothing yields an empty list.
 */
package com.ixtatia.kmp.mbac.widget.living.sunroof;

import app.uiconfig.detail.TriggerTwoWayConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.bluetooth.session.ServiceRegistry;

import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import app.widget.model.WidgetFactory;
import com.rickclephas.kmm.viewmodel.ViewModelScope;

/**
 * The widget provider for the sunroof widget
 */
public final class SunroofWarningProvider implements WidgetFactory {
    public static final SunroofWarningProvider INSTANCE = new SunroofWarningProvider();
    /**
     * Label text ids that mark the sunroof entry; a child matches only when its primary label is a
     * SimpleText whose text id is in this list.
     */
    private static final List<String> supportedCodes = CollectionsKt.listOf("acu3.0234");

    private SunroofWarningProvider() {
    }

    /**
     * Returns null when the flattened subtree holds no TriggerTwoWayConfig; otherwise builds the
     * widget from the first one in flatten order.
     */
    private final SunroofWidget buildSunroofState(final BaseMenuItemConfig.MenuItemConfig menuItemConfig, final ServiceRegistry serviceRegistry, final ViewModelScope viewModelScope) {
        final Iterable flatten = (Iterable) FlattenKt.flatten(menuItemConfig);
        final List<TriggerTwoWayConfig> collection = new ArrayList<>();
        for (final Object next : flatten) {
            if (next instanceof TriggerTwoWayConfig) {
                collection.add((TriggerTwoWayConfig) next);
            }
        }
        final TriggerTwoWayConfig triggerTwoWayConfig = (TriggerTwoWayConfig) CollectionsKt.firstOrNull(collection);
        if (triggerTwoWayConfig == null) {
            return null;
        }
        // The up and down actions both come from the same trigger, each given the caller's
        // registry; the widget also receives the caller's scope.
        return new SunroofWidget(triggerTwoWayConfig.runUpActions(serviceRegistry), triggerTwoWayConfig.runDownActions(serviceRegistry), viewModelScope);
    }

    @Override
    public List createWidgets(final UiConfig uiConfig, final ServiceRegistry device, final ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");

        // Despite its name, extractedAvailableCodes collects matching MenuItemConfig objects from
        // every root and layout; only its first element is used later.
        final List availableCodes = supportedCodes;
        final List<Object> extractedAvailableCodes = new ArrayList<>();
        final List rootItems = uiConfig.getGui().getMenu();
        // A config with no menu yields no candidates and falls through to the empty result.
        if (rootItems != null) {
            final List<RootMenuItemConfig> filteredRoots = new ArrayList<>();
            for (final Object item : (Iterable) rootItems) {
                // Roots with frequent update enabled are skipped entirely.
                if (!((RootMenuItemConfig) item).isFrequentUpdateEnabled()) {
                    filteredRoots.add((RootMenuItemConfig) item);
                }
            }
            // This pass copies filteredRoots unchanged, so roots has the same content and order.
            final List<RootMenuItemConfig> roots = new ArrayList<>();
            for (final RootMenuItemConfig rootMenuItemConfig : filteredRoots) {
                roots.add(rootMenuItemConfig);
            }
            for (final RootMenuItemConfig rootMenuItemConfig : roots) {
                for (final RootMenuItemConfig.Layout layout : (List<RootMenuItemConfig.Layout>) rootMenuItemConfig.getChildren()) {
                    final List<BaseMenuItemConfig> filteredChildren = new ArrayList<>();
                    for (final Object child : (Iterable) layout.getChildren()) {
                        // Hidden children are dropped before label matching, so a hidden entry is
                        // never chosen.
                        if (!((BaseMenuItemConfig) child).isHidden()) {
                            filteredChildren.add((BaseMenuItemConfig) child);
                        }
                    }
                    // Keep children whose label id is one of the supported codes
                    final List<BaseMenuItemConfig> matchingChildren = new ArrayList<>();
                    for (final BaseMenuItemConfig baseMenuItemConfig : filteredChildren) {
                        final TextResourceBase primaryLabel = baseMenuItemConfig.getPrimaryLabel();
                        SimpleText simpleText;
                        if (primaryLabel instanceof SimpleText) {
                            simpleText = (SimpleText) primaryLabel;
                        } else {
                            simpleText = null;
                        }
                        // A label of any other TextResourceBase kind, a null label, or a
                        // SimpleText with a null text id leaves this false, so the child does not
                        // match.
                        boolean b = false;
                        if (simpleText != null) {
                            final String key = simpleText.getTextId();
                            if (key != null) {
                                b = availableCodes.contains(key);
                            }
                        }
                        if (b) {
                            matchingChildren.add(baseMenuItemConfig);
                        }
                    }
                    final Collection<Object> menuItems = new ArrayList<>();
                    for (final Object child : matchingChildren) {
                        // Only MenuItemConfig children qualify; other BaseMenuItemConfig kinds
                        // with a matching label are dropped here.
                        if (child instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItems.add(child);
                        }
                    }
                    // Matches are appended in root, layout and child order, so the first element
                    // taken below is the earliest match in the menu.
                    extractedAvailableCodes.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
                }
            }
        }

        final BaseMenuItemConfig.MenuItemConfig menuItemConfig = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(extractedAvailableCodes);
        if (menuItemConfig == null) {
            return CollectionsKt.emptyList();
        }

        // A match without a two-way trigger also ends in an empty list rather than a partial
        // widget.
        final SunroofWidget sunroofWidget = buildSunroofState(menuItemConfig, device, viewModelScope);
        if (sunroofWidget == null) {
            return CollectionsKt.emptyList();
        }

        return CollectionsKt.listOf(sunroofWidget);
    }
}
