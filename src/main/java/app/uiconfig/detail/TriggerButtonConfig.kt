/*
 * Holds a serializable button configuration with one label and a list of bindings, and turns those
 * bindings into a deferred action. Endpoints are resolved against a ServiceRegistry when
 * runActions is called, and dispatch happens only when the returned suspend block is invoked.
 */
package app.uiconfig.detail

import app.bluetooth.session.ServiceRegistry
import app.device.flows.ActionProvider
import app.resource.serializers.TextResourceSerializer
import app.uiconfig.resource.TextResourceBase
import app.uiconfig.action.ActionTargetSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uiconfig.binding.SetBinding
import uiconfig.binding.dispatchAll
import uiconfig.binding.resolveEndpoints

@SerialName("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.TriggerButtonConfig")
@Serializable
data class TriggerButtonConfig(
    val configId: String,
    private val ignoredBy: String? = null,
    private val sequence: Int? = null,
    @Serializable(with = TextResourceSerializer::class)
    val primaryLabel: TextResourceBase,
    val actions: List<@Serializable(with = ActionTargetSerializer::class) SetBinding>
) : ConfigNode() {

    /**
     * Returns ignoredBy, so this is null whenever that field is missing from the serialized data.
     */
    override fun getLabel(): String? =
        ignoredBy

    fun getSequence() = sequence

    /**
     * Resolves the endpoints of [actions] right away; the returned block dispatches them.
     */
    fun runActions(device: ServiceRegistry): suspend () -> Unit {
        actions.resolveEndpoints(device)
        // Each call of the returned block dispatches the same list again, with no new endpoint
        // resolution.
        return { actions.dispatchAll(device) }
    }
}
