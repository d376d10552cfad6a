package acu

import app.unsigned.NibbleValue
import kotlinx.datetime.Instant

/**
 * One message of the unit's list as the status message widgets read it: its entry [number] (what
 * acknowledge and delete address), the message [typeNumber] of the configuration, when it was
 * created, and whether it is acknowledged.
 */
data class DataItem(
    val number: NibbleValue,
    val typeNumber: Int,
    val timestamp: Instant?,
    val isEnabled: Boolean?,
)
