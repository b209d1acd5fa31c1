/*
 * Lists the loan filter choices, each with a fixed int id read by getId: Unpaid gives 0, Paid 1,
 * and All -1.
 */
package loan.model;


import kotlin.enums.EnumEntries;

public enum LoanFilter {
    Unpaid(0),
    Paid(1),
    All(-1);

    public static final LoanFilterCompanion Companion=new LoanFilterCompanion();
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(LoanFilter.values());
    private final int id;


    private LoanFilter(int arg1) {
        this.id = arg1;
    }

    public final int getId() {
        return this.id;
    }

}
