/*
 * Holds Payload, the built frame's bytes; the outer class only groups it and cannot be
 * instantiated.
 */
package message;

/** Messages on their way to the unit. */
public final class OutgoingMessage {
    private OutgoingMessage() {
    }

    /** A frame the transport layer has built, handed to the adapter to go out. */
    public abstract static class Payload {
        public abstract byte[] getBytes();
    }
}
