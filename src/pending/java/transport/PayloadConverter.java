/*
 * Turns an outgoing StrapCodec.Payload and an incoming Response into Codec.Result.Bytes. Each
 * method copies the message's bytes, passes the copy to UByteArray.g, and wraps the returned array
 * with a null second argument. The nested Payload is a ByteSource that hands back the array it was
 * built with. mode is fixed to RoutingType.Direct.
 */
package transport;

import app.bluetooth.session.ByteSource;

import i9.UByteArray;

import messaging.Response;

import codec.Codec;

import protocol.RoutingType;

import strap.codec.StrapCodec;

import java.util.Arrays;

import x9.DefaultConstructorMarker;
import x9.Intrinsics;

public final class PayloadConverter implements Codec.Converter {

    private final RoutingType mode = RoutingType.Direct;


    public static final class Payload implements ByteSource{

        /**
         * toBytes returns this array itself, not a copy, so later changes to the array are visible
         * through the Payload.
         */
        private final byte[] payload;

        public Payload(byte[] payload, DefaultConstructorMarker marker) {
            this(payload);
        }

        private Payload(byte[] payload) {
            Intrinsics.g(payload, "payload");
            this.payload = payload;
        }

        @Override
        public byte[] toBytes() {
            return this.payload;
        }
    }

    public PayloadConverter() {
    }

    @Override
    public Codec.Result convertRequest(StrapCodec.Payload message) {
        Intrinsics.g(message, "message");
        byte[] data = message.getPayload();
        // UByteArray.g receives a copy of the message's array rather than the array itself.
        byte[] decoded = Arrays.copyOf(data, data.length);
        Intrinsics.f(decoded, "copyOf(...)");
        byte[] decodedTransform = UByteArray.g(decoded);



        return new Codec.Result.Bytes(decodedTransform, null);
    }

    @Override
    public Codec.Result convertResponse(Response message) {
        Intrinsics.g(message, "message");

        byte[] response = message.getBytes();
        // Copied for the same reason as in convertRequest.
        byte[] decoded = Arrays.copyOf(response, response.length);
        Intrinsics.f(decoded, "copyOf(...)");
        byte[] responseTransformed = UByteArray.g(decoded);

        return new Codec.Result.Bytes(responseTransformed, null);
    }
}
