/*
 * Operation outcomes DONE, UNCERTAIN, FAILED or UNKNOWN, with a Kotlin EnumEntries list of all
 * four.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationResult {
   DONE,
   UNCERTAIN,
   FAILED,
   UNKNOWN;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
