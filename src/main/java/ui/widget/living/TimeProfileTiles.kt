package ui.widget.living

// Kotlin entry point of the heating time profile's tile written in Java (HeatingTimeProfileXLWidgetKt
// takes the composer and the change mask by hand), under the name ui/component/WidgetsViewKt.kt draws it by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel
import com.ixtatia.mbac.DetailItem

/** The XL tile of the heating time profile: header switch, the table's entries, the row creating a new one. */
@Composable
fun HeatingTimeProfileXLWidget(widget: HeatingTimeProfileViewModel, onCheck: (DetailItem) -> Unit) =
    HeatingTimeProfileXLWidgetKt.HeatingTimeProfileXLWidget(widget, onCheck, currentComposer, 0)
