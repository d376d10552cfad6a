package app.acu;

import app.device.command.Command;

/**
 * Implementations may return null; NoOpComponentFlow always does.
 */
public interface ComponentFlowApi {

    Command connect(Command.Definition.ExternalDeviceCommand endpoint);

    void close();

    void clear();
}
