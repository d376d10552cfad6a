/*
 * Declares a one-action widget: a fixed icon plus a flow of label, colour token and loading flag.
 */
package app.widget.model

import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.FormattedResource
import kotlinx.coroutines.flow.StateFlow

/**
 * State is exposed as a flow; its entries carry the label, action and loading flag. The icon lives
 * on the widget itself.
 */
interface ActionWidget : Widget {
    /**
     * Typed StateFlow<*>; readers cast the value to ActionWidgetState.
     */
    val state: StateFlow<*>
    val icon: ColorRole

    interface ActionWidgetState {
        val label: FormattedResource
        val action: ColorToken
        val isLoading: Boolean
    }
}
