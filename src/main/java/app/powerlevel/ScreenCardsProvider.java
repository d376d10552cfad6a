/*
 * Builds at most one warm-water widget of power-level cards from a device's UI configuration.
 * createWidgets searches every root menu without frequent updates, and each layout in it, for a
 * visible menu item whose SimpleText label id is a primary code. If such an item exists, its
 * flattened visible nodes go to buildCards with the allowed codes. Only when none exists does
 * findDefaultCards repeat the search with the secondary codes, after which buildCards uses the
 * tertiary codes. buildCards picks one radio-button group and turns its buttons into
 * PowerLevelViewModel cards, resolving each level through codesFor or a numeric pattern variable.
 */
package app.powerlevel;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.DeviceFlowCombinerKt;
import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;
import app.uiconfig.detail.ConfigNode;
import app.uiconfig.detail.RadioButtonConfig;
import app.uiconfig.detail.RadioButtonGroupConfig;
import app.uiconfig.resource.PatternText;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;
import app.widget.model.WidgetFactory;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import com.rickclephas.kmm.viewmodel.ViewModelScope;
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state apart from constant code lists, so the single INSTANCE serves every call.
 */
public final class ScreenCardsProvider implements WidgetFactory {
	public static final ScreenCardsProvider INSTANCE = new ScreenCardsProvider();
	/**
	 * Each list is matched against the text id of a SimpleText label or title; labels and titles
	 * of other kinds never match.
	 */
	private static final List primaryCodes = CollectionsKt.listOf("acu1.0056");
	private static final List secondaryCodes = CollectionsKt.listOf("acu1.0229");
	private static final List tertiaryCodes = CollectionsKt.listOf("acu1.0262");
	/**
	 * This list also contains the single tertiary code, so a group titled with that code is
	 * accepted on both the primary and the fallback path.
	 */
	private static final List allowedCodes = CollectionsKt.listOf(new String[]{"acu1.0224", "acu1.0262", "acu4.0121"});

	private ScreenCardsProvider() {
	}

	// Non-hidden nodes below the first menu item whose label matches the secondary codes.
	private final List findDefaultCards(UiConfig uiConfigModel) {
		// Walks the same menu tree as createWidgets but checks labels against the secondary codes.
		// Matches from every layout are gathered, and only the first one is used.
		List defaultControlCodes = secondaryCodes;
		List result = new ArrayList<>();

		List rootMenus = uiConfigModel.getRootMenu().getChildren();
		if (rootMenus != null) {
			ArrayList filteredMenus = new ArrayList<>();
			for (Object menu : rootMenus) {
				// Root menus with frequent updates enabled are skipped entirely, together with all
				// their layouts.
				if (!((RootMenuItemConfig) menu).isFrequentUpdateEnabled()) {
					filteredMenus.add(menu);
				}
			}

			ArrayList menus = new ArrayList<>();
			Iterator menuIterator = filteredMenus.iterator();
			while (menuIterator.hasNext()) {
				menus.add(menuIterator.next());
			}

			Iterator rootIterator = menus.iterator();
			while (rootIterator.hasNext()) {
				RootMenuItemConfig menuRoot = (RootMenuItemConfig) rootIterator.next();
				for (RootMenuItemConfig.Layout screen : (List<RootMenuItemConfig.Layout>) menuRoot.getChildren()) {
					ArrayList items = new ArrayList<>();
					for (Object item : (Iterable) screen.getChildren()) {
						if (!((BaseMenuItemConfig) item).isHidden()) {
							items.add(item);
						}
					}

					ArrayList matchingItems = new ArrayList<>();
					for (Object item : items) {
						TextResourceBase label = ((BaseMenuItemConfig) item).getPrimaryLabel();
						SimpleText simpleLabel = label instanceof SimpleText ? (SimpleText) label : null;
						String textId;
						boolean contains;
						// Only a SimpleText label with a non-null text id can match; pattern
						// labels, other resources and null labels are dropped.
						if (simpleLabel != null && (textId = simpleLabel.getTextId()) != null) {
							contains = defaultControlCodes.contains(textId);
						} else {
							contains = false;
						}
						if (contains) {
							matchingItems.add(item);
						}
					}

					Collection menuItems = new ArrayList<>();
					for (Object item : matchingItems) {
						// Matching items of other BaseMenuItemConfig kinds are discarded, so the
						// cast to MenuItemConfig below holds.
						if (item instanceof BaseMenuItemConfig.MenuItemConfig) {
							menuItems.add(item);
						}
					}
					result.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
				}
			}
		}

		// Root menus, then layouts, then items in their list order decide which match wins. With
		// no match the method returns null, and createWidgets then returns an empty list.
		BaseMenuItemConfig.MenuItemConfig firstItem = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(result);
		if (firstItem == null) {
			return null;
		}

		ArrayList nodes = new ArrayList<>();
		// Hidden nodes are removed from the flattened subtree here. buildCards still sees hidden
		// buttons inside a kept group, because it reads the group's children directly.
		for (Object node : (Iterable) FlattenKt.flatten(firstItem)) {
			if (!((ConfigNode) node).isHidden()) {
				nodes.add(node);
			}
		}
		return nodes;
	}

	// One view model per radio button of the first group whose title is one of the given codes.
	private final List buildCards(List screenTree, ServiceRegistry device, ViewModelScope scope, List codes) {
		ArrayList groups = new ArrayList<>();
		for (Object node : screenTree) {
			if (node instanceof RadioButtonGroupConfig) {
				groups.add(node);
			}
		}

		// Stops at the first group whose title is a SimpleText with an id in codes. Any other
		// title yields null, which no code list contains. match ends up null when the iterator
		// runs out.
		Iterator groupIterator = groups.iterator();
		Object match;
		SimpleText simpleTitle;
		do {
			if (!groupIterator.hasNext()) {
				match = null;
				break;
			}
			match = groupIterator.next();
			TextResourceBase title = ((RadioButtonGroupConfig) match).getTitle();
			simpleTitle = title instanceof SimpleText ? (SimpleText) title : null;
		} while (!CollectionsKt.contains(codes, simpleTitle != null ? simpleTitle.getTextId() : null));

		RadioButtonGroupConfig group = (RadioButtonGroupConfig) match;
		// Null here means no group matched, and createWidgets turns it into an empty widget list.
		if (group == null) {
			return null;
		}

		ArrayList cards = new ArrayList<>();
		for (RadioButtonConfig button : (Iterable<RadioButtonConfig>) group.getChildren()) {
			TextResourceBase label = button.getPrimaryLabel();
			PowerLevelViewModel card;
			// The labeled block gives each button one exit: every failed lookup breaks out with
			// card null, and the button is skipped.
			resolve: {
				PowerLevelViewModel.PowerLevel level;
				// For a SimpleText label, the levels are scanned in the order levels.all() returns
				// them, and the first level whose codesFor list holds the label id wins; for
				// example, the id acu4.0130 resolves to EcoLevel. Levels other than Off, Eco and
				// Hot get an empty list and can never match by text.
				if (label instanceof SimpleText) {
					Iterator levelIterator = ((Iterable) PowerLevelViewModel.PowerLevel.levels.all()).iterator();
					Object candidate;
					do {
						if (!levelIterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = levelIterator.next();
					} while (!INSTANCE.codesFor((PowerLevelViewModel.PowerLevel) candidate).contains(((SimpleText) button.getPrimaryLabel()).getTextId()));

					level = (PowerLevelViewModel.PowerLevel) candidate;
					if (level == null) {
						card = null;
						break resolve;
					}
				} else {
					if (!(label instanceof PatternText)) {
						card = null;
						break resolve;
					}

					TextResourceBase patternLabel = button.getPrimaryLabel();
					PatternText patternText = patternLabel instanceof PatternText ? (PatternText) patternLabel : null;
					if (patternText == null) {
						card = null;
						break resolve;
					}

					List variables = patternText.getVariables();
					if (variables == null) {
						card = null;
						break resolve;
					}

					// For a pattern label only Assign variables count, and only the first one is
					// examined. If its value is not a NumberValue, the mapped list starts with
					// null and the button is skipped, even when a later Assign is numeric.
					ArrayList assigns = new ArrayList<>();
					for (Object variable : variables) {
						if (variable instanceof PatternText.Variable.Assign) {
							assigns.add(variable);
						}
					}

					ArrayList numberValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assigns, 10));
					Iterator assignIterator = assigns.iterator();
					while (assignIterator.hasNext()) {
						PatternText.Variable.Assign.AssignValue value = ((PatternText.Variable.Assign) assignIterator.next()).getAssign();
						numberValues.add(value instanceof PatternText.Variable.Assign.AssignValue.NumberValue ? (PatternText.Variable.Assign.AssignValue.NumberValue) value : null);
					}

					PatternText.Variable.Assign.AssignValue.NumberValue numberValue = (PatternText.Variable.Assign.AssignValue.NumberValue) CollectionsKt.firstOrNull(numberValues);
					if (numberValue == null) {
						card = null;
						break resolve;
					}

					// The number is narrowed to int and written in decimal, so a value of 3 builds
					// Level("3").
					String levelValue = Integer.valueOf((int) numberValue.getValue()).toString();
					if (levelValue == null) {
						card = null;
						break resolve;
					}
					level = new PowerLevelViewModel.PowerLevel.Level(levelValue);
				}

				// Both kinds of label arrive here with a level. The card binds the button's action
				// handler, its selector as a flow, and the conditions combined for the group and
				// button pair, all resolved against the same device registry and tied to the given
				// scope.
				Function1 widget = button.createActionHandler(device);
				Flow selectorFlow = ResourceFlowKt.toFlow(button.getSelector(), device);
				Flow conditionsFlow = DeviceFlowCombinerKt.combineConditions(TuplesKt.to(group, button), device);
				card = new PowerLevelViewModel(level, selectorFlow, scope, widget, conditionsFlow, null);
			}

			if (card != null) {
				cards.add(card);
			}
		}
		return cards;
	}

	// Text ids that identify the given power level.
	private final List codesFor(PowerLevelViewModel.PowerLevel level) {
		// Levels are compared by equality with the Off, Eco and Hot singletons, and Off is the
		// only one with two codes.
		if (Intrinsics.areEqual(level, PowerLevelViewModel.PowerLevel.OffLevel.INSTANCE)) {
			return CollectionsKt.listOf(new String[]{"acu1.0236", "acu1.0306"});
		} else if (Intrinsics.areEqual(level, PowerLevelViewModel.PowerLevel.EcoLevel.INSTANCE)) {
			return CollectionsKt.listOf("acu4.0130");
		} else {
			return Intrinsics.areEqual(level, PowerLevelViewModel.PowerLevel.HotLevel.INSTANCE) ? CollectionsKt.listOf("acu4.0131") : CollectionsKt.emptyList();
		}
	}

	@Override
	public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
		// Same tree walk as findDefaultCards, but with the primary codes. visibleNodes stays null
		// unless a matching item is found and flatten returns a list.
		List primaryCodes = ScreenCardsProvider.primaryCodes;
		List result = new ArrayList<>();
		ArrayList visibleNodes = null;

		List rootMenus = uiConfig.getRootMenu().getChildren();
		if (rootMenus != null) {
			ArrayList filteredMenus = new ArrayList<>();
			for (Object menu : rootMenus) {
				if (!((RootMenuItemConfig) menu).isFrequentUpdateEnabled()) {
					filteredMenus.add(menu);
				}
			}

			ArrayList menus = new ArrayList<>();
			Iterator menuIterator = filteredMenus.iterator();
			while (menuIterator.hasNext()) {
				menus.add(menuIterator.next());
			}

			Iterator rootIterator = menus.iterator();
			while (rootIterator.hasNext()) {
				RootMenuItemConfig menuRoot = (RootMenuItemConfig) rootIterator.next();
				for (RootMenuItemConfig.Layout screen : (List<RootMenuItemConfig.Layout>) menuRoot.getChildren()) {
					ArrayList items = new ArrayList<>();
					for (Object item : (Iterable) screen.getChildren()) {
						if (!((BaseMenuItemConfig) item).isHidden()) {
							items.add(item);
						}
					}

					ArrayList matchingItems = new ArrayList<>();
					for (Object item : items) {
						TextResourceBase label = ((BaseMenuItemConfig) item).getPrimaryLabel();
						SimpleText simpleLabel = label instanceof SimpleText ? (SimpleText) label : null;
						String textId;
						boolean contains;
						if (simpleLabel != null && (textId = simpleLabel.getTextId()) != null) {
							contains = primaryCodes.contains(textId);
						} else {
							contains = false;
						}
						if (contains) {
							matchingItems.add(item);
						}
					}

					Collection menuItems = new ArrayList<>();
					for (Object item : matchingItems) {
						if (item instanceof BaseMenuItemConfig.MenuItemConfig) {
							menuItems.add(item);
						}
					}
					result.addAll((Collection) CollectionsKt.filterNotNull(menuItems));
				}
			}
		}

		BaseMenuItemConfig.MenuItemConfig firstItem = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(result);
		if (firstItem != null) {
			List flatten = FlattenKt.flatten(firstItem);
			if (flatten != null) {
				visibleNodes = new ArrayList<>();
				for (Object node : flatten) {
					if (!((ConfigNode) node).isHidden()) {
						visibleNodes.add(node);
					}
				}
			}
		}

		List cards;
		// Once a primary item exists the fallback is never tried, even if its nodes hold no group
		// titled with an allowed code; the result is then an empty list.
		if (visibleNodes != null) {
			cards = this.buildCards(visibleNodes, device, viewModelScope, allowedCodes);
		} else {
			List defaultNodes = this.findDefaultCards(uiConfig);
			if (defaultNodes == null) {
				return CollectionsKt.emptyList();
			}
			cards = this.buildCards(defaultNodes, device, viewModelScope, tertiaryCodes);
		}

		if (cards == null) {
			return CollectionsKt.emptyList();
		}
		// Even an empty card list is wrapped, so a matching group whose buttons all fail to
		// resolve still yields one widget with no cards.
		return CollectionsKt.listOf(new WarmWaterWidgetViewModel(cards, viewModelScope, null));
	}
}
