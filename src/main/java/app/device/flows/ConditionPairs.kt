package app.device.flows

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

/** [combineConditions] in the form the light providers call it: the pair first, then the device. */
fun combineConditions(conditions: Pair<ActionProvider?, ActionProvider?>, device: ServiceRegistry): Flow<Boolean?>? =
    conditions.combineConditions(device)
