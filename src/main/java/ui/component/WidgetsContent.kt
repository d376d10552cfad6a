@file:JvmName("WidgetsContent")

package ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.mbac.DetailItem

/**
 * The dashboard page of one tab (WidgetsContainer.Content, written in Java): the tab's title over
 * its rows of widgets. onWidgetSelected gets what a tapped widget opens; onFloatChange gets the
 * title's bottom edge whenever it is placed.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    widgetTab: WidgetTab,
    rows: List<FanControl>,
    onWidgetSelected: (DetailItem) -> Unit = {},
    onFloatChange: (Float) -> Unit = {},
) = WidgetsContainer.Content(modifier, widgetTab, rows, onWidgetSelected, onFloatChange, currentComposer, 0, 0)
