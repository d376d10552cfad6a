/*
 * Chooses a detail screen for a generic switch widget by its runtime type. Sound settings view
 * models get the sound system screen, and every other widget gets a read-only card. That card
 * collects the widget's state flow, shows the label once the state is a loaded SwitchWidgetState,
 * and mirrors isChecked in a disabled switch.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.sections.SoundSettingsViewModel
import app.widget.model.SwitchWidget
import living.soundsystem.SoundSystemWidgetDetailScreen
import ui.component.DetailCard
import ui.component.StringResourceText
import ui.component.Switch

/**
 * The detail screen of a switch widget that has no screen of its own (MainActivity's last widget
 * branch): the sound system's screen for its view model; for the others the widget's title, its
 * state label and whether it is on (SwitchWidget offers no way to switch, so the switch shows the
 * state only).
 */
@Composable
fun SwitchWidgetDetailScreen(widget: SwitchWidget, onDismiss: () -> Unit) {
    // The smart cast lets the widget be passed as a SoundSettingsViewModel; this check must come
    // first, or sound widgets would fall through to the generic card.
    if (widget is SoundSettingsViewModel) {
        // the sound system's own screen (volume, bass, on/off, sound focus)
        SoundSystemWidgetDetailScreen.SoundSystemWidgetDetail(Modifier, widget, onDismiss, currentComposer, 0, 0)
    } else {
        SwitchStateDetail(widget, onDismiss)
    }
}

@Composable
private fun SwitchStateDetail(widget: SwitchWidget, onDismiss: () -> Unit) {
    val state by widget.state.collectAsState()
    // A state of any other type becomes null, so no label is drawn.
    val switchState = state as? SwitchWidget.SwitchWidgetState
    DetailCard(title = widget.title, onClose = onDismiss, headerContent = {}) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While the state is loading or null, the label is left out and only the switch is
            // drawn.
            if (switchState != null && !switchState.isLoading) {
                StringResourceText(text = switchState.label)
            }
            Switch(enabled = false, checked = widget.isChecked, onClick = {})
        }
    }
}
