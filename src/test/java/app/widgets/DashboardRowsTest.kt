/*
 * Checks how the dashboard arranges widget definitions: UiState sorts its tabs, and rows are
 * planned from tile sizes. Small and medium tiles pair up, small ones stack in RowGroups, a large
 * tile takes a row of its own, and gaps are filled with ModeControl. Item is a named Widget, so
 * failed assertions print readable names.
 */
package app.widgets

import app.widget.model.Widget
import app.widgets.FanControl.FanType
import app.widgets.FanControl.FanUiState
import app.widgets.FanControl.ModeControl
import app.widgets.FanControl.RowGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardRowsTest {
    private class Item(val name: String) : Widget {
        override fun toString() = name
    }

    private fun def(name: String, size: WidgetSize) = WidgetDefinition(Item(name), size)

    private fun cell(d: WidgetDefinition) = FanUiState(d)

    @Test
    fun tabsAreShownInDisplayOrderAndEachTabIsPlannedIntoRows() {
        val s1 = def("s1", WidgetSize.S)
        val m = def("m", WidgetSize.M)
        val l = def("l", WidgetSize.L)
        val s2 = def("s2", WidgetSize.S)
        val state = WidgetHandler.UiState(
            mapOf(WidgetTab.Vehicle to emptyList(), WidgetTab.Light to listOf(s1, m, l, s2), WidgetTab.Overview to emptyList()),
        )

        // The map is inserted as Vehicle, Light, Overview, but sortedTabs returns Overview, Light,
        // Vehicle, so the order comes from the tabs and not from insertion.
        assertEquals(listOf(WidgetTab.Overview, WidgetTab.Light, WidgetTab.Vehicle), state.sortedTabs())
        // A small next to a medium is stacked with an empty slot; a large takes a row of its own; a
        // trailing small is filled up with an empty slot.
        assertEquals(
            listOf(
                FanType(listOf(RowGroup(listOf(cell(s1), ModeControl)), cell(m))),
                cell(l),
                FanType(listOf(cell(s2), ModeControl)),
            ),
            state.rowsFor(WidgetTab.Light),
        )
        // A tab that is missing from the map gives no rows instead of failing.
        assertEquals(emptyList<FanControl>(), state.rowsFor(WidgetTab.Status))
    }

    @Test
    fun mediumWidgetsTakeTwoSmallNeighboursOrPairWithAMedium() {
        val m1 = def("m1", WidgetSize.M)
        val s1 = def("s1", WidgetSize.S)
        val s2 = def("s2", WidgetSize.S)
        val m2 = def("m2", WidgetSize.M)
        val m3 = def("m3", WidgetSize.M)
        val s3 = def("s3", WidgetSize.S)
        val s4 = def("s4", WidgetSize.S)

        // The seven tiles m1 s1 s2 m2 m3 s3 s4 become three rows: m1 beside the stack of s1 and
        // s2, then m2 beside m3, then s3 beside s4.
        assertEquals(
            listOf(
                FanType(listOf(cell(m1), RowGroup(listOf(cell(s1), cell(s2))))),
                FanType(listOf(cell(m2), cell(m3))),
                FanType(listOf(cell(s3), cell(s4))),
            ),
            LayoutPlanner.instance.layout(listOf(m1, s1, s2, m2, m3, s3, s4)),
        )
        // A medium followed by a single small stacks the small with an empty slot.
        assertEquals(
            listOf(FanType(listOf(cell(m1), RowGroup(listOf(cell(s1), ModeControl))))),
            LayoutPlanner.instance.layout(listOf(m1, s1)),
        )
    }
}
