package app.protocol;

import bridge.ProtoLowBridges;
import app.bluetooth.session.ByteSource;
import app.control.ControlMessage.ControlRequest.SetServiceValueRequest;
import app.numeric.UnsignedConversionsKt;


import kotlin.collections.ArraysKt;

import scf.tuple.Tuple;

import sdl.codes.FieldType;
import sdl.codes.MessageType;

import kotlin.jvm.internal.Intrinsics;

public abstract class SetServiceValuePacketBuilder {
    public static final ByteSource build(final SetServiceValueRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        final byte[] header = (new Tuple(FieldType.MessageControlRequest
           , new byte[]{UnsignedConversionsKt.toUByte(MessageType.SetServiceValue)}
           , null)).encode();
        final byte[] deviceIdBytes = request.getDeviceId().toTuple().encode();
        // Each part is encoded once, at build time, so every toBytes() call rebuilds from the same
        // captured bytes.
        final byte[] serviceIdBytes = request.getServiceId().toTuple().encode();
        final byte[] valueBytes = request.getServiceValue().toTuple().encode();
        return new ByteSource() {
            @Override
            public byte[] toBytes() {
                // The order is header, device id, service id, value, then the end-of-packet
                // marker.
                byte[] bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(header, deviceIdBytes));
                bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, serviceIdBytes));
                bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, valueBytes));
                return ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)));
            }
        };
    }
}
