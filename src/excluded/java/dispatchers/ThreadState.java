package dispatchers;

import kotlin.enums.EnumEntries;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    /**
     * Switch maps read ordinal() when loaded, so reordering these constants keeps them consistent.
     */
    private static final EnumEntries ENTRIES = EnumEntriesHelper.enumEntriesOf(values());
}
