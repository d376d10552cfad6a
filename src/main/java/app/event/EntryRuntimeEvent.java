/*
 * Holds one entry runtime event: the bus address of the reporting component paired with its device
 * error, with value equality over both. Companion.fromTuples builds it from raw data tuples in
 * four lookups. First it needs exactly one event tuple, which must be the entry runtime event
 * type. Next it needs exactly one CAN or CI address tuple, parsed by BusDevice2.parser. It then
 * looks for an error table entries tuple, which is passed on even when absent, and requires
 * exactly one device errors tuple, parsed together with that table. Any failed step logs under the
 * entry-runtime-event tag and returns null instead of throwing.
 */
package app.event;

import app.bluetooth.session.ByteSource;
import app.canbus.BusDevice2;
import app.canbus.DeviceError;
import app.error.ErrorCode;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.Transmittable;
import externaldevice.ExternalDeviceMethods;

import bridge.ProtoLowBridges;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import logging.Logs;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryRuntimeEvent implements Transmittable.Event {
    public static final Companion Companion = new Companion(null);
    /**
     * The tuple type that marks an entry runtime event, set once in the static block and compared
     * against in fromTuples.
     */
    private static final TupleType method;

    private final BusDevice2 componentAddress;
    private final DeviceError deviceError;

    public EntryRuntimeEvent(BusDevice2 componentAddress, DeviceError deviceError) {
        // Both parts are checked non-null here, which lets hashCode call their hashCode methods
        // directly.
        Intrinsics.checkNotNullParameter(componentAddress, "componentAddress");
        Intrinsics.checkNotNullParameter(deviceError, "deviceError");
        this.componentAddress = componentAddress;
        this.deviceError = deviceError;
    }

    public static final TupleType getMethod() {
        return method;
    }

    public final BusDevice2 getComponentAddress() {
        return this.componentAddress;
    }

    public final DeviceError getDeviceError() {
        return this.deviceError;
    }

    @Override
    public ByteSource toBinary() {
        // Byte encoding comes entirely from the interface's default implementation.
        return Transmittable.Event.DefaultImpls.toBinary(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryRuntimeEvent)) {
            return false;
        }
        EntryRuntimeEvent entryRuntimeEvent = (EntryRuntimeEvent) other;
        return Intrinsics.areEqual(this.componentAddress, entryRuntimeEvent.componentAddress)
                && Intrinsics.areEqual(this.deviceError, entryRuntimeEvent.deviceError);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * address + error, over the same fields equals compares;
        // with hashes 2 and 5 the result is 67.
        return (this.componentAddress.hashCode() * 31) + this.deviceError.hashCode();
    }

    public String toString() {
        BusDevice2 busDeviceId = this.componentAddress;
        // The address's bus device id supplies a handler that takes the error code, boxed as an
        // unsigned short, and returns a list of error codes or null.
        List<ErrorCode> list = (List<ErrorCode>) busDeviceId.getBusDeviceId().getHandler().invoke(ProtoLowBridges.uShortBox(this.deviceError.getErrorCode()));
        Unit unit = null;
        if (list != null) {
            Iterator<ErrorCode> it = list.iterator();
            while (it.hasNext()) {
                ErrorCode errorCode = it.next();
                errorCode.getLabel();
                Objects.toString(errorCode.getValue());
            }
            unit = Unit.INSTANCE;
        }
        return "event.EntryRuntimeEvent(componentAddress=" + busDeviceId + ", " + unit + ") ";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Each lookup below takes the single matching tuple; none or several matches yield null.
        public final EntryRuntimeEvent fromTuples(List<RawDataTuple> list) {
            // The list is walked four times, once per lookup; tuple order does not matter, only
            // how many of each type are present.
            Intrinsics.checkNotNullParameter(list, "tuples");
            Iterator it = list.iterator();
            Object next = null;
            int count = 0;
            Object first = null;
            // The first match is held in first with count 1, and a second match breaks out with
            // next still null. Only reaching the end with count 1 copies the match into next, so
            // [event A, value, event B] yields null.
            while (true) {
                if (it.hasNext()) {
                    Object next2 = it.next();
                    // Any event-typed tuple counts here, not just the entry runtime event type, so
                    // two different events in one list also fail this lookup.
                    if (!((RawDataTuple) next2).getType().isEvent()) {
                        continue;
                    } else {
                        if (count != 0) {
                            break;
                        }
                        first = next2;
                        count = 1;
                    }
                } else if (count == 1) {
                    next = first;
                    break;
                } else {
                    break;
                }
            }
            RawDataTuple rawDataTuple = (RawDataTuple) next;
            if (rawDataTuple == null) {
                // joinToString with limit -1 joins every tuple with no truncation, so the whole
                // input appears in the log line.
                Logs.error$default("entry-runtime-event", "Invalid method " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null), null, 4, null);
                return null;
            }
            // A single event tuple of some other event type is rejected here, and its description
            // is logged.
            if (!Intrinsics.areEqual(rawDataTuple.getType(), EntryRuntimeEvent.method)) {
                Logs.error$default("entry-runtime-event", "Wrong method <" + rawDataTuple.getType().getDescription() + '>', null, 4, null);
                return null;
            }
            Iterator it2 = list.iterator();
            Object next3 = null;
            int count2 = 0;
            Object first2 = null;
            while (true) {
                if (it2.hasNext()) {
                    Object next4 = it2.next();
                    // The address tuple may be either the CAN or the CI bus device type; if both
                    // are present, that counts as two matches and the address is rejected.
                    if (!Intrinsics.areEqual(((RawDataTuple) next4).getType(), ExternalDeviceMethods.INSTANCE.getCanBusDeviceType()) && !Intrinsics.areEqual(((RawDataTuple) next4).getType(), ExternalDeviceMethods.INSTANCE.getCiBusDeviceType())) {
                        continue;
                    } else {
                        if (count2 != 0) {
                            break;
                        }
                        first2 = next4;
                        count2 = 1;
                    }
                } else if (count2 == 1) {
                    next3 = first2;
                    break;
                } else {
                    break;
                }
            }
            RawDataTuple rawDataTuple2 = (RawDataTuple) next3;
            // The parser receives the same tag string plus the single address tuple; a parse
            // failure and a missing or duplicated tuple both end at the check below.
            BusDevice2 busDeviceUnapply = rawDataTuple2 != null ? BusDevice2.parser.unapply("entry-runtime-event", rawDataTuple2) : null;
            if (busDeviceUnapply == null) {
                Logs.error$default("entry-runtime-event", "Component address invalid <" + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) + '>', null, 4, null);
                return null;
            }
            Iterator it3 = list.iterator();
            Object next5 = null;
            int count3 = 0;
            Object first3 = null;
            while (true) {
                if (it3.hasNext()) {
                    Object next6 = it3.next();
                    if (!Intrinsics.areEqual(((RawDataTuple) next6).getType(), ExternalDeviceMethods.INSTANCE.getErrorTableEntriesType())) {
                        continue;
                    } else {
                        if (count3 != 0) {
                            break;
                        }
                        first3 = next6;
                        count3 = 1;
                    }
                } else if (count3 == 1) {
                    next5 = first3;
                    break;
                } else {
                    break;
                }
            }
            // No check follows this lookup: a missing or duplicated error table tuple leaves this
            // null, and it is still handed to the device error parser.
            RawDataTuple rawDataTuple3 = (RawDataTuple) next5;
            Iterator it4 = list.iterator();
            Object next7 = null;
            int count4 = 0;
            Object first4 = null;
            while (true) {
                if (it4.hasNext()) {
                    Object next8 = it4.next();
                    if (!Intrinsics.areEqual(((RawDataTuple) next8).getType(), ExternalDeviceMethods.INSTANCE.getDeviceErrorsType())) {
                        continue;
                    } else {
                        if (count4 != 0) {
                            break;
                        }
                        first4 = next8;
                        count4 = 1;
                    }
                } else if (count4 == 1) {
                    next7 = first4;
                    break;
                } else {
                    break;
                }
            }
            RawDataTuple rawDataTuple4 = (RawDataTuple) next7;
            // The device errors tuple is required, and the error table tuple found above goes
            // alongside it as the parser's third argument.
            DeviceError deviceErrorUnapply = rawDataTuple4 != null ? DeviceError.parser.unapply("entry-runtime-event", rawDataTuple4, rawDataTuple3) : null;
            if (deviceErrorUnapply != null) {
                return new EntryRuntimeEvent(busDeviceUnapply, deviceErrorUnapply);
            }
            // The failure message has the same shape as the other log lines, with the full tuple
            // list between angle brackets.
            StringBuilder sb = new StringBuilder();
            sb.append("Device error invalid <");
            String joined = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            sb.append(joined);
            sb.append('>');
            Logs.error$default("entry-runtime-event", sb.toString(), null, 4, null);
            return null;
        }
    }

    static {
        // Resolved once when the class loads, so every comparison in fromTuples uses this one
        // value.
        ExternalDeviceMethods tupleTypes = ExternalDeviceMethods.INSTANCE;
        method = tupleTypes.getEntryRuntimeEventType();
    }
}
