/*
 * Claims every SCF payload but decodes only those whose first tuple is a control response or event
 * information, wrapping either result in a ReceivedMessage. Anything else, including a head that
 * fails to decode, is logged at debug level and gives null.
 */
package application;

import logging.Logs;
import protocol.DiagnosticProtocol;
import strap.codec.StrapCodec;

/**
 * SCF payloads (service values, actions, events): control responses (app/protocol/response) and
 * event information (event/EventInformationParser) are decoded into the app's control messages.
 */
final class ScfCodec implements ApplicationCodecs.Codec {

    @Override
    public boolean matches(StrapCodec.Payload.StrapPayload payload) {
        // Unlike RawDataCodec, matching checks the protocol only, so decode may still return null
        // for a matched payload.
        return payload.getApplicationProtocol() == DiagnosticProtocol.SCF;
    }

    @Override
    public ApplicationCodecs.Message decode(StrapCodec.Payload.StrapPayload payload) {
        byte[] bytes = payload.getPayload();
        scf.tuple.Tuple head = (scf.tuple.Tuple) scf.tuple.Tuple.Companion.decode(bytes, 0, null).getFirst();
        if (head != null && head.getUnitType() == sdl.codes.FieldType.MessageControlResponse) {
            // The parser receives the whole byte array, not just the decoded head tuple.
            app.control.ControlMessage message = app.protocol.response.ControlResponseParser.parse(CONTEXT, bytes);
            return message == null ? null : new app.acu3.ReceivedMessage(message);
        }
        if (head != null && head.getUnitType() == sdl.codes.FieldType.MessageEventInformation) {
            app.control.ControlMessage received = event.EventInformationParser.parse(app.core.holder.DefaultHolder.INSTANCE, bytes);
            return received == null ? null : new app.acu3.ReceivedMessage(received);
        }
        Logs.debug("app-bin-scf", "SCF message not decoded <" + app.bytes.HexKt.toHexString(bytes) + ">");
        return null;
    }

    /**
     * This one empty context object is shared by every control response parse.
     */
    private static final app.protocol.ResponseContext CONTEXT = new app.protocol.ResponseContext() {
    };
}
