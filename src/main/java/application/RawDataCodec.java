/*
 * Decodes RawData payloads by reading the leading ack-type tuple, mapping its first payload byte
 * to a MessageType, and handing the whole byte array to that type's decoder. matches and decode
 * share messageType, so a payload matches only when that lookup succeeds. decode repeats the
 * lookup rather than relying on an earlier match.
 */
package application;

import app.protocol3.RawDataParser;
import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata2.RawDataRouter;
import bridge.ProtoUpperBridgesKt;
import externaldevice.ExternalDeviceManagementDecoder;
import filetransfer.FileTransferDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logs;
import protocol.DiagnosticProtocol;
import rawdata.RawDataDecoder;
import strap.codec.StrapCodec;

/**
 * RawData payloads: an ack tuple whose payload names the MessageType, then the message's tuples.
 * Each message type goes to its decoder; a type whose decoder is not in the build is logged and
 * dropped (app/messaging2/RawDataMessageHandler names them all).
 */
final class RawDataCodec implements ApplicationCodecs.Codec {

    private static final String TAG = "app-bin-rawdata";

    @Override
    public boolean matches(StrapCodec.Payload.StrapPayload payload) {
        // Both conditions must hold: a RawData payload whose head byte maps to no MessageType is
        // not claimed by this codec.
        return payload.getApplicationProtocol() == DiagnosticProtocol.RawData && messageType(payload.getPayload()) != null;
    }

    @Override
    public ApplicationCodecs.Message decode(StrapCodec.Payload.StrapPayload payload) {
        byte[] bytes = payload.getPayload();
        MessageType type = messageType(bytes);
        if (type == null) {
            Logs.error(TAG, "Invalid message type <" + app.bytes.HexKt.toHexString(bytes) + ">", null);
            return null;
        }
        // The whole byte array, head tuple included, is wrapped once, and whichever decoder the
        // switch picks receives this same message.
        RawDataBinaryMessage message = new RawDataBinaryMessage(bytes, (DefaultConstructorMarker) null);
        switch (type) {
            case ScheduleInformation:
                return RawDataParser.instance.parse(message);
            case FileTransfer:
                return FileTransferDecoder.instance.decode(message);
            case MessageInformation:
                return RawDataDecoder.instance.decode(message);
            case ExternalDeviceManagement:
                return ExternalDeviceManagementDecoder.instance.decode(message);
            case BluetoothClientManagement:
                return RawDataRouter.INSTANCE.route(message);
            case DalvoRio:
                return app.rawdata.parser.RawDataParser.INSTANCE.parse(message);
            // A known type with no case here is logged as a warning rather than an error and
            // yields null.
            default:
                Logs.warning(TAG, "No decoder for message type <" + type.name() + ">");
                return null;
        }
    }

    private static MessageType messageType(byte[] bytes) {
        // An empty array has no head tuple to decode, so it is turned away before decoding starts.
        if (bytes.length == 0) {
            return null;
        }
        RawDataTuple head = (RawDataTuple) RawDataTuple.companion.decode(bytes, 0, TupleTypes.instance.getAckType(), null).getFirst();
        // A head that fails to decode or carries no payload gives null, which matches treats as no
        // match.
        if (head == null || head.getPayload() == null) {
            return null;
        }
        // Only the first payload byte is the type code; any bytes after it are ignored here.
        return MessageType.companion.findByCode(ProtoUpperBridgesKt.firstOrNull(head.getPayload()));
    }
}
