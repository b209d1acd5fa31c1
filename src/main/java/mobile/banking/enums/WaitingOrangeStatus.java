/*
 * Defines WAITING_ORANGE, with code 7 and the orange color state; toString gives "Waiting".
 */
package mobile.banking.enums;

public final class WaitingOrangeStatus extends StatusCode {

    public static final WaitingOrangeStatus WAITING_ORANGE = new WaitingOrangeStatus(7, ColorState.OrangeState);

    public WaitingOrangeStatus(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Waiting";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingOrangeStatus)) return false;

        // Equality is by class, so this is never equal to a WaitingStatus2 even though both print
        // "Waiting"; code and state are ignored.
        return true;
    }

    @Override
    public int hashCode() {
        return -1242618077;
    }

}
