/*
 * Lists the states an account can take, from open and closed through several kinds of block to
 * stagnant, with UNKNOWN as a ninth value.
 */
package account.role;

import kotlin.enums.EnumEntries;

public enum AccountState {
    OPEN_STATE,
    CLOSE_STATE,
    BLOCK_STATE,
    WITHDRAW_BLOCK_STATE,
    DEPOSIT_BLOCK_STATE,
    PARTIAL_AMOUNT_BLOCK_STATE,
    WHOLE_AMOUNT_BLOCK_STATE,
    STAGNANT_STATE,
    UNKNOWN;

    public static final AccountStateCompanion Companion = new AccountStateCompanion();

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
