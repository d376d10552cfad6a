/*
 * Immutable event that carries four weighing limits: front, first rear, second rear and total
 * maximum weight, each in its own wrapper type. equals compares the four in that order, hashCode
 * mixes them in the same order, and toString prints each raw value through F_2.k. Turning the
 * event into bytes is left to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.BeaconType;
import app.protocol2.EventType;
import app.protocol2.UShortUnitDataA;
import app.protocol2.UShortUnitDataC;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.F_2;

import x9.Intrinsics;

public final class WeighingLimitsEvent implements Transmittable.Event {
    private final BeaconType frontMaxWeight;
    private final EventType rear1MaxWeight;
    private final UShortUnitDataA rear2MaxWeight;
    private final UShortUnitDataC totalMaxWeight;

    public WeighingLimitsEvent(BeaconType frontMaxWeight, EventType rear1MaxWeight, UShortUnitDataA rear2MaxWeight, UShortUnitDataC totalMaxWeight) {
        Intrinsics.g(frontMaxWeight, "frontMaxWeight");
        Intrinsics.g(rear1MaxWeight, "rear1MaxWeight");
        Intrinsics.g(rear2MaxWeight, "rear2MaxWeight");
        Intrinsics.g(totalMaxWeight, "totalMaxWeight");
        this.frontMaxWeight = frontMaxWeight;
        this.rear1MaxWeight = rear1MaxWeight;
        this.rear2MaxWeight = rear2MaxWeight;
        this.totalMaxWeight = totalMaxWeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeighingLimitsEvent)) {
            return false;
        } else {
            WeighingLimitsEvent that = (WeighingLimitsEvent)other;
            // Stops at the first field that differs, so all four must match for two events to be
            // equal.
            if (!Intrinsics.b(this.frontMaxWeight, that.frontMaxWeight)) {
                return false;
            } else if (!Intrinsics.b(this.rear1MaxWeight, that.rear1MaxWeight)) {
                return false;
            } else if (!Intrinsics.b(this.rear2MaxWeight, that.rear2MaxWeight)) {
                return false;
            } else if (!Intrinsics.b(this.totalMaxWeight, that.totalMaxWeight)) {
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
        // A 31-multiplier mix in field order. Hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810. Int overflow wraps silently, and swapping two fields' values changes the result.
        return ((this.frontMaxWeight.hashCode() * 31 + this.rear1MaxWeight.hashCode()) * 31 + this.rear2MaxWeight.hashCode()) * 31 + this.totalMaxWeight.hashCode();
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and each raw value is printed through F_2.k rather
        // than as its wrapper.
        return "HydraulicSystemEvents.WeighingLimitsEvent(frontMaxWeight=" + F_2.k(this.frontMaxWeight.getValue()) + ", rear1MaxWeight="
                + F_2.k(this.rear1MaxWeight.getValue()) + ", rear2MaxWeight=" + F_2.k(this.rear2MaxWeight.getValue()) + ", totalMaxWeight=" + F_2.k(this.totalMaxWeight.getValue()) + ")";
    }
}
