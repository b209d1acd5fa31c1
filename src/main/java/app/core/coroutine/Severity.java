/*
 * Three severity levels; $ENTRIES caches their entries built from values().
 */
package app.core.coroutine;


import kotlin.enums.EnumEntries;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
