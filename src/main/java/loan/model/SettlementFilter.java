/*
 * Lists the settlement filter choices, each with a fixed int id read by getId: Settled gives 0,
 * Unsettled 1, and All -1. $ENTRIES wraps values() once.
 */
package loan.model;


import kotlin.enums.EnumEntries;

public enum SettlementFilter {
    Settled(0),
    Unsettled(1),
    All(-1);

    public static final SettlementFilterCompanion Companion=new SettlementFilterCompanion();
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(SettlementFilter.values());
    private final int id;

    private SettlementFilter(int arg1) {
        this.id = arg1;
    }

    public final int getId() {
        return this.id;
    }

}
