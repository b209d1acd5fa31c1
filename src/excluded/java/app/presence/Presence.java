package app.presence;

import kotlin.enums.EnumEntries;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Four states: present or absent, each either strict or optional.
 */
public enum Presence {

    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

}
