/*
 * Shared entry point that hands out codec objects and defines the payload types they produce.
 * newCodec returns a fresh StrapCodecImpl on each call. Codec declares three operations: testing
 * whether a raw payload fits, converting it, and decoding an envelope into a Payload. Payload
 * pairs a protocol type with raw bytes, and StrapPayload is the STRAP kind, carrying an
 * application protocol plus source and destination ports and taking its byte encoding from an
 * ImplPayload built from the same values.
 */
package strap.codec;


import bridge.ProtoLowBridges;
import protocol.DiagnosticProtocol;
import protocol.StrapType;

import strap.codec.envelope.EnvelopeCodec.Envelope;
import strap.codec.impl.PayloadCodec.RawPayload;
import strap.codec.impl.StrapCodecImpl;
import strap.codec.impl.StrapCodecImpl.ImplPayload;

import app.bluetooth.session.ByteSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StrapCodec {

    public static final StrapCodec instance = new StrapCodec();
    /**
     * Both fields name the same object.
     */
    public static final StrapCodec INSTANCE = instance;

    private StrapCodec() {}

    public final Codec newCodec() {
        return new StrapCodecImpl();
    }


    public interface Codec {

        public abstract boolean matches(RawPayload raw);

        public abstract Payload convert(RawPayload raw);

        public abstract Payload decode(Envelope envelope);
    }


    public abstract static class Payload implements ByteSource {

        private final StrapType protocol;
        private final byte[] payload;


        /**
         * Public route to the private constructor; the marker argument is ignored.
         */
        public Payload(StrapType protocol, byte[] payload, DefaultConstructorMarker marker) {
            this(protocol, payload);
        }

        private Payload(StrapType strapType, byte[] payload) {
            Intrinsics.checkNotNullParameter(strapType, "protocol");
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.protocol = strapType;
            this.payload = payload;
        }

        /**
         * Returns the stored array itself, so changes made through it are seen by this payload.
         */
        public final byte[] getPayload() {
            return this.payload;
        }


        public static final class StrapPayload extends Payload {

            private final ImplPayload delegate;
            private final DiagnosticProtocol applicationProtocol;
            private final byte sourcePort;
            private final byte destinationPort;


            public StrapPayload(DiagnosticProtocol diagnosticProtocol, byte sourcePort, byte destinationPort, byte[] payload, DefaultConstructorMarker marker) {
                this(diagnosticProtocol, sourcePort, destinationPort, payload);
            }


            private StrapPayload(
                    DiagnosticProtocol diagnosticProtocol,
                    byte sourcePort,
                    byte destinationPort,
                    byte[] payload) {
                // The base also stores the payload, but toBytes below does not read it and encodes
                // through the delegate instead.
                super(StrapType.STRAP, payload, null);
                Intrinsics.checkNotNullParameter(diagnosticProtocol, "applicationProtocol");
                Intrinsics.checkNotNullParameter(payload, "payload");
                this.delegate = new ImplPayload(diagnosticProtocol, sourcePort, destinationPort, payload, null);
                this.applicationProtocol = diagnosticProtocol;
                this.sourcePort = sourcePort;
                this.destinationPort = destinationPort;
            }


            @Override
            public byte[] toBytes() {
                return this.delegate.toBytes();
            }

            public final DiagnosticProtocol getApplicationProtocol() {
                return this.applicationProtocol;
            }


            @Override
            public String toString() {
                // Ports are formatted with ProtoLowBridges.uByteToString, and the payload bytes
                // are left out of the text.
                return "STRAP(applicationProtocol="
                        + this.applicationProtocol.name()
                        + ", sourcePort="
                        + ProtoLowBridges.uByteToString(this.sourcePort)
                        + ", destinationPort="
                        + ProtoLowBridges.uByteToString(this.destinationPort)
                        + ")";
            }
        }
    }
}
