package app.uiconfig.detail

import app.bluetooth.session.ServiceRegistry
import app.device.flows.ActionProvider
import app.resource.serializers.ResourceSerializer
import app.uiconfig.resource.TextResourceBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uiconfig.binding.EndpointResolver

/**
 * The serial name is the polymorphic type tag in serialized configs. Keep it unchanged if the
 * class is renamed or moved.
 */
@SerialName("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.TriggerButtonConfig")
@Serializable
data class TriggerButtonConfig(
    val configId: String,
    private val ignoredBy: String? = null,
    private val sequence: Int? = null,
    @Serializable(with = ResourceSerializer::class)
    val primaryLabel: TextResourceBase,
    val actions: List<ActionProvider>
) : ConfigNode() {

    override val label: String?
        get() = ignoredBy

    override fun getSequence() = sequence

    /**
     * Resolves the endpoints of [actions] right away; the returned block dispatches them.
     */
    fun runActions(device: ServiceRegistry): suspend () -> Unit {
        // Resolution runs once, when runActions is called. The returned block only dispatches, so
        // invoking it again never re-resolves.
        EndpointResolver.resolveEndpoints(actions, device)
        return { EndpointResolver.dispatchAll(actions, device) }
    }
}
