/*
 * Sends a raw-data payload to the decoder for its message type and wraps the decoded Transmittable
 * for MessageRouter. decode parses the payload as a RawDataTuple, turns the tuple's own payload
 * into a code, looks up the MessageType and passes the whole message to one of seven decoders.
 * canHandle runs the same first steps and reports whether the type is one of those seven. Any
 * failed step gives null, or false in canHandle, and RawDataMessage turns a Transmittable back
 * into bytes.
 */
package app.messaging2;

import G9.f_2;
import G9.g_2;

import bluetoothclient.BluetoothClientManagementDecoder;

import strap.codec.StrapCodec;

import externaldevice.ExternalDeviceManagementDecoder;

import filetransfer.FileTransferDecoder;

import hydraulic.HydraulicSystemDecoder;

import kotlin.NoWhenBranchMatchedException;

import dalvorio.DalvoRioDecoder;

import logging.Logs;

import rawdata.RawDataDecoder;

import protocol.DiagnosticProtocol;

import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;

import routing.MessageRouter;

import schedule.RawDataParser;

import app.bluetooth.session.ByteSource;

import app.bytes.RandomKt;

public final class RawDataMessageHandler implements MessageRouter.Handler {
    /**
     * Computed once per instance, so all log lines from one handler share the same randomHex
     * suffix.
     */
    private final String tag = "app-bin-rawdata/" + RandomKt.randomHex$default(0, 1, null);
    /**
     * The local messageType in decode and canHandle shadows this field.
     */
    private final DiagnosticProtocol messageType = DiagnosticProtocol.RawData;

    @Override
    public MessageRouter.Result decode(StrapCodec.Payload message) {
        Transmittable transmittable;
        byte[] bytes = message.getPayload();
        // Mask 10: the offset and the last argument take their default values.
        RawDataTuple tuple = (RawDataTuple) RawDataTuple.Companion.decode$default(RawDataTuple.companion, bytes, 0, TupleTypes.instance.getEmptyType(), null, 10, null).getResult();
        // A payload that doesn't decode to a tuple is logged at error level and yields no result.
        if (tuple == null) {
            Logs.error$default(tag, "Invalid message type <" + f_2.E(bytes, g_2.d.a()) + ">", null, 4, null);
            return null;
        }

        byte[] payloadBytes = tuple.getPayload();
        // When the tuple has no payload, null is passed to findByCode in place of a code.
        MessageType messageType = MessageType.companion.findByCode(payloadBytes != null ? l9.a_2.f(payloadBytes) : null);

        // Decoders receive the full original bytes, not the tuple payload, so each parses the
        // complete message itself.
        RawDataBinaryMessage binaryMessage = new RawDataBinaryMessage(bytes, null);
        if (messageType == null) {
            Logs.error$default(tag, "Invalid message type <" + f_2.E(bytes, g_2.d.a()) + ">", null, 4, null);
            transmittable = null;
        } else {
            switch (messageType) {
                case ScheduleInformation:
                    transmittable = RawDataParser.instance.parse(binaryMessage);
                    break;
                case FileTransfer:
                    transmittable = FileTransferDecoder.instance.decode(binaryMessage);
                    break;
                case MessageInformation:
                    transmittable = RawDataDecoder.instance.decode(binaryMessage);
                    break;
                case HydraulicSystem:
                    transmittable = HydraulicSystemDecoder.instance.decodeRawData(binaryMessage);
                    break;
                case BluetoothClientManagement:
                    transmittable = BluetoothClientManagementDecoder.instance.route(binaryMessage);
                    break;
                case ExternalDeviceManagement:
                    transmittable = ExternalDeviceManagementDecoder.instance.decode(binaryMessage);
                    break;
                case DalvoRio:
                    transmittable = DalvoRioDecoder.instance.decode(binaryMessage);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // An unknown type or a decoder returning null makes decode return null rather than a
        // Result.
        if (transmittable == null) {
            return null;
        }
        return new MessageRouter.Result.RawData(transmittable);
    }

    @Override
    public boolean canHandle(StrapCodec.Payload message) {
        RawDataTuple tuple = (RawDataTuple) RawDataTuple.Companion.decode$default(RawDataTuple.companion, message.getPayload(), 0, TupleTypes.instance.getEmptyType(), null, 10, null).getResult();
        if (tuple == null) {
            return false;
        }

        byte[] payloadBytes = tuple.getPayload();
        MessageType messageType = MessageType.companion.findByCode(payloadBytes != null ? l9.a_2.f(payloadBytes) : null);
        if (messageType == null) {
            return false;
        }

        // Keep this list in step with decode's switch: a type accepted here but lacking a case
        // there reaches decode's default branch and throws NoWhenBranchMatchedException.
        switch (messageType) {
            case ScheduleInformation:
            case FileTransfer:
            case MessageInformation:
            case HydraulicSystem:
            case BluetoothClientManagement:
            case ExternalDeviceManagement:
            case DalvoRio:
                return true;
            default:
                return false;
        }
    }

    /**
     * Each toBytes call serializes the wrapped message anew through toBinary.
     */
    public static final class RawDataMessage implements ByteSource {
        private final Transmittable message;

        public RawDataMessage(Transmittable message) {
            this.message = message;
        }

        @Override
        public byte[] toBytes() {
            return message.toBinary().toBytes();
        }
    }
}
