/*
 * Lists three gender values and caches their entries list once, at class load.
 */
package app.enums;


import kotlin.enums.EnumEntries;

public enum GenderType {
    WOMEN,
    MEN,
    UNKNOWN;

    private static final EnumEntries entries;

    static {
        EnumEntries enumEntries;
        enumEntries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }
}
