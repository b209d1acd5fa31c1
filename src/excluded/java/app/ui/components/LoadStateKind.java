package app.ui.components;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.enums.EnumEntries;

/**
 * Load state that mirrors LoadState2, with the constants Loading and None.
 */
public enum LoadStateKind {
    Loading,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
}
