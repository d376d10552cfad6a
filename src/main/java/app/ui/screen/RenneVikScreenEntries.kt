/*
 * Opens the RenneVik options screen and the coolbox screen from their models. The RenneVik target
 * takes a leading modifier, passed as null with default mask 1 so the target's own default
 * applies. The coolbox call supplies every argument.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.levelcontrol.ModesViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel
import rennevik.ui.RenneVikDetailScreenKt

/*
 * Kotlin entry points of the camping-mode options and coolbox detail screens (written in Java), with the
 * parameter names MainActivity's detail dispatch calls them by.
 */

@Composable
fun RenneVikDetailScreen(widget: RenneVikModel, onBack: () -> Unit) =
    RenneVikDetailScreenKt.RenneVikDetailScreen(null, widget, onBack, currentComposer, 0, 1)

@Composable
fun DetailScreen(widget: ModesViewModel, onDismiss: () -> Unit) =
    CoolboxDetailScreen.DetailScreen(widget, onDismiss, currentComposer, 0, 0)
