/*
 * Defines PRINTED, with code 5 and the black-on-white-background color state; toString gives
 * "Printed".
 */
package mobile.banking.enums;

public final class PrintedStatus extends StatusCode {

    public static final PrintedStatus PRINTED = new PrintedStatus(5, ColorState.BlackStateWithWitheBackgroundState);

    public PrintedStatus(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Printed";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrintedStatus)) return false;

        // Equality is by class only, ignoring code and state, in step with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 1621317858;
    }
}
