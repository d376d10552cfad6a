package app.protocol;

import bridge.ProtoLowBridges;
import app.bluetooth.session.ByteSource;
import app.control.ControlMessage.ControlRequest.ActionRequest;
import app.numeric.UnsignedConversionsKt;


import kotlin.collections.ArraysKt;

import scf.tuple.Tuple;

import sdl.codes.FieldType;
import sdl.codes.MessageType;

import kotlin.jvm.internal.Intrinsics;

public abstract class InvokeActionPacketBuilder {
    /**
     * Every field is encoded once, here, so the returned source only joins bytes captured now;
     * later changes to the request are not seen by toBytes().
     */
    public static final ByteSource build(final ActionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // The header carries the InvokeAction message type as one unsigned byte under the
        // control-request field.
        final byte[] header = (new Tuple(FieldType.MessageControlRequest
           , new byte[]{UnsignedConversionsKt.toUByte(MessageType.InvokeAction)}
           , null)).encode();
        final byte[] deviceIdBytes = request.getDeviceId().toTuple().encode();
        final byte[] serviceIdBytes = request.getServiceId().toTuple().encode();
        final byte[] actionBytes = request.getActionContainer().toTuple().encode();
        return new ByteSource() {
            // header, device id, service id and action, closed by the end-of-packet marker
            @Override
            public byte[] toBytes() {
                byte[] bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(header, deviceIdBytes));
                bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, serviceIdBytes));
                bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, actionBytes));
                return ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)));
            }
        };
    }
}
