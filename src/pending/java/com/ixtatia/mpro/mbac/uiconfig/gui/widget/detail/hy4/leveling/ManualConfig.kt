/*
 * Holds a deserialized manual leveling widget setup: labels, child widgets, an image, a save
 * group, an enabled flag and two set bindings. executeCommands runs the up binding to completion
 * before it starts the down binding, using the same evaluator for both, and packs both response
 * codes into one LevelingResult.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import evaluation.BindingEvaluator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import leveling.LevelingResult
import leveling.ManualChildSerializer

/**
 * Children are read through ManualChildSerializer, and widgetEnabled has no SerialName, so its key
 * is the property name itself.
 */
@Serializable
data class ManualConfig(
    @SerialName("primary-label-text")
    val primaryLabel: TextResource,

    @SerialName("children")
    val children: List<@Serializable(with = ManualChildSerializer::class) ChildWidgetConfig>,

    @SerialName("up-label-text")
    val upLabel: TextResource,

    @SerialName("up-action")
    val upAction: SetBinding,

    @SerialName("down-label-text")
    val downLabel: TextResource,

    @SerialName("down-action")
    val downAction: SetBinding,

    @SerialName("primary-image-unstressed")
    val primaryImage: ImageResource,

    @SerialName("save-action-group")
    val saveAction: SaveActionGroupConfig,

    val widgetEnabled: BooleanResource,

    ) {
    private var running = false

    /**
     * Executes the up command and then the down command, waiting for each result.
     *
     * @return the response codes of both commands, and true only if both
     * commands returned true
     */
    suspend fun executeCommands(evaluator: BindingEvaluator): Pair<LevelingResult, Boolean> {
        // Throws ClassCastException before anything runs if upAction is not a cyclical command.
        val upCommand = upAction as SetBinding.SetCyclicalCommand
        running = true
        val (upResponseCode, upWaitResult) = upCommand.startWithInterval(evaluator)

        // This cast is checked only after the up command has finished, so a wrong down type fails
        // after up has already run.
        val downCommand = downAction as SetBinding.SetCyclicalCommand
        running = true
        val (downResponseCode, downWaitResult) = downCommand.startWithInterval(evaluator)

        // For example, up waiting true and down false yields false alongside both codes.
        return LevelingResult(upResponseCode, downResponseCode) to (upWaitResult && downWaitResult)
    }
}
