package app.protocol.response;

import app.codec.CodeMatcher;
import kotlin.Pair;
import app.control.ControlMessage;
import app.service.ActionContainer;
import app.service.ActionId;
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
 * Parses an InvokeAction control response in this order: header with result code, device, optional
 * service, then an action container, a bare action id or nothing, and finally EndOfPacket. Any
 * failure returns null.
 */
abstract public class InvokeActionResponseParser {

    private static final FieldType expectedUnitType = FieldType.MessageControlResponse;

    private static final MessageType expectedMessageType = MessageType.InvokeAction;

    public static final ControlMessage.ControlResponse.ActionResponse parseAction(ResponseContext $this$parseAction, byte[] message) {
        // control message
        Pair temp$ = Tuple.Companion.decode(message, 0, (FieldType)null);
        Tuple tp$ = (Tuple)temp$.getFirst();
        int start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }

        if (tp$.getUnitType() != expectedUnitType) {
            Logs.error("control-response-action", "Wrong unit type <" + tp$.getUnitType().name() + ">", (Throwable)null);
            return null;
        }

        CodeMatcher matcher$ = CodeReader.matchCode(tp$.getPayload());
        MessageType typeMsg$ = MessageType.resolver.resolve(matcher$);
        if (typeMsg$ != expectedMessageType) {
            Logs.error("control-response-action", "Wrong message type <" + ((matcher$ != null) ? Strings.toText(matcher$.getBytes(), Charsets.INSTANCE.getDefaultCharset()) : null) + ">", (Throwable)null);
            return null;
        }

        // Offset 1 skips the message type code matched at the start of the header payload; the
        // result code follows it.
        ResultCode code$ = ResultCode.resolver.resolve(CodeReader.readCode(tp$.getPayload(), 1));
        if (code$ == null) {
            Logs.error("control-response-action", "Result type not found <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">", (Throwable)null);
            return null;
        }

        // Continues from the header's end offset, so the device has to follow the header
        // immediately.
        temp$ = Tuple.Companion.decode(message, start$, FieldType.DeviceID);
        tp$ = (Tuple)temp$.getFirst();
        start$ = ((Number)temp$.getSecond()).intValue();
        if (tp$ == null) {
            return null;
        }

        DeviceId deviceId$ = DeviceId.Companion.parse("control-response-action", tp$);
        if (deviceId$ == null) {
            return null;
        }

        // This only peeks at the next type. start$ moves only when a ServiceID is actually
        // decoded, so without a service it still points at the action unit.
        FieldType type$ = Tuple.Companion.decodeUnitType(message, start$);
        ServiceId serviceId$ = null;
        if (type$ == FieldType.ServiceID) {
            temp$ = Tuple.Companion.decode(message, start$, FieldType.ServiceID);
            tp$ = (Tuple)temp$.getFirst();
            start$ = ((Number)temp$.getSecond()).intValue();
            if (tp$ == null) {
                return null;
            }

            serviceId$ = ServiceId.Companion.parse("control-response-action", tp$);
            if (serviceId$ == null) {
                return null;
            }
        }

        type$ = Tuple.Companion.decodeUnitType(message, start$);
        ActionContainer ac$;
        // A null type means nothing recognisable sits at the offset. It is rejected here because
        // the switch cannot take null.
        if (type$ == null) {
            Logs.error("control-response-action", "Expected <ActionContainer> or <ActionID> or <EndOfPacket> <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">", (Throwable)null);
            return null;
        }

        switch (type$) {
            case ActionContainer:
                temp$ = Tuple.Companion.decode(message, start$, FieldType.ActionContainer);
                tp$ = (Tuple)temp$.getFirst();
                start$ = ((Number)temp$.getSecond()).intValue();
                if (tp$ == null) {
                    return null;
                }

                ac$ = ActionContainer.Companion.parse("control-response-action", tp$);
                if (ac$ == null) {
                    return null;
                }
                break;
            case ActionID:
                temp$ = Tuple.Companion.decode(message, start$, FieldType.ActionID);
                tp$ = (Tuple)temp$.getFirst();
                start$ = ((Number)temp$.getSecond()).intValue();
                if (tp$ == null) {
                    return null;
                }

                ActionId id$ = ActionId.Companion.parse("control-response-action", tp$);
                if (id$ == null) {
                    return null;
                }

                // A bare ActionID is wrapped so callers always get a container, or null when the
                // packet ends after the device or service.
                ac$ = new ActionContainer(id$);
                break;
            case EndOfPacket:
                // EndOfPacket is not consumed here; start$ still points at it for the final check.
                ac$ = null;
                break;
            default:
                Logs.error("control-response-action", "Expected <ActionContainer> or <ActionID> or <EndOfPacket>, actual <" + type$.name() + ">.", (Throwable)null);
                return null;
        }

        // Any extra unit after the action, or a missing terminator, rejects the whole response.
        type$ = FieldType.resolver.resolve(CodeReader.readCode(message, start$));
        if (type$ != FieldType.EndOfPacket) {
            Logs.error("control-response-action", "Expected <EndOfPacket> <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">", (Throwable)null);
            return null;
        }

        return new ControlMessage.ControlResponse.ActionResponse(code$, deviceId$, serviceId$, ac$);
    }
}
