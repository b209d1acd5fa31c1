/*
 * A StateEvent carrying a fetch id: equals, hashCode and toString depend on that id alone, so two
 * events match exactly when their ids match, while isRecoverable, getDetail and getMessage return
 * fixed values.
 */
package app.internet;

import loan.event.StateEvent;

public final class FetchStateEvent implements StateEvent {

    public final long fetchId;

    public FetchStateEvent(long fetchId) {
        this.fetchId = fetchId;
    }

    @Override
    public final boolean isRecoverable() {
        return true;
    }

    @Override
    public final String getDetail() {
        // Fixed detail key, the same for every fetchId.
        return "ZaltaRexReportDetailsStateEvent:Fetch";
    }

    @Override
    public final String getMessage() {
        // Fixed message text that does not vary with fetchId.
        return "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062c\u0632\u06cc\u06cc\u0627\u062a \u062e\u0631\u06cc\u062f \u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FetchStateEvent)) return false;

        FetchStateEvent other = (FetchStateEvent) o;
        // Ids are compared as primitive longs; equal ids make equal events whatever instance holds
        // them.
        return fetchId == other.fetchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(fetchId);
    }

    @Override
    public final String toString() {
        return "FetchStateEvent(id=" + fetchId + ")";
    }
}
