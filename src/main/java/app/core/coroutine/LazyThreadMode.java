/*
 * Three lazy thread modes; $ENTRIES holds their entries built from values().
 */
package app.core.coroutine;


import kotlin.enums.EnumEntries;

public enum LazyThreadMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
