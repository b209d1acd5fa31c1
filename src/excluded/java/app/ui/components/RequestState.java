package app.ui.components;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.enums.EnumEntries;

/**
 * Lifecycle of a request: INITIATE, ERROR or SUCCESS.
 */
public enum RequestState {
    INITIATE,
    ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
}
