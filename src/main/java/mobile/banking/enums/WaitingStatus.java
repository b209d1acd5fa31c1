/*
 * Holds the Waiting status, code 1010 in the orange color state.
 */
package mobile.banking.enums;

public final class WaitingStatus extends StatusCode {
    public static final WaitingStatus WAITING = new WaitingStatus(1010, ColorState.OrangeState);

    /**
     * Only the class decides equality, so every WaitingStatus equals WAITING, in line with the
     * constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WaitingStatus;
    }

    public final int hashCode() {
        return -1611506720;
    }

    public final String toString() {
        return "Waiting";
    }

    public WaitingStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
