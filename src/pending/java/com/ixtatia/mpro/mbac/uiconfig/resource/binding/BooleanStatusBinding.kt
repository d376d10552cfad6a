/*
 * Turns device data into a boolean-style result by choosing one of several resources and resolving
 * it. IfTrueFalseBinding requests a state for a single service and picks ifTrue or ifFalse from
 * its result. IfConditionsBinding requests values for its binding component and takes the output
 * of the first matching condition, else elseOutput. resolve just delegates to resolveState. A
 * missing state or value list, or a chosen resource that is not a BooleanResource, gives null.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.Resource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperator
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.matchingOperator
import evaluation.BindingEvaluator
import evaluation.DataValueResponse
import kotlinx.serialization.Serializable
import resolved.ResolvedValue

@Serializable
sealed class BooleanStatusBinding : BooleanResource() {
    abstract val bindingComponent: BindingComponent

    @Serializable
    data class IfTrueFalseBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val ifTrue: Resource,
        val ifFalse: Resource
    ) : BooleanStatusBinding() {
        /**
         * Rebuilt on every read from the five identifier fields, matching the component that
         * resolveState builds for this case.
         */
        override val bindingComponent: BindingComponent
            get() = BindingComponent.DraderioService(deviceId, serviceId, serviceType, valueType, compositeId)
    }

    @Serializable
    data class IfConditionsBinding(
        override val bindingComponent: BindingComponent,
        val ifConditions: List<ComparisonOperator>,
        val elseOutput: Resource
    ) : BooleanStatusBinding()

    companion object {
        /**
         * The when is exhaustive over the sealed subclasses, so a new subclass needs its own
         * branch here.
         */
        suspend fun resolveState(bindingCall: BooleanStatusBinding, evaluator: BindingEvaluator): ResolvedValue? = when(bindingCall) {
            is IfTrueFalseBinding -> {

                val bindingRequest =
                    BindingComponent.DraderioService(
                        bindingCall.deviceId,
                        bindingCall.serviceId,
                        bindingCall.serviceType,
                        bindingCall.valueType,
                        bindingCall.compositeId
                    )
                        .toRequest()

                evaluator
                    .requestState(bindingRequest)
                    ?.let { state ->
                        if (state.result) bindingCall.ifTrue
                        else bindingCall.ifFalse
                    }
                    ?.let { (it as? BooleanResource)?.resolve(evaluator) }
            }

            is IfConditionsBinding -> {
                // Duplicate values collapse into an insertion-ordered set, so each distinct value
                // is tested once and the first match in response order wins.
                val value =
                    evaluator
                        .requestValues(bindingCall.bindingComponent)
                        ?.map(DataValueResponse::value)
                        ?.toSet()
                        ?: return null

                (value
                    .firstNotNullOfOrNull { floatValue ->
                        matchingOperator(floatValue, bindingCall.ifConditions)
                            ?.output
                    }
                    ?: bindingCall.elseOutput)
                    .let { (it as? BooleanResource)?.resolve(evaluator) }
            }
        }
    }

    override suspend fun resolve(evaluator: BindingEvaluator): ResolvedValue? = resolveState(this, evaluator)
}
