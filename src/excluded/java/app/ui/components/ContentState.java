package app.ui.components;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.enums.EnumEntries;

/**
 * Content state: Empty, Loading, Success or Error.
 */
public enum ContentState {
    Empty,
    Loading,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
}
