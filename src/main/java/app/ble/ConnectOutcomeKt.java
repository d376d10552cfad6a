/*
 * Status 0 maps to Success; every other value, negative ones included, maps to Failed.
 */
package app.ble;

public abstract class ConnectOutcomeKt {
    public static final ConnectOutcome toConnectOutcome(ConnectOutcome.ConnectOutcomeCompanion connectOutcomeCompanion, int status) {
        if (status == 0) {
            return ConnectOutcome.Success;
        }
        return ConnectOutcome.Failed;
    }
}
