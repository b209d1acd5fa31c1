/*
 * Names transaction types with integer codes (JustCash 1, Inquiry 2, Undefined 0) and converts
 * codes back through fromValue.
 */
package mobile.banking.enums;


import kotlin.enums.EnumEntries;

public enum TransactionType {
    JustCash(1),
    Inquiry(2),
    Undefined(0);
    public static final TransactionTypeCompanion Companion = new TransactionTypeCompanion();
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int code;

    /**
     * The constant carrying the given code; Undefined for null or any other code.
     */
    public static TransactionType fromValue(Integer value) {
        // A null value never matches, so fromValue(null) returns Undefined; fromValue(0) also
        // reaches Undefined, by matching its code on the last pass.
        for (TransactionType type : values()) {
            if (value != null && type.code == value) {
                return type;
            }
        }
        return Undefined;
    }

    public final int getCode() {
        return this.code;
    }

    TransactionType(int i) {
        this.code = i;
    }
}
