/*
 * Builds a RenneVikItemModel whose state is fixed to the given flags, so its empty flows are never
 * read and toggling it launches a callback that does nothing.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik

import kotlinx.coroutines.flow.emptyFlow
import app.resources.StringResource
import app.widget.model.KillSwitchDefaults

/**
 * Each call creates a fresh anonymous view model only to obtain a scope for the item.
 */
fun KillSwitchDefaults.createItemModel(
    identifier: StringResource,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isSelected: Boolean = false
) = RenneVikItemModel(
    identifier = identifier,
    viewModelScope = object : com.rickclephas.kmm.viewmodel.KMMViewModel() {}.viewModelScope,
    onSelectedChange = {},
    isSelectedFlow = emptyFlow(),
    optionalSelectedFlow = emptyFlow(),
    initialState = RenneVikItemModel.UiState(
        isLoading = isLoading,
        isEnabled = isEnabled,
        isSelected = isSelected
    )
)
