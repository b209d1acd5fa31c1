package app.core.coroutine;

import mobile.banking.viewmodel.EnumEntriesHelper;

import kotlin.enums.EnumEntries;

/**
 * Order matters: ordinal values follow this declaration order.
 */
public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());
}
