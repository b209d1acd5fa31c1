/*
 * Four presence states; $ENTRIES holds them as an EnumEntries list in declaration order.
 */
package app.presence;

import kotlin.enums.EnumEntries;


public enum Presence {

    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
