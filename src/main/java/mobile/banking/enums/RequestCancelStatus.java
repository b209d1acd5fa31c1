/*
 * Holds the RequestCancel status, code 1009 in the dark yellow color state.
 */
package mobile.banking.enums;

public final class RequestCancelStatus extends StatusCode {
    public static final RequestCancelStatus REQUEST_CANCEL = new RequestCancelStatus(1009, ColorState.DarkYellowState);

    /**
     * Type alone decides equality, so code and color are ignored and the fixed hashCode stays
     * consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequestCancelStatus;
    }

    public final int hashCode() {
        return 1921036604;
    }

    public final String toString() {
        return "RequestCancel";
    }

    public RequestCancelStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
