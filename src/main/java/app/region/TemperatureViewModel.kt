/*
 * Turns a raw temperature flow into tile state. Each value becomes a UiState that counts as
 * loading while the value is null, and temperature renders a present value through the temperature
 * format with that value as its only argument. The upstream is collected only while the tile is
 * observed; an initialState fixes the tile instead.
 */
package app.region

import app.resources.ColorRole
import app.resources.FormattedResource
import app.resources.FormattedStringResource
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.StringResource
import app.widget.model.TitledWidget
import com.rickclephas.kmm.viewmodel.ViewModelScope
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The dashboard's name for the inside / outside temperature tile. */
typealias RegionItem = TemperatureViewModel

/**
 * The temperature the unit reports for one region (TemperatureLWidget shows title, icon and the value).
 * A null value from the unit reads as loading.
 */
class TemperatureViewModel(
    val region: Region,
    viewModelScope: ViewModelScope,
    temperatureFlow: Flow<Any?>,
    initialState: UiState? = null,
) : TitledWidget {
    override val title: StringResource = region.destination
    override val icon: ColorRole = IconResources.temperatureIcon

    /**
     * With WhileSubscribed the upstream stops with the last observer and restarts with the next;
     * until a value arrives the tile holds UiState(), which reads as loading.
     */
    val uiState: StateFlow<UiState> = initialState?.let { MutableStateFlow(it) }
        ?: temperatureFlow
            .map { UiState(isLoading = it == null, value = it) }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), UiState())

    data class UiState(val isLoading: Boolean = true, val value: Any? = null) {
        // Checks value as well, so an initialState of UiState(isLoading = false, value = null)
        // still shows the loading text instead of formatting null.
        val temperature: FormattedResource
            get() = if (isLoading || value == null) ResourceKeys.loading
            else FormattedStringResource(ResourceKeys.temperatureFormat, listOf(value))
    }
}
