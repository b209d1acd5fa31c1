package app.di3;

import enums.EnumEntryList;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum UserType {
    PaymentUser,
    BankUser;

    /**
     * Built once from values(), so entries follow declaration order: PaymentUser, then BankUser.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.enumEntriesOf(values());
}
