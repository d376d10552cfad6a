package app.widget.model

import app.resources.ColorRole
import app.resources.StringResource
import kotlinx.coroutines.flow.StateFlow

/**
 * One flow carries visibility, enabled flag and active flag together; a single callback serves
 * both starting and stopping.
 */
interface TimerWidget : Widget {
    val state: StateFlow<*>
    fun reset()
    val title: StringResource
    val icon: ColorRole

    interface TimerWidgetState {
        val isVisible: Boolean
        val isEnabled: Boolean
        val isActive: Boolean
    }
}
