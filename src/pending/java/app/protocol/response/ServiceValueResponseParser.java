package app.protocol.response;

import app.codec.CodeMatcher;
import kotlin.Pair;
import app.control.ControlMessage;
import app.service.DeviceId;
import app.service.ServiceContainer;
import app.protocol.CodeReader;
import app.protocol.ResponseContext;
import app.util.Charsets;
import app.util.Strings;
import logging.Logs;
import packet.MessageDecoder;
import scf.tuple.Tuple;
import sdl.codes.FieldType;
import sdl.codes.MessageType;
import sdl.codes.ResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a ServiceValue control response in this order: header with result code, device, then
 * either a run of service containers or one service id with its value, and finally EndOfPacket.
 */
abstract public class ServiceValueResponseParser {

    private static final FieldType expectedUnitType = FieldType.MessageControlResponse;

    private static final MessageType expectedMessageType = MessageType.ServiceValue;

    public static final ControlMessage.ControlResponse.ServiceValueResponse parseServiceValue(ResponseContext $this$parseServiceValue, byte[] message) {
        // control message

        Pair temp$ = Tuple.Companion.decode(message, 0, (FieldType) null);
        Tuple tp$ = (Tuple)temp$.getFirst();
        int start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }

        if (tp$.getUnitType() != expectedUnitType) {
            Logs.error("control-response-service-value", "Wrong unit type <" + tp$.getUnitType().name() + ">.", null);
            return null;
        }

        CodeMatcher matcher$ = CodeReader.matchCode(tp$.getPayload());
        MessageType typeMsg$ = MessageType.resolver.resolve(matcher$);
        if (typeMsg$ != expectedMessageType) {
            Logs.error("control-response-service-value", "Wrong message type <" + ((matcher$ != null) ? Strings.toText(matcher$.getBytes(), Charsets.INSTANCE.getDefaultCharset()) : null) + ">.", null);
            return null;
        }

        // Offset 1 skips the message type code at the start of the header payload; the result code
        // follows it.
        ResultCode code$ = ResultCode.resolver.resolve(CodeReader.readCode(tp$.getPayload(), 1));
        if (code$ == null) {
            Logs.error("control-response-service-value", "Result type not found <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">.", null);
            return null;
        }

        // decode device

        temp$ = Tuple.Companion.decode(message, start$, (FieldType) null);
        // The device unit must follow the header directly. It is decoded without a required type
        // and handed to DeviceId.parse.
        tp$ = (Tuple)temp$.getFirst();
        start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }

        DeviceId devId$ = DeviceId.Companion.parse("control-response-service-value", tp$);
        if (devId$ == null) {
            return null;
        }

        // decode services

        FieldType typeSrv$ = Tuple.Companion.decodeUnitType(message, start$);
        // The type is only peeked, so start$ stays on the unit itself and the chosen decoder
        // starts there.
        ArrayList<ServiceContainer> services$ = new ArrayList<>();
        if (typeSrv$ == null) {
            Logs.error("control-response-service-value", "Expected <ServiceID> or <ServiceContainer>, actual <null>.", null);
            return null;
        }

        switch (typeSrv$) {
            case ServiceContainer:
                // decodeAll returns the containers read and the offset after the last one. No
                // check here rejects an empty list.
                temp$ = MessageDecoder.instance.decodeAll("control-response-service-value", message, start$);
                List<ServiceContainer> cnt$ = (List<ServiceContainer>)temp$.getFirst();
                start$ = ((Number)temp$.getSecond()).intValue();
                services$.addAll(cnt$);
                break;
            case ServiceID:
                // decodePair reads a service id together with its value as one container; a null
                // result aborts.
                temp$ = MessageDecoder.instance.decodePair("control-response-service-value", message, start$);
                ServiceContainer scnt$ = (ServiceContainer)temp$.getFirst();
                start$ = ((Number)temp$.getSecond()).intValue();
                if (scnt$ == null) {
                    return null;
                }

                services$.add(scnt$);
                break;
            default:
                Logs.error("control-response-service-value", "Expected <ServiceID> or <ServiceContainer>, actual <" + typeSrv$.name() + ">.", null);
                return null;
        }

        // The result code and services are returned only if EndOfPacket follows them directly.
        typeSrv$ = FieldType.resolver.resolve(CodeReader.readCode(message, start$));
        if (typeSrv$ != FieldType.EndOfPacket) {
            Logs.error("control-response-service-value", "Expected <EndOfPacket> <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">.", null);
            return null;
        }

        return new ControlMessage.ControlResponse.ServiceValueResponse(code$, devId$, services$);
    }
}
