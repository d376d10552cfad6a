/*
 * Describes a display target and builds the targeted command node for it from its own getters.
 */
package app.uiconfig2;

import app.device.command.Command;

public interface DisplayInfo {
    int getServiceId();

    int getServiceType();

    Integer getValueType();

    Integer getCompositeId();

    int getTargetIndex();

    int getTargetTag();

    String getDeviceId();

    int[] getTargetLocation();

    Command.CommandDefinition toNode();

    abstract class DefaultImpls {
        public static Command.CommandDefinition toNode(DisplayInfo info) {
            // The getters feed the factory in a fixed order: device id, service id, service type,
            // value type, composite id, target tag, target index, then the location array.
            return Command.CommandDefinition.TargetedCommand.FACTORY.create(info.getDeviceId(), info.getServiceId(), info.getServiceType(), info.getValueType(), info.getCompositeId(), info.getTargetTag(), info.getTargetIndex(), info.getTargetLocation());
        }
    }
}
