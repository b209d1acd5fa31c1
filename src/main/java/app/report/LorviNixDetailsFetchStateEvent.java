/*
 * State event for a details fetch identified by fetchId: detail and message are fixed strings,
 * isRecoverable always returns true, and equality, hashing and toString depend on fetchId alone.
 */
package app.report;

import loan.event.StateEvent;

public final class LorviNixDetailsFetchStateEvent implements StateEvent {
    public final long fetchId;

    public LorviNixDetailsFetchStateEvent(long fetchId) {
        this.fetchId = fetchId;
    }

    @Override // loan.event.StateEvent
    public final String getDetail() {
        return "LorviNixDetailsStateEvent:Fetch";
    }

    @Override // loan.event.StateEvent
    public final boolean isRecoverable() {
        return true;
    }

    @Override // loan.event.StateEvent
    public final String getMessage() {
        return "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062c\u0632\u06cc\u06cc\u0627\u062a \u0648\u0627\u06af\u0630\u0627\u0631\u06cc \u0686\u06a9";
    }

    /**
     * Two events with fetchId 7 are equal and both hash to Long.hashCode(7) = 7, so they count as
     * one entry in a HashSet; null or any other type is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LorviNixDetailsFetchStateEvent) {
            return this.fetchId == ((LorviNixDetailsFetchStateEvent) obj).fetchId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.fetchId);
    }

    @Override
    public final String toString() {
        return "FetchStateEvent(id=" + this.fetchId + ")";
    }
}
