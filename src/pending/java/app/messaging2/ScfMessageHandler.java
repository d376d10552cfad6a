/*
 * Handles SCF payloads for MessageRouter: decode reads the payload as a Tuple and, by its unit
 * type, parses event information or a control response into a ControlMessage wrapped in
 * Result.Scf. canHandle decodes the tuple the same way and accepts only those two unit types.
 * ScfActivityMessage turns a ControlMessage back into bytes.
 */
package app.messaging2;

import app.codec.binary.BinaryPassthrough;
import app.codec.binary.LegacyBinaryPassthrough;

import strap.codec.StrapCodec;

import sdl.codes.FieldType;

import app.control.ControlMessage;

import controlresponse.ControlResponseFactory;

import event.EventInformationParser;

import app.core.holder.DefaultHolder;

import logging.Logs;

import protocol.DiagnosticProtocol;

import app.protocol.response.ControlResponseParser;

import routing.MessageRouter;

import scf.tuple.Tuple;

import app.bluetooth.session.ByteSource;

import app.bytes.RandomKt;

public final class ScfMessageHandler implements MessageRouter.Handler {
    private final String tag = "app-bin-scf/" + RandomKt.randomHex$default(0, 1, null);
    private final DiagnosticProtocol messageType = DiagnosticProtocol.SCF;

    @Override
    public MessageRouter.Result decode(StrapCodec.Payload message) {
        byte[] bytes = message.getPayload();
        // Mask 6: the offset and the last argument take their default values.
        Tuple tuple = (Tuple) Tuple.Companion.decode$default(Tuple.companion, bytes, 0, null, 6, null).getResult();
        if (tuple == null) {
            return null;
        }

        ControlMessage activity;
        switch (tuple.getUnitType()) {
            case MessageEventInformation:
                // Event information goes through LegacyBinaryPassthrough while control responses
                // use BinaryPassthrough; both branches get the full payload bytes, not a slice of
                // the tuple.
                activity = EventInformationParser.parse(DefaultHolder.INSTANCE, LegacyBinaryPassthrough.checkBinary(bytes));
                break;
            case MessageControlResponse:
                ControlResponseFactory factory = ControlResponseFactory.INSTANCE;
                activity = ControlResponseParser.parse(factory, BinaryPassthrough.checkBinary(bytes));
                break;
            default:
                // Other unit types are logged at debug level only and give no result.
                Logs.debug(tag, "Unsupported SCF message type <" + tuple.getUnitType().name() + ">");
                activity = null;
                break;
        }

        if (activity == null) {
            return null;
        }

        return new MessageRouter.Result.Scf(activity);
    }

    @Override
    public boolean canHandle(StrapCodec.Payload message) {
        boolean handled;
        Tuple tuple = (Tuple) Tuple.Companion.decode$default(Tuple.companion, message.getPayload(), 0, null, 6, null).getResult();
        // Stays null when the payload isn't a tuple or the tuple has no unit type, and either case
        // returns false.
        FieldType unitType = null;
        if (tuple != null) {
            unitType = tuple.getUnitType();
        }
        if (unitType == null) {
            return false;
        }

        // Matches the two cases decode handles; a type accepted here but missing there is logged
        // and dropped by decode rather than throwing.
        switch (unitType) {
            case MessageEventInformation:
            case MessageControlResponse:
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static final class ScfActivityMessage implements ByteSource {
        private final ControlMessage activity;

        public ScfActivityMessage(ControlMessage activity) {
            this.activity = activity;
        }

        @Override
        public byte[] toBytes() {
            return activity.toBinary().toBytes();
        }
    }
}
