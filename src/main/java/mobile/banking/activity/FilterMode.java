/*
 * Three filter states, All, Filtered and Selected, plus a cached Kotlin EnumEntries list of them.
 */
package mobile.banking.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterMode {
    All,
    Filtered,
    Selected;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
