/*
 * Decodes one received byte block through the session's layers, one method per layer. The fragment
 * adapter from getProtocol makes a transport message, the transport layer from getState makes a
 * packet, the codec from getOptions makes a payload, and the application codec found in
 * getProperties by the payload's protocol makes the message. Each step returns a pair of a match
 * flag and a message or null. A null from the first two layers gives (true, null), while a
 * mismatch or a missing codec gives (false, null).
 */
package app.comm;

import app.ble2.Session;
import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import application.ApplicationCodecs;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import message.TransportMessage;
import strap.codec.StrapCodec;
import transport.TransportCodec;

public abstract class MessageDecoder {
    /**
     * The message is non-null only when every layer produced output and the application codec both
     * matched and decoded it. Each log line converts the whole source to hex with toBytes.
     */
    public static final  Pair<Boolean, ApplicationCodecs.Message> decodeMessage(Session session,  ByteSource message) {
        Intrinsics.checkNotNullParameter(session, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        TransportMessage transportMessage = session.getProtocol().adapt(message);
        if (transportMessage != null) {
            // A fragment is not dropped here: it is handed to the transport state just like a
            // complete message, so handling of incomplete data is left to that layer.
            if (transportMessage instanceof TransportMessage.Fragment) {
                Logs.verbose("comm-binary-decode", "Fragment message is still incomplete <" + HexKt.toSeparatedHex(message.toBytes(), null, false) + '>');
            } else {
                // Only these two kinds are handled; any other TransportMessage subtype throws
                // NoWhenBranchMatchedException.
                if (!(transportMessage instanceof TransportMessage.Complete)) {
                    throw new NoWhenBranchMatchedException();
                }

                Logs.verbose("comm-binary-decode", "Unfragmented message decoded <" + HexKt.toSeparatedHex(message.toBytes(), null, false) + '>');
            }
            return decodeTransportMessage(session, transportMessage);
        } else {
            Logs.verbose("comm-binary-decode", "Decoding Examplesoft message failed <" + HexKt.toSeparatedHex(message.toBytes(), null, false) + '>');
            // Adapter failure is reported as matched but empty, not as a mismatch.
            return TuplesKt.to(true, null);
        }
    }

    private static final Pair<Boolean, ApplicationCodecs.Message> decodeTransportMessage( Session session,  TransportMessage transportMessage) {
        TransportCodec.Packet packet = session.getState().decode(transportMessage);
        // A null packet also counts as matched, with no message.
        if (packet == null) {
            return TuplesKt.to(true, null);
        } else if (packet instanceof TransportCodec.Packet.Data) {
            return decodeTransportPacket(session, (TransportCodec.Packet.Data) packet);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private static final Pair<Boolean, ApplicationCodecs.Message> decodeTransportPacket( Session session,  TransportCodec.Packet.Data packet) {
        // The match test runs on the packet before conversion, and its result is returned even
        // when conversion yields null.
        boolean matchesType = session.getOptions().matches(packet);
        StrapCodec.Payload payload = session.getOptions().convert(packet);
        if (payload == null) {
            return TuplesKt.to(matchesType, null);
        } else if (matchesType) {
            if (payload instanceof StrapCodec.Payload.StrapPayload) {
                return decodeApplicationPacket(session, (StrapCodec.Payload.StrapPayload) payload);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // A payload that converted but failed the match is logged and reported as (false,
            // null).
            Logs.warning("comm-binary-decode", "Transport layer message unsupported <" + payload + '>');
            return TuplesKt.to(false, null);
        }
    }

    private static final Pair<Boolean, ApplicationCodecs.Message> decodeApplicationPacket( Session session,  StrapCodec.Payload.StrapPayload payload) {
        // With ProtocolStack as the session, only SCF and RawData have codecs, so any other
        // protocol ends in this error.
        ApplicationCodecs.Codec codec = (ApplicationCodecs.Codec) session.getProperties().get(payload.getApplicationProtocol());
        if (codec == null) {
            Logs.error("comm-binary-decode", "Application protocol not found <" + payload.getApplicationProtocol() + ">.", null);
            return TuplesKt.to(false, null);
        } else {
            // Matching and decoding are independent here too: a match with a null message gives
            // (true, null), and a decoded but unmatched message is logged and discarded.
            boolean matchesType = codec.matches(payload);
            ApplicationCodecs.Message message = codec.decode(payload);
            if (message == null) {
                return TuplesKt.to(matchesType, null);
            } else if (matchesType) {
                return TuplesKt.to(matchesType, message);
            } else {
                Logs.warning("comm-binary-decode", "Application layer message unsupported <" + message + '>');
                return TuplesKt.to(false, null);
            }
        }
    }
}
