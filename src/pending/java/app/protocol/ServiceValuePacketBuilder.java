package app.protocol;

import bridge.ProtoLowBridges;
import app.bluetooth.session.ByteSource;
import app.control.ControlMessage.ControlRequest.ServiceValueRequest;
import app.numeric.UnsignedConversionsKt;
import app.service.ServiceId;


import kotlin.collections.ArraysKt;

import scf.tuple.Tuple;

import sdl.codes.FieldType;
import sdl.codes.MessageType;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceValuePacketBuilder {
    public static final ByteSource build(final ServiceValueRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // Unlike the action and set builders, this packet has nothing after the service id but the
        // end marker.
        final byte[] header = (new Tuple(FieldType.MessageControlRequest
           , new byte[]{UnsignedConversionsKt.toUByte(MessageType.ServiceValue)}
           , null)).encode();
        final byte[] deviceIdBytes = request.getDeviceId().toTuple().encode();
        ServiceId serviceId = request.getServiceId();
        final byte[] serviceIdBytes;
        // A null service id and a null tuple both fall through to the empty-field branch below.
        if (serviceId != null) {
            Tuple serviceTuple = serviceId.toTuple();
            if (serviceTuple != null) {
                serviceIdBytes = serviceTuple.encode();
                // Field order is header, device id, service id, then the end-of-packet marker.
                return new ByteSource() {
                    @Override
                    public byte[] toBytes() {
                        byte[] bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(header, deviceIdBytes));
                        bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, serviceIdBytes));
                        return ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)));
                    }
                };
            }
        }

        // a missing service id is sent as an empty field
        serviceIdBytes = new byte[0];
        // Same order as the branch above; only the service-id bytes differ.
        return new ByteSource() {
            @Override
            public byte[] toBytes() {
                byte[] bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(header, deviceIdBytes));
                bytes = ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, serviceIdBytes));
                return ProtoLowBridges.uByteArray(ArraysKt.plus(bytes, UnsignedConversionsKt.toUByte(FieldType.EndOfPacket)));
            }
        };
    }
}
