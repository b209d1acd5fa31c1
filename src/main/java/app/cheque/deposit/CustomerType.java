/*
 * Enumerates customer kinds, each carrying a display label string returned by getLabel; $ENTRIES
 * caches the constants as Kotlin EnumEntries.
 */
package app.cheque.deposit;

import kotlin.enums.EnumEntries;


public enum CustomerType {
    REAL("حقیقی"),
    LEGAL("حقوقی"),
    UNKNOWN("نامشخص");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    CustomerType(String value) {
        this.label = value;
    }

    public final String getLabel() {
        return this.label;
    }
}
