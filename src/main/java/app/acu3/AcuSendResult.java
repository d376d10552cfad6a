/*
 * Outcome of sending to an ACU, either Ok or one of five failure causes. isSuccess is true only
 * for Ok.
 */
package app.acu3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AcuSendResult {
    FailedDueToBuildMessage,
    FailedDueToCancellation,
    FailedDueToEncryption,
    FailedDueToGatt,
    FailedDueToTimeout,
    Ok;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final boolean isSuccess() {
        return this == Ok;
    }
}
