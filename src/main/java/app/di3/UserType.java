/*
 * The two user kinds, with a Kotlin entries list built once from values().
 */
package app.di3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum UserType {
    PaymentUser,
    BankUser;

    private static final EnumEntries<UserType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
