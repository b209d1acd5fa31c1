/*
 * Four customer kinds; Companion holds a CustomerTypeParser whose fromString maps upper-snake
 * strings onto these constants.
 */
package app.customer2;

import kotlin.enums.EnumEntries;


public enum CustomerType {
    RealCustomer,
    ForeignRealCustomer,
    LegalCustomer,
    ForeignLegalCustomer;

    private static final /* synthetic */ EnumEntries entries$0 = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CustomerTypeParser Companion = new CustomerTypeParser();


}
