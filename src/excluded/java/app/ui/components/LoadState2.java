package app.ui.components;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.enums.EnumEntries;

/**
 * Two-value load state: Loading or None.
 */
public enum LoadState2 {
    Loading,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
}
