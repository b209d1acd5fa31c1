package app.error.codes;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum BankingChannel {
    /**
     * All has a null code, so getCode may return null and callers must handle it.
     */
    All(null),
    Unknown(0),
    InternetBank(1),
    TelephoneBank(2),
    /**
     * MobileBank is 4, not 3; the codes are not consecutive, so they must not be derived from
     * ordinals.
     */
    MobileBank(4);


    private static final w7.a_2 $ENTRIES = EnumEntriesHelper.toEntries(values());

    public static final ResultCodeMapper Companion = new ResultCodeMapper();

    private final Integer code;

    public static w7.a_2 getEntries() {
        return $ENTRIES;
    }

    BankingChannel(Integer num) {
        this.code = num;
    }

    public final Integer getCode() {
        return this.code;
    }
}
