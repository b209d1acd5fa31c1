package login.model2;

import mobile.banking.viewmodel.EnumEntriesHelper;

import kotlin.enums.EnumEntries;

/**
 * Entry order matters wherever ordinals are used.
 */
public enum VisibilityState {
    Hide,
    Enabled,
    Disabled;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());
}
