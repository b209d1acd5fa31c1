/*
 * Lists four states of loaded content: empty, loading, success and error.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ContentState {
    Empty,
    Loading,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
