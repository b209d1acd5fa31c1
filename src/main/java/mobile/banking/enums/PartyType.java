/*
 * Lists party roles, each with a lowercase label from getType such as "current owner" with a
 * space; getEntries hands out the constants as a Kotlin EnumEntries list built once from values().
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartyType {
    Issuer("issuer"),
    Guarantor("guarantor"),
    CurrentOwner("current owner"),
    PreviousOwner("previous owner"),
    Unknown("unknown");

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public final static PartyTypeCompanion Companion = new PartyTypeCompanion();

    private final String type;

    PartyType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
