/*
 * Defines WAITING_FOR_CUSTOMER_SIGN, which passes only the light brown color state to
 * UncodedStatus; toString gives "WaitingForCustomerSign".
 */
package mobile.banking.enums;

public final class WaitingForCustomerSignStatus extends UncodedStatus {

    public static final WaitingForCustomerSignStatus WAITING_FOR_CUSTOMER_SIGN = new WaitingForCustomerSignStatus(ColorState.LightBrownState);

    public WaitingForCustomerSignStatus(ColorState state) {
        super(state);
    }

    @Override
    public String toString() {
        return "WaitingForCustomerSign";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingForCustomerSignStatus)) return false;

        // Any other instance of this class compares equal regardless of state, and all share the
        // fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 2070328339;
    }

}
