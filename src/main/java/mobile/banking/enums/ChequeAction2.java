/*
 * Two cheque actions, Cashing and Issue, with a Kotlin EnumEntries list built from values().
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeAction2 {

   Cashing,
   Issue;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
