/*
 * Converts between card states and integer codes 1 to 4, in both directions.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum CardState implements Serializable {
    Enabled,
    Blocked,
    Disabled,
    BlockedAndDisabled,
    Unknown;

    /**
     * Codes 1 to 4 give Enabled, Blocked, Disabled and BlockedAndDisabled in that order, and any
     * other value gives Unknown.
     */
    public static CardState fromCode(int i) {
        if (i == 1) {
            return Enabled;
        }
        if (i == 2) {
            return Blocked;
        }
        if (i == 3) {
            return Disabled;
        }
        if (i != 4) {
            return Unknown;
        }
        return BlockedAndDisabled;
    }

    /**
     * Returns the code as text, so Unknown prints "0", and fromCode maps that back to Unknown.
     */
    public final String toString() {
        if (this == Enabled) {
            return String.valueOf(1);
        }
        if (this == Blocked) {
            return String.valueOf(2);
        }
        if (this == Disabled) {
            return String.valueOf(3);
        }
        if (this == BlockedAndDisabled) {
            return String.valueOf(4);
        }
        return String.valueOf(0);
    }
}
