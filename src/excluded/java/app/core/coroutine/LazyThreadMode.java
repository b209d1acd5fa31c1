package app.core.coroutine;

import mobile.banking.viewmodel.EnumEntriesHelper;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals used by LazyModeMapping.
 */
public enum LazyThreadMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());
}
