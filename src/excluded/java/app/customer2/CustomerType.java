package app.customer2;

import kotlin.enums.EnumEntries;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Companion points at the parser, so string conversion goes through CustomerTypeParser.fromString.
 */
public enum CustomerType {
    RealCustomer,
    ForeignRealCustomer,
    LegalCustomer,
    ForeignLegalCustomer;

    private static final /* synthetic */ EnumEntries entries$0 = EnumEntriesHelper.enumEntries(values());
    public static final CustomerTypeParser Companion = new CustomerTypeParser();


}
