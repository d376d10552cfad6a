/*
 * Renders the detail card for a DalvoRioGroupWidget: a wrapping row of scenario radio buttons, one
 * row per light, and a footer whose buttons depend on the widget state's isInEditMode flag. Every
 * piece reads widget.state or a light's own state flow through collectAsStateWithLifecycle, so
 * each recomposes when those flows emit. The only local screen state is contentIsScrolled. The
 * footer's reset button sets it to true, and either bottom-sheet callback sets it back to false.
 * It drives both the animated scrim and the reset bottom sheet, which are drawn over the card.
 */
package app.light.scenariogroup

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.light.LightDevice
import app.light.LightItem
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.animation.DetailScreenOpeningTransition
import app.ui.util.colorResource
import app.ui.util.painterResource
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.component.BottomSheet
import ui.component.BrightnessLightControlWidget
import ui.component.Button
import ui.component.CardDivider
import ui.component.CardStyle
import ui.component.DetailCard
import ui.component.DetailView
import ui.component.LightDetailColumnCaption
import ui.component.DalvoRioDetailRadioButton
import ui.component.LoadingSkeleton
import ui.component.OutlinedButton
import ui.component.RadioToggle
import ui.component.ResetDalvoRioBottomSheetContent
import ui.component.StringResourceText
import ui.component.WidgetHeader
import ui.component.renderColorLightControl

@Composable
fun dalvoRioGroupDetailScreen(
    modifier: Modifier = Modifier,
    widget: DalvoRioGroupWidget,
    onClose: () -> Unit = {},
) {
    // Reading .value gives a snapshot for this composition, and the header and edit-mode checks
    // below use that snapshot.
    val state = widget.state.collectAsStateWithLifecycle().value

    // Whether the reset bottom sheet is shown
    var contentIsScrolled by remember { mutableStateOf(false) }
    // Fades between transparent and 60% black over 500 ms whenever the flag flips, so opening and
    // closing the sheet dim and undim smoothly.
    val scrimColor by animateColorAsState(
        targetValue = if (contentIsScrolled) Color.Black.copy(alpha = 0.6f) else Color.Transparent,
        animationSpec = tween(500),
        label = "",
    )
    // Blocks clicks on the content below while the bottom sheet is shown
    val scrimModifier = if (contentIsScrolled) Modifier.clickable(enabled = false, onClick = {}) else Modifier

    // The header shows the selected scenario's title, or the lightScenarios key when nothing is
    // selected.
    DetailCard(
        modifier = modifier,
        title = ResourceKeys.instance.lightsAll,
        onClose = onClose,
        headerContent = {
            WidgetHeader(
                leadingContent = {
                    val title = state.selectedDalvoRio?.title ?: ResourceKeys.instance.lightScenarios
                    StringResourceText(
                        resourceKey = title,
                        style = MaterialTheme.typography.titleMedium,
                        color = colorResource(ThemeColors.textColor()),
                    )
                },
            )
        },
        footerContent = {
            dalvoRioGroupWidgetBottomView(widget) { contentIsScrolled = true }
        },
        content = {
            dalvoRioRadioButtonGroup(enabled = !state.isInEditMode, widget = widget)
            Column(
                modifier = Modifier.padding(top = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each iteration collects its own light's state. The loop has no key, so
                // recomposition matches these collectors to lights by their position in
                // widget.lights.
                widget.lights.forEach { light ->
                    val lightState = light.state.collectAsStateWithLifecycle()
                    // While a light reports isDimmed, the skeleton covers its row.
                    // animateContentSize animates the height change when rows switch between the
                    // normal and edit layouts.
                    LoadingSkeleton(
                        visible = lightState.value.isDimmed,
                    ) { skeletonModifier ->
                        DetailView(modifier = skeletonModifier.animateContentSize()) {
                            // The layout is chosen from the group's edit flag, so every light row
                            // switches together.
                            if (state.isInEditMode) {
                                lightColumnEditMode(lightState, light)
                            } else {
                                lightColumn(lightState, light)
                            }
                        }
                    }
                }
            }
        },
    )

    // The Box is declared after DetailCard, so it draws on top of it and fills the screen. Its
    // bottom alignment places the sheet at the lower edge.
    Box(
        modifier = Modifier.background(scrimColor).fillMaxSize().then(scrimModifier),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The same flag that drives the scrim is passed to the transition, so the sheet and the
        // dimming stay in step.
        DetailScreenOpeningTransition(contentIsScrolled) {
            BottomSheet {
                // The first callback only dismisses the sheet. The second resets the scenarios and
                // then dismisses it.
                ResetDalvoRioBottomSheetContent(
                    { contentIsScrolled = false },
                    {
                        widget.resetScenarios()
                        contentIsScrolled = false
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun dalvoRioRadioButtonGroup(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    widget: DalvoRioGroupWidget,
) {
    // FlowRow wraps the buttons onto new lines when they overflow, with 8 dp gaps both ways.
    FlowRow(
        modifier = modifier.padding(top = 28.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The selection is read once here and shared by every button in the loop.
        val currentlySelected = widget.state.collectAsStateWithLifecycle().value.selectedDalvoRio

        widget.lightScenarios.forEach { dalvoRio ->
            val lightState = dalvoRio.state.collectAsStateWithLifecycle().value
            // Selection is matched by index, not by object identity. For example, if the selected
            // scenario has index 2, only the button whose index is 2 is marked. A null selection
            // marks none.
            val selected =
                currentlySelected != null && currentlySelected.index == dalvoRio.index
            LoadingSkeleton(
                visible = lightState.isDimmed,
            ) {
                // The first argument is the skeleton modifier. enabled is false in edit mode, so
                // the selection cannot change while a scenario is being edited.
                DalvoRioDetailRadioButton(it, enabled, dalvoRio, selected)
            }
        }
    }
}

@Composable
private fun lightColumn(state: State<LightDevice.DeviceState>, item: LightItem) {
    // An item whose title is the lightScenariosReset key renders nothing here. The edit-mode row
    // applies the same check.
    if (item.title == ResourceKeys.instance.lightScenariosReset) {
        return
    }
    Row(
        modifier = Modifier.padding(vertical = 12.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the leftover width, which pushes the icon to the
        // right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StringResourceText(
                resourceKey = item.title,
                style = MaterialTheme.typography.bodyLarge,
                color = colorResource(ThemeColors.textColor()),
            )
            // The caption appears only while the light is on.
            if (state.value.isOn) {
                LightDetailColumnCaption(item)
            }
        }

        // The icon follows isOn, and its content description is built from item.icon.
        Image(
            painter = painterResource(
                when (state.value.isOn) {
                    true -> IconResources.lightOn
                    false -> IconResources.lightOff
                },
            ),
            contentDescription = "${item.icon} icon",
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
private fun lightColumnEditMode(state: State<LightDevice.DeviceState>, item: LightItem) {
    if (item.title == ResourceKeys.instance.lightScenariosReset) {
        return
    }
    // These safe casts yield null for other item types. In that case the row shows only the title
    // and the toggle. If an item matches both casts, the brightness branch below wins.
    val brightnessLight = item as? BrightnessLight
    val colorLight = item as? ColorLightViewModel
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                StringResourceText(
                    resourceKey = item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = colorResource(ThemeColors.textColor()),
                )

                Spacer(modifier = Modifier.weight(1f))

                // Tapping calls item.reset() rather than flipping isOn. indication = null removes
                // the ripple. The remembered interaction source stays stable across recompositions
                // of this row.
                RadioToggle(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { item.reset() },
                    state.value.isOn,
                    true,
                )
            }

            // This condition checks the brightness light's own state rather than the state
            // parameter. The null-safe chain treats a missing state as off.
            if (brightnessLight != null && brightnessLight.state?.value?.isOn == true) {
                BrightnessLightControlWidget(
                    brightnessLight,
                    Modifier.fillMaxWidth(),
                    true,
                    false,
                )
            } else if (colorLight != null && colorLight.state?.value?.isColorEnabled == true) {
                // The color control appears only when the brightness branch did not apply and
                // color is enabled.
                renderColorLightControl(widget = colorLight)
            }
        }
    }
}

@Composable
private fun dalvoRioGroupWidgetBottomView(widget: DalvoRioGroupWidget, onReset: () -> Unit) {
    Column(
        modifier = Modifier.padding(top = 16.dp).padding(bottom = 32.dp),
    ) {
        // In edit mode the footer shows cancel and save; otherwise it shows apply and reset.
        if (widget.state.collectAsStateWithLifecycle().value.isInEditMode) {
            dalvoRioEditModeBottomView(widget)
        } else {
            dalvoRioBottomView(widget, onReset)
        }
    }
}

@Composable
private fun dalvoRioEditModeBottomView(widget: DalvoRioGroupWidget) {
    val state = widget.state.collectAsStateWithLifecycle().value
    val coroutineScope = rememberCoroutineScope()
    Row {
        // animateSave is both the animation switch and a busy flag. While it is true, cancel is
        // disabled and repeated save taps are ignored.
        val animateSave = remember { mutableStateOf(false) }
        // Cancel leaves edit mode by clearing the selected scenario, without saving.
        OutlinedButton(
            modifier = Modifier.weight(1f),
            onClick = {
                widget.setSelectedScenario(scenario = null)
            },
            enabled = !animateSave.value,
        ) {
            StringResourceText(resourceKey = ResourceKeys.instance.cancel)
        }
        Button(
            modifier = Modifier.padding(start = 8.dp).weight(1f),
            onClick = {
                coroutineScope.launch {
                    // The save button itself stays enabled during the animation, so this guard
                    // drops a second tap made within the 600 ms window.
                    if (animateSave.value) return@launch

                    animateSave.value = true
                    // This uses the snapshot taken at composition. With no selection, nothing is
                    // saved, but the check-mark animation and the clearing still run.
                    state.selectedDalvoRio?.let { scenario -> widget.saveScenario(scenario) }

                    // The check mark stays visible for 600 ms. The selection is then cleared,
                    // which leaves edit mode.
                    delay(600)
                    animateSave.value = false
                    widget.setSelectedScenario(null)
                }
            },
        ) {
            // The label and the check icon cross-fade over 200 ms each way.
            AnimatedContent(targetState = animateSave.value, transitionSpec = {
                fadeIn(tween(200)) togetherWith fadeOut(tween(200))
            }, label = "Animated save button content") { targetAnimationState ->
                when (targetAnimationState) {
                    true -> {
                        Icon(
                            painter = painterResource(IconResources.checkedWhite),
                            contentDescription = "Checked",
                            modifier = Modifier.size(16.dp),
                        )
                    }

                    false -> {
                        StringResourceText(resourceKey = ResourceKeys.instance.save)
                    }
                }
            }
        }
    }
}

@Composable
private fun dalvoRioBottomView(widget: DalvoRioGroupWidget, onReset: () -> Unit) {
    val state = widget.state.collectAsStateWithLifecycle().value
    // Apply is enabled only while a scenario is selected.
    val isEnabled = state.selectedDalvoRio != null
    Button(
        onClick = {
            state.selectedDalvoRio?.let { selected -> widget.setSelectedScenario(selected) }
        },
        enabled = isEnabled,
    ) {
        StringResourceText(resourceKey = ResourceKeys.instance.apply)
    }
    CardDivider(modifier = Modifier.padding(top = 24.dp), style = CardStyle.Primary)
    // This button only raises the bottom sheet through onReset. The actual resetScenarios call
    // happens in the sheet's confirm callback.
    OutlinedButton(
        modifier = Modifier.padding(top = 16.dp),
        onClick = onReset,
        enabled = state.resetButtonEnabled,
    ) {
        StringResourceText(resourceKey = ResourceKeys.instance.lightScenariosReset)
    }
}
