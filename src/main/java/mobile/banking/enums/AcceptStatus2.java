/*
 * Defines ACCEPT, a status with code 1002 and the opaque green color state, whose toString is
 * "Accept".
 */
package mobile.banking.enums;

public final class AcceptStatus2 extends StatusCode {

    public static final AcceptStatus2 ACCEPT = new AcceptStatus2(1002, ColorState.OpaqueGreenState);

    public AcceptStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "Accept";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AcceptStatus2)) return false;

        // Any other AcceptStatus2 is equal regardless of code or state, which the constant
        // hashCode matches.
        return true;
    }

    @Override
    public int hashCode() {
        return 1536586005;
    }

}
