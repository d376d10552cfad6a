package app.light.scenariogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightsScenarioGroupMutable
import com.ixtatia.mbac.DetailItem

/** The light scenarios' L tile (Java DalvoRioGroupWidget.Content) as the dashboard calls it. */
@Composable
fun DalvoRioGroupWidget(widget: LightsScenarioGroupMutable, onCheck: (DetailItem) -> Unit) =
    DalvoRioGroupWidget.Content(widget, onCheck, currentComposer, 0)
