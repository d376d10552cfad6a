/*
 * Builds a suspend callback that resolves the endpoints of both binding lists up front. On each
 * call, it picks one of the two lists by the boolean it receives and dispatches that list to the
 * device.
 */
package app.device.flows

import app.bluetooth.session.ServiceRegistry
import uiconfig.binding.dispatchAll
import uiconfig.binding.resolveEndpoints
import uiconfig.binding.SetBinding

interface ToggleListSource {
    val whenFalse: List<SetBinding>
    val whenTrue: List<SetBinding>

    fun createWidget(device: ServiceRegistry): suspend (Boolean) -> Unit {
        whenFalse.resolveEndpoints(device)
        whenTrue.resolveEndpoints(device)
        val flow: suspend (Boolean) -> Unit = {
            (if (it) whenFalse else whenTrue).dispatchAll(device)
        }
        return flow
    }
}
