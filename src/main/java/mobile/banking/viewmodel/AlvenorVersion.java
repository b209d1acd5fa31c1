package mobile.banking.viewmodel;

import kotlin.enums.EnumEntries;

/**
 * Two versions, AlvenorV1 and AlvenorV2; $ENTRIES exposes them in declaration order.
 */
public enum AlvenorVersion {
    AlvenorV1,
    AlvenorV2;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    AlvenorVersion() {
    }
}
