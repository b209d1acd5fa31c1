/*
 * Names cheque formats with integer codes, Undefined 0, Paper 1 and Digital 2, read through
 * getCode.
 */
package mobile.banking.enums;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChequeFormat {
    Undefined(0),
    Paper(1),
    Digital(2);
    public static final ChequeFormatCompanion Companion = new ChequeFormatCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant's code is fixed at construction and cannot change.
     */
    private final int code;

    public final int getCode() {
        return this.code;
    }

    ChequeFormat(int i) {
        this.code = i;
    }
}
