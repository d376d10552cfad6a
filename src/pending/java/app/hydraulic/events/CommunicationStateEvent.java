/*
 * Immutable event that holds one communication-state value. Equality and hash use only that value,
 * and conversion to bytes is handed to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.ActivityState;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.y_2;

import x9.Intrinsics;

public final class CommunicationStateEvent implements Transmittable.Event {
    private final ActivityState communicationState;

    public CommunicationStateEvent(ActivityState communicationState) {
        Intrinsics.g(communicationState, "communicationState");
        this.communicationState = communicationState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunicationStateEvent)) {
            return false;
        } else {
            CommunicationStateEvent that = (CommunicationStateEvent)other;
            if (!Intrinsics.b(this.communicationState, that.communicationState)) {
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
        return this.communicationState.hashCode();
    }

    @Override
    public String toString() {
        // Prints the state's name rather than its raw number by passing the value through y_2.c
        // and ActivityState.Companion.fromCode.
        return "HydraulicSystemEvents.CommunicationStateEvent(communicationState=" + ActivityState.Companion.fromCode(y_2.c(this.communicationState.getValue())).name() + ")";
    }
}
