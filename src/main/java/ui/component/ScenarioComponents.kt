/*
 * Adapts composables that take the composer by hand to ordinary named, defaulted Kotlin
 * parameters. Each wrapper passes its parameters in the callee's order and adds the current
 * composer, with zero for both masks. The slot lambdas are cast to Function3 or Function4 with
 * Class.cast, which checks only that interface and not the receiver scope.
 * DalvoRioDetailRadioButton is composed here directly: one selectable row holding a scenario's
 * icon, its title and a RadioToggle.
 */
@file:JvmName("ScenarioComponents")

package ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.light.LightItem
import app.ui.util.painterResource
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioWidget

/*
 * Kotlin entry points of the components the light scenarios' detail screen calls, under the names and
 * parameters it calls them by.
 */

/** The app's outlined button (OutlinedButtonKt.OutlinedButton). */
@Composable
fun OutlinedButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    OutlinedButtonKt.OutlinedButton(modifier, onClick, enabled, Function3::class.java.cast(content), currentComposer, 0, 0)

/** A brightness light's controls (BrightnessLightControlViewKt.BrightnessLightControlWidget). */
@Composable
fun BrightnessLightControlWidget(widget: BrightnessLight, modifier: Modifier, cardShadow: Boolean, showCardHeaderIcon: Boolean) =
    BrightnessLightControlViewKt.BrightnessLightControlWidget(widget, modifier, cardShadow, showCardHeaderIcon, currentComposer, 0, 0)

/** A colour light's controls with their title (ColorLightControlView.renderColorLightControl). */
@Composable
fun renderColorLightControl(widget: ColorLightViewModel, modifier: Modifier = Modifier, showTitle: Boolean = true) =
    ColorLightControlView.renderColorLightControl(widget, modifier, showTitle, currentComposer, 0, 0)

/** The sheet that slides up from the bottom (BottomSheetKt.BottomSheet). */
@Composable
fun BottomSheet(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    BottomSheetKt.BottomSheet(modifier, Function3::class.java.cast(content), currentComposer, 0, 0)

/** The bottom sheet's content that asks before the scenarios go back to their factory defaults. */
@Composable
fun ResetDalvoRioBottomSheetContent(dismissAction: () -> Unit, actionLightScenariosReset: () -> Unit) =
    ResetDalvoRioBottomSheetContentKt.ResetDalvoRioBottomSheetContent(dismissAction, actionLightScenariosReset, currentComposer, 0, 0)

/** The caption under a light's name in a detail column (LightDetailColumnCaption.detailCaption). */
@Composable
fun LightDetailColumnCaption(item: LightItem) = LightDetailColumnCaption.detailCaption(item, currentComposer, 0)

/**
 * One light scenario of the detail screen's radio group: its icon, its name and a radio toggle that
 * shows whether it is the selected one. Choosing it (while enabled) activates the scenario on the
 * unit, as the dashboard tile's button does.
 */
@Composable
fun DalvoRioDetailRadioButton(modifier: Modifier, enabled: Boolean, dalvoRio: DalvoRioWidget, selected: Boolean) {
    // selectable makes the whole padded row one click target with radio-button semantics, so
    // accessibility reports it as selected or not. While enabled is false, taps are ignored. A tap
    // on a row that is already selected still calls reset.
    Row(
        modifier = modifier
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton) { dalvoRio.reset() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null description, the icon adds nothing to the row's spoken label, and the title
        // text names the scenario.
        Image(painter = painterResource(dalvoRio.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        StringResourceText(text = dalvoRio.title, modifier = Modifier.padding(horizontal = 8.dp))
        // The toggle only mirrors the row's state: it has no click handler of its own, and it dims
        // together with the row when enabled is false.
        RadioToggle(selected = selected, enabled = enabled)
    }
}
