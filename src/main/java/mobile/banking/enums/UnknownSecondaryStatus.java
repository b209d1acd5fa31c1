/*
 * Holds the Unknown2 status, code 0 in the nave blue color state, the same pair that
 * NaveBlueStatus uses.
 */
package mobile.banking.enums;

public final class UnknownSecondaryStatus extends StatusCode {
    public static final UnknownSecondaryStatus UNKNOWN_SECONDARY = new UnknownSecondaryStatus(0, ColorState.NaveBlueState);

    /**
     * An UnknownSecondaryStatus never equals a NaveBlueStatus object here, because this check
     * looks only at the class.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnknownSecondaryStatus;
    }

    public final int hashCode() {
        return 1096796661;
    }

    public final String toString() {
        return "Unknown2";
    }

    public UnknownSecondaryStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
