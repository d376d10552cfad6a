package app.device.flows

import app.bluetooth.session.ServiceRegistry
import uiconfig.binding.dispatchAll
import uiconfig.binding.resolveEndpoints

interface ToggleListSource {
    val whenFalse: List<Any?>
    val whenTrue: List<Any?>

    /**
     * Both lists are resolved up front, so each boolean value only picks which list to dispatch.
     */
    fun selectListFlow(device: ServiceRegistry): suspend (Boolean) -> Unit {
        resolveEndpoints(whenFalse, device)
        resolveEndpoints(whenTrue, device)
        val flow: suspend (Boolean) -> Unit = {
            dispatchAll(if (it) whenTrue else whenFalse, device)
        }
        return flow
    }
}
