/*
 * Wraps outgoing STRAP payloads into transport frames and unwraps complete incoming messages.
 * TransportCodec is a stateless singleton whose create hands out a Layer. Layer.encode adds one
 * protocol byte, and Layer.decode passes on only complete messages. Both return a Packet.Data,
 * which exposes the frame bytes as an OutgoingMessage payload.
 */
package transport;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import message.OutgoingMessage;
import message.TransportMessage;
import protocol.TransportProtocol;
import strap.codec.StrapCodec;
import strap.codec.impl.PayloadCodec;

/**
 * The transport layer. Messages go to the unit unfragmented, as the Unfragmented protocol byte
 * followed by the STRAP frame, with direct routing (RoutingType.Direct has no byte). Incoming
 * frames arrive from the fragment adapter with the protocol byte already taken off.
 */
public final class TransportCodec {

    public static final TransportCodec INSTANCE = new TransportCodec();

    private TransportCodec() {
    }

    /** Each call gives a new layer. */
    public Layer create() {
        return new Layer();
    }

    public static final class Layer {
        Layer() {
        }

        public Packet encode(StrapCodec.Payload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            // The frame is always one byte longer than the payload: a 5-byte payload gives 6
            // bytes, and the first is Unfragmented's code.
            byte[] frame = ArraysKt.plus(new byte[]{TransportProtocol.Unfragmented.getCode()}, payload.toBytes());
            return new Packet.Data(frame);
        }

        /** A fragment still being assembled gives null. */
        public Packet decode(TransportMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Every message that is not Complete yields null, so callers must check for null
            // before using the packet.
            if (!(message instanceof TransportMessage.Complete)) {
                return null;
            }
            return new Packet.Data(message.toBytes());
        }
    }

    /** A transport frame. */
    public abstract static class Packet extends OutgoingMessage.Payload {
        /**
         * The array is kept as passed in, and getBytes returns that same array.
         */
        private final byte[] bytes;

        Packet(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte[] getBytes() {
            return bytes;
        }

        public static final class Data extends Packet implements PayloadCodec.RawPayload {
            public Data(byte[] bytes) {
                super(bytes);
            }
        }
    }
}
