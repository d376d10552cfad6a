package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling

import bindings.SetBindingSerializer
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig
import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import evaluation.BindingEvaluator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import leveling.RunResult

/**
 * ignoredBy, sequence and indicator may be absent from the input and then default to null;
 * configId is required.
 */
@Serializable
data class PresetConfig(
    override val ignoredBy: String? = null,
    override val configId: String,
    override val sequence: Int? = null,

    @SerialName("primary-label-text")
    val primaryLabel: TextResource,

    @SerialName("on-actions")
    val onActions: List<@Serializable(with = SetBindingSerializer::class) SetBinding>,

    @SerialName("leveling-in-progress-state")
    val inProgress: BooleanResource,

    @SerialName("leveling-in-progress-label-texts")
    val inProgressLabel: TextResource,

    @SerialName("leveling-save-setting-indicator-state")
    val indicator: BooleanResource? = null,

    val widgetEnabled: BooleanResource,
) : DetailsWidgetConfig() {

    /**
     * Executes the first cyclical set command in [onActions] and waits for the result
     *
     * @return the result of the command and its boolean outcome; 0 and false
     * when [onActions] contains no cyclical set command
     */
    suspend fun runOnActions(evaluator: BindingEvaluator): Pair<RunResult, Boolean> {
        // Only the first SetCyclicalCommand in list order runs, and any later ones are skipped.
        // With no such command, including an empty list, the evaluator is never called and the
        // result is 0 and false.
        val (result, state) = (onActions.filterIsInstance<SetBinding.SetCyclicalCommand>().firstOrNull())?.startWithInterval(evaluator) ?: (0
            .toInt() to false)
        return RunResult(result) to state
    }
}
