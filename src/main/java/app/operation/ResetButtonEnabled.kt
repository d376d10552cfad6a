package app.operation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import scf.state.EntryState

/**
 * Whether the light scenarios can be reset to their factory defaults: true while the unit reports a
 * scenario that holds saved settings instead of its defaults (an entry that is not default).
 */
val OperationHandler.resetButtonEnabled: Flow<Boolean>
    get() = state.filterIsInstance<EntryState>().map { entryState -> entryState.entries.any { entry -> !entry.isDefault } }
