/*
 * Edits one heating time-profile entry: a time picker for start and end, a weekday selector, a
 * save button, and modal hint overlays. State comes from HeatingTimeProfileViewModel's
 * uiStateFlow, and every edit is pushed straight back through setEditStartTime, setEditEndTime and
 * setEditWeekDays. TimeProfileDetailScreen marks the editor open when it enters composition. The
 * close button, the save flow and two of the hint actions call setEditorOpen(false) and
 * setEditedEntry(null) themselves before onClose. DatePickerCard measures its own row width and
 * passes it to computeSpacing to size the day buttons. NotificationHints is drawn after the card
 * so its overlays cover it.
 */
package app.ui.screen

import acu.comm.SchedulingWeekDays
import acu.comm.Weekday
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.toWeekday
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.StringResource
import app.resources.ResourceKeys.instance as StringResources
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import app.ui.util.painterResource
import ui.component.Button
import ui.component.DetailCard
import ui.component.DetailView
import app.ui.components.HintCard
import ui.component.RoundToggleButton
import ui.component.StringResourceText
import ui.component.TimePickerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable that displays the repeat card with two groups of weekday toggle buttons
 * (Monday-Friday and Saturday-Sunday).
 *
 * @param weekDays The currently selected week days.
 * @param onDateChanged Callback with the updated day flags whenever a toggle changes
 *                      or [weekDays] is replaced.
 */
@Composable
private fun DatePickerCard(
    weekDays: SchedulingWeekDays,
    onDateChanged: (List<Boolean>) -> Unit,
) {
    // Local copy of the week days, so a toggle shows at once without waiting for the view model to
    // emit; remember keeps only the first weekDays, so the LaunchedEffect below has to resync it.
    var date by remember { mutableStateOf(weekDays) }
    // Holds the measured row width in pixels. It is 0 until the row is laid out once;
    // onGloballyPositioned then stores the width and the row recomposes with the real value.
    var spacing by remember { mutableIntStateOf(0) }

    // Keyed on weekDays, so it runs on first composition and whenever the view model supplies a
    // different value; it replaces the local copy and reports the flags back even though the user
    // toggled nothing.
    LaunchedEffect(weekDays) {
        date = weekDays
        // The list follows the iteration order of the weekDays map; it is turned back into
        // SchedulingWeekDays by the caller's onDateChanged.
        onDateChanged(weekDays.weekDays.values.toList())
    }
    DetailView(
        modifier =
            Modifier.fillMaxWidth()
                .padding(vertical = 8.dp),
        content = {
            StringResourceText(
                StringResources.heatingTimeProfileRepeat,
                modifier =
                    Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                color = colorResource(ThemeColors.cardPrimary),
                style = MaterialTheme.typography.bodyLarge,
            )

            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .background(colorResource(ThemeColors.cardBackground))
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                            bottom = 12.dp,
                        )
                        .onGloballyPositioned { spacing = it.size.width },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Needed to turn the pixel width from onGloballyPositioned into dp for the button
                // size.
                val density = LocalDensity.current

                // Example with seven entries at density 2 and a 700 px row: margins 4dp × 14 = 112
                // px, padding 9dp = 18 px, (700 − 130) / 7 = 81.4, truncated to 81 px, which is
                // 40.5dp per button.
                val weekdaySpacing =
                    computeSpacing(
                        spacing,
                        4.dp,
                        density,
                        Weekday.entries.size,
                        4.dp * 2 + 1.dp,
                    )

                // Monday through Friday toggle buttons
                DayButtons(
                    title = StringResources.heatingTimeProfileWeekdays,
                    spacing = weekdaySpacing,
                    days =
                        listOf(
                            Weekday.Monday,
                            Weekday.Tuesday,
                            Weekday.Wednesday,
                            Weekday.Thursday,
                            Weekday.Friday,
                        ),
                    states = date.weekDays,
                    onDayToggle = {
                        date = date.toggleDay(it)
                        onDateChanged(date.weekDays.values.toList())
                    },
                )

                // Vertical divider between the two groups; its 4dp horizontal padding on both
                // sides plus its 1dp width is the 9dp padding passed to computeSpacing.
                Spacer(
                    modifier =
                        Modifier.padding(horizontal = 4.dp, vertical = 4.dp)
                            .height(65.dp)
                            .width(1.dp)
                            .background(colorResource(ThemeColors.cardSecondary))
                )

                // Saturday and Sunday toggle buttons
                val weekendDays = listOf(Weekday.Saturday, Weekday.Sunday)
                // Uses the same size as the weekday group so all buttons match; the toggle handler
                // replaces the local copy first, so the reported list already includes the change.
                DayButtons(
                    title = StringResources.heatingTimeProfileWeekend,
                    spacing = weekdaySpacing,
                    days = weekendDays,
                    states = date.weekDays,
                    onDayToggle = {
                        date = date.toggleDay(it)
                        onDateChanged(date.weekDays.values.toList())
                    },
                )
            }
        },
    )
}

/**
 * Row of round toggle buttons for a list of weekdays within the date picker card,
 * with the group's label below it.
 *
 * @param title Display label for the group.
 * @param spacing Size of each toggle button.
 * @param days Weekdays to display as toggle buttons.
 * @param states Current state of all weekday toggle buttons.
 * @param onDayToggle Callback invoked with the toggled Weekday value.
 */
@Composable
private fun DayButtons(
    title: StringResource,
    spacing: Dp,
    days: List<Weekday>,
    states: Map<Weekday, Boolean>,
    onDayToggle: (Weekday) -> Unit,
) {
    // Stacks the row of buttons above the group label, both centred.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            // One button per given day, in list order; only these days are read from states,
            // although the map holds every day.
            for (day in days) {
                // remember inside the loop is keyed by call position, which stays stable because
                // each group's days list is fixed; a day missing from states counts as unselected.
                var isSelected by remember { mutableStateOf(states[day] ?: false) }
                // Re-reads the flag whenever a different states map arrives, overriding the value
                // set optimistically in onClick.
                LaunchedEffect(states) { isSelected = states[day] ?: false }

                // onClick reports the toggle, then sets the local flag to the inverse of the value
                // in states as captured for this composition; if the day is absent, it inverts the
                // current local flag. Example: states[day] is false, so isSelected becomes true.
                RoundToggleButton(
                    modifier =
                        Modifier.padding(horizontal = 2.dp)
                            .size(spacing)
                            .aspectRatio(1f),
                    onClick = {
                        onDayToggle(day)
                        isSelected = !(states[day] ?: isSelected)
                    },
                    checked = isSelected,
                    content = {
                        StringResourceText(
                            text = day.toWeekday(),
                            color =
                                colorResource(
                                    if (isSelected) ThemeColors.roundButtonForegroundOnEnabled
                                    else ThemeColors.radioButtonSecondaryTextUnselectedEnabled
                                ),
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    },
                )
            }
        }
        // Group label shown below the buttons in the secondary card colour.
        StringResourceText(
            text = title,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(ThemeColors.cardSecondary),
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Full-screen overlay that displays notification hint cards for various
 * editor states (changed entry, table full, or entry deleted).
 *
 * Each hint is shown with the [HintCard] composable. The overlay blocks all
 * interaction with underlying content.
 *
 * @param viewModel The HeatingTimeProfileViewModel providing flag states and actions.
 * @param onClose Callback to close the entire editor screen.
 */
@Composable
private fun NotificationHints(viewModel: HeatingTimeProfileViewModel, onClose: () -> Unit) {
    // The three flags are checked separately, so if more than one is set the overlays are stacked,
    // with later ones drawn on top.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    // Entry conflict guard: offer adopt or cancel
    if (uiState.entryUpdateAvailable) {
        // Dims the whole screen behind the centred hint card.
        Box(
            modifier =
                Modifier.background(Color.Black.copy(alpha = 0.6f))
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = {}),
            contentAlignment = Alignment.Center,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The primary action adopts the update before clearing the flags; the secondary
                // action only clears them. Either way the overlay goes away once uiState stops
                // reporting entryUpdateAvailable.
                HintCard(
                    title = StringResources.heatingTimeProfileChangedTitle,
                    description = StringResources.heatingTimeProfileChangedDesc,
                    primaryLabel = StringResources.heatingAdopt,
                    onPrimary = {
                        viewModel.adoptEntryUpdate()
                        viewModel.clearEntryFlags()
                    },
                    onSecondary = { viewModel.clearEntryFlags() },
                    icon = {},
                )
            }
        }
    }

    // Table full guard: no more new entries can be added
    if (uiState.tableFullWhileCreatingNewEntry) {
        Box(
            modifier =
                Modifier.background(Color.Black.copy(alpha = 0.6f))
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = {}),
            contentAlignment = Alignment.Center,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Offers only a primary action, which runs the full close sequence in the same
                // order as the card's close button: clear flags, close editor, drop the edited
                // entry, then call onClose.
                HintCard(
                    title = StringResources.heatingTimeProfileChangedTitle,
                    description = StringResources.heatingTimeProfileTableFull,
                    onPrimary = {
                        viewModel.clearEntryFlags()
                        viewModel.setEditorOpen(false)
                        viewModel.setEditedEntry(null)
                        onClose()
                    },
                    icon = {},
                )
            }
        }
    }

    // Currently-edited entry deleted guard
    if (uiState.currentlyEditedEntryDeleted) {
        Box(
            modifier =
                Modifier.background(Color.Black.copy(alpha = 0.6f))
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = {}),
            contentAlignment = Alignment.Center,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The primary action, labelled cancel, only clears the flags and leaves the editor
                // open; the secondary action runs the full close sequence.
                HintCard(
                    title = StringResources.heatingTimeProfileChangedTitle,
                    description = StringResources.heatingTimeProfileEntryDeleted,
                    primaryLabel = StringResources.cancel,
                    onPrimary = { viewModel.clearEntryFlags() },
                    onSecondary = {
                        viewModel.clearEntryFlags()
                        viewModel.setEditorOpen(false)
                        viewModel.setEditedEntry(null)
                        onClose()
                    },
                    icon = {},
                )
            }
        }
    }
}

/**
 * Save button that saves the entry in the viewModel and closes the detail screen.
 * Shows a saved state with an icon, then closes after a short delay.
 *
 * @param viewModel The HeatingTimeProfileViewModel to save the entry to.
 * @param enabled Whether the save action is allowed.
 * @param onSave Callback to close the detail screen after the save.
 */
@Composable
private fun SaveButton(
    viewModel: HeatingTimeProfileViewModel,
    enabled: Boolean,
    onSave: () -> Unit = {},
) {
    // Switches the button content to the saved icon and label.
    var isSaving by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Button(
        modifier =
            Modifier.padding(
                top = 32.dp,
                bottom = 24.dp,
            ),
        onClick = {
            isSaving =
                scope
                    .launch {
                        // isSaving takes isActive from the job that was just launched, which is
                        // true when launch returns, so the saved state appears at once. The editor
                        // is marked closed before the entry is saved.
                        viewModel.setEditorOpen(false)
                        viewModel.saveEntry()
                        // The one-second pause keeps the saved state visible before the edited
                        // entry is cleared and the screen closes.
                        delay(1000L)
                        viewModel.setEditedEntry(null)
                        onSave()
                    }
                    .isActive
        },
        enabled = enabled,
        content = {
            if (isSaving) {
                // Check icon tinted with clearColor, shown before the saved label.
                Image(
                    painter = painterResource(IconResources.radioSelected),
                    contentDescription = "buttonImage",
                    modifier =
                        Modifier.padding(horizontal = 8.dp)
                            .size(16.dp),
                    colorFilter = ColorFilter.tint(colorResource(ThemeColors.clearColor)),
                )
                StringResourceText(
                    text = StringResources.heatingTimeProfileSaved,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else {
                StringResourceText(
                    text = StringResources.heatingTimeProfileSave,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        },
    )
}

/**
 * Size available to each day button: the measured row width minus the buttons' margins
 * and the given padding, divided by the number of buttons.
 */
private fun computeSpacing(
    width: Int,
    spacing: Dp,
    density: Density,
    count: Int,
    padding: Dp,
): Dp =
    with(density) {
        ((width - (spacing.toPx() * (count * 2) + padding.toPx())) / count).toInt().toDp()
    }

/**
 * Composable entry point for the time profile detail screen.
 *
 * @param widget The ViewModel that manages state and events for this card.
 * @param onClose Callback invoked when the user closes the card.
 */
@Composable
fun TimeProfileDetailScreen(widget: HeatingTimeProfileViewModel, onClose: () -> Unit = {}) {
    // Recollected on each emission; it feeds the pickers, the weekday card and the save button's
    // enabled state.
    val uiState = widget.uiStateFlow.collectAsStateWithLifecycle().value

    // Keyed on Unit, so this runs once when the screen enters composition. onDispose does nothing,
    // so leaving composition does not reset the flag; each close path does that itself.
    DisposableEffect(Unit) {
        widget.setEditorOpen(true)
        onDispose {}
    }

    // The close action clears the editor state in the view model before handing control to the
    // caller.
    DetailCard(
        modifier = Modifier.fillMaxHeight(),
        title = StringResources.heatingTimeProfileShort,
        onClose = {
            widget.setEditorOpen(false)
            widget.setEditedEntry(null)
            onClose()
        },
        icon = {},
        content =
            {
                Column {
                    // Fixed 275dp row that holds the time picker.
                    Row(modifier = Modifier.fillMaxWidth().height(275.dp)) {
                        // The times are only initial values for the picker; each change goes
                        // straight to the view model, which then emits new edit times.
                        TimePickerView(
                            initialStartTime = uiState.editStartTime,
                            initialEndTime = uiState.editEndTime,
                            onStartTimeChanged = { widget.setEditStartTime(it) },
                            onEndTimeChanged = { widget.setEditEndTime(it) },
                        )
                    }
                    // Flags coming back from the card are rebuilt into SchedulingWeekDays before
                    // they reach the view model.
                    DatePickerCard(
                        weekDays = uiState.editWeekDays,
                        onDateChanged = { widget.setEditWeekDays(SchedulingWeekDays.from(it)) },
                    )
                    // Takes the remaining height so the save button sits at the bottom of the
                    // column.
                    Spacer(modifier = Modifier.weight(1f))
                    // Enabled only while the view model reports the edited entry as valid; onSave
                    // is just the caller's onClose, because SaveButton makes the view model calls
                    // itself.
                    SaveButton(
                        viewModel = widget,
                        enabled = uiState.isEditEntryValid,
                        onSave = onClose,
                    )
                }
            },
    )
    // Placed after DetailCard so any active hint overlay is drawn above the editor.
    NotificationHints(viewModel = widget, onClose)
}
