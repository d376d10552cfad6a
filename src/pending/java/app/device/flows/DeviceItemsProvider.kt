package app.device.flows

import app.bluetooth.session.ServiceRegistry
import uiconfig.binding.dispatchAll
import uiconfig.binding.dispatchEnabled
import uiconfig.binding.resolveEndpoints

interface DeviceItemsProvider {
    val items: List<Any?>

    /**
     * Endpoints are resolved once, when the flow is built. The returned lambda only dispatches and
     * never resolves again.
     */
    fun itemsFlow(device: ServiceRegistry): suspend () -> Unit {
        resolveEndpoints(items, device)
        val flow: suspend () -> Unit = {
            dispatchAll(items, device)
        }
        return flow
    }

    fun itemsFlowForBoolean(device: ServiceRegistry): suspend (Boolean) -> Unit {
        resolveEndpoints(items, device)
        val flow: suspend (Boolean) -> Unit = {
            dispatchEnabled(items, device, it)
        }
        return flow
    }
}
