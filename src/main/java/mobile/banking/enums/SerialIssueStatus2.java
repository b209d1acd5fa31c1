/*
 * Defines SERIAL_ISSUE, with code 4 and the purple color state; toString gives "SerialIssue".
 */
package mobile.banking.enums;

public final class SerialIssueStatus2 extends StatusCode {

    public static final SerialIssueStatus2 SERIAL_ISSUE = new SerialIssueStatus2(4, ColorState.PurpleState);

    public SerialIssueStatus2(int code, ColorState state) {
        super(code, state);
    }

    @Override
    public String toString() {
        return "SerialIssue";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SerialIssueStatus2)) return false;

        // Any other SerialIssueStatus2 counts as equal regardless of code or state, which keeps
        // the fixed hashCode consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return -550336229;
    }

}
