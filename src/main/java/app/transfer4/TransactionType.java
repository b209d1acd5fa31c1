/*
 * Enumerates transaction kinds with UNKNOWN first; $ENTRIES is a read-only list of all constants
 * in declaration order, so reordering them changes ordinals and list positions.
 */
package app.transfer4;


import kotlin.enums.EnumEntries;

public enum TransactionType {
    UNKNOWN,
    DEPOSIT_TO_DEPOSIT,
    SATNA,
    PAYA,
    ISSUE_E_CHEQUE,
    ORDER_MERGE,
    REGISTER_SATCHEL,
    SIGN_SATCHEL,
    CARD_TO_CARD,
    MOBILE_BILL_BY_CARD,
    MOBILE_BILL_BY_DEPOSIT,
    BILL_PAYMENT_BY_DEPOSIT,
    POL_PAYMENT,
    DEPOSIT_TO_DIGITAL,
    CARD_TO_DEPOSIT,
    CARD_TO_IBAN,
    DEPOSIT_TO_CARD;

    private static final EnumEntries<TransactionType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
