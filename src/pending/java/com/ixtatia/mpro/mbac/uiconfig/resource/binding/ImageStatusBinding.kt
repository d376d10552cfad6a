/*
 * Resolves an image from live binding data. resolve hands the binding to the companion's
 * resolveBinding, which branches on the two sealed subtypes. IfConditionsBinding evaluates
 * samples, optionally interpolates each value through transformUp, and asks
 * ComparisonOperatorFactory for a matching condition. IfTrueFalseBinding asks the evaluator for a
 * condition on its service fields and picks ifTrue or ifFalse. The chosen Resource is resolved in
 * turn only when it is an ImageResource; otherwise the result is null.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding

import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource
import com.ixtatia.mpro.mbac.uiconfig.resource.Resource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperator
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.condition.ComparisonOperatorFactory
import evaluation.BindingEvaluator
import interpolation.ValueInterpolator
import kotlinx.serialization.Serializable

sealed class ImageStatusBinding : ImageResource() {
  companion object {
    suspend fun resolveBinding(imageStatusBinding: ImageStatusBinding, bindingEvaluator: BindingEvaluator): Any? {
      return when (imageStatusBinding) {
        is IfConditionsBinding -> {
          // If no samples come back, resolution ends with null.
          val samples = bindingEvaluator.evaluateSamples(imageStatusBinding.bindingComponent)
                ?: return null
          val values = samples.map { it.value }
                .toSet()
          var comparisonOperator: ComparisonOperator<Any>? = null
          // all stops at the first value whose operator is non-null and leaves that operator in
          // comparisonOperator. An empty sample set makes conn true, so elseOutput is used.
          var conn = values.all { value ->
            val input = imageStatusBinding.transformUp?.let { transform -> ValueInterpolator.interpolate(value, transform).value }
                  ?: value
            comparisonOperator = ComparisonOperatorFactory.create(input, imageStatusBinding.ifConditions)

            comparisonOperator == null
          }
          val result = if (conn) { // all conditions failed
            imageStatusBinding.elseOutput
          } else {
            // This is non-null here, because all returns false only right after a non-null
            // operator was assigned.
            comparisonOperator!!.output
          }
          (result as? ImageResource)?.resolve(bindingEvaluator)

        }
        is IfTrueFalseBinding -> {
          with (imageStatusBinding) {
            val result = bindingEvaluator.evaluateCondition(
                BindingComponent.DraderioService(deviceId, serviceId, serviceType, valueType, compositeId).toRequest()
            ) ?: return null

            if (result.matched) {
              (imageStatusBinding.ifTrue as? ImageResource)?.resolve(bindingEvaluator)
            } else {
              (imageStatusBinding.ifFalse as? ImageResource)?.resolve(bindingEvaluator)
            }
          }
        }
      }
    }
  }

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
  ) : ImageStatusBinding() {
      companion object
      /**
       * This is built anew from the constructor fields on each access, the same component that
       * resolveBinding sends as the condition request.
       */
      override val bindingComponent: BindingComponent
          get() = BindingComponent.DraderioService(deviceId, serviceId, serviceType, valueType, compositeId)

  }

  data class IfConditionsBinding(
      override val bindingComponent: BindingComponent,
      val transformUp: List<Float>?,
      val ifConditions: List<@JvmSuppressWildcards Any>,
      val elseOutput: Resource
  ) : ImageStatusBinding() {
    companion object
  }

  /**
   * Because this is final, every subtype resolves through the single when in resolveBinding.
   */
  final override suspend fun resolve(bindingEvaluator: BindingEvaluator): Any? {
    return resolveBinding(this, bindingEvaluator)
  }
}
