/*
 * Transfer scopes, each with a fixed integer code from 0 to 4 that here matches its ordinal.
 * getValue returns the code and getEntries lists every constant in declaration order.
 */
package app.transfer4;


import kotlin.enums.EnumEntries;

public enum TransferType {
    UNKNOWN(0),
    ALL_ACCOUNT(1),
    USER_ACCOUNT(2),
    SPECIFIC_ACCOUNT(3),
    BROKER(4);

    private static final EnumEntries<TransferType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final AccountScopeCompanion Companion = new AccountScopeCompanion();
    /**
     * Stored per constant, so codes hold even if constants are reordered.
     */
    private final int value;

    TransferType(int value) {
        this.value = value;
    }

    public static EnumEntries<TransferType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
