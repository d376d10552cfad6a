/*
 * Maps raw bond values: 10 to None, 11 to Bonding, and 12 to Bonded.
 */
package app.ble;

import logging.Logs;

public abstract class BondStateKt {
    public static final BondState toBondState(BondState.BondStateCompanion bondStateCompanion, int state) {
        if (state == 10) {
            return BondState.None;
        }
        if (state == 11) {
            return BondState.Bonding;
        }
        // Any other value, such as 13, logs a warning tagged with the BondState class name and
        // returns Unknown. DeviceNotFound is never produced here.
        if (state != 12) {
            String name = BondState.class.getName();
            Logs.warning(name, "Unknown state mapped for: " + state);
            return BondState.Unknown;
        }
        return BondState.Bonded;
    }
}
