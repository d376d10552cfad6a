/*
 * Shows a dashboard as a pager of tab pages above a tab bar, and both read their tabs from
 * sortedTabs. Each page renders the rows for its tab through Content. Opening a detail item also
 * reports true through onBooleanChange. Pages change only when the tab bar's scrollToTab callback
 * runs.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtatia.mbac.DetailItem
import app.resources.StringResource
import app.widgets.WidgetHandler.UiState
import kotlinx.coroutines.launch
import ui.component.Content
import ui.component.TabBar

@Composable
fun DashboardScreen(
    widgetUiState: UiState,
    onStringAction: (StringResource) -> Unit = {},
    onFloatChange: (Float) -> Unit = {},
    onBooleanChange: (Boolean) -> Unit = {},
    openDetailScreenAction : (DetailItem) -> Unit
) {

    // The page count is read from sortedTabs each time it is needed, so the pager follows the tab
    // list as it grows or shrinks.
    val pagerState = rememberPagerState(initialPage = 0) { widgetUiState.sortedTabs().size }
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxWidth()) {

        // Swiping is disabled, so only animateScrollToPage below moves the pager.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { page ->
            val currentTab = widgetUiState.sortedTabs()[page]
            val items = widgetUiState.rowsFor(currentTab)
            // Inside its own initializer this local name still refers to the outer parameter, so
            // the wrapper calls the caller's action before reporting true.
            val openDetailScreenAction = { item : DetailItem ->
                openDetailScreenAction(item)
                onBooleanChange(true)
            }

            Content(
                modifier = Modifier.padding(top = 12.dp),
                widgetTab = currentTab,
                rows = items,
                onWidgetSelected = openDetailScreenAction,
                onFloatChange = onFloatChange
            )
        }

        val tabs = widgetUiState.sortedTabs()
        // currentPage can still point past the end right after the tab list shrinks, so the last
        // tab is shown as selected until the pager catches up. Before the configuration arrives
        // there is no tab and none is selected.
        val selectedTab = tabs.getOrNull(pagerState.currentPage) ?: tabs.lastOrNull()
        // Selecting a tab and moving the pager are separate callbacks, and TabBar decides when
        // each one runs.
        TabBar(
            tabs = tabs,
            selectedTab = selectedTab,
            onTabSelected = { tab -> onStringAction(tab.definitions()) },
            scrollToTab = { tab ->
                scope.launch {
                    // The index is looked up in the current sortedTabs when the coroutine runs,
                    // not when the bar was drawn.
                    val targetPage = widgetUiState.sortedTabs().indexOf(tab)
                    pagerState.animateScrollToPage(targetPage)
                }
            }
        )
    }
}
