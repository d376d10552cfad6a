/*
 * Describes a serializable two-way control with separate up and down labels and binding lists, and
 * builds deferred actions for each direction. runUpActions and runDownActions both go through one
 * private helper. That helper resolves the chosen list's endpoints at call time and returns a
 * suspend block that dispatches the list later. As an ActionProvider it exposes the optional
 * widgetEnabled layer through getAction.
 */
package app.uiconfig.detail

import app.bluetooth.session.ServiceRegistry
import app.device.flows.ActionProvider
import app.resource.serializers.TextResourceSerializer
import app.resource.serializers.LayerResourceSerializer
import app.uiconfig.resource.Layer
import app.uiconfig.resource.TextResourceBase
import app.uiconfig.action.ActionTargetSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uiconfig.binding.SetBinding
import uiconfig.binding.dispatchAll
import uiconfig.binding.resolveEndpoints

@SerialName("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.TriggerTwoWayConfig")
@Serializable
data class TriggerTwoWayConfig(
    private val ignoredBy: String? = null,
    val configId: String,
    private val sequence: Int? = null,
    @Serializable(with = LayerResourceSerializer::class)
    private val widgetEnabled: Layer? = null,
    private val index: Int? = null,
    @Serializable(with = TextResourceSerializer::class)
    val upLabel: TextResourceBase,
    @Serializable(with = TextResourceSerializer::class)
    val downLabel: TextResourceBase,
    val triggerUpActions: List<@Serializable(with = ActionTargetSerializer::class) SetBinding>,
    val triggerDownActions: List<@Serializable(with = ActionTargetSerializer::class) SetBinding>
) : ConfigNode(),
    ActionProvider {

    override fun getLabel(): String? =
        ignoredBy

    /**
     * Null when widgetEnabled is absent from the input, because it defaults to null.
     */
    override fun getAction(): Layer? = widgetEnabled

    fun getSequence(): Int? = sequence

    /**
     * Resolves the endpoints of [actions] right away; the returned block dispatches them.
     */
    private fun runActions(actions: List<SetBinding>, device: ServiceRegistry): suspend () -> Unit {
        // This runs before the lambda is built, so it runs when runUpActions or runDownActions is
        // called, not when the block runs.
        actions.resolveEndpoints(device)
        return { actions.dispatchAll(device) }
    }

    fun runDownActions(device: ServiceRegistry): suspend () -> Unit {
        // The two lists are handled separately, so calling one direction resolves nothing for the
        // other.
        return runActions(triggerDownActions, device)
    }

    fun runUpActions(device: ServiceRegistry): suspend () -> Unit {
        return runActions(triggerUpActions, device)
    }
}
