package app.ui.screen

// The night reduction's detail screen: the components and view-model calls under the names the
// screen (NightReductionDetailScreen.kt) calls them by.

import acu.comm.SchedulingTime
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.ColorRole
import app.resources.ColorToken
import app.resources.FormattedStringResource
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors
import app.ui.components.HintCard
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionViewModel
import kotlinx.coroutines.flow.StateFlow

/** The detail card with its title, close action and header row under the screen's names. */
@Composable
internal fun DetailCard(
    modifier: Modifier = Modifier,
    titleResource: StringResource,
    onCloseClick: () -> Unit = {},
    headerContent: @Composable RowScope.() -> Any?,
    content: @Composable ColumnScope.() -> Any?,
) = ui.component.DetailCard(modifier = modifier, title = titleResource, onClose = onCloseClick, headerContent = headerContent, content = content)

/** The widget header: the title leads, the state (the switch) trails. */
@Composable
internal fun WidgetHeader(title: @Composable RowScope.() -> Unit, state: @Composable RowScope.() -> Unit) =
    ui.component.WidgetHeader(leadingContent = title, trailingContent = state)

/** The time picker showing the given times; the callbacks get the picked ones. */
@Composable
internal fun TimePickerView(
    startTime: SchedulingTime,
    endTime: SchedulingTime,
    onUpdateStartTime: (SchedulingTime) -> Unit,
    onUpdateEndTime: (SchedulingTime) -> Unit,
) = ui.component.TimePickerView(
    initialStartTime = startTime,
    initialEndTime = endTime,
    onStartTimeChanged = onUpdateStartTime,
    onEndTimeChanged = onUpdateEndTime
)

/** The detail view holding the description's content. */
@Composable
internal fun DetailView(modifier: Modifier = Modifier, descriptionContent: @Composable ColumnScope.() -> Unit) =
    ui.component.DetailView(modifier = modifier, content = descriptionContent)

/** The hint card with an accept and a reject button. */
@Composable
internal fun HintCardWithButtons(
    title: StringResource,
    text: StringResource,
    acceptText: StringResource,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    icon: @Composable () -> Unit,
) = HintCard(title = title, description = text, primaryLabel = acceptText, onPrimary = onAccept, onSecondary = onReject, icon = icon)

/** The view model's state. */
internal val HeatingNightTimeReductionViewModel.uiStateFlow: StateFlow<HeatingNightTimeReductionViewModel.UiState>
    get() = state

/** Takes the unit's changed entry over (acceptEntry). */
internal fun HeatingNightTimeReductionViewModel.acceptSelectedEntryUpdate() = acceptEntry()

/** Keeps the edited values (rejectEntry). */
internal fun HeatingNightTimeReductionViewModel.rejectSelectedEntryUpdate() = rejectEntry()

/** Whether [temperature] may go one step down: it lies above the range's minimum. */
internal fun HeatingNightTimeReductionViewModel.canDecrease(temperature: Int): Boolean =
    temperature > state.value.range.min

/** Whether [temperature] may go one step up: it lies below the range's maximum. */
internal fun HeatingNightTimeReductionViewModel.canIncrease(temperature: Int): Boolean =
    temperature < state.value.range.max

/** The temperature label ([HeatingNightTimeReductionViewModel.temperatureLabel]) with the value filled in. */
internal fun HeatingNightTimeReductionViewModel.temperatureLabel(temperature: Int): FormattedStringResource =
    FormattedStringResource(description, listOf(temperature.toString()))

/** The stepper's active arrow colour (the card's primary colour). */
internal val ThemeColors.cardActive: ColorToken get() = cardPrimary

/** The stepper's inactive arrow colour (the card's disabled secondary colour). */
internal val ThemeColors.cardInactive: ColorToken get() = cardSecondaryDisabled

/** The hint's icon (the round alert). */
internal val IconResources.info: ColorRole get() = roundAlert

/** The text of the changed-entry hint. */
internal val ResourceKeys.heatingNightTimeReductionChangedText: StringResource get() = heatingNightTimeReductionChangedDesc
