/*
 * Defines UNDEFINED, which passes only ColorState.Default to UncodedStatus; toString gives
 * "Undefined".
 */
package mobile.banking.enums;

public final class UndefinedStatus extends UncodedStatus {

    public static final UndefinedStatus UNDEFINED = new UndefinedStatus(ColorState.Default);

    public UndefinedStatus(ColorState state) {
        super(state);
    }

    @Override
    public String toString() {
        return "Undefined";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UndefinedStatus)) return false;

        // Any other UndefinedStatus is equal regardless of state, matching the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -826134572;
    }

}
