@file:JvmName("DeviceFlowCombinerKt")

package app.device.flows

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

/** [combineConditions] under the name the scenario provider calls it by (Java: DeviceFlowCombinerKt.combine). */
fun combine(conditions: Pair<ActionProvider?, ActionProvider?>, device: ServiceRegistry): Flow<Boolean?>? =
    conditions.combineConditions(device)
