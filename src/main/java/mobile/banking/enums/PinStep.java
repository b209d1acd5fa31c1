/*
 * Two PIN entry steps, FirstPin and SecondPin, also kept as a Kotlin EnumEntries list.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinStep {
    FirstPin,
    SecondPin;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
