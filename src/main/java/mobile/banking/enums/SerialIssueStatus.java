/*
 * Holds the SerialIssue status, code 1004 in the purple color state.
 */
package mobile.banking.enums;

public final class SerialIssueStatus extends StatusCode {
    public static final SerialIssueStatus SERIAL_ISSUE = new SerialIssueStatus(1004, ColorState.PurpleState);

    /**
     * Any SerialIssueStatus equals any other because only the class is checked, which keeps the
     * constant hashCode valid.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SerialIssueStatus;
    }

    public final int hashCode() {
        return -152889512;
    }

    public final String toString() {
        return "SerialIssue";
    }

    public SerialIssueStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
