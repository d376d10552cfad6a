package app.protocol.response;

import app.codec.CodeMatcher;
import kotlin.Pair;
import app.codec.PairFactory;
import app.control.ControlMessage;
import app.service.DeviceId;
import app.service.ServiceId;
import app.protocol.CodeReader;
import app.protocol.ResponseContext;
import app.util.Charsets;
import app.util.Strings;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;
import sdl.codes.MessageType;
import sdl.codes.ResultCode;

/**
 * Parses a SetServiceValue control response in this order: header with result code, device, an
 * optional service id, then EndOfPacket.
 */
abstract public class SetServiceValueResponseParser {

    private static final FieldType expectedUnitType = FieldType.MessageControlResponse;

    private static final MessageType expectedMessageType = MessageType.SetServiceValue;

    public static final ControlMessage.ControlResponse.SetServiceValueResponse parseSetServiceValue(ResponseContext $this$parseSetServiceValue, byte[] message) {
        // control message
        Pair temp$ = Tuple.Companion.decode(message, 0, (FieldType)null);
        Tuple tp$ = (Tuple)temp$.getFirst();
        int start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }

        if (tp$.getUnitType() != expectedUnitType) {
            Logs.error("control-response-set-service-value", "Wrong unit type [" + tp$.getUnitType().name() + "].", (Throwable)null);
            return null;
        }

        CodeMatcher matcher$ = CodeReader.matchCode(tp$.getPayload());
        MessageType typeMsg$ = MessageType.resolver.resolve(matcher$);
        if (typeMsg$ != expectedMessageType) {
            Logs.error("control-response-set-service-value", "Wrong message type [" + ((matcher$ != null) ? Strings.toText(matcher$.getBytes(), Charsets.INSTANCE.getDefaultCharset()) : null) + "].", (Throwable)null);
            return null;
        }

        // Offset 1 skips the message type code at the start of the header payload; the result code
        // follows it.
        ResultCode code$ = ResultCode.resolver.resolve(CodeReader.readCode(tp$.getPayload(), 1));
        if (code$ == null) {
            Logs.error("control-response-set-service-value", "Result type not found [" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + "].", (Throwable)null);
            return null;
        }

        // decode device and service

        temp$ = Tuple.Companion.decode(message, start$, (FieldType)null);
        // The device unit must follow the header directly. It is decoded without a required type
        // and handed to DeviceId.parse.
        tp$ = (Tuple)temp$.getFirst();
        start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }
        DeviceId devId$ = DeviceId.Companion.parse("control-response-set-service-value", tp$);
        if (devId$ == null) {
            return null;
        }

        // The type is only peeked, so start$ is unchanged and the EndOfPacket branch can pass it
        // on as it is.
        FieldType typeSrv$ = Tuple.Companion.decodeUnitType(message, start$);
        if (typeSrv$ == null) {
            Logs.error("control-response-set-service-value", "Expected <ServiceID> or <EndOfPacket> <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">.", (Throwable)null);
            return null;
        }

        Pair srv$;
        switch (typeSrv$) {
            case EndOfPacket:
                // With no service, the pair keeps the current offset, so the final check reads
                // this same EndOfPacket.
                srv$ = PairFactory.of(null, Integer.valueOf(start$));
                break;
            case ServiceID:
                temp$ = Tuple.Companion.decode(message, start$, (FieldType)null);
                tp$ = (Tuple)temp$.getFirst();
                start$ = ((Number)temp$.getSecond()).intValue();
                if (tp$ == null) {
                    return null;
                }

                ServiceId idSrv$ = ServiceId.Companion.parse("control-response-set-service-value", tp$);

                srv$ = PairFactory.of(idSrv$, Integer.valueOf(start$));
                break;
            default:
                Logs.error("control-response-set-service-value", "Expected <ServiceID> or <EndOfPacket>, actual <" + typeSrv$.name() + ">.", (Throwable)null);
                return null;
        }

        // Both branches meet here. srvId$ is null when the packet carries no service, and start$
        // points at the unit that must be EndOfPacket.
        ServiceId srvId$ = (ServiceId)srv$.getFirst();
        start$ = ((Number)srv$.getSecond()).intValue();

        // Any extra unit after the device or service rejects the whole response.
        typeSrv$ = FieldType.resolver.resolve(CodeReader.readCode(message, start$));
        if (typeSrv$ != FieldType.EndOfPacket) {
            Logs.error("control-response-set-service-value", "Expected <EndOfPacket> <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">.", (Throwable)null);
            return null;
        }

        return new ControlMessage.ControlResponse.SetServiceValueResponse(code$, devId$, srvId$);
    }
}
