/*
 * Defines WAITING, which passes only the orange color state to UncodedStatus; toString gives
 * "Waiting".
 */
package mobile.banking.enums;

public final class WaitingStatus2 extends UncodedStatus {

    public static final WaitingStatus2 WAITING = new WaitingStatus2(ColorState.OrangeState);

    public WaitingStatus2(ColorState state) {
        super(state);
    }

    @Override
    public String toString() {
        return "Waiting";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingStatus2)) return false;

        // Any other WaitingStatus2 is equal regardless of state; a WaitingOrangeStatus with the
        // same text and color is not.
        return true;
    }

    @Override
    public int hashCode() {
        return 1876309457;
    }

}
