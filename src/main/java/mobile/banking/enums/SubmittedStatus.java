/*
 * Defines SUBMITTED, which passes only the light blue color state to UncodedStatus; toString gives
 * "Submitted".
 */
package mobile.banking.enums;

public final class SubmittedStatus extends UncodedStatus {

    public static final SubmittedStatus SUBMITTED = new SubmittedStatus(ColorState.LightBlueState);

    public SubmittedStatus(ColorState state) {
        super(state);
    }

    @Override
    public String toString() {
        return "Submitted";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmittedStatus)) return false;

        // Any other SubmittedStatus is equal regardless of state, so the constant hashCode stays
        // consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return 560674687;
    }

}
