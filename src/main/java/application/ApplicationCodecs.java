/*
 * Hands out one Codec per application protocol; scf() and rawData() each return a new codec object
 * on every call. Each codec's matches decides whether a StrapPayload belongs to it, and then
 * decode turns that payload into a Message or null.
 */
package application;

import strap.codec.StrapCodec;
import strap.codec.envelope.EnvelopeCodec;

/** The application layer: one codec for each application protocol the app speaks (SCF, RawData). */
public final class ApplicationCodecs {

    public static final ApplicationCodecs INSTANCE = new ApplicationCodecs();

    private ApplicationCodecs() {
    }

    /** An application message; Transmittable (RawData) and the SCF control messages are ones. */
    public interface Message extends EnvelopeCodec.Envelope {
    }

    /** Decodes the payloads of one application protocol. */
    public interface Codec {
        boolean matches(StrapCodec.Payload.StrapPayload payload);

        /** Null when the payload is not a message this codec decodes. */
        Message decode(StrapCodec.Payload.StrapPayload payload);
    }

    public Codec scf() {
        return new ScfCodec();
    }

    public Codec rawData() {
        return new RawDataCodec();
    }
}
