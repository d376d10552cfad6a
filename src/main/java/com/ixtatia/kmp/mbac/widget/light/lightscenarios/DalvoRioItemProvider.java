/*
 * Finds the menu item that holds light scenarios, then turns each scenario code that matches a
 * radio button in that item's first radio button group into a DalvoRioWidget. The search filters
 * roots and layout items, matches primary label text ids against BASE_CODE, and keeps the first
 * matching MenuItemConfig. That item is flattened to find the radio group and an optional
 * ScenarioSettingsConfig. Widgets come out grouped by DalvoRio declaration order, and inside each
 * group by the order of getCodes. Any missing step returns an empty list instead of failing.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios;

import app.uiconfig.detail.ConfigTreeKt;
import app.uiconfig.detail.RadioButtonConfig;
import app.uiconfig.detail.RadioButtonGroupConfig;
import app.uiconfig.detail.ScenarioButtonConfig;
import app.uiconfig.detail.ScenarioSettingsConfig;

import app.device.flows.DeviceFlowCombinerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;

import app.bluetooth.session.ServiceRegistry;

import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.functions.Function1;

import app.widget.model.WidgetFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one DalvoRioWidget per scenario code that matches a radio button in the configured
 * scenario group. The object is a stateless singleton.
 */
public final class DalvoRioItemProvider implements WidgetFactory {
    /**
     * Shared stateless instance; LightSectionProvider calls createWidgets through it.
     */
    public static final DalvoRioItemProvider INSTANCE = new DalvoRioItemProvider();
    /**
     * Text id that a menu item's primary label must carry for that item to be chosen as the
     * scenario container.
     */
    private static final String BASE_CODE = "acu1.0031";

    private DalvoRioItemProvider() {
    }

    /**
     * The result is either empty or holds only DalvoRioWidget instances, so ScenarioItemComparator
     * can cast its elements.
     */
    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // A one-element list, so the contains check below is equivalent to an equality test
        // against BASE_CODE.
        List scenarioCodes = CollectionsKt.listOf(BASE_CODE);
        List scenarioConfigItems = new ArrayList<>();
        List rootItems = uiConfig.getMenu().getRootItems();
        // A null root list skips the search entirely, so scenarioConfigItems stays empty and the
        // method ends with an empty list.
        if (rootItems != null) {
            ArrayList activeRoots = new ArrayList<>();
            for (Object item : (Iterable) rootItems) {
                // Roots with frequent updates enabled are excluded from the search.
                if (!((RootMenuItemConfig) item).isFrequentUpdateEnabled()) {
                    activeRoots.add(item);
                }
            }
            // Copies the filtered roots into a second list in the same order before walking their
            // layouts.
            ArrayList roots = new ArrayList<>();
            Iterator rootIterator = activeRoots.iterator();
            while (rootIterator.hasNext()) {
                roots.add(rootIterator.next());
            }
            Iterator layoutRootIterator = roots.iterator();
            while (layoutRootIterator.hasNext()) {
                for (RootMenuItemConfig.Layout layout : (List<RootMenuItemConfig.Layout>) ((RootMenuItemConfig) layoutRootIterator.next()).getLayouts()) {
                    ArrayList hiddenItems = new ArrayList<>();
                    // Despite its name, hiddenItems collects the items that are not hidden, and
                    // only those are matched against the code.
                    for (Object item : (Iterable) layout.getItems()) {
                        if (!((BaseMenuItemConfig) item).isHidden()) {
                            hiddenItems.add(item);
                        }
                    }
                    ArrayList matchingItems = new ArrayList<>();
                    Iterator itemIterator = hiddenItems.iterator();
                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        TextResourceBase label = ((BaseMenuItemConfig) item).getPrimaryLabel();
                        SimpleText simpleText;
                        // Only SimpleText labels carry a text id here; any other label type, or a
                        // null text id, counts as no match.
                        if (label instanceof SimpleText) {
                            simpleText = (SimpleText) label;
                        } else {
                            simpleText = null;
                        }
                        String textId;
                        boolean contains;
                        if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                            contains = scenarioCodes.contains(textId);
                        } else {
                            contains = false;
                        }
                        if (contains) {
                            matchingItems.add(item);
                        }
                    }
                    Collection menuItems = new ArrayList<>();
                    for (Object item : matchingItems) {
                        // Only matches that are MenuItemConfig are kept, because those are what
                        // flatten accepts below.
                        if (item instanceof BaseMenuItemConfig.MenuItemConfig) {
                            menuItems.add(item);
                        }
                    }
                    scenarioConfigItems.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
                }
            }
        }
        // Layouts are searched in root order and then layout order, so the first matching item
        // found wins and later matches are ignored.
        BaseMenuItemConfig.MenuItemConfig scenarioConfig = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(scenarioConfigItems);
        if (scenarioConfig != null) {
            // The flattened list is searched for the radio group; the settings search below
            // flattens scenarioConfig again.
            List flatConfig = FlattenKt.flatten(scenarioConfig);
            if (flatConfig != null) {
                ArrayList groups = new ArrayList<>();
                for (Object item : (Iterable) flatConfig) {
                    if (item instanceof RadioButtonGroupConfig) {
                        groups.add(item);
                    }
                }
                // Only the first radio group is used; its children are the buttons that scenario
                // codes are matched against.
                RadioButtonGroupConfig group = (RadioButtonGroupConfig) CollectionsKt.firstOrNull(groups);
                if (group != null) {
                    ArrayList settingsConfigs = new ArrayList<>();
                    for (Object item : (Iterable) FlattenKt.flatten(scenarioConfig)) {
                        if (item instanceof ScenarioSettingsConfig) {
                            settingsConfigs.add(item);
                        }
                    }
                    // May be null; the scenario button lookup is then skipped and every widget
                    // gets a null scenario index.
                    ScenarioSettingsConfig scenarioSettings = (ScenarioSettingsConfig) CollectionsKt.firstOrNull(settingsConfigs);
                    ArrayList widgets = new ArrayList<>();
                    // With no matching radio button for any code, the loop produces nothing and an
                    // empty list is returned, not the emptyList below.
                    for (DalvoRio scenario : (Iterable<DalvoRio>) DalvoRio.getEntries()) {
                        Collection scenarioWidgets = new ArrayList<>();
                        // Each code is looked up on its own, so a scenario with two matching
                        // buttons, such as AllLightsOn with both codes present, yields two
                        // widgets.
                        for (String code : (Iterable<String>) INSTANCE.getCodes(scenario)) {
                            // first radio button whose label text id matches the code
                            Iterator childIterator = ((Iterable) group.getChildren()).iterator();
                            Object child;
                            SimpleText childText;
                            // Scans the children linearly. Every child is cast to
                            // RadioButtonConfig, so the group's children must all be radio buttons
                            // or a ClassCastException is thrown.
                            do {
                                if (!childIterator.hasNext()) {
                                    child = null;
                                    break;
                                }
                                child = childIterator.next();
                                TextResourceBase label = ((RadioButtonConfig) child).getPrimaryLabel();
                                if (label instanceof SimpleText) {
                                    childText = (SimpleText) label;
                                } else {
                                    childText = null;
                                }
                            } while (!Intrinsics.areEqual(childText != null ? childText.getTextId() : null, code));
                            // Null here means no child label matched the code, and that code adds
                            // no widget.
                            RadioButtonConfig selector = (RadioButtonConfig) child;
                            DalvoRioWidget widget;
                            if (selector == null) {
                                widget = null;
                            } else {
                                List saveSettings;
                                List flatSettings;
                                ScenarioButtonConfig scenarioButton;
                                // Each link in the chain can be null: missing settings, missing
                                // save settings, or a null flatten result all leave scenarioButton
                                // null.
                                if (scenarioSettings != null && (saveSettings = scenarioSettings.getSaveSettings()) != null && (flatSettings = ConfigTreeKt.flatten(saveSettings)) != null) {
                                    ArrayList buttons = new ArrayList<>();
                                    for (Object item : (Iterable) flatSettings) {
                                        if (item instanceof ScenarioButtonConfig) {
                                            buttons.add(item);
                                        }
                                    }
                                    Iterator buttonIterator = buttons.iterator();
                                    Object button;
                                    SimpleText buttonText;
                                    // Same first-match scan as for the radio children, applied to
                                    // the ScenarioButtonConfig entries of the flattened save
                                    // settings.
                                    do {
                                        if (!buttonIterator.hasNext()) {
                                            button = null;
                                            break;
                                        }
                                        button = buttonIterator.next();
                                        TextResourceBase label = ((ScenarioButtonConfig) button).getPrimaryLabel();
                                        if (label instanceof SimpleText) {
                                            buttonText = (SimpleText) label;
                                        } else {
                                            buttonText = null;
                                        }
                                    } while (!Intrinsics.areEqual(buttonText != null ? buttonText.getTextId() : null, code));
                                    scenarioButton = (ScenarioButtonConfig) button;
                                } else {
                                    scenarioButton = null;
                                }
                                // The widget's text comes from the matched radio button, not from
                                // DalvoRio.getLabel.
                                Flow textFlow = ResourceFlowKt.toFlow(selector.getText(), device);
                                // The state flow is built from the group and selector pair
                                // together, so the selection state is taken from the group as well
                                // as the button.
                                Flow stateFlow = DeviceFlowCombinerKt.combine(TuplesKt.to(group, selector), device);
                                // Index that LightSectionProvider later sorts scenario widgets by.
                                int evalIndex = selector.getEvalIndex();
                                Function1 action = selector.createActionHandler(device);
                                // The scenario number from the matching save button, or null when
                                // no settings or no matching button exist.
                                Integer scenarioIndex = scenarioButton != null ? scenarioButton.getScenario() : null;
                                // The fifth constructor argument is always null at this call site.
                                widget = new DalvoRioWidget(viewModelScope, action, textFlow, stateFlow, null, evalIndex, scenarioIndex, scenario);
                            }
                            if (widget != null) {
                                scenarioWidgets.add(widget);
                            }
                        }
                        // Appends this scenario's widgets after those of earlier scenarios, which
                        // keeps the grouping by declaration order.
                        CollectionsKt.addAll(widgets, scenarioWidgets);
                    }
                    return widgets;
                }
            }
        }
        // Reached when no container item, flattened config or radio group is found.
        return CollectionsKt.emptyList();
    }

    /**
     * Maps each scenario to the radio button text ids it may appear under; the order within each
     * list fixes the widget order for that scenario. Comfort lists three ids, so it can produce up
     * to three widgets.
     */
    private final List getCodes(DalvoRio scenario) {
        switch (scenario) {
            case AllLightsOn:
                return CollectionsKt.listOf("acu3.0013", "acu5.0135");
            case AllLightsOff:
                return CollectionsKt.listOf("acu1.0239", "acu5.0134");
            case Balance:
                return CollectionsKt.listOf("acu1.0017", "acu1.0117");
            case Bathroom:
                return CollectionsKt.listOf("acu5.0032");
            case Comfort:
                return CollectionsKt.listOf("acu1.0209", "acu1.0014", "acu1.0116");
            case Driver:
                return CollectionsKt.listOf("acu1.0021");
            case Dynamic:
                return CollectionsKt.listOf("acu1.0013", "acu1.0115");
            case ExteriorLighting:
                return CollectionsKt.listOf("acu1.0118", "acu1.0205");
            case Kitchen:
                return CollectionsKt.listOf("acu5.0030");
            case Night:
                return CollectionsKt.listOf("acu1.0039", "acu5.0026");
            case Reading:
                return CollectionsKt.listOf("acu5.0031");
            case Sleeping:
                return CollectionsKt.listOf("acu5.0027");
            case Surround:
                return CollectionsKt.listOf("acu3.0284");
            case User1:
                return CollectionsKt.listOf("acu3.0200", "acu5.0028");
            case User2:
                return CollectionsKt.listOf("acu5.0029");
            // Reachable only if DalvoRio gains a constant that has no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
