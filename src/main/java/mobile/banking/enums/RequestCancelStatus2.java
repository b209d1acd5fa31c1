/*
 * Defines REQUEST_CANCEL, with code 6 and the dark yellow color state; toString gives
 * "RequestCancel".
 */
package mobile.banking.enums;

public final class RequestCancelStatus2 extends StatusCode {

    public static final RequestCancelStatus2 REQUEST_CANCEL = new RequestCancelStatus2(6, ColorState.DarkYellowState);

    public RequestCancelStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "RequestCancel";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestCancelStatus2)) return false;

        // Any other RequestCancelStatus2 is equal whatever its code or state, so all instances
        // share one fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -2068136385;
    }

}
