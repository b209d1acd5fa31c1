/*
 * Defines REJECTED_BY_CUSTOMER, which passes only the dark yellow color state to UncodedStatus;
 * toString gives "RejectedByCustomer".
 */
package mobile.banking.enums;

public final class RejectedByCustomerStatus extends UncodedStatus {

    public static final RejectedByCustomerStatus REJECTED_BY_CUSTOMER = new RejectedByCustomerStatus(ColorState.DarkYellowState);

    public RejectedByCustomerStatus(ColorState state) {
        super(state);
    }

    @Override
    public String toString() {
        return "RejectedByCustomer";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RejectedByCustomerStatus)) return false;

        // Any other instance of this class compares equal regardless of its state, so equal
        // objects share the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 608754287;
    }

}
