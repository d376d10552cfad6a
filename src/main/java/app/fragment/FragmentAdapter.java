/*
 * Adapts incoming binary messages according to their first byte, a transport protocol code.
 * Unfragmented messages complete at once with that byte removed. Fragmented messages are parsed
 * into FragmentPackage objects and held in pending, keyed by the message-id byte at index 6, until
 * every fragment index below the fragment count has arrived. Each fragmented call returns Pending
 * with the partial assembly or Complete with the whole one, and a completed entry is removed so
 * its id can be reused. Outgoing payloads pass through unchanged.
 */
package app.fragment;

import bridge.ProtoUpperBridgesKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import adapter.AdaptResult;
import adapter.MessageAdapter;
import app.bluetooth.session.ByteSource;
import app.bytes.HexKt;
import app.bytes.RandomKt;
import app.bytes.ScenarioMapper;
import kotlin.UByte;
import bridge.ProtoLowBridges;
import kotlin.collections.ArraysKt;
import logging.Logs;
import message.OutgoingMessage;
import protocol.TransportProtocol;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FragmentAdapter implements MessageAdapter {

    public static final Companion companion = new Companion(null);
    /**
     * Inclusive range covering only index 6, a byte that FragmentPackage's own layout does not
     * read.
     */
    private static final IntRange messageIdRange = new IntRange(6, 6);
    /**
     * "adapt-bin-frag/" followed by five random hex characters, so log lines from separate
     * instances can be told apart.
     */
    private final String tag;
    /**
     * Maps a message id to the FragmentPackage assembled so far. Entries persist across adapt
     * calls and are cleared for an id only when its package completes.
     */
    private final HashMap pending;

    public FragmentAdapter() {
        StringBuilder sb = new StringBuilder();
        sb.append("adapt-bin-frag/");
        sb.append(RandomKt.randomHex$default(0, 1, null));
        this.tag = sb.toString();
        this.pending = new HashMap();
    }

    @Override
    public AdaptResult adapt(ByteSource message) {
        Intrinsics.checkNotNullParameter(message, "message");
        UByte code = ProtoUpperBridgesKt.firstOrNull(message.toBytes());
        // An unrecognised protocol code makes adapt log an error and return null, which discards
        // the message.
        TransportProtocol protocol = TransportProtocol.companion.find(code);
        if (protocol == null) {
            Logs.error$default(this.tag, "Invalid adaptation protocol <" + ScenarioMapper.describe$default(code, null, 1, null) + ">.", null, 4, null);
            return null;
        }
        switch (protocol) {
            case Unfragmented:
                byte[] bytes = message.toBytes();
                // Drops byte 0, the protocol code, and keeps the rest as the payload.
                return new AdaptResult.Complete(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(bytes, 1, ProtoLowBridges.uByteArraySize(bytes))), null);
            case Fragmented:
                // parse returns null for messages shorter than 13 bytes, and such messages are
                // dropped here.
                FragmentPackage fragment = FragmentPackage.companion.parse(message.toBytes());
                if (fragment == null) {
                    return null;
                }
                byte[] bytes2 = message.toBytes();
                IntProgression idRange = messageIdRange;
                // copyOfRange's end is exclusive, so getLast() + 1 is needed to take the single
                // byte at index 6.
                byte b = ScenarioMapper.toByte(ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(bytes2, idRange.getFirst(), idRange.getLast() + 1)));
                FragmentPackage fragmentPackage = (FragmentPackage) this.pending.get(ProtoLowBridges.uByteBox(b));
                // The first fragment for an id opens a new entry unless it already completes the
                // package. Pending carries whatever has been assembled so far.
                if (fragmentPackage == null) {
                    if (fragment.isComplete()) {
                        return new AdaptResult.Complete(fragment.assemble(), null);
                    }
                    this.pending.put(ProtoLowBridges.uByteBox(b), fragment);
                    // Mask 3 defaults both the prefix and the spacing, so the logged hex is plain
                    // and unspaced.
                    Logs.warning(this.tag, "Fragmented message: received new <" + HexKt.toSeparatedHex$default(message.toBytes(), null, false, 3, null) + ">");
                    return new AdaptResult.Pending(fragment.assemble(), null);
                }
                // addFragment reads only the offset, index and payload from this message; the
                // stored package keeps its header fields and a new package is returned.
                FragmentPackage added = fragmentPackage.addFragment(message.toBytes());
                if (added.isComplete()) {
                    Logs.warning(this.tag, "Fragmented message: complete <" + HexKt.toSeparatedHex$default(message.toBytes(), null, false, 3, null) + ">");
                    // Removing the entry lets a later message with the same id start a fresh
                    // package.
                    this.pending.remove(ProtoLowBridges.uByteBox(b));
                    return new AdaptResult.Complete(added.assemble(), null);
                }
                // The entry is replaced because a FragmentPackage never changes in place.
                this.pending.put(ProtoLowBridges.uByteBox(b), added);
                Logs.warning(this.tag, "Fragmented message: fragment added to map <" + HexKt.toSeparatedHex$default(message.toBytes(), null, false, 3, null) + ">");
                return new AdaptResult.Pending(added.assemble(), null);
            default:
                // Protocol values other than the two handled above yield null.
                return null;
        }
    }

    @Override
    public AdaptResult unwrap(OutgoingMessage.Payload message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Outgoing payloads get no framing here and are returned unchanged inside a Complete
        // result.
        return new AdaptResult.Complete(message.getBytes(), null);
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
