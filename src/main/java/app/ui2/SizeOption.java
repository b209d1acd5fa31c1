/*
 * Enum of four size choices whose value field matches each constant's ordinal, 0 through 3, with a
 * cached entries list.
 */
package app.ui2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SizeOption {
    SMALL(0),
    MEDIUM(1),
    LARGE(2),
    ROUND(3);

    private static final EnumEntries $ENTRIES;

    static {
        SizeOption[] sizeOptionArray = SizeOption.values();
        $ENTRIES = EnumEntriesKt.enumEntries(sizeOptionArray);
    }

    private final int value;

    private SizeOption(int value) {
        this.value = value;
    }
}
