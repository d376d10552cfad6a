/*
 * Lists three outcomes, Successful, NothingChanged and Unsuccessful, and keeps a private Kotlin
 * EnumEntries list built from values().
 */
package app.operation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationResult {
   Successful,
   NothingChanged,
   Unsuccessful;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
