/*
 * Declares an on/off widget: readers take isChecked from the widget and cast state.value to
 * SwitchWidgetState for the rest.
 */
package app.widget.model

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.StringResource
import kotlinx.coroutines.flow.StateFlow

/**
 * The checked flag lives on the widget, not in SwitchWidgetState, so it can change apart from
 * label, loading flag, enabled flag and icon.
 */
interface SwitchWidget : Widget {
    /**
     * Untyped, so the cast is left to each reader.
     */
    val state: StateFlow<*>
    val title: StringResource
    val isChecked: Boolean

    interface SwitchWidgetState {
        val label: FormattedResource
        val isLoading: Boolean
        val isEnabled: Boolean
        val icon: ColorRole
    }
}
