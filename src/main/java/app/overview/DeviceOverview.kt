package app.overview

/** The solar card factory's name for the widgets' view-model scope. */
typealias DeviceOverview = com.rickclephas.kmm.viewmodel.ViewModelScope
