/*
 * Drives the editor and tile for a table of heating schedule entries by combining the table, its
 * load and enabled state, the three edit values and three warning flags into one UiState stream
 * that the screen collects. Setters change the edit values, while saveEntry, deleteEntry and
 * toggleOn pass the current values to the suspend handlers from the constructor, each in a
 * coroutine on the given scope. While setEditorOpen(true) holds, the init block checks the edited
 * entry against every loaded table and raises the flags, and clearEntryFlags lowers them.
 * setEditedEntry chooses between creating (null) and updating an entry, so it runs before
 * saveEntry.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

import acu.comm.SchedulingEntry
import acu.comm.SchedulingTableFilter
import acu.comm.SchedulingTime
import acu.comm.SchedulingWeekDay
import acu.comm.SchedulingWeekDays
import acu.comm.hasActiveEntry
import acu.comm.normalizeTime
import app.bluetooth.session.BridgeFactory
import app.resources.AnalyticsEvents
import app.resources.LocaleKeys
import app.resources.PreferenceKeys.INSTANCE as PreferenceKeys
import app.resources.ResourceKeys
import app.resources.StringResource
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.Widget
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HeatingTimeProfileViewModel(
    val defaultEndTime: SchedulingTime,
    val defaultSchedulingWeekDays: SchedulingWeekDays,
    val defaultStartTime: SchedulingTime,
    entries: Set<*>?,
    private val filter: SchedulingTableFilter,
    private val viewModelScope: ViewModelScope,
    private val onCreateTimeProfile: suspend (
        isOn: Boolean,
        weekDays: SchedulingWeekDays,
        startTime: SchedulingTime,
        endTime: SchedulingTime
    ) -> Unit,
    private val onDeleteTimeProfile: suspend (
        editedEntry: SchedulingEntry
    ) -> Unit,
    private val onOnOffChange: suspend (Boolean) -> Unit,
    private val onUpdateTimeProfile: suspend (
        editedEntry: SchedulingEntry,
        weekDays: SchedulingWeekDays,
        startTime: SchedulingTime,
        endTime: SchedulingTime
    ) -> Unit,
    initialUiState: UiState? = null,
    tableDidLoadFlow: Flow<Boolean>,
    tableFlow: Flow<List<SchedulingEntry>>,
    tableIsEnabledFlow: Flow<Boolean?>?,
) : Widget {

    /** The factory's form of the constructor: the same handlers and flows under its names, no initial state. */
    constructor(
        exitEntry: SchedulingTime,
        weekDays: SchedulingWeekDays,
        entryEntry: SchedulingTime,
        schedulingIndexList: Set<*>?,
        schedulingTableFilter: SchedulingTableFilter,
        viewModelScope: ViewModelScope,
        onEntrySettingsChanged: suspend (Boolean, SchedulingWeekDays, SchedulingTime, SchedulingTime) -> Unit,
        onDayClicked: suspend (SchedulingEntry) -> Unit,
        onPowertrainRequest: suspend (Boolean) -> Unit,
        onEntryActiveChanged: suspend (SchedulingEntry, SchedulingWeekDays, SchedulingTime, SchedulingTime) -> Unit,
        vehicleStatus: Flow<Boolean>,
        remoteController: Flow<List<SchedulingEntry>>,
        uiBehavior: Flow<Boolean?>?,
    ) : this(
        exitEntry, weekDays, entryEntry, schedulingIndexList, schedulingTableFilter, viewModelScope,
        onEntrySettingsChanged, onDayClicked, onPowertrainRequest, onEntryActiveChanged, null,
        vehicleStatus, remoteController, uiBehavior,
    )

    // Maximum number of table entries; four when no entries are given
    private val tableSizeLimit = entries?.size ?: 4

    /**
     * The analytics bridge, used only by sendTrackingEvent.
     */
    private val tracker = BridgeFactory.getBridge()

    /**
     * Sent with each tracking event under the locale key.
     */
    private val localization: StringResource = ResourceKeys.instance.heatingTimeProfile

    /**
     * A snapshot of the three warning flags, built by combinedFlow so that uiState combines one
     * flow instead of three.
     */
    data class CurrentlyEditedEntryUpdate(
        val entryDataUpdateAvailable: Boolean,
        val tableFullWhileCreatingNewEntry: Boolean,
        val currentlyEditedEntryDeleted: Boolean
    )

    /**
     * Set only by the init block's table check and cleared by clearEntryFlags; true when the table
     * holds different values for the entry being edited.
     */
    private val entryDataUpdateAvailable = MutableStateFlow(false)
    /**
     * True when a new entry is being edited and the table has reached tableSizeLimit.
     */
    private val tableFullWhileCreatingNewEntry = MutableStateFlow(false)
    /**
     * True when the edited entry's scheduling index no longer appears in the table.
     */
    private val currentlyEditedEntryDeleted = MutableStateFlow(false)
    /**
     * The edit values start at the defaults and are replaced by setEditedEntry, selectCurrentEntry
     * and the three setters.
     */
    private val editStartTime = MutableStateFlow<SchedulingTime?>(defaultStartTime)
    private val editEndTime = MutableStateFlow<SchedulingTime?>(defaultEndTime)
    private val editWeekDays = MutableStateFlow<SchedulingWeekDays?>(defaultSchedulingWeekDays)
    /**
     * Pairs the load flag with the enabled flag. The onStart values let the combine emit before
     * either source does, as not loaded and enabled unknown (null), which uiState turns into a
     * disabled table. Without an enabled flow, the table counts as always enabled.
     */
    private val tableLoadStateFlow = combine(
        tableDidLoadFlow.onStart { emit(false) },
        tableIsEnabledFlow?.onStart { emit(null) } ?: flowOf(true)
    ) { tableLoaded, tableIsEnabled -> Pair(tableLoaded, tableIsEnabled) }
    /**
     * The sources are MutableStateFlows, so this emits at once and again on every flag change.
     */
    private val combinedFlow = combine(
        entryDataUpdateAvailable,
        tableFullWhileCreatingNewEntry,
        currentlyEditedEntryDeleted
    ) { updateAvailable, tableFull, entryDeleted ->
        CurrentlyEditedEntryUpdate(updateAvailable, tableFull, entryDeleted)
    }

    /**
     * The edit values once all three are known, with both times passed through normalizeTime.
     */
    private data class EditSchedulingTableEntry(
        val startTime: SchedulingTime,
        val endTime: SchedulingTime,
        val weekDays: SchedulingWeekDays
    )

    /**
     * Emits null if any edit value is null; uiState then falls back to the defaults and treats the
     * entry as valid.
     */
    private val editTimesFlow = combine(
        editStartTime,
        editEndTime,
        editWeekDays
    ) { start, end, weekDays ->
        if (start != null && end != null && weekDays != null) {
            EditSchedulingTableEntry(
                startTime = normalizeTime(start),
                endTime = normalizeTime(end),
                weekDays = weekDays
            )
        } else {
            null
        }
    }

    /**
     * With an initial state, the ui state stays that fixed value, since nothing here writes to it;
     * otherwise it is computed from the flows below.
     */
    private val uiState = if (initialUiState != null) {
        MutableStateFlow(initialUiState)
    } else {
        // combine emits only after every source has a value, so the table flow gets an empty list
        // on start, like the load flows. The destructured second pair value, named isOn, is the
        // enabled flag and sets tableIsEnabled, while UiState.isOn comes from hasActiveEntry on
        // the table. With a limit of 4, a table of 4 entries gives tableIsFull true.
        // editEntryIsValid is false only when week days exist and none is enabled. The stateIn
        // initial value has isOn null and tableIsLoading true until the first combined value
        // arrives.
        combine(
            combinedFlow,
            tableFlow.onStart { emit(emptyList()) },
            tableLoadStateFlow,
            editTimesFlow
        ) { combinedUpdate, table, (tableDidLoad, isOn), editTimes ->
            UiState(
                isOn = table.hasActiveEntry(),
                entryUpdateAvailable = combinedUpdate.entryDataUpdateAvailable,
                currentlyEditedEntryDeleted = combinedUpdate.currentlyEditedEntryDeleted,
                table = table,
                tableIsEnabled = isOn == true,
                tableIsFull = table.size >= tableSizeLimit,
                tableFullWhileCreatingNewEntry = combinedUpdate.tableFullWhileCreatingNewEntry,
                tableIsLoading = !tableDidLoad!!,
                editEntryIsValid = editTimes?.weekDays?.isAnyDayEnabled != false,
                editStartTime = editTimes?.startTime ?: defaultStartTime,
                editEndTime = editTimes?.endTime ?: defaultEndTime,
                editWeekDays = editTimes?.weekDays ?: defaultSchedulingWeekDays
            )
        }.flowOn(EmptyCoroutineContext).stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            UiState(
                editStartTime = defaultStartTime,
                editEndTime = defaultEndTime,
                editWeekDays = defaultSchedulingWeekDays
            )
        )
    }

    /**
     * Set by setEditorOpen and read by the init block, which ignores table changes while this is
     * false.
     */
    private var isEditorOpen = false
    /**
     * Null means saveEntry creates a new entry; otherwise saveEntry updates this one. Changed by
     * setEditedEntry and selectCurrentEntry.
     */
    private var editedEntry: SchedulingEntry? = null
        private set

    init {
        // While the editor is open, compare the edited entry with the freshly loaded table
        tableFlow.combine(tableDidLoadFlow) { entries, tableDidLoad ->
            if (!isEditorOpen || !tableDidLoad) return@combine
            val entry = editedEntry
            val entryId = entry?.schedulingIndex
            val currentEntry = entries.find { it.schedulingIndex == entryId }

            // With tableSizeLimit 4, creating a new entry while the table has 4 entries sets this
            // true and forces the update flag false.
            val tableFullWhileCreatingNewEntry = entry == null && entries.size >= tableSizeLimit
            // Matches by scheduling index only, so an entry whose values changed but whose index
            // stayed the same does not count as deleted.
            val currentlyEditedEntryDeleted =
                entry != null && entries.find { it.schedulingIndex == entry.schedulingIndex } == null
            // Reported only when neither flag above is set and the table's entry with the same
            // index is not isEquivalentTo the edited one.
            val entryDataUpdateAvailable = !tableFullWhileCreatingNewEntry &&
                    !currentlyEditedEntryDeleted &&
                    (entry != null && currentEntry == null || currentEntry?.isEquivalentTo(
                        entry
                    ) == false)

            // The flags are written only on this path, so after the editor closes they keep their
            // last values until clearEntryFlags.
            this@HeatingTimeProfileViewModel.tableFullWhileCreatingNewEntry.value =
                tableFullWhileCreatingNewEntry
            this@HeatingTimeProfileViewModel.currentlyEditedEntryDeleted.value =
                currentlyEditedEntryDeleted
            this@HeatingTimeProfileViewModel.entryDataUpdateAvailable.value =
                entryDataUpdateAvailable
        }.launchIn(viewModelScope.coroutineScope)
    }

    data class UiState(
        val isOn: Boolean? = null,
        val entryUpdateAvailable: Boolean = false,
        val currentlyEditedEntryDeleted: Boolean = false,
        val table: List<SchedulingEntry> = emptyList(),
        val tableIsEnabled: Boolean = true,
        val tableIsFull: Boolean = false,
        val tableFullWhileCreatingNewEntry: Boolean = false,
        val tableIsLoading: Boolean = true,
        val entryDeleted: Boolean = false,
        val editEntryIsValid: Boolean = true,
        val editStartTime: SchedulingTime,
        val editEndTime: SchedulingTime,
        val editWeekDays: SchedulingWeekDays
    ) {
        /** The tile's names for this state: the table takes changes while it is enabled. */
        val isActive: Boolean get() = tableIsEnabled

        /** The table's entries. */
        val entries: List<SchedulingEntry> get() = table

        /** No further entry fits into the table. */
        val isLimitReached: Boolean get() = tableIsFull

        /** The header switch: on while an entry is active, null before the table's first state. */
        val switchState: Boolean? get() = isOn

        /** The table is still being read from the unit. */
        val isLoading: Boolean get() = tableIsLoading
    }

    /**
     * Returns the same flow as uiStateFlow; the actions below read its current value.
     */
    fun getUiState(): StateFlow<UiState> = uiState

    /** The state under the name the detail screen reads it by. */
    val uiStateFlow: StateFlow<UiState> get() = uiState

    /** Takes the table's newer values for the edited entry (selectCurrentEntry), the screen's name. */
    fun adoptEntryUpdate() = selectCurrentEntry()

    /**
     * Launches and returns at once. isOn is read from the ui state when the coroutine starts and
     * tells the handler whether the table has an active entry.
     */
    private fun addEntry(startTime: SchedulingTime, endTime: SchedulingTime, weekDays: SchedulingWeekDays) {
        viewModelScope.coroutineScope.launch {
            val uiState = getUiState().value
            onCreateTimeProfile(
                uiState.isOn == true,
                weekDays,
                startTime,
                endTime
            )
        }
    }

    fun deleteEntry(entry: SchedulingEntry) {
        viewModelScope.coroutineScope.launch {
            onDeleteTimeProfile(entry)
        }
    }

    /**
     * Passes the edited entry with the new values to the update handler in a new coroutine, in the
     * handler's order: entry, week days, start, end.
     */
    private fun updateEntry(entry: SchedulingEntry, startTime: SchedulingTime, endTime: SchedulingTime, weekDays: SchedulingWeekDays) {
        viewModelScope.coroutineScope.launch {
            onUpdateTimeProfile(
                entry,
                weekDays,
                startTime,
                endTime
            )
        }
    }

    /**
     * Resets all three warning flags; the init block can set them again on the next table emission
     * while the editor is open.
     */
    fun clearEntryFlags() {
        entryDataUpdateAvailable.value = false
        tableFullWhileCreatingNewEntry.value = false
        currentlyEditedEntryDeleted.value = false
    }

    /**
     * The values come from the last emitted ui state rather than straight from the edit flows, so
     * they are the normalized times once the combine has run, or the fixed values of an initial
     * state.
     */
    fun saveEntry() {
        val editedEntry = editedEntry
        if (editedEntry == null) {
            addEntry(
                startTime = uiState.value.editStartTime,
                endTime = uiState.value.editEndTime,
                weekDays = uiState.value.editWeekDays
            )
        } else {
            updateEntry(
                entry = editedEntry,
                startTime = uiState.value.editStartTime,
                endTime = uiState.value.editEndTime,
                weekDays = uiState.value.editWeekDays
            )
        }
        // Runs right after the launch without waiting for the handler, and logs the same ui state
        // values.
        sendTrackingEvent()
    }

    /**
     * Only stores the flag; it does not reset the warning flags or the edited entry.
     */
    fun setEditorOpen(isEditorOpen: Boolean) {
        this.isEditorOpen = isEditorOpen
    }

    /**
     * Passing null switches the editor to creating a new entry with the default values.
     */
    fun setEditedEntry(entry: SchedulingEntry?) {
        editedEntry = entry
        editStartTime.value = entry?.startTime ?: defaultStartTime
        editEndTime.value = entry?.endTime ?: defaultEndTime
        editWeekDays.value = entry?.scheduleWeekDays ?: defaultSchedulingWeekDays
    }

    fun setEditWeekDays(days: SchedulingWeekDays) {
        editWeekDays.value = days
    }

    fun setEditEndTime(endTime: SchedulingTime) {
        editEndTime.value = endTime
    }

    fun setEditStartTime(startTime: SchedulingTime) {
        editStartTime.value = startTime
    }

    /** toggleOn under the name the tile's switch calls. */
    fun toggleOnOff() = toggleOn()

    /**
     * Does nothing while isOn is null, as before the first combined state; otherwise it asks the
     * handler for the opposite of whether the table has an active entry.
     */
    fun toggleOn() {
        val oldState = getUiState().value.isOn
        if (oldState != null) {
            viewModelScope.coroutineScope.launch {
                onOnOffChange(!oldState)
            }
        }
    }

    /**
     * Finds the table entry with the edited entry's scheduling index and returns silently when
     * there is none, as after that entry was deleted. The warning flags are left as they are.
     */
    fun selectCurrentEntry() {
        val entry =
            getUiState().value.table.find { it.schedulingIndex == editedEntry?.schedulingIndex }
                ?: return
        editedEntry = entry
        editStartTime.value = entry.startTime
        editEndTime.value = entry.endTime
        editWeekDays.value = entry.scheduleWeekDays
    }

    /**
     * Reads the ui state at call time, so the logged values match those that saveEntry passed on.
     */
    private fun sendTrackingEvent() {
        val uiState = uiState.value

        tracker.logEvent(
            AnalyticsEvents.heatingTimeProfileEvent(),
            mapOf(
                PreferenceKeys.startTime to uiState.editStartTime,
                PreferenceKeys.endTime to uiState.editEndTime,
                PreferenceKeys.heatingDays to uiState.editWeekDays,
                LocaleKeys.instance.localeKey() to localization
            )
        )
    }

    /**
     * Defaults used when no entry is being edited; the week days map every SchedulingWeekDay to
     * true.
     */
    companion object {
        val DEFAULT_START_TIME = SchedulingTime(6, 0)
        val DEFAULT_WEEK_DAYS = SchedulingWeekDays(
            SchedulingWeekDay.entries.associateWith { true }
        )
        val DEFAULT_END_TIME = SchedulingTime(22, 0)
    }
}
