/*
 * Immutable event that carries four measured weights: front, first rear, second rear and total,
 * each in its own wrapper type. equals checks them in that order, hashCode mixes them in the same
 * order, and toString prints each raw value through F_2.k. Conversion to bytes is handed to the
 * shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.ChannelType;
import app.protocol2.FrameType;
import app.protocol2.UShortUnitDataB;
import app.protocol2.UShortUnitDataD;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.F_2;

import x9.Intrinsics;

public final class WeighingResultEvent implements Transmittable.Event {
    private final ChannelType frontWeight;
    private final FrameType rear1Weight;
    private final UShortUnitDataB rear2Weight;
    private final UShortUnitDataD totalWeight;

    public WeighingResultEvent(ChannelType frontWeight, FrameType rear1Weight, UShortUnitDataB rear2Weight, UShortUnitDataD totalWeight) {
        Intrinsics.g(frontWeight, "frontWeight");
        Intrinsics.g(rear1Weight, "rear1Weight");
        Intrinsics.g(rear2Weight, "rear2Weight");
        Intrinsics.g(totalWeight, "totalWeight");
        this.frontWeight = frontWeight;
        this.rear1Weight = rear1Weight;
        this.rear2Weight = rear2Weight;
        this.totalWeight = totalWeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeighingResultEvent)) {
            return false;
        } else {
            WeighingResultEvent that = (WeighingResultEvent)other;
            // Returns false at the first weight that differs, so all four must match for two
            // results to be equal.
            if (!Intrinsics.b(this.frontWeight, that.frontWeight)) {
                return false;
            } else if (!Intrinsics.b(this.rear1Weight, that.rear1Weight)) {
                return false;
            } else if (!Intrinsics.b(this.rear2Weight, that.rear2Weight)) {
                return false;
            } else if (!Intrinsics.b(this.totalWeight, that.totalWeight)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Event.EventBinarySupport.toBinary(this);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier mix as equals' field order. Hashes 2, 0, 0 and 1 give
        // ((2*31+0)*31+0)*31+1 = 59583, and larger values wrap around the int range.
        return ((this.frontWeight.hashCode() * 31 + this.rear1Weight.hashCode()) * 31 + this.rear2Weight.hashCode()) * 31 + this.totalWeight.hashCode();
    }

    @Override
    public String toString() {
        // Weights are listed in constructor order, each raw value formatted through F_2.k.
        return "HydraulicSystemEvents.WeighingResultEvent(frontWeight=" + F_2.k(this.frontWeight.getValue()) + ", rear1Weight=" + F_2.k(this.rear1Weight.getValue())
                + ", rear2Weight=" + F_2.k(this.rear2Weight.getValue()) + ", totalWeight=" + F_2.k(this.totalWeight.getValue()) + ")";
    }
}
