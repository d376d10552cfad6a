package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel

/** Kotlin entry of the tank detail screen (Java), as MainActivity's detail dispatch calls it (see DetailScreenEntries.kt). */
@Composable
fun TankDetailScreen(widget: TankStatusViewModel, onDismiss: () -> Unit) =
    TankDetailScreenKt.TankDetailScreen(widget, onDismiss, currentComposer, 0, 0)
