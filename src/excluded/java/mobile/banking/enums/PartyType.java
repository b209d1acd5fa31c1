package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;
import util.enums.EnumEntries;

/**
 * Type strings are lower case and may contain spaces, such as "current owner".
 */
public enum PartyType {
    Issuer("issuer"),
    Guarantor("guarantor"),
    CurrentOwner("current owner"),
    PreviousOwner("previous owner"),
    Unknown("unknown");

    /**
     * Entries follow declaration order, ending with Unknown.
     */
    private final static EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public final static PartyTypeCompanion Companion = new PartyTypeCompanion();

    private final String type;

    PartyType(String type) {
        this.type = type;
    }

    /**
     * Returns the shared list built once from values().
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
