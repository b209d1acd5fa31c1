package loan.model;

import mobile.banking.viewmodel.EnumEntriesHelper;

import kotlin.enums.EnumEntries;

public enum LoanRequestStatus {

        /**
         * The constant's name is part of its value, spelling included, so renaming it changes what
         * it matches.
         */
        LOAN_REQUEST_SINGED,
        CANCELLED_BY_CUSTOMER;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(LoanRequestStatus.values());

    private LoanRequestStatus() {
    }

}
