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
    private var items: List<ModeControl> = defaultItems
    
    /**
     * replay = 1 lets a new collector receive the latest list at once, without waiting for the
     * next emit.
     */
    private val updates = MutableSharedFlow<List<ModeControl>>(replay = 1)
    override val updatesFlow: Flow<List<ModeControl>> = updates
    
    private val loading = MutableStateFlow(false)
    override val loadingFlow: Flow<Boolean> = loading
    
    /**
     * Only the published state is cleared; items keeps its contents, so a later refresh()
     * republishes them.
     */
    override fun clear() {
        // Dropping the replayed list first makes the empty list the value late collectors see.
        updates.resetReplayCache()
        updates.tryEmit(emptyList())
        loading.value = false
    }
    
    override suspend fun refresh(): Boolean {
        delay(300)
        updates.emit(items)
        loading.emit(true)
        return true
    }
    
    override suspend fun updateItem(id: NibbleValue): Boolean {
        delay(300)
        // Marks every entry whose value equals id, not just the first; an unknown id still emits
        // and returns true.
        val updated = items.map { if (it.value == id) it.copy(selected = true) else it }
        items = updated
        updates.emit(updated)
        return true
    }
    
    override suspend fun removeItem(id: NibbleValue): Boolean {
        delay(300)
        // Removes all entries equal to id.
        val filtered = items.filter { it.value != id }
        items = filtered
        updates.emit(filtered)
        return true
    }
    
    companion object {
        // Entries the cache starts with; refresh() publishes them
        private val defaultItems = listOf(
            ModeControl(NibbleVariantB(1u), false, UnitDescriptorFactory.Default.create(), 0x0103),
            ModeControl(NibbleVariantA(2u), false, UnitDescriptorFactory.Default.create(), 0x8102),
            ModeControl(NibbleVariantA(3u), false, UnitDescriptorFactory.Default.create(), 0x0105),
            ModeControl(NibbleVariantA(4u), false, UnitDescriptorFactory.Default.create(), 0x010C),
            ModeControl(NibbleVariantA(4u), false, UnitDescriptorFactory.Default.create(), 0x010D),
        )
    }
}
