/*
 * Declares a handler fed a flow of widget lists, and UiState, an immutable value holding widget
 * definitions grouped by tab. sortedTabs gives the tabs present in tab-bar order, and rowsFor
 * hands one tab's definitions to LayoutPlanner to get its rows.
 */
package app.widgets;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface WidgetHandler {
    void handle(kotlinx.coroutines.flow.Flow<List<app.widget.model.Widget>> event);
    final class UiState {
        private final Map<WidgetTab, List<WidgetDefinition>> widgets;

        public String toString() {
            return "UiState(widgets=" + this.widgets + ")";
        }

        public int hashCode() {
            return this.widgets.hashCode();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof UiState)) {
                return false;
            } else {
                UiState uiState = (UiState) o;
                return Intrinsics.areEqual(this.widgets, uiState.widgets);
            }
        }

        public UiState(Map widgets) {
            Intrinsics.checkNotNullParameter(widgets, "widgets");

            this.widgets = widgets;
        }

        /** No widgets yet (WidgetViewModel's first state). */
        public UiState() {
            this(MapsKt.emptyMap());
        }

        // Used when the widgets argument is left out; it then defaults to an empty map
        public UiState(Map map, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 of mask is read: mask 1 ignores map even if it is not null, mask 0 uses
            // map.
            this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        /**
         * Builds a fresh state; this one is left unchanged.
         */
        public final UiState copy(Map widgets) {
            Intrinsics.checkNotNullParameter(widgets, "widgets");

            return new UiState(widgets);
        }

        /**
         * Copies the keys into a list and sorts it by tabIndex ascending, so map iteration order
         * has no effect: keys Status (5) and Overview (1) give [Overview, Status]. Tabs without a
         * key in the map are not listed.
         */
        public final List<WidgetTab> sortedTabs() {
            return CollectionsKt.sortedWith(CollectionsKt.toList(this.widgets.keySet()), new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((WidgetTab) a).tabIndex(), ((WidgetTab) b).tabIndex());
                }
            });
        }

        public final List<FanControl> rowsFor(WidgetTab widgetTab) {
            Intrinsics.checkNotNullParameter(widgetTab, "widgetTab");
            LayoutPlanner planner = LayoutPlanner.instance;
            List definitions = (List) this.widgets.get(widgetTab);
            // A tab with no entry counts as an empty tab, and layout then returns no rows rather
            // than failing.
            if (definitions == null) {
                definitions = (List) CollectionsKt.emptyList();
            }

            return planner.layout(definitions);
        }
    }

}
