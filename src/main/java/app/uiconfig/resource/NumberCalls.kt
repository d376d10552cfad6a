@file:JvmName("NumberCalls")

package app.uiconfig.resource

import app.bluetooth.session.ServiceRegistry
import kotlinx.coroutines.flow.Flow

// The aux battery factory's names for the number resolver (AuxBatteryWidgetProvider).

/** A resolved number: its text and value. */
typealias NumberValue = NumberResult

/** [Node.numberFlow] under the name the aux battery factory calls. */
fun Node.toFlow(device: ServiceRegistry): Flow<NumberResult?> = numberFlow(device)
