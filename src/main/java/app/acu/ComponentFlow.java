/*
 * Pairs one external-device command definition with a shared flow of error-code sets. Values
 * pushed through send or emit reach every collector of getFlow, and the newest set is replayed to
 * late subscribers.
 */
package app.acu;

import kotlinx.coroutines.flow.SharedFlow;

import app.device.command.Command;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ComponentFlow implements Command {
    private final Command.CommandDefinition.ExternalDeviceCommand definition;
    private final MutableSharedFlow mutableFlow;
    private final SharedFlow flow;

    public ComponentFlow(Command.CommandDefinition.ExternalDeviceCommand externalDeviceCommand) {
        Intrinsics.checkNotNullParameter(externalDeviceCommand, "definition");
        this.definition = externalDeviceCommand;
        // replay = 1, the oldest value is dropped when the buffer is full
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.mutableFlow = sharedFlow;
        this.flow = sharedFlow;
    }

    @Override
    public void send(Object obj) {
        // The argument must be a Set<Long>; any other type fails with a ClassCastException.
        emit((Set<Long>) obj);
    }

    @Override
    public Command.CommandDefinition.ExternalDeviceCommand getDefinition() {
        return this.definition;
    }

    @Override
    public void clear() {
        // Resetting drops the replayed set, and the empty set emitted next becomes the new replay
        // value, so collectors also observe the clear.
        this.mutableFlow.resetReplayCache();
        this.mutableFlow.tryEmit(SetsKt.emptySet());
    }

    public final SharedFlow getFlow() {
        return this.flow;
    }

    public void emit(Set<Long> errorCodes) {
        Intrinsics.checkNotNullParameter(errorCodes, "value");
        this.mutableFlow.tryEmit(errorCodes);
    }
}
