/*
 * Picks the menu toggle that drives a single toggle widget and wraps it in a ToggleViewModel. The
 * singleton's createWidgets walks the UI config menu in order. It keeps root items with frequent
 * updates off whose primary label texts contain a primary key. Within those, it keeps each
 * layout's non-hidden children whose SimpleText label id is a fallback key, and only the
 * toggle-button configs among them. The first such toggle in menu order supplies the indicator
 * flow, the optional enabled flow and the press handler; when none is found, no widgets are
 * returned.
 */
package app.bidding;

import kotlinx.coroutines.flow.Flow;

import app.widget.model.WidgetFactory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;

import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.ResourceFlowKt;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.ValueResolver;

import app.bluetooth.session.ServiceRegistry;

import app.menu.child.BaseMenuItemConfig;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BidTargetResolver implements WidgetFactory {
    /**
     * Label text ids a child item must carry to be chosen; only SimpleText labels are checked
     * against them.
     */
    private static final List fallbackKeys;
    public static final BidTargetResolver INSTANCE;
    /**
     * Strings looked for among a root item's primary label texts; a root item matches if any one
     * of them is present.
     */
    private static final List primaryKeys;

    static {
        INSTANCE = new BidTargetResolver();
        primaryKeys = CollectionsKt.listOf("acu1.0224");
        fallbackKeys = CollectionsKt.listOf("acu5.1024");
    }

    private BidTargetResolver() {}

    // Builds a single toggle widget from the first non-visible-flagged toggle item whose label id is a fallback key,
    // found under root items whose labels contain one of the primary keys.
    @Override
    public List createWidgets(UiConfig uiConfig,
                              ServiceRegistry device,
                              ViewModelScope viewModelScope) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        List fallbacks = fallbackKeys;
        List primaries = primaryKeys;
        List candidates = new ArrayList();
        // A null menu skips all filtering, so candidates stays empty and the method returns an
        // empty list.
        List layers = uiConfig.getGui().getMenu();

        if (layers != null) {
            List activeLayers = new ArrayList();
            for (Object element : layers) {
                // Root items with frequent updates enabled are dropped before any label matching.
                if (!((RootMenuItemConfig) element).isFrequentUpdateEnabled()) {
                    activeLayers.add(element);
                }
            }

            List filteredPrimary = new ArrayList();
            for (Object element : activeLayers) {
                RootMenuItemConfig fc = (RootMenuItemConfig) element;
                boolean match;
                // A null key list would accept every root item; the static initializer sets a
                // non-null list, so the contains check decides.
                if (primaries != null) {
                    match = false;
                    for (Object key : primaries) {
                        String n = (String) key;
                        if (ValueResolver.textsOf(fc.getPrimaryLabel()).contains(n)) {
                            match = true;
                            break;
                        }
                    }
                } else {
                    match = true;
                }
                if (match) {
                    filteredPrimary.add(element);
                }
            }

            for (Object layer : filteredPrimary) {
                for (RootMenuItemConfig.Layout child : (List<RootMenuItemConfig.Layout>) ((RootMenuItemConfig) layer).getChildren()) {
                    List visibleItems = new ArrayList();
                    for (Object element : (Iterable) child.getChildren()) {
                        if (!((BaseMenuItemConfig) element).isHidden()) {
                            visibleItems.add(element);
                        }
                    }

                    List innerCandidates = new ArrayList();
                    for (Object element : visibleItems) {
                        BaseMenuItemConfig item = (BaseMenuItemConfig) element;
                        TextResourceBase label = item.getPrimaryLabel();
                        SimpleText simpleText;
                        if (label instanceof SimpleText) {
                            simpleText = (SimpleText) label;
                        } else {
                            simpleText = null;
                        }
                        String textId;
                        boolean match;
                        // Labels that are not SimpleText, or that have no text id, never match.
                        if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                            match = fallbacks.contains(textId);
                        } else {
                            match = false;
                        }
                        if (match) {
                            innerCandidates.add(element);
                        }
                    }

                    Collection toggles = new ArrayList();
                    for (Object element : innerCandidates) {
                        if (element instanceof BaseMenuItemConfig.MenuToggleButtonConfig) {
                            toggles.add(element);
                        }
                    }

                    // Candidates from every layout of every matching root are gathered, but only
                    // the first is used below.
                    candidates.addAll((Collection) CollectionsKt.filterNotNull(toggles));
                }
            }
        }

        // The first toggle of the first matching layout under the first matching root wins,
        // following menu order.
        BaseMenuItemConfig.MenuToggleButtonConfig indicatorConfig = (BaseMenuItemConfig.MenuToggleButtonConfig) CollectionsKt.firstOrNull(candidates);
        if (indicatorConfig == null) {
            return CollectionsKt.emptyList();
        } else {
            Flow indicatorFlow = ResourceFlowKt.toFlow(indicatorConfig.getIndicator(), device);
            Layer widgetEnabled = indicatorConfig.getWidgetEnabled();
            // Without a widgetEnabled layer, a null enabled flow is passed to the view model
            // rather than an empty flow.
            Flow enabledFlow = widgetEnabled != null ? ResourceFlowKt.toFlow(widgetEnabled, device) : null;
            Function2 onPressed = indicatorConfig.createWidget(device);
            return CollectionsKt.listOf(new ToggleViewModel(onPressed, viewModelScope, indicatorFlow, enabledFlow, null));
        }
    }
}
