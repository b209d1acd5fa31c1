package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;
import util.enums.EnumEntries;

public enum BelnotixLookupMode {
    WithBelnotixId,
    WithBelnotixIdOrReferenceNumber;

    /**
     * Entries follow declaration order of the two lookup modes.
     */
    private final static EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
