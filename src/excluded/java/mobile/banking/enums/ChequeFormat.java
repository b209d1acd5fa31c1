package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;

import util.enums.EnumEntries;

/**
 * Cheque medium with a numeric code; Undefined is 0.
 */
public enum ChequeFormat {
    Undefined(0),
    Paper(1),
    Digital(2);
    public static final ChequeFormatCompanion Companion = new ChequeFormatCompanion();
    private static final EnumEntries entries = EnumEntriesHelper.entriesOf(values());

    private final int code;

    public final int getCode() {
        return this.code;
    }

    ChequeFormat(int i) {
        this.code = i;
    }
}
