/*
 * Three request states: initiated, failed with an error, or succeeded.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RequestState {
    INITIATE,
    ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
