/*
 * Immutable event that holds one user-notification code. equals and hashCode use only that code,
 * and conversion to bytes is handed to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.LiftingActionCode;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import i9.y_2;

import x9.Intrinsics;

public final class UserNotificationEvent implements Transmittable.Event {
    private final LiftingActionCode userNotification;

    public UserNotificationEvent(LiftingActionCode userNotification) {
        Intrinsics.g(userNotification, "userNotification");
        this.userNotification = userNotification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserNotificationEvent)) {
            return false;
        } else {
            UserNotificationEvent that = (UserNotificationEvent)other;
            if (!Intrinsics.b(this.userNotification, that.userNotification)) {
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
        return this.userNotification.hashCode();
    }

    @Override
    public String toString() {
        // Prints the code's name instead of its raw number by passing the value through y_2.c and
        // LiftingActionCode.Companion.fromCode.
        return "HydraulicSystemEvents.UserNotificationEvent(userNotification=" + LiftingActionCode.Companion.fromCode(y_2.c(this.userNotification.getValue())).name() + ")";
    }
}
