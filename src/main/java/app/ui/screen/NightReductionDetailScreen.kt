/*
 * Renders an editing screen for the night-time heating reduction: the view model's UI state is
 * collected and shown as an on/off switch, start and end time pickers, a temperature stepper, a
 * hint and a save button. A confirmation overlay appears when the state reports an entry update.
 * Editing mode is switched on while the screen is in composition and off once it leaves. Every
 * user input goes straight to a view model method, and the only local state is the save button's
 * temporary saved flag.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import app.ui.util.painterResource
import app.ui.util.resolveComposite
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel
import ui.component.DetailCard
import ui.component.DetailView
import ui.component.HintCard
import ui.component.HintCardWithButtons
import ui.component.LoadingSkeleton
import ui.component.Switch
import ui.component.Text
import ui.component.TimePickerView
import ui.component.WidgetHeader
import ui.component.Button
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.material.MaterialTheme

@Composable
fun NightReductionDetailScreen(
    widget: HeatingNightTimeReductionViewModel,
    onClose: () -> Unit = {}
) {
    // Reading value here makes the whole screen recompose on each emission of uiStateFlow, and
    // collection follows the lifecycle instead of running while the screen is stopped.
    val state = widget.uiStateFlow.collectAsStateWithLifecycle().value

    // Keyed on Unit, so setEditing(true) runs once when the screen enters composition rather than
    // on every recomposition; onDispose is what returns the view model to non-editing mode when
    // the screen is removed.
    DisposableEffect(Unit) {
        widget.setEditing(true)
        onDispose { widget.setEditing(false) }
    }

    DetailCard(
        modifier = Modifier.fillMaxSize(),
        titleResource = widget.title,
        onCloseClick = onClose,
        headerContent = {
            WidgetHeader(
                title = {
                    Column(modifier = Modifier.weight(5f)) {
                        Text(text = widget.title, color = ThemeColors.cardSecondary.colorResource(), style = MaterialTheme.typography.h6)
                    }
                },
                state = {
                    LoadingSkeleton(Modifier.padding(vertical = 16.dp), state.isLoading) {
                        // The checked value comes from state.isOn, not local state, so the switch
                        // position only changes after toggleOnOff leads to a new emitted state.
                        Switch(it, checked = state.isOn, onCheckedChange = widget::toggleOnOff)
                    }
                }
            )
        },
        content =  {
            Row(modifier = Modifier.fillMaxWidth().height(275.dp)) {
                // The pickers show the edit copies of the times and write each change back through
                // the view model, so nothing is kept here until saveEntry is called.
                TimePickerView(
                    startTime = state.editStartTime,
                    endTime = state.editEndTime,
                    onUpdateStartTime = widget::setEditStartTime,
                    onUpdateEndTime = widget::setEditEndTime
                )
            }
            DetailView(
                modifier = Modifier.padding(vertical = 8.dp),
                descriptionContent = {
                    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
                        Text(text = ResourceKeys.heatingTemperature, color = ThemeColors.cardSecondary.colorResource(), style = MaterialTheme.typography.body1)
                        Row(modifier = Modifier.padding(horizontal = 60.dp)) {
                            // TemperatureControl collects the state flow itself, so only the
                            // change callback has to be passed in.
                            TemperatureControl(widget = widget, onTemperatureChange = widget::setEditTemperature)
                        }
                    }
                })
            HintCard(showIcon = true) {
                Text(text = ResourceKeys.heatingMode)
            }
            Spacer(Modifier.weight(1f))
            ShowSaveButton(widget, onClose)
        },
    )
    // The overlay is composed only while entryUpdateAvailable is true; it disappears once accept
    // or reject leads the view model to emit a state with the flag cleared.
    if(state.entryUpdateAvailable) {
        ShowDataChangedHint(widget)
    }
}

@Composable
private fun ShowDataChangedHint(widget: HeatingNightTimeReductionViewModel) {
    // A full-size box at 60 percent black dims everything behind the centred hint card.
    Box(
        modifier = Modifier.background(Color.Black.copy(alpha = 0.6f)).fillMaxSize().clickable(enabled = false) { },
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            HintCardWithButtons(
                title = ResourceKeys.heatingNightTimeReductionChangedTitle,
                text = ResourceKeys.heatingNightTimeReductionChangedText,
                acceptText = ResourceKeys.heatingAdopt,
                onAccept = widget::acceptSelectedEntryUpdate,
                onReject = widget::rejectSelectedEntryUpdate,
                icon = {
                    Image(painter = painterResource(IconResources.info), contentDescription = null)
                }
            )
        }
    }
}

@Composable
private fun ShowSaveButton(widget: HeatingNightTimeReductionViewModel, onSaved: () -> Unit = {}) {
    // remember keeps the flag across recompositions, and the scope is tied to this composable, so
    // the delayed reset job is cancelled if the button leaves composition.
    val isSaved = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Button(
        modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
        onClick = {
            widget.saveEntry()
            // Show the saved state for a second, notify, then reset after another second
            scope.launch {
                // Trace: a click at 0 ms calls saveEntry and shows the saved label, at 1000 ms
                // onSaved runs, and at 2000 ms the label returns to save. The label follows this
                // timer, not any result of saveEntry.
                isSaved.value = true
                delay(timeMillis = 1000)
                onSaved()
                delay(timeMillis = 1000)
                isSaved.value = false
            }
        }
    ) {
        // The saved variant adds a small tinted icon before its text, while the default variant
        // shows only the save text.
        if (isSaved.value) {
            Image(
                painter = painterResource(IconResources.radioSelected),
                "buttonImage",
                modifier = Modifier.padding(horizontal = 8.dp).size(16.dp),
                colorFilter = ColorFilter.tint(ThemeColors.cardPrimary.colorResource())
            )
            Text(text = ResourceKeys.heatingNightTimeReductionSaved, style = MaterialTheme.typography.button)
        }
        else {
            Text(text = ResourceKeys.heatingNightTimeReductionSave, style = MaterialTheme.typography.button)
        }
    }
}

@Composable
private fun TemperatureControl(widget: HeatingNightTimeReductionViewModel, onTemperatureChange: (Int) -> Unit) {
    val editTemperature by widget.uiStateFlow.collectAsStateWithLifecycle()
    // temperature is a local copy that is re-read from the state on each recomposition. A click
    // changes only the copy captured by that composition, for example 20 becomes 19 on the left
    // arrow, and passes it on. The label updates once the view model emits the new
    // editTemperature.
    var temperature = editTemperature.editTemperature

    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same canDecrease check sets both the tint and whether the arrow is clickable, so an
        // arrow that cannot act also looks inactive.
        val leftTint = if (widget.canDecrease(temperature)) ThemeColors.cardActive else ThemeColors.cardInactive
        Image(
            painter = painterResource(IconResources.arrowLeft),
            contentDescription = "arrow left",
            modifier = Modifier.clickable(enabled = widget.canDecrease(temperature)) {
                temperature--
                onTemperatureChange(temperature)
            },
            colorFilter = ColorFilter.tint(leftTint.colorResource())
        )
        // The label comes from the view model for the local value and is resolved against the
        // current Android Context, so it matches the value the arrows act on.
        val label = widget.temperatureLabel(temperature).resolveComposite(LocalContext.current)
        Text(text = label, color = ThemeColors.cardActive.colorResource(), style = MaterialTheme.typography.h5)
        val rightTint = if (widget.canIncrease(temperature)) ThemeColors.cardActive else ThemeColors.cardInactive
        Image(
            painter = painterResource(IconResources.arrowRight),
            contentDescription = "arrow right",
            modifier = Modifier.clickable(enabled = widget.canIncrease(temperature)) {
                temperature++
                onTemperatureChange(temperature)
            },
            colorFilter = ColorFilter.tint(rightTint.colorResource())
        )
    }
}
