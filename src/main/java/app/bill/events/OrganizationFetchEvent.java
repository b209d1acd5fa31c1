/*
 * Fieldless StateEvent with a shared instance: it returns a fixed message, a detail string naming
 * the organizations fetch event and a recoverable flag, and every instance compares equal.
 */
package app.bill.events;

import loan.event.StateEvent;

public final class OrganizationFetchEvent implements StateEvent {
    /**
     * The implicit constructor is public, so other instances can exist; equals and hashCode treat
     * them all as this one.
     */
    public static final OrganizationFetchEvent INSTANCE = new OrganizationFetchEvent();

    @Override
    public final String getMessage() {
        // Fixed text given as Unicode escapes; it is separate from both getDetail and toString.
        return "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0648\u0639 \u0633\u0627\u0632\u0645\u0627\u0646 \u062e\u0627\u0635";
    }

    @Override
    public final String getDetail() {
        return "OrganizationsStateEvent::FetchEvent";
    }

    @Override
    public final boolean isRecoverable() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrganizationFetchEvent)) {
            return false;
        }
        // Any OrganizationFetchEvent is equal, because the class has no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance as equal.
        return 1067773993;
    }

    @Override
    public final String toString() {
        return "FetchEvent";
    }
}
