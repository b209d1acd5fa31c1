package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Two revoke actions; RevokeCheque has ordinal 0, StatusRevokingCheque ordinal 1.
 */
public enum ChequeRevokeAction {
   RevokeCheque,
   StatusRevokingCheque;
   private static final EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
}
