package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;
import util.enums.EnumEntries;

public enum AuthMode {
    Pin,
    Direct;

    /**
     * Entries follow declaration order, Pin then Direct.
     */
    private final static EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
}
