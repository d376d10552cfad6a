/*
 * Holds the same four fields as the failure-side input, but as a success outcome, and decodes them
 * from ServiceValue bytes with the same field order and null-on-failure rule. copy$default and
 * copy build modified instances, and a set bit in the mask keeps the existing value of a field.
 * The nested StateAction hierarchy describes commands. Its SetState case encodes a state index as
 * the only payload entry of an ActionContainer, under a fixed entry id and action id.
 */
package app.state;

import app.bytes.UByteArrayKt;
import bridge.ProtoLowBridges;

import app.fields.Count;
import app.fields.ListEventId;
import app.fields.StateIndex;
import settings.StringSetting;

import app.service.ActionContainer;
import app.service.PayloadEntry;
import app.service.ActionId;
import app.service.EntryId;
import app.service.EntryData;
import app.service.ServiceValue;

import app.values.Outcome;

import kotlin.Pair;
import kotlin.UByte;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateOutput extends Outcome.Success {
    public static final Companion Companion = new Companion(null);
    private final ListEventId listEventId;
    private final Count count;
    private final StateIndex stateIndex;
    private final StringSetting stateDescription;

    /** The output the unit reports in a service value, or null when it does not decode. */
    public static StateOutput create(ServiceValue serviceValue) {
        // Returns null whenever the Companion decoder finds any field missing.
        return Companion.fromServiceValue(serviceValue);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static StateOutput copy$default(StateOutput stateOutput, ListEventId listEventId, Count count, StateIndex stateIndex, StringSetting stateDescription, int mask, Object ignored) {
        // Bits 1, 2, 4 and 8 map to listEventId, count, stateIndex and stateDescription. For
        // example, a mask of 5 keeps the current listEventId and stateIndex and takes the passed
        // count and description.
        if ((mask & 1) != 0) {
            listEventId = stateOutput.listEventId;
        }
        if ((mask & 2) != 0) {
            count = stateOutput.count;
        }
        if ((mask & 4) != 0) {
            stateIndex = stateOutput.stateIndex;
        }
        if ((mask & 8) != 0) {
            stateDescription = stateOutput.stateDescription;
        }
        // copy checks every argument for null again, so a clear mask bit paired with a null
        // argument still throws.
        return stateOutput.copy(listEventId, count, stateIndex, stateDescription);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    public final StateOutput copy(ListEventId listEventId, Count count, StateIndex stateIndex, StringSetting stateDescription) {
        Intrinsics.checkNotNullParameter(listEventId, "listEventId");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(stateIndex, "stateIndex");
        Intrinsics.checkNotNullParameter(stateDescription, "stateDescription");
        return new StateOutput(listEventId, count, stateIndex, stateDescription);
    }

    /**
     * The private constructor plus the marker constructor mean new subclasses must be nested here.
     * SetState reaches the marker constructor through super(null).
     */
    public static abstract class StateAction {

        public static final class SetState extends StateAction {
            public static final Companion Companion = new Companion(null);
            private final StateIndex index;
            /**
             * Static, so every SetState shares this entry id for its payload entry.
             */
            private static final EntryId opcode = new EntryId((byte) 1, null);
            /**
             * Static action id that every encoded SetState container is addressed with.
             */
            private static final ActionId targetKey = new ActionId((byte) 2, null);

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * The index is required; a null index throws before super has any effect on state.
             */
            public SetState(StateIndex index) {
                super(null);
                Intrinsics.checkNotNullParameter(index, "index");
                this.index = index;
            }

            public ActionContainer encode() {
                // Builds a container with exactly one payload entry, pairing the fixed entry id
                // with the index's own byte encoding. The target action id is the same for every
                // instance.
                return new ActionContainer(targetKey, new PayloadEntry[]{new PayloadEntry(opcode, new EntryData(this.index.toBytes(), null))});
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetState)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.index, ((SetState) other).index)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses only the index hash, which matches equals comparing only the index.
                return this.index.hashCode();
            }

            @Override
            public String toString() {
                return "SetState(index=" + this.index + ")";
            }
        }

        private StateAction() {
        }

        public StateAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the same layout as StateInput's decoder: three single-byte fields starting at
         * offset 0, then a string, with each read starting at the offset the read before it
         * returned. A change to the byte layout has to be made in both decoders.
         */
        public final StateOutput fromServiceValue(ServiceValue serviceValue) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            byte[] bytes = serviceValue.getBytes();
            Pair<ListEventId, Integer> listEventIdResult = UByteArrayKt.mapUByteAtIndex(bytes, 0, new Function1<UByte, ListEventId>() {
                @Override
                public final ListEventId invoke(UByte it) {
                    return new ListEventId(ProtoLowBridges.uByteUnbox(it), null);
                }
            });
            ListEventId listEventId = listEventIdResult.getFirst();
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
            // Returning here skips the state index and description reads, so a short buffer ends
            // decoding at the first field that is missing.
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
            StringSetting stateDescription = (StringSetting) UByteArrayKt.mapStringAtIndex(bytes, stateDescriptionOffset, new Function1<String, StringSetting>() {
                @Override
                public final StringSetting invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    return new StringSetting(str);
                }
            }).getFirst();
            // A null description means the whole decode fails, even when the three byte fields
            // were found.
            if (stateDescription == null) {
                return null;
            }
            return new StateOutput(listEventId, count, stateIndex, stateDescription);
        }
    }

    /**
     * Public constructor with the same null checks as copy, so every path that creates an instance
     * rejects null fields.
     */
    public StateOutput(ListEventId listEventId, Count count, StateIndex stateIndex, StringSetting stateDescription) {
        Intrinsics.checkNotNullParameter(listEventId, "listEventId");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(stateIndex, "stateIndex");
        Intrinsics.checkNotNullParameter(stateDescription, "stateDescription");
        this.listEventId = listEventId;
        this.count = count;
        this.stateIndex = stateIndex;
        this.stateDescription = stateDescription;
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
        if (!(other instanceof StateOutput)) {
            return false;
        }
        StateOutput stateOutput = (StateOutput) other;
        // The comparison uses all four fields, so two outputs that differ only in description are
        // not equal.
        if (!Intrinsics.areEqual(this.listEventId, stateOutput.listEventId) || !Intrinsics.areEqual(this.count, stateOutput.count) || !Intrinsics.areEqual(this.stateIndex, stateOutput.stateIndex) || !Intrinsics.areEqual(this.stateDescription, stateOutput.stateDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-factor chain as StateInput, so equal field values give equal hashes in
        // both classes. This does not make the two equal to each other, because each equals method
        // checks its own type.
        return (((((this.listEventId.hashCode() * 31) + this.count.hashCode()) * 31) + this.stateIndex.hashCode()) * 31) + this.stateDescription.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including the description, which has no getter here.
        return "StateOutput(listEventId=" + this.listEventId + ", count=" + this.count + ", stateIndex=" + this.stateIndex + ", stateDescription=" + this.stateDescription + ")";
    }
}
