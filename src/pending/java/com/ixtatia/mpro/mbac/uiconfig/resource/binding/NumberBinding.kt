/*
 * Numeric UI resources that resolve to a ResolvedValue through a BindingEvaluator, either from a
 * fixed number or from device service values. Each variant implements resolve for reading,
 * resolveAt for writing a position back, and toStatic for building a value without the evaluator.
 * Reads come from the evaluator's getValues or evaluate and may pass through transformUp. The
 * conditional variants hand the Resource they pick to ResourceResolver for a further resolve. Only
 * StatusBinding writes: it maps a position through transformDown to a long and sends it with
 * setValue.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding

import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource
import com.ixtatia.mpro.mbac.uiconfig.resource.Resource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperator
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperatorFactory
import kb.F3
import kb.g4
import kotlinx.serialization.Serializable

@Serializable
sealed class NumberBinding : NumberResource() {

    @Serializable
    data class Constant(
        val number: Float
    ) : NumberBinding() {
        /**
         * Ignores the resolver and always yields the stored number.
         */
        override suspend fun resolve(
            resolver: BindingEvaluator
        ): ResolvedValue {
            return ResolvedValue(number, null)
        }

        /**
         * A constant has nothing to write, so no write is attempted.
         */
        override suspend fun resolveAt(at: Float, resolver: BindingEvaluator): ResolvedValue? {
            return null
        }

        /**
         * Wraps the given position unchanged, with no transform applied.
         */
        override fun toStatic(position: Float): ResolvedValue {
            return ResolvedValue(position, null)
        }
    }

    data class IfConditionsBinding(
        val bindingComponent: BindingComponent,
        val transformUp: List<@JvmSuppressWildcards ValueTransformer>?,
        val ifConditions: List<@JvmSuppressWildcards ComparisonOperator>,
        val elseOutput: Resource
    ) : NumberBinding() {
        override suspend fun resolve(resolver: BindingEvaluator): ResolvedValue? {
            // When getValues gives null, the result is null, not elseOutput.
            val values = resolver.getValues(bindingComponent) ?: return null
            // The first value that matches a condition selects that condition's output
            values.map { value ->
                value.value.toFloat()
            }
                .g4()
                .forEach { value ->
                    val interpolatedValue = if (transformUp != null) {
                        // Each value is transformed on its own before matching, so conditions
                        // compare against transformed numbers rather than raw readings.
                        transform(value, transformUp).floatValue
                    } else {
                        value
                    }
                    // A null result means no condition matched this value, and the loop moves on
                    // to the next one.
                    val operator = ComparisonOperatorFactory.findMatching(
                        interpolatedValue,
                        ifConditions
                    )
                    if (operator != null) {
                        return ResourceResolver.resolveResource(
                            operator.output,
                            resolver
                        )
                    }
                }
            // Reached when no value yields a matching operator, including when there are no values
            // to iterate.
            return ResourceResolver.resolveResource(
                resource = elseOutput,
                resourceResolver = resolver
            )
        }

        override suspend fun resolveAt(at: Float, resolver: BindingEvaluator): ResolvedValue? {
            return null
        }

        override fun toStatic(position: Float): ResolvedValue {
            return ResolvedValue(position, null)
        }
    }

    @Serializable
    data class IfTrueFalseBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val ifTrue: Resource,
        val ifFalse: Resource
    ) : NumberBinding() {
        /**
         * The service is rebuilt from the stored fields on every call. A null evaluation result
         * yields null rather than either branch.
         */
        override suspend fun resolve(resolver: BindingEvaluator): ResolvedValue? {
            val service = BindingComponent.DraderioService(
                deviceId,
                serviceId,
                serviceType,
                valueType,
                compositeId
            )
            return resolver.evaluate(service.toRequest())
                ?.let { result ->
                    if (!result.result) {
                        // Only an explicit false result selects ifFalse; true selects ifTrue.
                        ResourceResolver.resolveResource(
                            resource = ifFalse,
                            resourceResolver = resolver
                        )
                    } else {
                        ResourceResolver.resolveResource(
                            resource = ifTrue,
                            resourceResolver = resolver
                        )
                    }
                }
        }

        override suspend fun resolveAt(at: Float, resolver: BindingEvaluator): ResolvedValue? {
            return null
        }

        override fun toStatic(position: Float): ResolvedValue {
            return ResolvedValue(position, null)
        }
    }

    @Serializable
    data class StatusBinding(
        val deviceId: String,
        val serviceId: Int,
        val serviceType: Int,
        val valueType: Int? = null,
        val compositeId: Int? = null,
        val transformUp: List<@JvmSuppressWildcards ValueTransformer>? = null,
        val transformDown: List<@JvmSuppressWildcards ValueTransformer>? = null
    ) : NumberBinding() {
        override suspend fun resolve(resolver: BindingEvaluator): ResolvedValue? {
            val service = BindingComponent.DraderioService(
                deviceId,
                serviceId,
                serviceType,
                valueType,
                compositeId
            )
            // Null from getValues or from the F3 step makes resolve return null.
            return resolver.getValues(service)?.F3()
                ?.let { value ->
                    if (transformUp == null) {
                        // Without transformUp, the raw reading is returned as is.
                        ResolvedValue(value.value, null)
                    } else {
                        transform(value.value, transformUp)
                    }
                }
        }

        override suspend fun resolveAt(at: Float, resolver: BindingEvaluator): ResolvedValue? {
            // Without transformDown, nothing is written and null is returned. toLong drops any
            // fraction, so a transformed 2.7 is sent as 2.
            val value = transformDown?.let { transform(at, it) }?.value?.toLong() ?: return null

            // compositeId travels in the ValueSample, not in the RangeRequest.
            return resolver.setValue(
                RangeRequest(deviceId, serviceId, serviceType, valueType),
                ValueSample(value, compositeId)
            )

        }

        override fun toStatic(position: Float): ResolvedValue {
            // Simulates a write followed by a read: the position goes down through transformDown,
            // then back up through transformUp. Without transformDown the position is only
            // truncated, so 3.9 becomes 3 before transformUp.
            val value = transformDown?.let { transform(position, it) }?.value?.toLong() ?: position.toLong()
            return if (transformUp == null) {
                ResolvedValue(value, null)
            } else {
                transform(value, transformUp)
            }
        }
    }
}
