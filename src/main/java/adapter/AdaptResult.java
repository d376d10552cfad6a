/*
 * Wraps adapted bytes in one of two final subtypes, Complete for a whole message and Pending for a
 * partly assembled one; both print only their byte count.
 */
package adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import message.TransportMessage;

/** The result of adapting bytes from or to the wire: a complete message or a pending one. */
public abstract class AdaptResult extends TransportMessage {

    /**
     * Private, so only the nested Complete and Pending can extend this class.
     */
    private AdaptResult(byte[] bytes) {
        super(bytes);
    }

    public static final class Complete extends AdaptResult implements TransportMessage.Complete {
        public Complete(byte[] bytes, DefaultConstructorMarker marker) {
            super(bytes);
        }

        @Override
        public String toString() {
            return "Complete(" + bytes().length + " bytes)";
        }
    }

    /** What has been assembled so far of a fragmented message. */
    public static final class Pending extends AdaptResult implements TransportMessage.Fragment {
        public Pending(byte[] bytes, DefaultConstructorMarker marker) {
            super(bytes);
        }

        @Override
        public String toString() {
            return "Pending(" + bytes().length + " bytes)";
        }
    }

    /**
     * Package-private accessor returning toBytes(), used by both toString methods.
     */
    final byte[] bytes() {
        return toBytes();
    }
}
