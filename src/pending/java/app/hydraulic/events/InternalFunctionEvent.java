/*
 * Immutable event that holds one internal-function busy state. equals and hashCode use only that
 * value, and conversion to bytes is handed to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.BusyState;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.y_2;

import x9.Intrinsics;

public final class InternalFunctionEvent implements Transmittable.Event {
    private final BusyState internalFunction;

    public InternalFunctionEvent(BusyState internalFunction) {
        Intrinsics.g(internalFunction, "internalFunction");
        this.internalFunction = internalFunction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InternalFunctionEvent)) {
            return false;
        } else {
            InternalFunctionEvent that = (InternalFunctionEvent)other;
            if (!Intrinsics.b(this.internalFunction, that.internalFunction)) {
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
        return this.internalFunction.hashCode();
    }

    @Override
    public String toString() {
        // Prints the state's name instead of its raw number by passing the value through y_2.c and
        // BusyState.Companion.fromCode.
        return "HydraulicSystemEvents.InternalFunctionEvent(internalFunction=" + BusyState.Companion.fromCode(y_2.c(this.internalFunction.getValue())).name() + ")";
    }
}
