/*
 * Two-value state: Loading or None.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState2 {
    Loading,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
