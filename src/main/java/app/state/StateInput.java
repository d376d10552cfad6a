/*
 * Holds the four fields of a failure outcome (a list event id, a count, a state index and a text
 * description) and converts them to and from the raw bytes of a ServiceValue. The Companion
 * decoder reads the three single-byte fields and then the string in a fixed order, each read
 * starting at the offset returned by the read before it. getValue writes the fields back in that
 * same order. Equality, hashing and toString cover all four fields.
 */
package app.state;

import app.bytes.UByteArrayKt;
import bridge.ProtoLowBridges;

import app.fields.Count;
import app.fields.ListEventId;
import app.fields.StateIndex;
import settings.StringSetting;

import app.service.ServiceValue;

import app.values.Outcome;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateInput extends Outcome.Failure {
    public static final Companion Companion = new Companion(null);
    private final ListEventId listEventId;
    private final Count count;
    private final StateIndex stateIndex;
    /**
     * Unlike the other three fields, this one has no getter here; it is used only by getValue,
     * equals, hashCode and toString.
     */
    private final StringSetting stateDescription;

    /**
     * Each argument is checked with checkNotNullParameter, so a null for any field throws before
     * anything is stored.
     */
    public StateInput(ListEventId listEventId, Count count, StateIndex stateIndex, StringSetting stateDescription) {
        Intrinsics.checkNotNullParameter(listEventId, "listEventId");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(stateIndex, "stateIndex");
        Intrinsics.checkNotNullParameter(stateDescription, "stateDescription");
        this.listEventId = listEventId;
        this.count = count;
        this.stateIndex = stateIndex;
        this.stateDescription = stateDescription;
    }

    /** The input the unit reports in a service value, or null when it does not decode. */
    public static StateInput create(ServiceValue serviceValue) {
        // Delegates to the Companion decoder, so callers must handle a null result.
        return Companion.fromServiceValue(serviceValue);
    }

    // Concatenates the encoded fields in order: listEventId, count, stateIndex, stateDescription.
    @Override
    public ServiceValue getValue() {
        // The order here must match the read order in Companion.fromServiceValue, or a value
        // written by one will not decode with the other.
        return new ServiceValue(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(this.listEventId.toBytes(), this.count.toBytes()), this.stateIndex.toBytes()), this.stateDescription.getEncoded()), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each mapUByteAtIndex call returns a pair whose first element is the mapped field or null
         * and whose second element is the offset where the next field starts. Decoding stops with
         * null at the first field that yields null, so no partial StateInput is ever built.
         */
        public final StateInput fromServiceValue(ServiceValue serviceValue) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            byte[] bytes = serviceValue.getBytes();
            // The first field is always read from offset 0 of the service bytes.
            Pair<ListEventId, Integer> listEventIdResult = UByteArrayKt.mapUByteAtIndex(bytes, 0, new Function1<UByte, ListEventId>() {
                @Override
                public final ListEventId invoke(UByte it) {
                    return new ListEventId(ProtoLowBridges.uByteUnbox(it), null);
                }
            });
            ListEventId listEventId = listEventIdResult.getFirst();
            // The next offset is taken from the pair before the null check, but it is only used
            // once the field has been found non-null.
            int countOffset = listEventIdResult.getSecond().intValue();
            if (listEventId == null) {
                return null;
            }
            Pair<Count, Integer> countResult = UByteArrayKt.mapUByteAtIndex(bytes, countOffset, new Function1<UByte, Count>() {
                @Override
                public final Count invoke(UByte it) {
                    return new Count(ProtoLowBridges.uByteUnbox(it), null);
                }
            });
            Count count = countResult.getFirst();
            int stateIndexOffset = countResult.getSecond().intValue();
            if (count == null) {
                return null;
            }
            Pair<StateIndex, Integer> stateIndexResult = UByteArrayKt.mapUByteAtIndex(bytes, stateIndexOffset, new Function1<UByte, StateIndex>() {
                @Override
                public final StateIndex invoke(UByte it) {
                    return new StateIndex(ProtoLowBridges.uByteUnbox(it), null);
                }
            });
            StateIndex stateIndex = stateIndexResult.getFirst();
            int stateDescriptionOffset = stateIndexResult.getSecond().intValue();
            if (stateIndex == null) {
                return null;
            }
            // The string comes last, and only the first element of its pair is kept, so nothing
            // here checks the bytes that follow the description.
            StringSetting stateDescription = (StringSetting) UByteArrayKt.mapStringAtIndex(bytes, stateDescriptionOffset, new Function1<String, StringSetting>() {
                @Override
                public final StringSetting invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    return new StringSetting(str);
                }
            }).getFirst();
            if (stateDescription == null) {
                return null;
            }
            return new StateInput(listEventId, count, stateIndex, stateDescription);
        }
    }

    public final ListEventId getListEventId() {
        return this.listEventId;
    }

    public final Count getCount() {
        return this.count;
    }

    public final StateIndex getStateIndex() {
        return this.stateIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateInput)) {
            return false;
        }
        StateInput stateInput = (StateInput) other;
        // Two inputs are equal only when all four fields compare equal, including the description,
        // which has no getter.
        if (!Intrinsics.areEqual(this.listEventId, stateInput.listEventId) || !Intrinsics.areEqual(this.count, stateInput.count) || !Intrinsics.areEqual(this.stateIndex, stateInput.stateIndex) || !Intrinsics.areEqual(this.stateDescription, stateInput.stateDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with factor 31 in declaration order; with hashes 1, 2, 3 and 4
        // this gives ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap in int arithmetic.
        return (((((this.listEventId.hashCode() * 31) + this.count.hashCode()) * 31) + this.stateIndex.hashCode()) * 31) + this.stateDescription.hashCode();
    }

    @Override
    public String toString() {
        return "StateInput(listEventId=" + this.listEventId + ", count=" + this.count + ", stateIndex=" + this.stateIndex + ", stateDescription=" + this.stateDescription + ")";
    }
}
