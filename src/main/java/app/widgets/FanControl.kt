/*
 * Models a row plan as a tree: FanType and RowGroup nest further parts, which end in FanUiState
 * cells or empty ModeControl slots.
 */
package app.widgets

/**
 * One part of a dashboard row as LayoutPlanner plans it: a single widget cell (FanUiState), a
 * whole row of parts (FanType), parts stacked in one slot (RowGroup), or an empty slot that fills
 * the row (ModeControl).
 */
sealed interface FanControl {
    data class FanUiState(val definition: WidgetDefinition) : FanControl

    data class FanType(val items: List<FanControl>) : FanControl

    data class RowGroup(val items: List<FanControl>) : FanControl

    data object ModeControl : FanControl
}
