/*
 * Models a message sent in fragments and rebuilds it. Each fragment message starts with a header:
 * byte 0 protocol type, bytes 1 to 4 a strap, byte 5 package type, bytes 7 and 8 payload size,
 * bytes 9 and 10 fragment offset, byte 11 fragment index and byte 12 fragment count, with the
 * payload running from 13 to the end. Companion.parse builds a package from the first message,
 * taking its header and its own Fragment. addFragment returns a copy with one more Fragment.
 * isComplete checks for every index below the count, and assemble joins the strap with the
 * payloads in index order.
 */
package app.fragment;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import app.bytes.ScenarioMapper;
import app.bytes.UByteArrayKt;
import kotlin.UByte;
import bridge.ProtoLowBridges;
import kotlin.UShort;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.UCollectionsKt;
import logging.Logs;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FragmentPackage {

    public static final Companion companion = new Companion(null);
    /**
     * Inclusive byte positions within a message; each single-byte field uses a range of one index.
     */
    private static final IntRange protocolTypeRange = new IntRange(0, 0);
    private static final IntRange strapRange = new IntRange(1, 4);
    private static final IntRange packageTypeRange = new IntRange(5, 5);
    /**
     * Index 6 lies between these ranges and is not read by this class.
     */
    private static final IntRange payloadSizeRange = new IntRange(7, 8);
    private static final IntRange fragmentOffsetRange = new IntRange(9, 10);
    private static final IntRange fragmentIndexRange = new IntRange(11, 11);
    private static final IntRange fragmentCountRange = new IntRange(12, 12);
    /**
     * Only the start of this range is read: Fragment.parse takes the payload from index 13 to the
     * end of the message, and Companion.parse treats 13 as the minimum message length.
     */
    private static final IntRange payloadRange = new IntRange(13, 13);
    /**
     * Four header bytes that assemble places ahead of the payloads; addFragment passes this same
     * array to each new package.
     */
    private final byte[] strap;
    /**
     * Number of fragments expected; isComplete reads it as unsigned, so 0xFF means 255.
     */
    private final byte fragmentCount;
    /**
     * Fragments in arrival order; assemble sorts a copy by index and leaves this list as received.
     */
    private final List fragments;
    private final byte protocolType;
    private final byte packageType;
    /**
     * Header value from bytes 7 and 8; neither assemble nor isComplete consults it.
     */
    private final short payloadSize;

    /**
     * Public route to the private constructor; the marker argument is ignored.
     */
    public FragmentPackage(byte protocolType, byte[] strap, byte packageType, short payloadSize, byte fragmentCount, List fragments, DefaultConstructorMarker defaultConstructorMarker) {
        this(protocolType, strap, packageType, payloadSize, fragmentCount, fragments);
    }

    /**
     * Stores the given strap array and fragment list as they are, so the package shares them with
     * the caller.
     */
    private FragmentPackage(byte protocolType, byte[] strap, byte packageType, short payloadSize, byte fragmentCount, List fragments) {
        Intrinsics.checkNotNullParameter(strap, "strap");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.protocolType = protocolType;
        this.strap = strap;
        this.packageType = packageType;
        this.payloadSize = payloadSize;
        this.fragmentCount = fragmentCount;
        this.fragments = fragments;
    }

    /**
     * These static getters are how Companion.parse and Fragment.Companion.parse find each field's
     * position when slicing a message.
     */
    public static final IntRange getFragmentCountRange() {
        return fragmentCountRange;
    }

    public static final IntRange getFragmentIndexRange() {
        return fragmentIndexRange;
    }

    public static final IntRange getFragmentOffsetRange() {
        return fragmentOffsetRange;
    }

    public static final IntRange getPackageTypeRange() {
        return packageTypeRange;
    }

    public static final IntRange getPayloadRange() {
        return payloadRange;
    }

    public static final IntRange getPayloadSizeRange() {
        return payloadSizeRange;
    }

    public static final IntRange getProtocolTypeRange() {
        return protocolTypeRange;
    }

    public static final IntRange getStrapRange() {
        return strapRange;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentPackage)) {
            return false;
        }
        FragmentPackage fragmentPackage = (FragmentPackage) obj;
        if (this.protocolType != fragmentPackage.protocolType) {
            return false;
        }
        if (!ProtoLowBridges.uByteArrayEquals(this.strap, fragmentPackage.strap)) {
            return false;
        }
        if (this.packageType != fragmentPackage.packageType) {
            return false;
        }
        if (this.payloadSize != fragmentPackage.payloadSize) {
            return false;
        }
        if (this.fragmentCount != fragmentPackage.fragmentCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fragments, fragmentPackage.fragments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals compares, chained with multiplication by 31, so
        // equal packages hash alike.
        return ((((ProtoLowBridges.uByteHashCode(this.protocolType) * 31 + ProtoLowBridges.uByteArrayHashCode(this.strap)) * 31 + ProtoLowBridges.uByteHashCode(this.packageType)) * 31 + Short.hashCode(this.payloadSize)) * 31 + ProtoLowBridges.uByteHashCode(this.fragmentCount)) * 31 + this.fragments.hashCode();
    }

    /**
     * Example: strap [s0, s1, s2, s3], a fragment with index 1 and payload [c, d], and a fragment
     * with index 0 and payload [a, b] give [s0, s1, s2, s3, a, b, c, d].
     */
    public final byte[] assemble() {
        byte[] bArr = this.strap;
        // fragments ordered by their index before their payloads are appended to the strap
        List list = CollectionsKt.sortedWith((Iterable) this.fragments, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // sortedWith is stable, so fragments that share an index keep their arrival order
                // and each adds its payload.
                return ComparisonsKt.compareValues(ProtoLowBridges.uByteBox(((Fragment) obj).getFragmentIndex()), ProtoLowBridges.uByteBox(((Fragment) obj2).getFragmentIndex()));
            }
        });
        Iterator it = list.iterator();
        ArrayList list2 = new ArrayList();
        while (it.hasNext()) {
            // The payload bytes are gathered into one boxed list, then turned back into an array
            // and appended after the strap.
            CollectionsKt.addAll(list2, ProtoLowBridges.uByteArrayBox(((Fragment) it.next()).getPayload()));
        }
        byte[] joined = ArraysKt.plus(bArr, UCollectionsKt.toUByteArray(list2));
        return ProtoLowBridges.uByteArray(joined);
    }

    public final boolean isComplete() {
        // Checks indices 0 until the count, read as unsigned: a count of 3 checks 0, 1 and 2, and
        // a count of 0 leaves nothing to check, so the package is complete at once.
        Iterable indices = RangesKt.until(0, fragmentCount & 0xff);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator it = indices.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            int b = ((IntIterator) it).nextInt();
            Iterable<Fragment> iterable = this.fragments;
            // The index list is rebuilt for each expected index, so the work grows with the count
            // times the number of fragments.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Fragment fragment : iterable) {
                arrayList.add(ProtoLowBridges.uByteBox(fragment.getFragmentIndex()));
            }
            // The first missing index ends the check with false: a count of 3 with indices {0, 2}
            // fails at 1. Indices at or above the count are ignored.
            if (!arrayList.contains(ProtoLowBridges.uByteBox(ProtoLowBridges.uByte((byte) b)))) {
                break;
            }
        }
        return false;
    }

    public final FragmentPackage addFragment(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "message");
        // Builds a new package and leaves this one unchanged. The header fields come from this
        // package, and only Fragment.parse reads the new message.
        return new FragmentPackage(this.protocolType, this.strap, this.packageType, this.payloadSize, this.fragmentCount, CollectionsKt.plus((Collection) this.fragments, (Iterable) CollectionsKt.listOf(Fragment.companion.parse(bArr))), (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "FragmentPackage(protocolType=" + ProtoLowBridges.uByteToString(this.protocolType) + ", strap=" + ProtoLowBridges.uByteArrayToString(this.strap) + ", packageType=" + ProtoLowBridges.uByteToString(this.packageType) + ", payloadSize=" + ProtoLowBridges.uShortToString(this.payloadSize) + ", fragmentCount=" + ProtoLowBridges.uByteToString(this.fragmentCount) + ", fragments=" + this.fragments + ")";
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        public final FragmentPackage parse(byte[] message) {
            Intrinsics.checkNotNullParameter(message, "message");
            HexFormat format = HexFormat.Companion.getDefault();
            // Logs the whole message as hex at info level before any check is made.
            Logs.info("FragmentPackage", "Fragmented message: create fragment package: " + HexExtensionsKt.toHexString(message, format));
            // A 12-byte message returns null after a warning, while a 13-byte message is accepted
            // with an empty payload.
            if (ProtoLowBridges.uByteArraySize(message) < FragmentPackage.getPayloadRange().getFirst()) {
                Logs.warning("FragmentPackage", "Fragmented message: size is to short: " + HexExtensionsKt.toHexString(message, format));
                return null;
            }
            IntRange protocolRange = FragmentPackage.getProtocolTypeRange();
            // Each single-byte field is copied out as a one-byte array and then converted to a
            // byte.
            byte b = ScenarioMapper.toByte(UByteArrayKt.copyRange(message, protocolRange));
            byte[] byteArray = UByteArrayKt.copyRange(message, FragmentPackage.getStrapRange());
            IntRange packageRange = FragmentPackage.getPackageTypeRange();
            byte b3 = ScenarioMapper.toByte(UByteArrayKt.copyRange(message, packageRange));
            IntRange sizeRange = FragmentPackage.getPayloadSizeRange();
            // The new package starts with one Fragment, parsed from the same message as its
            // header.
            return new FragmentPackage(b, byteArray, b3, UByteArrayKt.bytesToUShort(UByteArrayKt.copyRange(message, sizeRange)), ScenarioMapper.toByte(UByteArrayKt.copyRange(message, FragmentPackage.getFragmentCountRange())), CollectionsKt.listOf(Fragment.companion.parse(message)), (DefaultConstructorMarker) null);
        }
    }

    /**
     * One received piece holding its offset, index and payload bytes. assemble orders pieces by
     * fragmentIndex, and fragmentOffset plays no part in assembly.
     */
    public static final class Fragment {
        public static final Companion companion = new Companion(null);
        /**
         * Taken from bytes 9 and 10 of its message.
         */
        private final short fragmentOffset;
        private final byte fragmentIndex;
        private final byte[] payload;

        public Fragment(short fragmentOffset, byte fragmentIndex, byte[] payload, DefaultConstructorMarker defaultConstructorMarker) {
            this(fragmentOffset, fragmentIndex, payload);
        }

        private Fragment(short fragmentOffset, byte fragmentIndex, byte[] payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.fragmentOffset = fragmentOffset;
            this.fragmentIndex = fragmentIndex;
            this.payload = payload;
        }

        public final byte getFragmentIndex() {
            return this.fragmentIndex;
        }

        public final byte[] getPayload() {
            return this.payload;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fragment)) {
                return false;
            }
            Fragment fragment = (Fragment) obj;
            if (this.fragmentOffset != fragment.fragmentOffset) {
                return false;
            }
            if (this.fragmentIndex != fragment.fragmentIndex) {
                return false;
            }
            if (!ProtoLowBridges.uByteArrayEquals(this.payload, fragment.payload)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal Fragments hash alike.
            return (Short.hashCode(this.fragmentOffset) * 31 + ProtoLowBridges.uByteHashCode(this.fragmentIndex)) * 31 + ProtoLowBridges.uByteArrayHashCode(this.payload);
        }

        @Override
        public String toString() {
            return "Fragment(fragmentOffset=" + ProtoLowBridges.uShortToString(this.fragmentOffset) + ", fragmentIndex=" + ProtoLowBridges.uByteToString(this.fragmentIndex) + ", payload=" + ProtoLowBridges.uByteArrayToString(this.payload) + ")";
        }

        public static final class Companion {
            private Companion() {
            }
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
            public final Fragment parse(byte[] message) {
                Intrinsics.checkNotNullParameter(message, "message");
                IntRange offsetRange = FragmentPackage.getFragmentOffsetRange();
                // Reads the two-byte offset field at indices 9 and 10.
                short bytesToUShort = UByteArrayKt.bytesToUShort(UByteArrayKt.copyRange(message, offsetRange));
                byte b = ScenarioMapper.toByte(UByteArrayKt.copyRange(message, FragmentPackage.getFragmentIndexRange()));
                // The payload runs from index 13 to the end of the message, so a 16-byte message
                // yields three payload bytes.
                byte[] bArr = ProtoLowBridges.uByteArray(ArraysKt.copyOfRange(message, FragmentPackage.getPayloadRange().getFirst(), ProtoLowBridges.uByteArraySize(message)));
                return new Fragment(bytesToUShort, b, bArr, (DefaultConstructorMarker) null);
            }
        }
    }
}
