/*
 * Enum of two background choices, gray and white, with a cached entries list.
 */
package app.ui2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BackgroundStyle {
    BG_GRAY,
    BG_WHITE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BackgroundStyle() {}
}
