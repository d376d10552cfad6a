/*
 * Immutable event that holds one weighing-step status code. equals and hashCode use only that
 * code, and conversion to bytes is handed to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.WeighingStatusCode;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.y_2;

import x9.Intrinsics;

public final class WeighingStepEvent implements Transmittable.Event {
    private final WeighingStatusCode weighingStep;

    public WeighingStepEvent(WeighingStatusCode weighingStep) {
        Intrinsics.g(weighingStep, "weighingStep");
        this.weighingStep = weighingStep;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeighingStepEvent)) {
            return false;
        } else {
            WeighingStepEvent that = (WeighingStepEvent)other;
            if (!Intrinsics.b(this.weighingStep, that.weighingStep)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public ByteSource toBinary() {
        // No bytes are built here; the event passes itself to EventBinarySupport, which decides
        // the encoding.
        return Transmittable.Event.EventBinarySupport.toBinary(this);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal events always hash alike.
        return this.weighingStep.hashCode();
    }

    @Override
    public String toString() {
        // Prints the step's name instead of its raw number by passing the value through y_2.c and
        // WeighingStatusCode.Companion.fromCode.
        return "HydraulicSystemEvents.WeighingStepEvent(weighingStep=" + WeighingStatusCode.Companion.fromCode(y_2.c(this.weighingStep.getValue())).name() + ")";
    }
}
