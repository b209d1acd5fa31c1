/*
 * Cheque revoke actions, RevokeCheque and StatusRevokingCheque, plus a Kotlin EnumEntries list
 * built from values().
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeRevokeAction {
   RevokeCheque,
   StatusRevokingCheque;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
