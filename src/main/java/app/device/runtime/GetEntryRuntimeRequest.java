/*
 * Builds the outgoing command that asks an external device to run the get-entry-runtime method for
 * one bus component under one transaction ID. The constructor only stores the two non-null values.
 * toBinary encodes each part into tuple bytes and hands back a ByteSource that joins them in a
 * fixed order. equals, hashCode and toString all use the same two fields, so two requests for the
 * same component and transaction compare equal.
 */
package app.device.runtime;

import app.bluetooth.session.ByteSource;
import externaldevice.ExternalDeviceMethods;
import app.canbus.BusDevice2;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;

import bridge.ProtoLowBridges;

import kotlin.UByteArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetEntryRuntimeRequest extends Transmittable.Command {
    private final TransactionId transactionId;
    private final BusDevice2 componentAddress;

    public GetEntryRuntimeRequest(TransactionId transactionId, BusDevice2 componentAddress) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(componentAddress, "componentAddress");
        this.transactionId = transactionId;
        this.componentAddress = componentAddress;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntryRuntimeRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, ((GetEntryRuntimeRequest) other).transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.componentAddress, ((GetEntryRuntimeRequest) other).componentAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public ByteSource toBinary() {
        // The four parts are encoded once, when toBinary runs; the returned ByteSource captures
        // these arrays and joins them each time its toBytes is called.
        byte[] ack = new RawDataTuple(TupleTypes.INSTANCE.getAckType(), UnsignedConversionsKt.toUByte(MessageType.ExternalDeviceManagement), null).toBytes();
        byte[] methodTuple = new RawDataTuple(ExternalDeviceMethods.INSTANCE.getGetEntryRuntimeMethodType(), null, 2, null).toBytes();
        byte[] componentAddress = this.componentAddress.toTuple().toBytes();
        byte[] transactionId = this.getPayload().toTuple().toBytes();
        ByteSource anonymousRequest = new ByteSource() {
            @Override
            public byte[] toBytes() {
                // Wire order is acknowledgement tuple, method tuple, component address,
                // transaction ID, then one trailing byte taken from the empty tuple type;
                // reordering these changes the bytes the device receives.
                return ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(ProtoLowBridges.uByteArray(ArraysKt.plus(ack, methodTuple)), componentAddress)), transactionId)), UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType())));
            }
        };
        return anonymousRequest;
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares, so equal requests give equal hashes.
        return this.componentAddress.hashCode() + (this.transactionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        TransactionId transactionId = this.transactionId;
        BusDevice2 componentAddress = this.componentAddress;
        return "GetEntryRuntimeRequest(transactionId=" + transactionId + ", componentAddress=" + componentAddress + ")";
    }
}
