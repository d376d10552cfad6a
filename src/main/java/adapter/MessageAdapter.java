/*
 * Converts in both directions: adapt turns received bytes into a Complete or Pending result, and
 * unwrap turns an outgoing payload into one.
 */
package adapter;

import app.bluetooth.session.ByteSource;
import message.OutgoingMessage;

/** The lowest layer of the stack: turns wire bytes into messages and back. */
public interface MessageAdapter {
    /** Null when the bytes are not a message this adapter knows. */
    AdaptResult adapt(ByteSource message);

    AdaptResult unwrap(OutgoingMessage.Payload message);
}
