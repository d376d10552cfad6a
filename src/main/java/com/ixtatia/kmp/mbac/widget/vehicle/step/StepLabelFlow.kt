package com.ixtatia.kmp.mbac.widget.vehicle.step

import app.bluetooth.session.ServiceRegistry
import app.uiconfig.resource.TextResourceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.uiconfig.resource.asFlow as resolvedFlow

/** The label's resolved text as the step factory reads it: the current text id (null while unresolved). */
@Suppress("UNCHECKED_CAST")
internal fun TextResourceBase.asFlow(device: ServiceRegistry): Flow<String> =
    resolvedFlow(device).map { it?.toString() } as Flow<String>
