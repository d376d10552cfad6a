/*
 * Maps status 0 to Success and every other status, negative ones included, to Failed.
 */
package app.ble;

public abstract class BondOutcomeKt {
    public static final BondOutcome toBondOutcome(BondOutcome.BondOutcomeCompanion bondOutcomeCompanion, int status) {
        if (status == 0) {
            return BondOutcome.Success;
        }
        return BondOutcome.Failed;
    }
}
