/*
 * Finds the kill switch trigger button in the device's UI configuration and wraps it in a
 * KillSwitchWidget. createWidgets keeps root menus without frequent updates whose label texts
 * include an id from filterIds, then collects their visible menu items whose plain-text label id
 * is in matchIds. In the flattened tree of the first such item it takes the first
 * TriggerButtonConfig whose label id is in targetIds. It returns a one-element list built from
 * that button's runActions for the device, or an empty list if any step finds nothing.
 */
package com.ixtatia.kmp.mbac.widget.status.killswitch;

import app.uiconfig.detail.TriggerButtonConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig.resource.ValueResolver;

import app.bluetooth.session.ServiceRegistry;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import app.widget.model.WidgetFactory;

public final class KillSwitchWidgetFactory implements WidgetFactory {
    public static final KillSwitchWidgetFactory INSTANCE = new KillSwitchWidgetFactory();
    /**
     * filterIds is checked against every text of a root menu's label via ValueResolver.textsOf,
     * while matchIds and targetIds only match the text id of a SimpleText label.
     */
    private static final List filterIds = CollectionsKt.listOf("acu1.0224");
    private static final List matchIds = CollectionsKt.listOf("acu3.0141");
    private static final List targetIds = CollectionsKt.listOf("acu1.0235");

    private KillSwitchWidgetFactory() {
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        List matchIdList = matchIds;
        List filterIdList = filterIds;
        List controlMenus = new ArrayList();
        List rootMenus = uiConfig.getGui().getMenu();
        // Declared before the search so that the button loop can store its first hit; it stays
        // null when no trigger button matches.
        Object killSwitchButton = null;
        // Without a menu list no item is collected, and the call falls through to the empty result
        // at the end.
        if (rootMenus != null) {
            List visibleMenus = new ArrayList();
            for (Object menu : rootMenus) {
                if (!((RootMenuItemConfig) menu).isFrequentUpdateEnabled()) {
                    visibleMenus.add(menu);
                }
            }

            // A menu is kept when any filter id is among the texts of its label.
            List startingMenus = new ArrayList();
            for (Object menu : visibleMenus) {
                RootMenuItemConfig startingMenu = (RootMenuItemConfig) menu;
                // For example, a menu whose label texts include acu1.0224 is kept, while any other
                // menu is skipped.
                if (filterIdList != null) {
                    boolean matches = false;
                    for (Object id : filterIdList) {
                        if (ValueResolver.textsOf(startingMenu.getPrimaryLabel()).contains((String) id)) {
                            matches = true;
                            break;
                        }
                    }

                    if (!matches) {
                        continue;
                    }
                }

                startingMenus.add(menu);
            }

            // Items are collected in menu, layout and option order, which decides the first item
            // used below.
            for (Object menu : startingMenus) {
                for (Object layout : ((RootMenuItemConfig) menu).getChildren()) {
                    List candidateOptions = new ArrayList();
                    for (Object option : ((RootMenuItemConfig.Layout) layout).getChildren()) {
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
                        // An option matches only if its label is a SimpleText whose non-null text
                        // id is in matchIds; a null id or any other label type gives false.
                        if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                            contains = matchIdList.contains(textId);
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
                        // that type below.
                        if (option instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItems.add(option);
                        }
                    }

                    controlMenus.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
                }
            }
        }

        // Only the first matching menu item is searched for the button.
        BaseMenuItemConfig.MenuItemConfig firstControlMenu = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(controlMenus);
        if (firstControlMenu != null) {
            List items = FlattenKt.flatten(firstControlMenu);
            // A null result from flatten is treated like no match and reaches the empty return at
            // the end.
            if (items != null) {
                List triggerButtons = new ArrayList();
                for (Object item : (Iterable) items) {
                    // Unlike the option search above, trigger buttons are not filtered by
                    // isHidden, so a hidden button with the target id is still chosen.
                    if (item instanceof TriggerButtonConfig) {
                        triggerButtons.add(item);
                    }
                }

                for (Object button : triggerButtons) {
                    TextResourceBase label = ((TriggerButtonConfig) button).getPrimaryLabel();
                    SimpleText simpleText;
                    if (label instanceof SimpleText) {
                        simpleText = (SimpleText) label;
                    } else {
                        simpleText = null;
                    }

                    // A label that is not a SimpleText passes null here, which is not in
                    // targetIds, so that button is skipped.
                    if (CollectionsKt.contains((Iterable) targetIds, simpleText != null ? simpleText.getTextId() : null)) {
                        killSwitchButton = button;
                        break;
                    }
                }

                TriggerButtonConfig killSwitch = (TriggerButtonConfig) killSwitchButton;
                if (killSwitch == null) {
                    return CollectionsKt.emptyList();
                }

                // runActions is called once, while the widget list is being built, and its result
                // is handed to the widget together with the view model scope.
                return CollectionsKt.listOf(new KillSwitchWidget(viewModelScope, killSwitch.runActions(device)));
            }
        }

        return CollectionsKt.emptyList();
    }
}
