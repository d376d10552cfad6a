/*
 * Keeps the latest Boolean for one command definition in a shared flow that replays it to each new
 * collector. send and setState publish a value, and clear replaces it with null.
 */
package app.device.command;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ToggleCommandChannel implements Command {

    private final Command.CommandDefinition definition;
    private final MutableSharedFlow state;
    private final Flow flow;

    public ToggleCommandChannel(Command.CommandDefinition definition) {
        this.definition = definition;
        // Replay 1 with no extra buffer and DROP_OLDEST means tryEmit never fails: each emit
        // replaces the single cached value.
        this.state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.flow = (Flow) state;
    }

    @Override
    public void send(Object value) {
        setState((Boolean) value);
    }

    @Override
    public CommandDefinition getDefinition() {
        return definition;
    }

    public final Flow getFlow() {
        return flow;
    }

    @Override
    public void clear() {
        state.resetReplayCache();
        state.tryEmit(null);
    }

    public void setState(Boolean value) {
        state.tryEmit(value);
    }
}
