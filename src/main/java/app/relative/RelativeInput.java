/*
 * Decodes an input target, stored as an unsigned short, from a service value's bytes and encodes
 * it back again. Equality, hashing and the text form all rest on that one target.
 */
package app.relative;

import app.bytes.UByteArrayKt;
import app.config2.KeyedShortOption;
import app.service.ServiceValue;
import app.values.Outcome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeInput extends Outcome.Failure {
    public static final Companion Companion = new Companion(null);
    private final KeyedShortOption target;

    public RelativeInput(KeyedShortOption target) {
        super();
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads the unsigned short at byte offset 0 through RelativeInputTargetMapper, which wraps
         * it as a KeyedShortOption. The first element of the returned pair is that option.
         */
        public final RelativeInput fromServiceValue(ServiceValue serviceValue) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            KeyedShortOption target = (KeyedShortOption) UByteArrayKt.mapUShortAtIndex(serviceValue.getBytes(), 0, RelativeInputTargetMapper.INSTANCE).getFirst();
            // A null first element counts as a failed decode, so the caller gets null and no
            // instance is built.
            if (target == null) {
                return null;
            }
            return new RelativeInput(target);
        }
    }

    /** The input the unit reports in a service value, or null when it does not decode. */
    public static RelativeInput create(ServiceValue serviceValue) {
        return Companion.fromServiceValue(serviceValue);
    }

    @Override
    public ServiceValue getValue() {
        // The service value carries only the target's bytes, and the second constructor argument
        // is left null.
        return new ServiceValue(this.target.toBytes(), null);
    }

    public final KeyedShortOption getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeInput)) {
            return false;
        }
        RelativeInput relativeInput = (RelativeInput) other;
        if (!Intrinsics.areEqual(this.target, relativeInput.target)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the target alone, which matches equals comparing only the target.
        return this.target.hashCode();
    }

    @Override
    public String toString() {
        return "RelativeInput(target=" + this.target + ')';
    }
}
