package app.protocol;

import app.bluetooth.session.ByteSource;
import app.control.ControlMessage.ControlRequest.SetServiceValueRequest;
import app.numeric.UnsignedConversionsKt;

import i9.z_2;

import j9.l_2;

import scf.tuple.Tuple;

import sdl.codes.FieldType;
import sdl.codes.MessageType;

import x9.Intrinsics;

public abstract class SetServiceValuePacketBuilder {
    public static final ByteSource build(final SetServiceValueRequest request) {
        Intrinsics.g(request, "<this>");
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
                byte[] bytes = z_2.g(l_2.z(header, deviceIdBytes));
                bytes = z_2.g(l_2.z(bytes, serviceIdBytes));
                bytes = z_2.g(l_2.z(bytes, valueBytes));
                return z_2.g(l_2.y(bytes, UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)));
            }
        };
    }
}
