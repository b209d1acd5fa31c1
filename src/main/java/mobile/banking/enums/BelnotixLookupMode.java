/*
 * Two lookup modes, WithBelnotixId and WithBelnotixIdOrReferenceNumber, also held as a Kotlin
 * EnumEntries list.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BelnotixLookupMode {
    WithBelnotixId,
    WithBelnotixIdOrReferenceNumber;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
