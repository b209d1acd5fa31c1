/*
 * Holds the UnAuthorized status, which has no numeric code and uses the orange color state.
 */
package mobile.banking.enums;

public final class UnAuthorizedStatus extends UncodedStatus {
    public static final UnAuthorizedStatus UNAUTHORIZED = new UnAuthorizedStatus(ColorState.OrangeState);

    /**
     * Equality depends only on the class, which matches the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnAuthorizedStatus;
    }

    public final int hashCode() {
        return 30911317;
    }

    public final String toString() {
        return "UnAuthorized";
    }

    public UnAuthorizedStatus(ColorState colorState) {
        super(colorState);
    }
}
