/*
 * Extension aliases that give the scenario detail screen its names. State flows, resource keys, an
 * icon, a theme colour and the text composable are each passed straight through to what the app
 * already holds, with no extra state. The selected-scenario setter adds one rule: a null argument
 * leaves edit mode instead of selecting.
 */
package app.light.scenariogroup

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.light.LightDevice
import app.resources.FormattedResource
import ui.component.StringResourceText
import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioWidget
import kotlinx.coroutines.flow.StateFlow
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget as ScenarioGroup

/*
 * The names the light scenarios' detail screen reads, joined to what the app holds under other names.
 */

/** A light's or scenario's state (LightDevice.deviceState). */
internal val LightDevice.state: StateFlow<LightDevice.DeviceState> get() = deviceState

/** A colour light's state with its colour fields (ColorLightViewModel.deviceState). */
internal val ColorLightViewModel.state: StateFlow<ColorLightViewModel.UiState> get() = deviceState

/** Chooses [scenario] for editing, or with null leaves edit mode. */
internal fun ScenarioGroup.setSelectedScenario(scenario: DalvoRioWidget?) {
    // Null means leave edit mode, and a non-null scenario is passed on as it is.
    if (scenario != null) setSelectedScenario(scenario) else clearSelectedScenario()
}

/** The scenarios' title while none is selected (the tile's title). */
internal val ResourceKeys.lightScenarios: StringResource get() = lightScenariosTitle

/** The button that opens the selected scenario for editing; the string table has no apply key, the tile's compiled screen labels it edit. */
internal val ResourceKeys.apply: StringResource get() = edit

/** The check shown on the save button once saved (the compiled screen's radio-selected mark). */
internal val IconResources.checkedWhite: ColorRole get() = radioSelected

/** Text on the detail card (the card's primary colour, as the tile's title). */
internal fun ThemeColors.textColor(): ColorToken = cardPrimary

/** StringResourceText under the parameter name the screen calls it by (`resourceKey =`). */
@Composable
internal fun StringResourceText(
    resourceKey: FormattedResource,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = StringResourceText(text = resourceKey, modifier = modifier, color = color, style = style)
