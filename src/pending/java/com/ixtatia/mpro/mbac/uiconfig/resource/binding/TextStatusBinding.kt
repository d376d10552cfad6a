package com.ixtatia.mpro.mbac.uiconfig.resource.binding

import com.ixtatia.mpro.mbac.uiconfig.resource.Resource
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperatorFactory
import evaluation.BindingEvaluator
import evaluation.ConditionResult
import evaluation.ResourceContext
import evaluation.ValueSample
import kotlinx.serialization.Serializable

/**
 * Bindings which provide an output based on predefined conditions.
 */
@Serializable
sealed class TextStatusBinding : TextResource() {

    /**
     * If the condition resolves to true the resource specified by if will be
     * resolved and the result displayed. If the condition resolves to false the
     * resource specified by else will be resolved.
     *
     * @param deviceId Device identifier
     * @param serviceId Service identifier
     * @param serviceType Service type
     * @param valueType Value type (optional)
     * @param compositeId Composite identifier (optional)
     * @param ifTrue If condition true resource
     * @param ifFalse If condition false resource
     */
    @Serializable
    data class IfTrueFalseBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val ifTrue: Resource,
        val ifFalse: Resource
    ) : TextStatusBinding() {

        override fun getBindingComponent(): BindingComponent {
            return BindingComponent.DraderioService(
                deviceId,
                serviceId,
                serviceType,
                valueType,
                compositeId
            )
        }
    }

    /**
     * This binding consists of multiple conditions.
     * Depending on the different condition a [TextResource]
     * is resolved.
     *
     * @param ifConditions List of conditions which get evaluated when resolving the binding.
     * @param elseOutput If none of the conditions matched this output is used.
     */
    data class IfConditionsBinding(
        private val bindingComponent: BindingComponent,
        val ifConditions: List<IfBindingCondition<*>>,
        val elseOutput: Resource
    ) : TextStatusBinding() {

        /**
         * Unlike IfTrueFalseBinding, the component is passed in by the caller instead of being
         * built from fields.
         */
        override fun getBindingComponent(): BindingComponent = bindingComponent

    }

    abstract fun getBindingComponent(): BindingComponent

    /**
     * Returns null when the evaluator yields no result, when there are no values, or when the
     * chosen output is not a TextResource.
     */
    final override suspend fun resolve(resourceContext: ResourceContext, bindingEvaluator: BindingEvaluator): Any? =
        when (this) {
            is IfTrueFalseBinding -> {
                // A null evaluator result makes resolve return null; a non-null value of another
                // type fails the cast and throws.
                val conditionResult = bindingEvaluator.evaluateCondition(BindingComponent.DraderioService(
                    deviceId = this.deviceId,
                    serviceId = this.serviceId,
                    serviceType = this.serviceType,
                    valueType = this.valueType,
                    compositeId = this.compositeId
                ).toRequest()) as ConditionResult? ?: return null

                val output = if (conditionResult.fulfilled) ifTrue else ifFalse
                // Only TextResource outputs are resolved further; any other Resource yields null
                // rather than text.
                if (output is TextResource) {
                    output.resolve(resourceContext, bindingEvaluator)
                } else {
                    null
                }
            }
            is IfConditionsBinding -> {
                (bindingEvaluator.resolveValues(getBindingComponent()) as Set<ValueSample>?)?.map { valueSample ->
                    valueSample.value
                }?.sorted()?.let { valueList ->

                    // the first condition matching one of the sorted values decides the output
                    var output = this.elseOutput
                    // An empty value set skips the loop, so elseOutput is used.
                    for (value in valueList) {
                        // Null means no condition matches this value; the next larger value is
                        // tried.
                        val comparisonOperator = ComparisonOperatorFactory.findOperator(value, ifConditions)
                        if (comparisonOperator != null) {
                            output = comparisonOperator.getOutput()
                            break
                        }
                    }

                    // The else branch also applies to elseOutput when it is not a TextResource.
                    if (output is TextResource) {
                        output.resolve(resourceContext, bindingEvaluator)
                    } else {
                        null
                    }
                }
            }
        }
}
