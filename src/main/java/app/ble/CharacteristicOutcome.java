/*
 * Result of an operation on a characteristic. toCharacteristicOutcome yields only Success or
 * Failed, so CharacteristicNotFound never comes from a status code.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CharacteristicOutcome {
    CharacteristicNotFound,
    Failed,
    Success;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final CharacteristicOutcomeCompanion Companion = new CharacteristicOutcomeCompanion(null);

    public static final class CharacteristicOutcomeCompanion {
        private CharacteristicOutcomeCompanion() {
        }

        public CharacteristicOutcomeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
