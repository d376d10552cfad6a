/*
 * A do-nothing ComponentFlowApi: connect only rejects a null endpoint and returns null, while
 * close and clear have no effect.
 */
package app.acu;

import app.device.command.Command;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpComponentFlow implements ComponentFlowApi {

    @Override
    public Command connect(Command.CommandDefinition.ExternalDeviceCommand endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return null;
    }

    @Override
    public void close() {
    }

    @Override
    public void clear() {
    }
}
