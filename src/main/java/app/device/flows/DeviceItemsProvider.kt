/*
 * Turns a provider's binding list into suspend callbacks. Endpoints are resolved once, when the
 * callback is built, and each later call dispatches the list to the device.
 */
package app.device.flows

import app.bluetooth.session.ServiceRegistry
import uiconfig.binding.dispatchAll
import uiconfig.binding.dispatchEnabled
import uiconfig.binding.resolveEndpoints
import uiconfig.binding.SetBinding

interface DeviceItemsProvider {
    val items: List<SetBinding>

    fun itemsFlow(device: ServiceRegistry): suspend () -> Unit {
        items.resolveEndpoints(device)
        val flow: suspend () -> Unit = {
            items.dispatchAll(device)
        }
        return flow
    }

    /**
     * The boolean from each call is passed straight to dispatchEnabled.
     */
    fun itemsFlowForBoolean(device: ServiceRegistry): suspend (Boolean) -> Unit {
        items.resolveEndpoints(device)
        val flow: suspend (Boolean) -> Unit = {
            items.dispatchEnabled(device, it)
        }
        return flow
    }
}
