/*
 * Describes a serializable detail widget whose up and down triggers each hold a list of bindings,
 * which runTriggerActions evaluates through a BindingEvaluator, up list first. Only
 * SetCommandBinding entries are used, each sent as a RangeRequest built from its device, service
 * and value fields. The overall result is true only when every request evaluated returned true.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import evaluation.BindingEvaluator
import evaluation.RangeRequest
import kotlinx.serialization.Serializable

@Serializable
data class TriggerTwoWayConfig(
        override val ignoredBy: String? = null,
        override val configId: String,
        override val sequence: Int? = null,
        val index: Int? = null,

        val upLabel: TextResource,
        val downLabel: TextResource,

        val triggerUpActions: List<SetBinding>,
        val triggerDownActions: List<SetBinding>,
        val widgetEnabled: BooleanResource? = null
) : DetailsWidgetConfig() {
    // Evaluates the command bindings in order and stops evaluating after the first failure
    suspend fun runActions(actions: List<SetBinding>, evaluator: BindingEvaluator) = actions
            .filterIsInstance<SetBinding.SetCommandBinding>()
            .fold(true
                    , { acc, setBinding ->
                        if (acc)
                            // Other binding kinds were filtered out beforehand, so for [command A,
                            // other, command B] where A returns false, B is never evaluated; an
                            // empty or command-free list yields the initial true.
                            evaluator.evaluate(
                                    RangeRequest(
                                            setBinding.deviceId
                                            , setBinding.serviceId
                                            , setBinding.serviceType
                                            , setBinding.valueType
                                    )
                            )
                        else
                            false
                    }
            )

    /**
     * && short-circuits, so when any up action fails, no down action is evaluated.
     */
    suspend fun runTriggerActions(evaluator: BindingEvaluator) =
            runActions(triggerUpActions, evaluator) && runActions(triggerDownActions, evaluator)
}
