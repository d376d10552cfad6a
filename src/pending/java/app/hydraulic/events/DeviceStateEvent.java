/*
 * Immutable event that holds one weighing-enabled value. equals and hashCode depend only on that
 * value, and conversion to bytes is handed to the shared event binary support.
 */
package app.hydraulic.events;

import app.protocol2.UByteUnitDataB;

import app.bytes.FlagFormatter;

import app.bluetooth.session.ByteSource;

import app.rawdata.Transmittable;

import x9.Intrinsics;

public final class DeviceStateEvent implements Transmittable.Event {
    /**
     * Kept exactly as given to the constructor; no copy or range check is made.
     */
    private final UByteUnitDataB weighingEnabled;

    public DeviceStateEvent(UByteUnitDataB weighingEnabled) {
        Intrinsics.g(weighingEnabled, "weighingEnabled");
        this.weighingEnabled = weighingEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceStateEvent)) {
            return false;
        } else {
            DeviceStateEvent that = (DeviceStateEvent)other;
            if (!Intrinsics.b(this.weighingEnabled, that.weighingEnabled)) {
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
        // Matches equals, which compares only this field, so equal events hash alike.
        return this.weighingEnabled.hashCode();
    }

    @Override
    public String toString() {
        // The raw value is shown through FlagFormatter instead of the name lookup that the
        // enum-backed events use.
        return "HydraulicSystemEvents.DeviceStateEvent(weighingEnabled=" + FlagFormatter.format(this.weighingEnabled.getValue()) + ")";
    }
}
