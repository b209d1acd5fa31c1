package app.error.codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Numeric codes 0 to 5 run in declaration order, so each code equals its ordinal.
 */
public enum CheckStatus {
    Unknown(0),
    Waiting(1),
    Done(2),
    Denied(3),
    Checking(4),
    Cancel(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final StatusCompanion Companion = new StatusCompanion();
    private final int code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    CheckStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
