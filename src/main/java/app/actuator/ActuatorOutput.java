/*
 * Holds one decoded actuator reading as an immutable Outcome.Success: an active flag, a current
 * value, a target value, and min and max limits. Companion.decode reads these five fields in that
 * fixed order from a ServiceValue's bytes. Each reader starts at the offset the previous one
 * returned, and decoding yields null as soon as any field fails. The nested SetActive and
 * SetTargetValue actions each turn one value into an ActionContainer that holds a single
 * PayloadEntry tagged with that action's fixed ids. equals, hashCode and copy cover all five
 * fields.
 */
package app.actuator;

import app.binary.BooleanValue;
import app.binary.BinaryValueOne;
import app.binary.BinaryValueThree;
import app.binary.BinaryValueTwo;
import app.binary.NumberValue;

import kotlin.Pair;

import app.objects.DataType;

import app.bytes.UByteArrayKt;

import app.service.ActionContainer;
import app.service.ActionId;
import app.service.EntryData;
import app.service.EntryId;
import app.service.PayloadEntry;
import app.service.ServiceValue;

import app.values.Outcome;
import app.values.Values;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActuatorOutput extends Outcome.Success {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Declared as Values, but decode stores here the BooleanValue read at index 0.
     */
    private final Values active;
    private final BinaryValueOne currentValue;
    private final NumberValue targetValue;
    private final BinaryValueTwo minLimit;
    private final BinaryValueThree maxLimit;

    /**
     * The Kotlin null-checks throw on a null argument before any field is assigned.
     */
    public ActuatorOutput(Values active, BinaryValueOne currentValue, NumberValue targetValue, BinaryValueTwo minLimit, BinaryValueThree maxLimit) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(minLimit, "minLimit");
        Intrinsics.checkNotNullParameter(maxLimit, "maxLimit");
        this.active = active;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
    }

    /** The output the unit reports in a service value, or null when it does not decode. */
    public static ActuatorOutput create(ServiceValue serviceValue, DataType dataType) {
        return COMPANION.decode(serviceValue, dataType);
    }

    // each set bit in mask keeps the given output's own value for that argument
    public static ActuatorOutput copy(ActuatorOutput output, Values values, BinaryValueOne currentValue, NumberValue numberValue, BinaryValueTwo minLimit, BinaryValueThree maxLimit, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) keeps output's active and targetValue and takes
        // currentValue, minLimit and maxLimit from the arguments.
        return output.copy((mask & 1) != 0 ? output.active : values,
                (mask & 2) != 0 ? output.currentValue : currentValue,
                (mask & 4) != 0 ? output.targetValue : numberValue,
                (mask & 8) != 0 ? output.minLimit : minLimit,
                (mask & 16) != 0 ? output.maxLimit : maxLimit);
    }

    /**
     * Builds a new instance rather than changing this one, with the same null checks as the
     * constructor.
     */
    public final ActuatorOutput copy(Values active, BinaryValueOne currentValue, NumberValue targetValue, BinaryValueTwo minLimit, BinaryValueThree maxLimit) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(minLimit, "minLimit");
        Intrinsics.checkNotNullParameter(maxLimit, "maxLimit");
        return new ActuatorOutput(active, currentValue, targetValue, minLimit, maxLimit);
    }

    /**
     * Equal only to another ActuatorOutput whose five fields are all equal, compared in
     * declaration order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActuatorOutput)) {
            return false;
        }
        ActuatorOutput output = (ActuatorOutput) other;
        if (!Intrinsics.areEqual(this.active, output.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentValue, output.currentValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetValue, output.targetValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minLimit, output.minLimit)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxLimit, output.maxLimit);
    }

    public final Values getActive() {
        return this.active;
    }

    public final BinaryValueOne getCurrentValue() {
        return this.currentValue;
    }

    public final BinaryValueThree getMaxLimit() {
        return this.maxLimit;
    }

    public final BinaryValueTwo getMinLimit() {
        return this.minLimit;
    }

    public final NumberValue getTargetValue() {
        return this.targetValue;
    }

    /**
     * Folds the five field hashes with multiplier 31 in the same order that equals compares them,
     * so equal outputs hash alike. Every field is non-null, so no null guard is needed.
     */
    @Override
    public int hashCode() {
        return (((this.active.hashCode() * 31 + this.currentValue.hashCode()) * 31 + this.targetValue.hashCode()) * 31
                + this.minLimit.hashCode()) * 31 + this.maxLimit.hashCode();
    }

    @Override
    public String toString() {
        return "ActuatorOutput(active=" + this.active + ", currentValue=" + this.currentValue + ", targetValue="
                + this.targetValue + ", minLimit=" + this.minLimit + ", maxLimit=" + this.maxLimit + ")";
    }

    /**
     * Base of the commands for the actuator. Its only constructors are private or take a marker,
     * so the subclasses here pass null for it.
     */
    public abstract static class ActuatorAction {
        public ActuatorAction(DefaultConstructorMarker marker) {
            this();
        }

        private ActuatorAction() {
        }

        /**
         * Command carrying a new active flag, sent under action id 1 with its single entry under
         * entry id 1.
         */
        public static final class SetActive extends ActuatorAction {
            public static final Companion COMPANION = new Companion(null);

            private static final EntryId activeFlag;

            private static final ActionId activeTag;

            private final BooleanValue active;

            static {
                activeTag = new ActionId((byte) 1, null);
                activeFlag = new EntryId((byte) 1, null);
            }

            public SetActive(BooleanValue active) {
                super(null);
                Intrinsics.checkNotNullParameter(active, "active");
                this.active = active;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetActive)) {
                    return false;
                }
                return Intrinsics.areEqual(this.active, ((SetActive) other).active);
            }

            @Override
            public int hashCode() {
                return this.active.hashCode();
            }

            /**
             * Wraps the flag's encoded bytes in an EntryData, pairs it with activeFlag as the
             * single PayloadEntry, and files that under activeTag; each call builds fresh objects.
             */
            public ActionContainer toPayload() {
                Object entryCompanion = PayloadEntry.Companion;
                EntryId flag = activeFlag;
                Object dataCompanion = EntryData.Companion;
                final EntryData data = new EntryData(this.active.getEncoded(), null);
                final PayloadEntry entry = new PayloadEntry(flag, data);
                Object containerCompanion = ActionContainer.Companion;
                final PayloadEntry[] arr = {entry};

                return new ActionContainer(activeTag, arr);
            }

            @Override
            public String toString() {
                return "SetActive(active=" + this.active + ")";
            }

            public static final class Companion {
                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                private Companion() {
                }
            }
        }

        /**
         * Command carrying a new target value. Action id 2 is what sets it apart from SetActive,
         * because both use entry id 1.
         */
        public static final class SetTargetValue extends ActuatorAction {
            public static final Companion COMPANION = new Companion(null);

            private static final EntryId flagTag;

            private static final ActionId targetTag;

            private final NumberValue targetValue;

            static {
                targetTag = new ActionId((byte) 2, null);
                flagTag = new EntryId((byte) 1, null);
            }

            public SetTargetValue(NumberValue targetValue) {
                super(null);
                Intrinsics.checkNotNullParameter(targetValue, "targetValue");
                this.targetValue = targetValue;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SetTargetValue)) {
                    return false;
                }
                return Intrinsics.areEqual(this.targetValue, ((SetTargetValue) other).targetValue);
            }

            /**
             * Returns the target value's byte form via NumberValue.toBytes, the same bytes that
             * toPayload sends.
             */
            public final byte[] getBytes() {
                return this.targetValue.toBytes();
            }

            @Override
            public int hashCode() {
                return this.targetValue.hashCode();
            }

            /**
             * Same layout as SetActive.toPayload: one entry under flagTag holding getBytes(),
             * filed under targetTag.
             */
            public ActionContainer toPayload() {
                Object entryCompanion = PayloadEntry.Companion;
                EntryId flag = flagTag;
                Object dataCompanion = EntryData.Companion;
                final EntryData data = new EntryData(getBytes(), null);
                final PayloadEntry entry = new PayloadEntry(flag, data);
                Object containerCompanion = ActionContainer.Companion;
                final PayloadEntry[] arr = {entry};
                return new ActionContainer(targetTag, arr);
            }

            @Override
            public String toString() {
                return "SetTargetValue(targetValue=" + this.targetValue + ")";
            }

            public static final class Companion {
                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                private Companion() {
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads fields in the order active, current, target, min, max. Each reader returns a Pair
         * of the decoded value (or null) and an index that becomes the next reader's start offset.
         * For example, if the flag takes one byte, the current value is read from index 1. Any
         * null result ends decoding with null, and a null serviceValue throws.
         */
        public final ActuatorOutput decode(ServiceValue serviceValue, DataType dataType) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            final byte[] bytes = serviceValue.getBytes();

            // Reads the flag starting at index 0, with ActiveFromBoolean turning the Boolean into
            // a BooleanValue.
            Pair activeResult = UByteArrayKt.mapBoolAtIndex$default(bytes, 0, ActiveFromBoolean.INSTANCE, 1, null);
            final BooleanValue booleanValue = (BooleanValue) activeResult.getFirst();
            // The offset where the current value starts.
            int intValue = ((Number) activeResult.getSecond()).intValue();
            if (booleanValue == null) {
                return null;
            }
            // dataType is passed unchanged to the current, target, min and max readers, so all
            // four decode under the same data type.
            Pair currentResult = BinaryValueOne.Factory.read(bytes, intValue, dataType);
            final BinaryValueOne currentValue = (BinaryValueOne) currentResult.getFirst();
            int intValue2 = ((Number) currentResult.getSecond()).intValue();
            if (currentValue == null) {
                return null;
            }
            Pair targetResult = NumberValue.FACTORY.decode(bytes, intValue2, dataType);
            final NumberValue numberValue = (NumberValue) targetResult.getFirst();
            int intValue3 = ((Number) targetResult.getSecond()).intValue();
            if (numberValue == null) {
                return null;
            }
            Pair minResult = BinaryValueTwo.Factory.read(bytes, intValue3, dataType);
            final BinaryValueTwo minLimit = (BinaryValueTwo) minResult.getFirst();
            int intValue4 = ((Number) minResult.getSecond()).intValue();
            if (minLimit == null) {
                return null;
            }
            // Only the value is taken here; the offset after the max limit is discarded, so bytes
            // beyond it are not checked.
            BinaryValueThree maxLimit = (BinaryValueThree) BinaryValueThree.Factory.read(bytes, intValue4, dataType).getFirst();
            if (maxLimit == null) {
                return null;
            }
            // Reached only when all five fields decoded.
            return new ActuatorOutput(booleanValue, currentValue, numberValue, minLimit, maxLimit);
        }
    }
}
