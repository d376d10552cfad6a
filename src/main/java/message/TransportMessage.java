/*
 * Wraps a transport message's bytes; a subclass marks the message as whole or partial by
 * implementing Complete or Fragment. The constructor keeps the array it is given and toBytes
 * returns that same array, so changing it afterwards changes the message.
 */
package message;

import app.bluetooth.session.ByteSource;

/**
 * What the fragment adapter makes of the bytes on the wire: the STRAP frame (header and payload)
 * of one message. A Complete message can be decoded further; a Fragment is a message still being
 * assembled. The adapter's own results (adapter.AdaptResult) are these.
 */
public abstract class TransportMessage implements ByteSource {

    private final byte[] bytes;

    protected TransportMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The array itself, not a copy. */
    @Override
    public byte[] toBytes() {
        return bytes;
    }

    /** A message whose fragments have not all arrived. */
    public interface Fragment {
    }

    /** A whole message. */
    public interface Complete {
    }
}
