/*
 * Lists two loan request states that carry no data; $ENTRIES wraps values() once when the class
 * loads.
 */
package loan.model;


import kotlin.enums.EnumEntries;

public enum LoanRequestStatus {

        LOAN_REQUEST_SINGED,
        CANCELLED_BY_CUSTOMER;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(LoanRequestStatus.values());

    private LoanRequestStatus() {
    }

}
