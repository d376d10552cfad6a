/*
 * Builds a StatusMessageWidget tied to no device: both alert actions do nothing, both data flows
 * are empty, and the UI state is fixed when the widget is created.
 */
package com.ixtatia.kmp.mbac.widget.status.messages

import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.datetime.Clock
import app.widget.model.KillSwitchDefaults

/**
 * lastUpdate is now minus sinceLastUpdateDays days, so the default 0 gives the current instant and
 * null leaves lastUpdate null.
 */
fun KillSwitchDefaults.createStatusMessage(
    identifier: StatusMessage,
    type: MessageKind,
    sinceLastUpdateDays: Int? = 0,
    isAlertState: Boolean = false,
) = StatusMessageWidget(
    identifier = identifier,
    kind = type,
    viewModelScope = object : com.rickclephas.kmm.viewmodel.KMMViewModel() {}.viewModelScope,
    showAlertAction = {},
    hideAlertAction = {},
    lastDataFlow = emptyFlow(),
    alertEnabledFlow = emptyFlow(),
    state = StatusMessageWidget.UiState(
        lastUpdate = sinceLastUpdateDays?.days?.let { Clock.System.now().minus(it) },
        isAlertState = isAlertState,
    ),
)
