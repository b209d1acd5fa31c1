/*
 * Lists three bank types, and their order sets the ordinals used by the switch maps.
 */
package bank.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BankType {
    RESALAT,
    SEPAH,
    REGULAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BankType() {
    }
}
