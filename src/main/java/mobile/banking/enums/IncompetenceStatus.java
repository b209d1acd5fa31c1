/*
 * Holds the Incompetence status, code 3 in the dark red color state.
 */
package mobile.banking.enums;

public final class IncompetenceStatus extends StatusCode {
    public static final IncompetenceStatus INCOMPETENCE = new IncompetenceStatus(3, ColorState.DarkRedState);

    /**
     * Equality depends on type alone and does not compare code or color, which keeps the fixed
     * hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IncompetenceStatus;
    }

    public final int hashCode() {
        return 24887192;
    }

    public final String toString() {
        return "Incompetence";
    }

    public IncompetenceStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
