/*
 * Four loading states, Loading, Success, Error and Empty, also kept as a Kotlin EnumEntries list.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState2 {
    Loading,
    Success,
    Error,
    Empty;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
