/*
 * Holds the InitialRegistration status, code 10 in the dark green color state.
 */
package mobile.banking.enums;

public final class InitialRegistrationStatus extends StatusCode {
    public static final InitialRegistrationStatus INITIAL_REGISTRATION = new InitialRegistrationStatus(10, ColorState.DarkGreenState);

    /**
     * Any two InitialRegistrationStatus objects are equal whatever their code or color, and the
     * constant hashCode below keeps this consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InitialRegistrationStatus;
    }

    public final int hashCode() {
        return 2131283443;
    }

    public final String toString() {
        return "InitialRegistration";
    }

    public InitialRegistrationStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
