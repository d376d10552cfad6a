package app.uiconfig.detail

import app.bluetooth.session.ServiceRegistry
import app.device.flows.ActionProvider
import app.resource.serializers.ResourceSerializer
import app.uiconfig.resource.Layer
import app.uiconfig.resource.TextResourceBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uiconfig.binding.EndpointResolver

/**
 * The serial name is the polymorphic type tag. Changing it breaks decoding of configs serialized
 * under this name.
 */
@SerialName("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.TriggerTwoWayConfig")
@Serializable
data class TriggerTwoWayConfig(
    private val ignoredBy: String? = null,
    val configId: String,
    private val sequence: Int? = null,
    @Serializable(with = ResourceSerializer::class)
    private val widgetEnabled: Layer? = null,
    private val index: Int? = null,
    @Serializable(with = ResourceSerializer::class)
    val upLabel: TextResourceBase,
    @Serializable(with = ResourceSerializer::class)
    val downLabel: TextResourceBase,
    val triggerUpActions: List<ActionProvider>,
    val triggerDownActions: List<ActionProvider>
) : ConfigNode(),
    ActionProvider {

    override val label: String?
        get() = ignoredBy

    /**
     * As an ActionProvider, this config exposes widgetEnabled, which stays null when the field is
     * absent from the input.
     */
    override fun getAction(): Layer? = widgetEnabled

    override fun getSequence(): Int? = sequence

    /**
     * Resolves the endpoints of [actions] right away; the returned block dispatches them.
     */
    private fun runActions(actions: List<ActionProvider>, device: ServiceRegistry): suspend () -> Unit {
        // Endpoints are resolved once, at call time. The returned block only dispatches and never
        // re-resolves.
        EndpointResolver.resolveEndpoints(actions, device)
        return { EndpointResolver.dispatchAll(actions, device) }
    }

    fun runDownActions(device: ServiceRegistry): suspend () -> Unit {
        return runActions(triggerDownActions, device)
    }

    fun runUpActions(device: ServiceRegistry): suspend () -> Unit {
        return runActions(triggerUpActions, device)
    }
}
