/*
 * Defines REQUEST, with code 1 and the cyan blue color state; toString gives "Request".
 */
package mobile.banking.enums;

public final class RequestStatus2 extends StatusCode {

    public static final RequestStatus2 REQUEST = new RequestStatus2(1, ColorState.CyanBlueState);

    public RequestStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Request";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestStatus2)) return false;

        // Equality comes from the class check alone, ignoring code and state, matching the
        // constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -1263238299;
    }

}
