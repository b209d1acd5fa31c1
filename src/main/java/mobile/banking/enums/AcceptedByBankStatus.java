/*
 * Defines ACCEPTED_BY_BANK, a status with code 8 and the forest green color state; toString gives
 * "AcceptedByBank".
 */
package mobile.banking.enums;

public final class AcceptedByBankStatus extends StatusCode {

    public static final AcceptedByBankStatus ACCEPTED_BY_BANK = new AcceptedByBankStatus(8, ColorState.ForestGreenState);

    public AcceptedByBankStatus(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "AcceptedByBank";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcceptedByBankStatus)) return false;

        // Equality goes by class alone, so code and state are ignored; the constant hashCode
        // agrees with this.
        return true;
    }

    @Override
    public int hashCode() {
        return -513747769;
    }

}
