/*
 * Describes a status source on an external device and turns it into an ExternalDeviceCommand.
 * toCommand reads the bus type, bus index, device index and device id, then looks up the
 * DeviceErrorField whose value equals the code of the source's value type.
 */
package app.uiconfig2;

import java.util.NoSuchElementException;

import app.canbus.DeviceErrorField;
import app.device.command.Command;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import uiconfig.binding.ErrorKind;

public interface MessageStatusSource {
    int getExternalDeviceIndex();

    int getExternalDeviceId();

    Command.CommandDefinition.ExternalDeviceCommand toCommand();

    ErrorKind getExternalDeviceValueType();

    int getExternalDeviceBusType();

    int getExternalDeviceBusIndex();

    abstract class DefaultImpls {
        public static Command.CommandDefinition.ExternalDeviceCommand toCommand(MessageStatusSource source) {
            int id = source.getExternalDeviceBusType();
            int offset = source.getExternalDeviceBusIndex();
            int count = source.getExternalDeviceIndex();
            int flags = source.getExternalDeviceId();
            // Entries are scanned in declaration order and the first match wins. The value type is
            // fetched again for each entry checked.
            for (DeviceErrorField field : (Iterable<DeviceErrorField>) StatusTable.VALUES) {
                if (field.getValue() == source.getExternalDeviceValueType().getCode()) {
                    // The command receives bus type, bus index, device index and device id in that
                    // order, then the matched field; the local names do not describe these values.
                    return new Command.CommandDefinition.ExternalDeviceCommand(id, offset, count, flags, field);
                }
            }
            // Thrown when no field's value equals the code, so every value type code reaching here
            // needs a matching DeviceErrorField.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        public abstract static class StatusTable {
            /**
             * Built once from values() and shared by every toCommand call.
             */
            public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(DeviceErrorField.values());
        }
    }
}
