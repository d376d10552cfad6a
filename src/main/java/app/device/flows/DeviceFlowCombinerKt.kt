/*
 * Merges two optional action conditions, each evaluated against a device, into one nullable
 * Boolean flow, which Java can also call as a top-level function.
 */
@file:JvmName("DeviceFlowCombinerKt")

package app.device.flows

import app.bluetooth.session.ServiceRegistry
import app.uiconfig.resource.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

fun Pair<ActionProvider?, ActionProvider?>.combineConditions(device: ServiceRegistry): Flow<Boolean?>? {
    // The result is null only when neither side has an action.
    if (first?.action == null) {
        if (second?.action == null) {
            return null
        }
    }
    // A missing action counts as a fulfilled condition
    val firstEvaluation = first?.action?.toFlow(device) ?: flowOf(true)
    val secondEvaluation = second?.action?.toFlow(device) ?: flowOf(true)
    // Emits once both sources have emitted. A null from either side yields null; otherwise it
    // yields the AND, so true and false gives false.
    return combine(firstEvaluation, secondEvaluation) { firstValue: Boolean?, secondValue: Boolean? ->
        if (firstValue != null && secondValue != null) {
            firstValue && secondValue
        } else {
            null
        }
    }
}

/** [combineConditions] under the name the scenario provider calls it by (Java: DeviceFlowCombinerKt.combine). */
fun combine(conditions: Pair<ActionProvider?, ActionProvider?>, device: ServiceRegistry): Flow<Boolean?>? =
    conditions.combineConditions(device)
