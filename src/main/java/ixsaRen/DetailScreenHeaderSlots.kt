/*
 * Holds two identical leading header slots. Each is a Spacer with weight 1, which takes all row
 * width left after the unweighted children and so pushes the trailing content to the row's end.
 */
package ixsaRen

// Leading header slots of the all-lights detail card and XL tile (their composable singletons; the
// first commit names them only at the callers): the header's switch is the trailing content, the
// leading slot fills the row up to it.

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DetailScreenHeaderSlots {
    val headerSlot: @Composable RowScope.() -> Unit = { Spacer(Modifier.weight(1f)) }
}

object XLWidgetHeaderSlots {
    val headerSlot: @Composable RowScope.() -> Unit = { Spacer(Modifier.weight(1f)) }
}
