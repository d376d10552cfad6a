/*
 * Builds changed copies of output values, keeping every field that is not given. The
 * ActuatorOutput, RelativeOutput and RgbOutput extensions pass all fields on positionally.
 * CommandOutput and StateOutput go through copy$default, where a bit mask decides which arguments
 * replace fields and which are ignored.
 */
package app.draderio

import app.actuator.ActuatorOutput
import app.binary.BinaryValueOne
import app.binary.BinaryValueThree
import app.binary.BinaryValueTwo
import app.binary.NumberValue
import app.command.CommandOutput
import app.config2.FlagOption
import app.config2.KeyedShortOption
import app.fields.StateIndex
import app.melrevo.RgbOutput
import app.primitives.ShortValue
import app.relative.RelativeOutput
import app.state.StateOutput
import app.values.Values
import app.wrappers.ByteFlagWrapper
import app.wrappers.RedChannel
import app.wrappers.GreenChannel
import app.wrappers.BlueChannel

// Copies of the SCF value classes with single fields changed, by name (DraderioSync's writes).

fun ActuatorOutput.copy(
    active: Values = this.active,
    currentValue: BinaryValueOne = this.currentValue,
    targetValue: NumberValue = this.targetValue,
    minLimit: BinaryValueTwo = this.minLimit,
    maxLimit: BinaryValueThree = this.maxLimit,
): ActuatorOutput = copy(active, currentValue, targetValue, minLimit, maxLimit)

/** A null argument keeps this output's own field. */
fun CommandOutput.copy(commandId: ShortValue? = null, allowSyncCommandEventId: Boolean? = null): CommandOutput {
    // copy$default keeps every field whose bit is set: all but the ones given here.
    var keep = 0x1FF
    // Bit 0x10 is the fifth parameter, commandId, and 0x100 the ninth. With both given, keep
    // becomes 0x1FF minus 0x110, which is 0xEF.
    if (commandId != null) keep = keep and 0x10.inv()
    if (allowSyncCommandEventId != null) keep = keep and 0x100.inv()
    // When allowSyncCommandEventId is null, the false passed here is ignored because its bit is
    // still set.
    return CommandOutput.`copy$default`(this, null, null, null, null, commandId, null, null, null, allowSyncCommandEventId ?: false, keep, null)
}

fun RelativeOutput.copy(active: FlagOption = this.active, target: KeyedShortOption = this.target): RelativeOutput =
    copy(active, target)

fun RgbOutput.copy(
    active: ByteFlagWrapper = this.active,
    red: RedChannel = this.red,
    green: GreenChannel = this.green,
    blue: BlueChannel = this.blue,
): RgbOutput = copy(active, red, green, blue)

/**
 * 11 is 1 + 2 + 8. Bit 4, for the third parameter, stays clear, so the given stateIndex replaces
 * the old one.
 */
fun StateOutput.copy(stateIndex: StateIndex): StateOutput =
    // Bits 1, 2 and 8 keep listEventId, count and stateDescription.
    StateOutput.`copy$default`(this, null, null, stateIndex, null, 11, null)
