/*
 * Decodes a flag followed by an unsigned-short target from a service value, and writes them back
 * in the same order. If either part fails to decode, the whole decode returns null. The companion
 * reads the flag first and uses the index that read reports to find where the target starts.
 * getValue joins the flag's encoding and the target's bytes. Instances are never changed: copy and
 * copy$default build new ones with some fields replaced.
 */
package app.relative;

import app.bytes.UByteArrayKt;
import app.config2.FlagOption;
import app.config2.KeyedShortOption;
import app.service.ServiceValue;
import app.values.Outcome;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

public final class RelativeOutput extends Outcome.Failure {
    public static final Companion companion = new Companion(null);
    private final FlagOption active;
    private final KeyedShortOption target;

    public RelativeOutput(FlagOption flagOption, KeyedShortOption keyedShortOption) {
        super();
        Intrinsics.checkNotNullParameter(flagOption, "active");
        Intrinsics.checkNotNullParameter(keyedShortOption, "target");
        this.active = flagOption;
        this.target = keyedShortOption;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final RelativeOutput fromServiceValue(ServiceValue serviceValue) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");
            byte[] bytes = serviceValue.getBytes();
            // Reads a boolean at offset 0 through RelativeOutputActiveMapper. The pair's second
            // element is the offset reported after the flag, so the target's position follows from
            // that read rather than being fixed.
            Pair pair = UByteArrayKt.mapBoolAtIndex$default(bytes, 0, RelativeOutputActiveMapper.INSTANCE, 1, null);
            FlagOption active = (FlagOption) pair.getFirst();
            int nextIndex = ((Number) pair.getSecond()).intValue();
            // A null flag ends the decode early, and the target is never read.
            if (active == null) {
                return null;
            }
            KeyedShortOption target = (KeyedShortOption) UByteArrayKt.mapUShortAtIndex(bytes, nextIndex, RelativeOutputTargetMapper.INSTANCE).getFirst();
            // A null target also yields null, so a half-decoded value never becomes an instance.
            if (target == null) {
                return null;
            }
            return new RelativeOutput(active, target);
        }
    }

    /**
     * Bit 1 of the mask keeps the current active value and bit 2 keeps the current target. For
     * example, mask 2 gives copy(flagOption, this.target). The last argument is not read.
     */
    public static RelativeOutput copy$default(RelativeOutput relativeOutput, FlagOption flagOption, KeyedShortOption keyedShortOption, int i, Object obj) {
        return relativeOutput.copy((i & 1) != 0 ? relativeOutput.active : flagOption, (i & 2) != 0 ? relativeOutput.target : keyedShortOption);
    }

    /** The output the unit reports in a service value, or null when it does not decode. */
    public static RelativeOutput create(ServiceValue serviceValue) {
        return companion.fromServiceValue(serviceValue);
    }

    @Override
    public ServiceValue getValue() {
        // Flag bytes come first and target bytes second, which is the order fromServiceValue reads
        // them.
        return new ServiceValue(ArraysKt.plus(active.getEncoded(), target.toBytes()), null);
    }

    public final RelativeOutput copy(FlagOption active, KeyedShortOption target) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(target, "target");
        return new RelativeOutput(active, target);
    }

    public final FlagOption getActive() {
        return this.active;
    }

    public final KeyedShortOption getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeOutput)) {
            return false;
        }
        RelativeOutput relativeOutput = (RelativeOutput) other;
        if (!Intrinsics.areEqual(this.active, relativeOutput.active) || !Intrinsics.areEqual(this.target, relativeOutput.target)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the active hash plus the target hash, consistent with
        // equals comparing both fields.
        return this.target.hashCode() + (this.active.hashCode() * 31);
    }

    @Override
    public String toString() {
        FlagOption flagOption = this.active;
        KeyedShortOption keyedShortOption = this.target;
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeOutput(active=");
        sb.append(flagOption);
        sb.append(", target=");
        sb.append(keyedShortOption);
        sb.append(')');
        return sb.toString();
    }
}
