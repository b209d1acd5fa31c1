/*
 * Singleton StateEvent for a failed customer-details fetch: it gives a fixed message and detail
 * key and reports itself as not recoverable.
 */
package app.delivery;

public final class CustomerDetailsError implements CustomerDetailsEvent {
    public static final CustomerDetailsError INSTANCE = new CustomerDetailsError();

    @Override
    public final String getMessage() {
        return "خطا در دریافت اطلاعات مشتری";
    }

    @Override
    public final String getDetail() {
        return "IssueCardDeliveryRequestStateEventGetCustomerDetails";
    }

    @Override
    public final boolean isRecoverable() {
        // Being non-recoverable tells handlers this failure cannot be retried as it stands.
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance counts as equal, in keeping with the single INSTANCE.
        return obj instanceof CustomerDetailsError;
    }

    public final int hashCode() {
        // A constant hash matches equals, since all instances are equal.
        return 1323115035;
    }

    public final String toString() {
        return "GetCustomerDetails";
    }
}
