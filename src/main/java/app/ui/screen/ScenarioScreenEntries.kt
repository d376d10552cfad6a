package app.ui.screen

import androidx.compose.runtime.Composable
import app.light.scenariogroup.dalvoRioGroupDetailScreen
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget

/** The light scenarios' detail screen under the name and parameters MainActivity's detail dispatch calls it by. */
@Composable
fun LightScenariosDetailScreen(widget: DalvoRioGroupWidget, onDismiss: () -> Unit) =
    dalvoRioGroupDetailScreen(widget = widget, onClose = onDismiss)
