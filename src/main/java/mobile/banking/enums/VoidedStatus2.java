/*
 * Defines VOIDED, with code 9 and the dark gray color state; toString gives "Voided".
 */
package mobile.banking.enums;

public final class VoidedStatus2 extends StatusCode {

    public static final VoidedStatus2 VOIDED = new VoidedStatus2(9, ColorState.DarkGrayState);

    public VoidedStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Voided";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoidedStatus2)) return false;

        // Any other VoidedStatus2 is equal whatever its code or state, so the constant hashCode
        // stays in step.
        return true;
    }

    @Override
    public int hashCode() {
        return 1468220829;
    }

}
