package app.uiconfig2;

import java.util.NoSuchElementException;

import app.canbus.DeviceErrorField;
import app.device.command.Command;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import uiconfig.binding.ErrorKind;

public interface MessageStatusSource {
    int getCount();

    int getFlags();

    Command.CommandDefinition.ExternalDeviceCommand getMappedStatus();

    ErrorKind getMessage();

    int getId();

    int getOffset();

    abstract class StatusMapper {
        /**
         * Builds the command from the source's id, offset, count and flags, plus the first
         * DeviceErrorField whose value equals the message's code. Throws NoSuchElementException
         * when no field matches.
         */
        public static Command.CommandDefinition.ExternalDeviceCommand toStatus(MessageStatusSource source) {
            int id = source.getId();
            int offset = source.getOffset();
            int count = source.getCount();
            int flags = source.getFlags();
            for (DeviceErrorField field : (Iterable<DeviceErrorField>) StatusTable.VALUES) {
                // Fields are scanned in declaration order, so if two constants share a value, the
                // earlier one wins.
                if (field.getValue() == source.getMessage().getCode()) {
                    return new Command.CommandDefinition.ExternalDeviceCommand(id, offset, count, flags, field);
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        public abstract static class StatusTable {
            public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(DeviceErrorField.values());
        }
    }
}
