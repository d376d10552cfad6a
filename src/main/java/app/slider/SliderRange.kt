/*
 * Turns a slider's lower and upper bounds into a flow of states, each pairing the latest min and
 * max with a fixed step size. Bounds come either from nodes, read live through the device registry
 * unless they are constant bindings, or from fixed numbers, and both paths end in the private
 * constructor.
 */
package app.slider

import app.bluetooth.session.ServiceRegistry
import app.device.flows.NumberValue
import app.uiconfig.resource.Node
import app.uiconfig.resource.numberFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import uiconfig.binding.NumberBinding

class SliderRange private constructor(
    stepSize: Int,
    minFlow: Flow<Int>,
    maxFlow: Flow<Int>,
) {
    /**
     * combine emits nothing until both bounds have produced a value, then emits a new State
     * whenever either side changes. Fixed bounds emit once, so with both fixed there is exactly
     * one State.
     */
    val state: Flow<State> = minFlow.combine(maxFlow) { min, max ->
        State(min, max, stepSize)
    }

    constructor(
        device: ServiceRegistry,
        stepSize: NumberValue,
        minValue: Node,
        maxValue: Node,
    ) : this(
        stepSize = stepSize.number,
        minFlow = minBoundFlow(device, minValue),
        maxFlow = maxBoundFlow(device, maxValue),
    )

    constructor(
        stepSize: NumberValue,
        minValue: NumberValue,
        maxValue: NumberValue,
    ) : this(
        stepSize = stepSize.number,
        minFlow = flowOf(minValue.number),
        maxFlow = flowOf(maxValue.number),
    )

    private companion object {
        // A constant binding needs no device and becomes a single value converted with toInt. Any
        // other node's flow is collected again on every collect of the returned flow, through
        // MinValueCollector.
        private fun minBoundFlow(device: ServiceRegistry, minValue: Node): Flow<Int> {
            return when (minValue) {
                is NumberBinding.ConstantBinding -> flowOf(minValue.number.toInt())
                else -> {
                    val source = minValue.numberFlow(device)
                    // Drops values that have no number yet
                    object : Flow<Int> {
                        override suspend fun collect(collector: FlowCollector<Int>) {
                            source.collect(MinValueCollector(collector))
                        }
                    }
                }
            }
        }

        // Same shape as minBoundFlow, but uses MaxValueCollector for the upper bound.
        private fun maxBoundFlow(device: ServiceRegistry, maxValue: Node): Flow<Int> {
            return when (maxValue) {
                is NumberBinding.ConstantBinding -> flowOf(maxValue.number.toInt())
                else -> {
                    val source = maxValue.numberFlow(device)
                    // Drops values that have no number yet
                    object : Flow<Int> {
                        override suspend fun collect(collector: FlowCollector<Int>) {
                            source.collect(MaxValueCollector(collector))
                        }
                    }
                }
            }
        }
    }

    data class State(
        val min: Int,
        val max: Int,
        val stepSize: Int,
    ) {
        /**
         * Counts steps across the inclusive range, e.g. min 0, max 100 and stepSize 10 give 101 /
         * 10 = 10.
         */
        val stepCount: Int
            get() = (max - min + 1) / stepSize

        /* The sound slider's names: the ends as floats and the steps between them (a step size of zero counts as one). */
        val minValue: Float get() = min.toFloat()
        val maxValue: Float get() = max.toFloat()
        /**
         * One fewer than the intervals, floored at zero: 0..100 with stepSize 10 gives 100 / 10 -
         * 1 = 9.
         */
        val steps: Int get() = ((max - min) / stepSize.coerceAtLeast(1) - 1).coerceAtLeast(0)
    }

    /** A range as the level control names it: minimum, maximum and step. */
    data class RangeConfig(
        val minValue: Int,
        val maxValue: Int,
        val step: Int,
    )
}
