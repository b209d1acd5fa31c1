/*
 * Holds the Request status, code 1001 in the cyan blue color state.
 */
package mobile.banking.enums;

public final class RequestStatus extends StatusCode {
    public static final RequestStatus REQUEST = new RequestStatus(1001, ColorState.CyanBlueState);

    /**
     * Equality ignores code and color, so any RequestStatus equals REQUEST, agreeing with the
     * constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequestStatus;
    }

    public final int hashCode() {
        return -1632126942;
    }

    public final String toString() {
        return "Request";
    }

    public RequestStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
