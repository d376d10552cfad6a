package app.uiconfig.selection

import app.bluetooth.session.ServiceRegistry
import app.device.flows.combineConditions
import app.device.flows.ActionProvider
import kotlinx.coroutines.flow.Flow

/** A radio button's enabled conditions within its group (the group's and its own): combineConditions. */
fun selectionFlow(conditions: Pair<ActionProvider?, ActionProvider?>, device: ServiceRegistry): Flow<Boolean?>? =
    combineConditions(conditions, device)
