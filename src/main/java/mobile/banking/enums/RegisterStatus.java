/*
 * Defines REGISTER, a status with code 8 and the light blue color state; toString gives
 * "Register".
 */
package mobile.banking.enums;

public final class RegisterStatus extends StatusCode {

    public static final RegisterStatus REGISTER = new RegisterStatus(8, ColorState.LightBlueState);

    public RegisterStatus(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Register";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterStatus)) return false;

        // Reached for any other RegisterStatus, so code and state never affect equality; the
        // constant hashCode agrees.
        return true;
    }

    @Override
    public int hashCode() {
        return -802637683;
    }
}
