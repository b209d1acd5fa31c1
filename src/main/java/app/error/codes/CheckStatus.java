/*
 * Check statuses with codes 0 to 5 in declaration order, each mapped to a colour pair for display.
 * Codes equal ordinals here, but getCode, not the ordinal, returns the stored value.
 */
package app.error.codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import mobile.banking.enums.ColorState;

public enum CheckStatus {
    Unknown(0),
    Waiting(1),
    Done(2),
    Denied(3),
    Checking(4),
    Cancel(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final StatusCompanion Companion = new StatusCompanion();
    private final int code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    CheckStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * The status chip's text and background colours (the subsidiary-deposit report list and
     * details), in the colours the satchel statuses of the same meaning use.
     */
    public final ColorState getPairColors() {
        // Unknown has no case and falls to the default branch, giving ColorState.Default. Denied,
        // with code 3, gives RedState, and Cancel, with code 5, gives DarkRedState.
        switch (this) {
            case Waiting:
                return ColorState.OrangeState;
            case Done:
                return ColorState.OpaqueGreenState;
            case Denied:
                return ColorState.RedState;
            case Checking:
                return ColorState.BronzeState;
            case Cancel:
                return ColorState.DarkRedState;
            default:
                return ColorState.Default;
        }
    }
}
