/*
 * Describes a serializable detail widget with up and down labels, optional dialogues and two
 * bindings, which runCyclicalCommands starts as cyclical commands through a BindingEvaluator, up
 * first and then down. The method returns both intervals together with one combined enabled flag.
 * commandRunning is declared in the class body, so the data-class equals, hashCode and copy ignore
 * it.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import evaluation.BindingEvaluator
import kotlinx.serialization.Serializable
import widgetdetail.ValuePair

@Serializable
data class ActivityTwoWayConfig(
        override val ignoredBy: String? = null,
        override val configId: String,
        override val sequence: Int? = null,
        val index: Int? = null,

        val upLabel: TextResource,
        val downLabel: TextResource,

        val beforeUp: DialogueConfig? = null,
        val beforeDown: DialogueConfig? = null,

        val upAction: SetBinding,
        val downAction: SetBinding,
        val widgetEnabled: BooleanResource? = null
) : DetailsWidgetConfig() {

    /**
     * Set once the cyclical up/down commands have been started
     */
    var commandRunning: Boolean = false

    /**
     * Both upAction and downAction must be SetCyclicalCommand instances, or the cast throws
     * ClassCastException; the down cast runs only after the up command has already been started.
     */
    suspend fun runCyclicalCommands(evaluator: BindingEvaluator): Pair<ValuePair, Boolean> {
        //Command up
        val upCommand = upAction as SetBinding.SetCyclicalCommand
        commandRunning = true
        // startWithInterval yields the interval in first and an enabled flag in second.
        val upProgressColors = upCommand.startWithInterval(evaluator)

        val upInterval: Int = upProgressColors.first
        val upEnabled: Boolean = upProgressColors.second

        //Command down
        val downCommand = downAction as SetBinding.SetCyclicalCommand
        commandRunning = true
        val downProgressColors = downCommand.startWithInterval(evaluator)

        val downInterval: Int = downProgressColors.first
        val downEnabled: Boolean = downProgressColors.second

        // The flag is true only when both commands report enabled, so true and false gives false;
        // intervals are packed as (up, down).
        return Pair(ValuePair(upInterval, downInterval), upEnabled && downEnabled)
    }
}
