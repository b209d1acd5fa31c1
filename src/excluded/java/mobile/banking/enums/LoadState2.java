package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;
import util.enums.EnumEntries;

public enum LoadState2 {
    Loading,
    Success,
    Error,
    Empty;

    /**
     * Entries follow declaration order: Loading, Success, Error, Empty.
     */
    private final static EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
}
