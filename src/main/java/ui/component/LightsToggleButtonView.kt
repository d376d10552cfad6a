/*
 * Builds a column of evenly spaced rows, one per inner list, with one ImageRoundToggleButton per
 * LightDevice. Each button collects its own light's deviceState flow, so a change to one light
 * recomposes that button. A tap calls the light's reset.
 */
@file:JvmName("LightsToggleButtonViewKt")

package ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.light.LightDevice
import app.resources.ColorSchemeMapper

/**
 * The lights of a light widget as rows of round toggle buttons (the rows as given, e.g. four lights
 * each): a button shows the light's icon and is on while the light is on, shimmers while its state
 * is loading and can be used while the light's switch is enabled; a tap switches the light over.
 */
@Composable
fun LightsToggleButtonView(lights: List<List<LightDevice>>) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // An empty inner list still becomes a row of zero height, and it still gets the 12 dp
        // spacing around it.
        lights.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { light ->
                    val state by light.deviceState.collectAsState()
                    // The state flags are passed positionally in this order: isOn, isColored,
                    // isDimmed. ColorSchemeMapper maps the light's icon role to a drawable.
                    ImageRoundToggleButton.ToggleButton(ColorSchemeMapper.toColorRes(light.icon), state.isOn, state.isColored, state.isDimmed, { light.reset() }, currentComposer, 0, 0)
                }
            }
        }
    }
}
