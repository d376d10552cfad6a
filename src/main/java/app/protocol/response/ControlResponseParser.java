/*
 * Checks that a raw control response begins with a MessageControlResponse tuple, reads the message
 * type code from that tuple's payload, and hands the same byte array to the parser for
 * ServiceValue, SetServiceValue or InvokeAction. Each of those parsers decodes again from offset 0
 * and repeats the header checks, so this class only picks the route. Every failure, including a
 * known but unsupported message type, is logged under the control-response tag and yields null.
 */
package app.protocol.response;

import app.codec.CodeMatcher;
import app.control.ControlMessage;
import app.protocol.CodeReader;
import app.protocol.ResponseContext;
import app.util.Charsets;
import app.util.Strings;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;
import sdl.codes.MessageType;

abstract public class ControlResponseParser {

    private static final FieldType expectedUnitType = FieldType.MessageControlResponse;

    public static final ControlMessage.ControlResponse parse(ResponseContext $this$parse, byte[] message) {
        // Only the decoded tuple is kept; the next offset in the pair is dropped because the
        // chosen parser starts over from offset 0.
        Tuple tp$ = (Tuple)Tuple.Companion.decode(message, 0, (FieldType)null).getFirst();
        if (tp$ == null) {
            return null;
        }

        if (tp$.getUnitType() != expectedUnitType) {
            Logs.error("control-response", "Expected <" + expectedUnitType.name() + ">, actual <" + tp$.getUnitType().name() + ">.", (Throwable)null);
            return null;
        }

        CodeMatcher matcher$ = CodeReader.matchCode(tp$.getPayload());
        MessageType messageType$ = MessageType.resolver.resolve(matcher$);
        if (messageType$ == null) {
            Logs.error("control-response", "Invalid message type <" + Strings.toDisplay(message, Charsets.INSTANCE.getDefaultCharset()) + ">.", (Throwable)null);
            return null;
        }

        switch (messageType$) {
            case ServiceValue:
                return ServiceValueResponseParser.parseServiceValue($this$parse, message);
            case SetServiceValue:
                return SetServiceValueResponseParser.parseSetServiceValue($this$parse, message);
            case InvokeAction:
                return InvokeActionResponseParser.parseAction($this$parse, message);
            default:
                Logs.error("control-response", "Unsupported message type <" + messageType$.name() + ">.", (Throwable)null);
                return null;
        }
    }
}
