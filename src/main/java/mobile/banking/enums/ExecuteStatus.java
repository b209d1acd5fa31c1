/*
 * Defines EXECUTE, a string-coded status with indicator "D" and the red color state; toString
 * gives "Execute".
 */
package mobile.banking.enums;

public final class ExecuteStatus extends StringStatusCode {

    public static final ExecuteStatus EXECUTE = new ExecuteStatus("D", ColorState.RedState);

    public ExecuteStatus(String indicator, ColorState state) {
        super(indicator, state);
    }

    @Override
    public String toString() {
        return "Execute";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExecuteStatus)) return false;

        // Any other ExecuteStatus is equal, ignoring indicator and state, which the constant
        // hashCode matches.
        return true;
    }

    @Override
    public int hashCode() {
        return 550793334;
    }
}
