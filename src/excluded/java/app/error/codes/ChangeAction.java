package app.error.codes;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Codes 0 and 1 are the numeric values for add and remove; getCode returns them.
 */
public enum ChangeAction {
    Add(0),
    Remove(1);


    private static final w7.a_2 $ENTRIES = EnumEntriesHelper.toEntries(values());

    public static final ChangeActionCompanion Companion = new ChangeActionCompanion();
    private final int code;

    public static w7.a_2 getEntries() {
        return $ENTRIES;
    }

    ChangeAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
