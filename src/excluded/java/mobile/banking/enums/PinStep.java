package mobile.banking.enums;

import mobile.banking.viewmodel.EnumEntriesHelper;
import util.enums.EnumEntries;

public enum PinStep {
    FirstPin,
    SecondPin;

    /**
     * Entry list built from values(), so it follows declaration order.
     */
    private final static EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());

}
