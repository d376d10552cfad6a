/*
 * Status 0 becomes Success; any other status becomes Failed, never CharacteristicNotFound.
 */
package app.ble;

public abstract class CharacteristicOutcomeKt {
    public static final CharacteristicOutcome toCharacteristicOutcome(CharacteristicOutcome.CharacteristicOutcomeCompanion characteristicOutcomeCompanion, int status) {
        if (status == 0) {
            return CharacteristicOutcome.Success;
        }
        return CharacteristicOutcome.Failed;
    }
}
