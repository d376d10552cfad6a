/*
 * Declares Envelope, an application message for STRAP; StrapCodecImpl.decode reads its protocol
 * and payload to build a frame to the unit.
 */
package strap.codec.envelope;

import protocol.DiagnosticProtocol;

/** Application messages as the STRAP layer sees them. */
public final class EnvelopeCodec {
    private EnvelopeCodec() {
    }

    /** A message of an application protocol that STRAP can carry. */
    public interface Envelope {
        DiagnosticProtocol getApplicationProtocol();

        /** The application payload, without the STRAP header. */
        byte[] toBytes();
    }
}
