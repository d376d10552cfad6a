/*
 * In-memory CleanupStep that holds a list of MessageRecord and publishes snapshots of it through a
 * replaying shared flow, with a busy flag in a state flow. Each suspending operation waits 300 ms,
 * rebuilds the list, emits the result and returns true. clear empties what collectors see but
 * leaves items alone, so a later refreshMessages publishes the stored list again.
 */
package app.acu2

import app.unsigned.NibbleValue
import app.unsigned.NibbleValue.NibbleVariantA
import app.unsigned.NibbleValue.NibbleVariantB
import app.units.UnitDescriptorFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ItemCache : CleanupStep {
    private var items: List<MessageRecord> = defaultItems
    
    /**
     * With replay = 1, a new collector gets the latest list at once.
     */
    private val updates = MutableSharedFlow<List<MessageRecord>>(replay = 1)
    override val messages: Flow<List<MessageRecord>> = updates
    
    private val loading = MutableStateFlow(false)
    override val busy: Flow<Boolean> = loading
    
    override fun clear() {
        updates.resetReplayCache()
        updates.tryEmit(emptyList())
        loading.value = false
    }
    
    override suspend fun refreshMessages(): Boolean {
        delay(300)
        updates.emit(items)
        loading.emit(true)
        return true
    }
    
    override suspend fun updateMessage(id: NibbleValue): Boolean {
        delay(300)
        // Every record whose entry equals id is marked, not just the first.
        val updated = items.map { if (it.entry == id) it.copy(acknowledged = true) else it }
        items = updated
        updates.emit(updated)
        return true
    }
    
    override suspend fun deleteMessage(id: NibbleValue): Boolean {
        delay(300)
        // Removes all matching records; if none match, the same contents are still emitted and
        // true is returned.
        val filtered = items.filter { it.entry != id }
        items = filtered
        updates.emit(filtered)
        return true
    }
    
    companion object {
        // Entries the cache starts with; refresh() publishes them
        private val defaultItems = listOf(
            MessageRecord(NibbleVariantB.factory.fromValue(1), false, UnitDescriptorFactory.Default.create(), 0x0103),
            MessageRecord(NibbleVariantA.factory.fromValue(2), false, UnitDescriptorFactory.Default.create(), 0x8102),
            MessageRecord(NibbleVariantA.factory.fromValue(3), false, UnitDescriptorFactory.Default.create(), 0x0105),
            MessageRecord(NibbleVariantA.factory.fromValue(4), false, UnitDescriptorFactory.Default.create(), 0x010C),
            MessageRecord(NibbleVariantA.factory.fromValue(4), false, UnitDescriptorFactory.Default.create(), 0x010D),
        )
    }
}
