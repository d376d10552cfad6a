/*
 * Wraps two extension functions in objects so the pop-up roof provider can call them as object
 * members.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof

import app.bluetooth.session.ServiceRegistry
import app.device.command.CommandEndpoint
import app.uiconfig.resource.TextResourceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uiconfig.binding.SetBinding
import uiconfig.binding.findEndpoint
import app.uiconfig.resource.asFlow as resolvedFlow

/** The label resolver in the form the pop-up roof provider calls it: a label's current text id. */
internal object ValueResolver {
    /**
     * Each resolved value becomes its toString(), and null stays null; the unchecked cast changes
     * only the static type, so collectors can still receive null.
     */
    @Suppress("UNCHECKED_CAST")
    fun asFlow(text: TextResourceBase, device: ServiceRegistry): Flow<String> =
        text.resolvedFlow(device).map { it?.toString() } as Flow<String>
}

/** The endpoint lookup in the form the pop-up roof provider calls it. */
internal object EndpointResolver {
    /**
     * Returns whatever the extension finds, which may be null.
     */
    fun findEndpoint(command: SetBinding.SetCyclicalCommand, device: ServiceRegistry): CommandEndpoint? =
        command.findEndpoint(device)
}
