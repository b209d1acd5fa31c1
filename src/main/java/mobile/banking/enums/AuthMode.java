/*
 * Names two authentication modes, Pin and Direct, and also keeps them in a Kotlin EnumEntries
 * list.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMode {
    Pin,
    Direct;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
