/*
 * Declares RawPayload, a whole received frame, which StrapCodecImpl checks with matches and splits
 * in convert.
 */
package strap.codec.impl;

/** Frames as the transport layer hands them to the STRAP codec. */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    /** A transport frame: the STRAP header followed by the application payload. */
    public interface RawPayload {
        byte[] getBytes();
    }
}
