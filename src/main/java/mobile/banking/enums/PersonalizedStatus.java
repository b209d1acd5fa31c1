/*
 * Defines PERSONALIZED, a status with code 11 and the brown color state; toString gives
 * "Personalized".
 */
package mobile.banking.enums;

public final class PersonalizedStatus extends StatusCode {

    public static final PersonalizedStatus PERSONALIZED = new PersonalizedStatus(11, ColorState.BrownState);

    public PersonalizedStatus(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Personalized";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalizedStatus)) return false;

        // Any other PersonalizedStatus is equal whatever its code or state, matching the constant
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -77587270;
    }
}
