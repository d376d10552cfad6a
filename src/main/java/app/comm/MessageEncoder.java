/*
 * Encodes an application message by running the session's layers in the reverse of decoding order:
 * the getOptions codec makes a payload, the getState layer makes a packet, and the getProtocol
 * adapter unwraps it into a TransportMessage.
 */
package app.comm;

import app.ble2.Session;
import application.ApplicationCodecs;
import kotlin.jvm.internal.Intrinsics;
import message.TransportMessage;
import strap.codec.StrapCodec;
import transport.TransportCodec;

public abstract class MessageEncoder {

    /**
     * Returns null as soon as any layer yields null; the failing layer is not identified and
     * nothing is logged.
     */
    public static final TransportMessage encodeMessage( Session session,  ApplicationCodecs.Message message) {
        Intrinsics.checkNotNullParameter(session, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        StrapCodec.Payload payload = session.getOptions().decode(message);
        if (payload != null) {
            TransportCodec.Packet packet = session.getState().encode(payload);
            if (packet != null) {
                TransportMessage transportMessage = session.getProtocol().unwrap(packet);
                if (transportMessage != null) {
                    return transportMessage;
                }
            }
        }

        return null;
    }
}
