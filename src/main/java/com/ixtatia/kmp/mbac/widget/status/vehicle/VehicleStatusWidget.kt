/*
 * Builds a vehicle status tile that splits capacity widgets into rows of four and publishes a
 * UiState of status icons. Each StatusIconHolder's scope flow writes its latest state into one
 * shared map keyed by identifier. A hand-written Flow and collector pair turns each version of
 * that map into a LoadingItem list wrapped in UiState, which is shared as a StateFlow while
 * subscribed. When an initial state is given, the published flow holds only that state, and map
 * updates never reach it. Helpers split icon lists into rows and count how many icons fit a width.
 */
package com.ixtatia.kmp.mbac.widget.status.vehicle

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import lists.chunkIcons
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import ui.state.LoadingItem
import ui.state.StatusIconHolder
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import app.widget.model.Widget

class VehicleStatusWidget(
    capacityWidgets: List<Widget>,
    statusIconWidgets: List<StatusIconHolder>,
    viewModelScope: ViewModelScope,
    initialState: UiState? = null
): Widget {

    val chunkedCapacityWidgets: List<List<Widget>> = capacityWidgets.chunkIcons(4)

    private val mutableUiState = MutableStateFlow<Map<LoadingItem.Identifier, LoadingItem.LoadingItemStatus>>(emptyMap())
    /**
     * The Elvis operator binds after the whole chain, so stateIn runs only when initialState is
     * null; until the first map arrives, subscribers see an empty UiState.
     */
    val uiStateFlow: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) } ?: mutableUiState
        .toIconMapFlow()
        .flowOn(EmptyCoroutineContext)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

    private val mainDispatcher: StringResource = ResourceKeys.statusVehicle

    init {
        statusIconWidgets.forEach { statusIcon ->
            statusIcon
                .scope
                .onEach { item ->
                    mutableUiState.update {
                        // Copying gives update a new instance to compare-and-swap instead of
                        // changing the current value in place; a later emission for the same
                        // identifier replaces its earlier status.
                        val newMap = it.toMutableMap()
                        newMap[statusIcon.identifier] = item.state
                        return@update newMap
                    }
                }
                .launchIn(viewModelScope.coroutineScope)
        }
    }

    fun chunkStatusIcons(iconsPerRow: Int, iconsList: List<LoadingItem>): List<List<LoadingItem>> {
        return iconsList.chunkIcons(iconsPerRow)
    }

    /** [chunkStatusIcons] under the tile's name (VehicleStatusLWidgetKt). */
    fun chunkIcons(iconsPerRow: Int, iconsList: List<LoadingItem>): List<List<LoadingItem>> =
        chunkStatusIcons(iconsPerRow, iconsList)

    /** [fittingIconCount] under the tile's name (VehicleStatusLWidgetKt). */
    fun scaledCount(availableWidth: Float, iconWidth: Int, spacing: Float): Int =
        fittingIconCount(availableWidth, iconWidth, spacing)

    // Number of icons of the given width, separated by the spacing, that fit into the available width.
    fun fittingIconCount(availableWidth: Float, iconWidth: Int, spacing: Float): Int {
        // Adding one spacing to the width allows n icons to need only n-1 gaps; for example, width
        // 100, icon 20 and spacing 5 give 105/25 = 4.2, which truncates to 4.
        return ((availableWidth + spacing) / (iconWidth + spacing)).toInt()
    }

    data class UiState(
        val statusIcons: List<LoadingItem> = emptyList()
    ) {

        /**
         * Keeps only Active and Error icons, in ascending identifier priority; the sort is stable,
         * so icons with equal priority keep their map order.
         */
        val activeIcons: List<LoadingItem> = statusIcons
            .filter {
                it.status == LoadingItem.LoadingItemStatus.Active || it.status == LoadingItem.LoadingItemStatus.Error
            }
            .sortedWith(IconPriorityComparator())

    }

    private class IconPriorityComparator : Comparator<LoadingItem> {
        override fun compare(a: LoadingItem, b: LoadingItem): Int {
            return compareValues(a.identifier.priority, b.identifier.priority)
        }
    }

    companion object {

        private class IconMapCollector(
            private val collector: FlowCollector<UiState>
        ): FlowCollector<Map<LoadingItem.Identifier, LoadingItem.LoadingItemStatus>> {
            override suspend fun emit(value: Map<LoadingItem.Identifier, LoadingItem.LoadingItemStatus>) {
                // Each map emission becomes a fresh list in the map's iteration order; an empty
                // map yields an empty UiState.
                val list = value.map { entry ->
                    LoadingItem(entry.key, entry.value)
                }
                collector.emit(UiState(list))
            }
        }

        private class IconMapFlow(
            private val upstream: Flow<Map<LoadingItem.Identifier, LoadingItem.LoadingItemStatus>>
        ): Flow<UiState> {
            override suspend fun collect(collector: FlowCollector<UiState>) {
                upstream.collect(IconMapCollector(collector))
            }
        }

        private fun Flow<Map<LoadingItem.Identifier, LoadingItem.LoadingItemStatus>>.toIconMapFlow(): Flow<UiState> {
            return IconMapFlow(this@toIconMapFlow)
        }

    }

}
