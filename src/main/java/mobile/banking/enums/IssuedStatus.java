/*
 * Defines ISSUED, a string-coded status with indicator "F" and the green color state; toString
 * gives "ISSUED".
 */
package mobile.banking.enums;

public final class IssuedStatus extends StringStatusCode {
    public static final IssuedStatus ISSUED = new IssuedStatus("F", ColorState.GreenState);

    public IssuedStatus(String indicator, ColorState state) {
        super(indicator, state);
    }

    @Override
    public String toString() {
        return "ISSUED";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IssuedStatus)) return false;

        // Equality depends on class only, so indicator and state are ignored; the fixed hashCode
        // is consistent with it.
        return true;
    }

    @Override
    public int hashCode() {
        return -595174038;
    }
}
