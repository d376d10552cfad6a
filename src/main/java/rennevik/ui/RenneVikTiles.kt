package rennevik.ui

// Kotlin entry point of the dashboard tile written in Java (RenneVikWidget takes the composer and the
// change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel
import com.ixtatia.mbac.DetailItem

/** The medium tile of the camping-mode widget (RenneVikWidget): title, on/off state, options. */
@Composable
fun renderRenneVikWidget(widget: RenneVikModel, onCheck: (DetailItem) -> Unit) = RenneVikWidget.renderRenneVikWidget(widget, onCheck, currentComposer, 0)
