package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

import acu.comm.ScheduleRepository
import acu.comm.SchedulingEntry
import com.rickclephas.kmm.viewmodel.KMMViewModel
import app.widget.model.KillSwitchDefaults
import kotlinx.coroutines.flow.emptyFlow

/**
 * Creates a [HeatingTimeProfileViewModel] with the given state, no-op actions and empty flows.
 */
fun KillSwitchDefaults.create(
    isEnabled: Boolean = true,
    treeIsLoading: Boolean = false,
    isOn: Boolean? = true,
    table: List<SchedulingEntry> = ScheduleRepository.defaults.exitActionList
) = HeatingTimeProfileViewModel(
    HeatingTimeProfileViewModel.Companion.defaultStartTime,
    HeatingTimeProfileViewModel.Companion.defaultWeekDays,
    HeatingTimeProfileViewModel.Companion.defaultEndTime,
    null,
    ScheduleRepository.defaults.entryActionList,
    object : KMMViewModel() {}.viewModelScope,
    { _, ss, es, wd ->
    },
    { str ->
    },
    { str ->
    },
    { st, et, wd, id ->
    },
    HeatingTimeProfileViewModel.UiState(
        isOn,
        isEnabled = isEnabled,
        entryList = table,
        loading = treeIsLoading,
        selectedDays = HeatingTimeProfileViewModel.Companion.defaultWeekDays,
        endTime = HeatingTimeProfileViewModel.Companion.defaultEndTime,
        startTime = HeatingTimeProfileViewModel.Companion.defaultStartTime,
    ),
    emptyFlow(),
    emptyFlow(),
    emptyFlow()
)
