/*
 * Builds the gas status widget from the device's UI configuration by walking its menu tree down to
 * two toggle buttons. createWidgets first gathers every visible menu item whose plain-text label
 * id is in primaryIds, taken from root menus without frequent updates, and searches only the first
 * such item further. In that item's flattened tree it looks for the first visible toggle whose
 * label id is in secondaryIds and the first whose label id is in tertiaryIds. When all three
 * lookups succeed it returns one GasStatusViewModel wired to both toggles, and otherwise it
 * returns an empty list.
 */
package com.ixtatia.kmp.mbac.widget.status.gas;

import app.uiconfig.detail.ToggleButtonConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;

import app.bluetooth.session.ServiceRegistry;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.functions.Function2;

import app.widget.model.WidgetFactory;

public final class GasWidgetFactory implements WidgetFactory {
    /**
     * The single shared instance; the private constructor keeps it the only one, and the factory
     * keeps no state between calls beyond these static id lists.
     */
    public static final GasWidgetFactory INSTANCE = new GasWidgetFactory();
    /**
     * Label text ids are compared by exact string equality, and only against SimpleText labels; a
     * label of any other TextResourceBase type never matches any of these three lists.
     */
    private static final List primaryIds = CollectionsKt.listOf("acu3.0023");
    private static final List secondaryIds = CollectionsKt.listOf("acu1.0006");
    private static final List tertiaryIds = CollectionsKt.listOf("acu4.0132");

    private GasWidgetFactory() {
    }

    /**
     * Returns either an empty list or a list of exactly one view model, and each stage stops at
     * its first match, so later menus or later tiles with the same id are ignored.
     */
    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        List primaryIdList = primaryIds;
        List controlMenus = new ArrayList();
        List rootMenus = uiConfig.getGui().getMenu();
        // A config with no menu list leaves controlMenus empty, which ends the call with an empty
        // list below.
        if (rootMenus != null) {
            List visibleMenus = new ArrayList();
            for (Object menu : rootMenus) {
                // Root menus that have frequent updates enabled are skipped entirely, so an item
                // placed only under such a menu is never found.
                if (!((RootMenuItemConfig) menu).isFrequentUpdateEnabled()) {
                    visibleMenus.add(menu);
                }
            }

            // The menus are copied without further filtering, so every menu that is not
            // frequent-update is searched.
            List startingMenus = new ArrayList();
            for (Object menu : visibleMenus) {
                startingMenus.add(menu);
            }

            for (Object menu : startingMenus) {
                // Items are collected in menu order, then layout order, then option order, and
                // that order decides which item counts as first below.
                for (Object layout : ((RootMenuItemConfig) menu).getChildren()) {
                    List candidateOptions = new ArrayList();
                    for (Object option : ((RootMenuItemConfig.Layout) layout).getChildren()) {
                        // Hidden options are dropped before the label test.
                        if (!((BaseMenuItemConfig) option).isHidden()) {
                            candidateOptions.add(option);
                        }
                    }

                    List matchingOptions = new ArrayList();
                    for (Object option : candidateOptions) {
                        TextResourceBase label = ((BaseMenuItemConfig) option).getPrimaryLabel();
                        SimpleText simpleText;
                        if (label instanceof SimpleText) {
                            simpleText = (SimpleText) label;
                        } else {
                            simpleText = null;
                        }

                        String textId;
                        boolean contains;
                        // An option matches only if its primary label is a SimpleText with a
                        // non-null text id found in primaryIds; for example, a SimpleText with id
                        // acu3.0023 matches, while a null id or a label of another type gives
                        // false.
                        if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                            contains = primaryIdList.contains(textId);
                        } else {
                            contains = false;
                        }

                        if (contains) {
                            matchingOptions.add(option);
                        }
                    }

                    List menuItems = new ArrayList();
                    for (Object option : matchingOptions) {
                        // Only MenuItemConfig options are kept, because the first entry is cast to
                        // that type below; other option types with a matching label are dropped.
                        if (option instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItems.add(option);
                        }
                    }

                    controlMenus.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
                }
            }
        }

        // Only the first matching menu item is used, and when the search found none the widget is
        // not offered at all.
        BaseMenuItemConfig.MenuItemConfig firstControlMenu = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(controlMenus);
        if (firstControlMenu == null) {
            return CollectionsKt.emptyList();
        }

        List toggleTiles = new ArrayList();
        // Of the item's flattened entries, only ToggleButtonConfig ones are considered, and hidden
        // ones are removed before either tile is picked.
        for (Object item : (Iterable) FlattenKt.flatten(firstControlMenu)) {
            if (item instanceof ToggleButtonConfig) {
                toggleTiles.add(item);
            }
        }

        List allTiles = new ArrayList();
        for (Object tile : toggleTiles) {
            if (!((ToggleButtonConfig) tile).isHidden()) {
                allTiles.add(tile);
            }
        }

        ToggleButtonConfig gasTile = null;
        for (Object tile : allTiles) {
            TextResourceBase label = ((ToggleButtonConfig) tile).getPrimaryLabel();
            SimpleText simpleText;
            if (label instanceof SimpleText) {
                simpleText = (SimpleText) label;
            } else {
                simpleText = null;
            }

            // CollectionsKt.contains receives null when the label is not a SimpleText, and since
            // secondaryIds holds no null, such a tile never matches.
            if (CollectionsKt.contains((Iterable) secondaryIds, simpleText != null ? simpleText.getTextId() : null)) {
                gasTile = (ToggleButtonConfig) tile;
                break;
            }
        }

        if (gasTile == null) {
            return CollectionsKt.emptyList();
        }

        ToggleButtonConfig secondTile = null;
        // This search runs separately over the same visible tiles, so the two tiles are found
        // whatever their relative order.
        for (Object tile : allTiles) {
            TextResourceBase label = ((ToggleButtonConfig) tile).getPrimaryLabel();
            SimpleText simpleText;
            if (label instanceof SimpleText) {
                simpleText = (SimpleText) label;
            } else {
                simpleText = null;
            }

            if (CollectionsKt.contains((Iterable) tertiaryIds, simpleText != null ? simpleText.getTextId() : null)) {
                secondTile = (ToggleButtonConfig) tile;
                break;
            }
        }

        // Both tiles are required, so with either one missing the result is empty rather than a
        // half-wired view model.
        if (secondTile == null) {
            return CollectionsKt.emptyList();
        }

        // Each tile's widget function and indicator flow are built for the given device, while an
        // action flow is made only when the tile defines an action; otherwise null is passed in
        // its place.
        Function2 gasWidget = gasTile.createWidget(device);
        Flow gasIndicatorFlow = ResourceFlowKt.toFlow(gasTile.getIndicator(), device);
        Layer gasAction = gasTile.getAction();
        Flow gasActionFlow = gasAction != null ? ResourceFlowKt.toFlow(gasAction, device) : null;
        Function2 secondWidget = secondTile.createWidget(device);
        Flow secondIndicatorFlow = ResourceFlowKt.toFlow(secondTile.getIndicator(), device);
        Layer secondAction = secondTile.getAction();
        Flow secondActionFlow = secondAction != null ? ResourceFlowKt.toFlow(secondAction, device) : null;

        // The eighth argument, the initial state, is left null.
        return CollectionsKt.listOf(new GasStatusViewModel(gasWidget, secondWidget, viewModelScope, gasIndicatorFlow, gasActionFlow, secondIndicatorFlow, secondActionFlow, null));
    }
}
