/*
 * Lists the bill categories, each with a fixed integer code: utilities use 1 to 6, SPECIAL uses -1
 * and UNKNOWN uses 0. The entries list is built once from values(). BillTypeLookup scans it to map
 * a code back to its constant.
 */
package app.billtype;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum BillType {
    WATER(1),
    ELECTRIC(2),
    GAS(3),
    TELEPHONE(4),
    MOBILE(5),
    MUNICIPALITY(6),
    SPECIAL(-1),
    UNKNOWN(0);

    public static final BillTypeLookup Companion = new BillTypeLookup();

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
    private final int code;

    BillType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
