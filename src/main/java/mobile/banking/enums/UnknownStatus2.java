/*
 * Defines UNKNOWN, with code 0 and the NaveBlueState color state; toString gives "Unknown".
 */
package mobile.banking.enums;

public final class UnknownStatus2 extends StatusCode {

    public static final UnknownStatus2 UNKNOWN = new UnknownStatus2(0, ColorState.NaveBlueState);

    public UnknownStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Unknown";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownStatus2)) return false;

        // Equality checks class alone, so code and state play no part, consistent with the fixed
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 1651195168;
    }

}
