/*
 * Turns an external-device command definition into a bus address and into the set of error codes
 * it selects from a device error. componentAddress and errorCodes are the public entry points, and
 * each passes straight to a private helper. The address is built from the command's bus type, bus
 * index, device index and device id. The codes come from whichever field of the device error the
 * command's value type names. An unmatched bus type yields null, while an unmatched value type
 * throws.
 */
package app.acu;

import app.canbus.BusDevice;
import app.canbus.BusDevice2;
import app.canbus.BusDeviceListIndex;
import app.canbus.BusListIndex;
import app.canbus.DeviceError;

import app.device.command.Command;
import bridge.ProtoLowBridges;

import kotlin.UByte;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public abstract class ComponentAddressMapper {
    private static final BusDevice2 selectAddress(final Command.CommandDefinition.ExternalDeviceCommand endpoint) {
        // The bus type is narrowed to short before matching, so only 40 and 41 build an address;
        // any other value returns null, which componentAddress hands back unchanged.
        switch ((short) endpoint.getExternalDeviceBusType()) {
            case 40:
                return buildAddressFrom40(endpoint);
            case 41:
                return buildAddressFrom41(endpoint);
            default:
                return null;
        }
    }

    private static final BusDevice2.CiBusDevice buildAddressFrom40(final Command.CommandDefinition.ExternalDeviceCommand endpoint) {
        // Each of the three numbers is cast to byte, keeping only its low 8 bits, so an index of
        // 300 would become 44.
        return new BusDevice2.CiBusDevice(
                new BusListIndex.CiBusListIndex((byte) endpoint.getExternalDeviceBusIndex(), null),
                new BusDeviceListIndex.CiDeviceListIndex((byte) endpoint.getExternalDeviceIndex(), null),
                new BusDevice.CiDevice((byte) endpoint.getExternalDeviceId(), null)
        );
    }

    private static final BusDevice2.CanBusDevice buildAddressFrom41(final Command.CommandDefinition.ExternalDeviceCommand endpoint) {
        return new BusDevice2.CanBusDevice(
                new BusListIndex.CanBusListIndex((byte) endpoint.getExternalDeviceBusIndex(), null),
                new BusDeviceListIndex.CanDeviceListIndex((byte) endpoint.getExternalDeviceIndex(), null),
                new BusDevice.CanDevice((byte) endpoint.getExternalDeviceId(), null)
        );
    }

    public static final BusDevice2 componentAddress(final Command.CommandDefinition.ExternalDeviceCommand endpoint) {
        return selectAddress(endpoint);
    }

    private static final Set<Long> resolveErrorCodes(
            final Command.CommandDefinition.ExternalDeviceCommand endpoint,
            final DeviceError deviceError) {
        switch (endpoint.getExternalDeviceValueType()) {
            case ErrorCodeMask:
                // The 16-bit error code is widened through the 0xFFFF mask, so a stored -1 becomes
                // 65535 rather than a negative long.
                return SetsKt.setOf(deviceError.getErrorCode() & 0xFFFFL);

            case ErrorCodes: {
                Set<UByte> entries = deviceError.getErrorTableEntries();
                Set<Long> codes = null;
                if (entries != null) {
                    // The list is presized from the set's size, and converting it back to a set
                    // merges any entries that map to the same code; a null table gives an empty
                    // set rather than null.
                    Collection<Long> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (UByte entry : entries) {
                        // Each unsigned byte is unboxed and masked to 0..255, so a raw 0xFF yields
                        // 255.
                        collection.add(ProtoLowBridges.uByteUnbox(entry) & 0xFFL);
                    }
                    codes = CollectionsKt.toSet(collection);
                }
                return codes != null ? codes : SetsKt.emptySet();
            }

            case Version: {
                UByte version = deviceError.getVersion();
                // A missing version yields an empty set, never a set holding null.
                Set<Long> versionCode = (version != null)
                        ? SetsKt.setOf(ProtoLowBridges.uByteUnbox(version) & 0xFFL)
                        : null;
                return versionCode != null ? versionCode : SetsKt.emptySet();
            }

            case CommunicationError:
                return SetsKt.setOf(deviceError.getCommunicationError() & 0xFFL);

            default:
                // Reached for a value type that none of the four branches handles.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Set<Long> errorCodes(
            final Command.CommandDefinition.ExternalDeviceCommand endpoint,
            final DeviceError deviceError) {
        return resolveErrorCodes(endpoint, deviceError);
    }
}
