package app.uiconfig2;

import app.device.command.Command;

public interface DisplayInfo {
    int getId();

    int getLength();

    Integer getMinimum();

    Integer getMaximum();

    int getTargetOffset();

    int getTargetId();

    String getName();

    int[] getTargetValues();

    abstract class DisplayInfoMapper {
        /**
         * Passes the info's values straight to the TargetedCommand factory. Minimum and maximum
         * are boxed and may be null, and they are forwarded unchanged.
         */
        public static Command.CommandDefinition toModel(DisplayInfo info) {
            return Command.CommandDefinition.TargetedCommand.FACTORY.create(info.getName(), info.getId(), info.getLength(), info.getMinimum(), info.getMaximum(), info.getTargetId(), info.getTargetOffset(), info.getTargetValues());
        }
    }
}
