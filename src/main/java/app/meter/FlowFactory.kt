package app.meter

import warning.WarningSource

/**
 * The meter factory's base: the same view-model factory as the door and tank factories'
 * [WarningSource] (createWidgets hands on what createViewModels builds, createColorSource is the
 * item's data refresh).
 */
typealias FlowFactory = WarningSource<Nothing, MeterViewModel>

/** The scope the meter factory names without an import: the widgets' view-model scope. */
typealias ViewModelScope = com.rickclephas.kmm.viewmodel.ViewModelScope
