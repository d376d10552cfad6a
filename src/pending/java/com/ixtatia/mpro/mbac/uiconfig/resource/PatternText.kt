package com.ixtatia.mpro.mbac.uiconfig.resource

import core.BindingEvaluator
import core.ResourceContext
import kotlinx.serialization.Serializable
import serializers.IfTrueFalseSerializer

/**
 * Combination of **text resource** and text params resources.
 *
 * @property textId ID to use for localisation.
 * @property rawText Raw text.
 * @property mobileTextId ID to use for mobile localisation, preferred over [textId].
 */
@Serializable
data class PatternText(
    val textId: String,
    val rawText: String? = null,
    val mobileTextId: String? = null,
    val variables: List<@Serializable(with = IfTrueFalseSerializer::class) Variable>
) : TextResource() {
    @Serializable
    sealed class Variable {
        /**
         * Placeholder searched for in the text, matched ignoring case.
         */
        abstract val value: String

        @Serializable
        data class Assign(override val value: String, val assign: AssignValue) : Variable()

        @Serializable
        data class VariableBinding(override val value: String, val dataBinding: NumberResource) : Variable()
    }

    /**
     * Variables apply in list order on the running text, so a replacement that itself contains a
     * later variable's placeholder is also replaced.
     */
    override suspend fun resolve(context: ResourceContext, evaluator: BindingEvaluator): String? {
        // Every variable is still resolved when no text is found; a missing binding value yields null.
        return variables.fold(context.getText(mobileTextId ?: textId)) { acc, element ->
            with(element.value) {
                val replacement = when (element) {
                    is Variable.Assign -> element.assign.text
                    is Variable.VariableBinding -> element.dataBinding.resolve(evaluator)?.asText() ?: return null
                }
                // Replaces every occurrence. Once the text is null it stays null for the remaining
                // variables.
                acc?.replace(this, replacement, ignoreCase = true)
            }
        }
    }
}
