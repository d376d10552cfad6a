package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidgetState

/*
 * Kotlin entry points of the climate detail screens written in Java, with the parameter names
 * MainActivity's detail dispatch calls them by (widget, onDismiss).
 */

@Composable
fun ClimateControlOptionsDetailScreen(widget: ClimateControlWidgetState, onDismiss: () -> Unit) =
    ClimateControlOptionsDetailScreenKt.ClimateControlOptionsDetailScreen(Modifier, widget, onDismiss, currentComposer, 0, 0)
