/*
 * Reads and builds STRAP frames. matches and convert take a received frame apart: the first byte
 * must be a known STRAP type code, the second names the application protocol, the next two are the
 * ports, and the rest is copied out as payload. decode wraps an outgoing envelope with the app and
 * unit ports, and ImplPayload.toBytes writes header and payload back into one array.
 */
package strap.codec.impl;

import app.bluetooth.session.ByteSource;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import protocol.DiagnosticProtocol;
import protocol.StrapType;
import strap.codec.StrapCodec;
import strap.codec.envelope.EnvelopeCodec;

/**
 * The STRAP codec: a frame is a 4-byte header (STRAP type code, application protocol code, source
 * port, destination port) followed by the application payload. The port numbers are chosen (the
 * first commit names none); the vehicle unit's stand-in uses the same ones.
 */
public final class StrapCodecImpl implements StrapCodec.Codec {

    /** The app's port. */
    public static final byte APP_PORT = 0x01;
    /** The unit's port. */
    public static final byte UNIT_PORT = 0x02;
    public static final int HEADER_SIZE = 4;

    private static final String TAG = "strap-codec";

    @Override
    public boolean matches(PayloadCodec.RawPayload raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        byte[] bytes = raw.getBytes();
        // The length check comes first so bytes[0], and bytes[1] to bytes[3] in convert, are
        // always in range. A 4-byte frame passes and has an empty payload.
        return bytes.length >= HEADER_SIZE && StrapType.finder.findByCode(bytes[0]) != null;
    }

    /** Null for a frame that is not STRAP or names an unknown application protocol. */
    @Override
    public StrapCodec.Payload convert(PayloadCodec.RawPayload raw) {
        if (!matches(raw)) {
            return null;
        }
        byte[] bytes = raw.getBytes();
        DiagnosticProtocol protocol = DiagnosticProtocol.finder.findByCode(bytes[1]);
        if (protocol == null) {
            // Masking with 0xFF logs the byte unsigned, so 0xF0 shows as 240, not -16.
            Logs.warning(TAG, "Unknown application protocol <" + (bytes[1] & 0xFF) + ">");
            return null;
        }
        // Example: bytes [type, protocol, 0x02, 0x01, a, b] give source port 2, destination port 1
        // and a fresh two-byte payload [a, b].
        return new StrapCodec.Payload.StrapPayload(protocol, bytes[2], bytes[3], ArraysKt.copyOfRange(bytes, HEADER_SIZE, bytes.length), null);
    }

    /** Wraps an application message for the unit: from the app's port to the unit's. */
    @Override
    public StrapCodec.Payload decode(EnvelopeCodec.Envelope envelope) {
        Intrinsics.checkNotNullParameter(envelope, "envelope");
        return new StrapCodec.Payload.StrapPayload(envelope.getApplicationProtocol(), APP_PORT, UNIT_PORT, envelope.toBytes(), null);
    }

    /** The wire form of a STRAP payload: header, then payload. */
    public static final class ImplPayload implements ByteSource {
        private final DiagnosticProtocol applicationProtocol;
        private final byte sourcePort;
        private final byte destinationPort;
        private final byte[] payload;

        public ImplPayload(DiagnosticProtocol applicationProtocol, byte sourcePort, byte destinationPort, byte[] payload, DefaultConstructorMarker marker) {
            this.applicationProtocol = applicationProtocol;
            this.sourcePort = sourcePort;
            this.destinationPort = destinationPort;
            this.payload = payload;
        }

        @Override
        public byte[] toBytes() {
            // The header is rebuilt on each call with STRAP's own code in front, and plus returns
            // a new array of 4 plus the payload's length bytes.
            byte[] header = {StrapType.STRAP.getCode(), applicationProtocol.getCode(), sourcePort, destinationPort};
            return ArraysKt.plus(header, payload);
        }
    }
}
