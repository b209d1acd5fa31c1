/*
 * Lists the five states a scheduler thread can be in, with Kotlin enum entries built from
 * values().
 */
package dispatchers;

import kotlin.enums.EnumEntries;


public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
