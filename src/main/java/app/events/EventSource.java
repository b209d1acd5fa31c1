package app.events;

import loan.event.ViewState;

/**
 * Marker type that lets event sources be handled as a ViewState.
 */
public interface EventSource extends ViewState {
    /** The fetch found no report (the content-state mapping shows the empty view). */
    EventSource Empty = new EventSource() { };

    /** The fetch failed. */
    EventSource Error = new EventSource() { };

    /** The fetch gave no answer yet; the list shows as loading. */
    EventSource Other = new EventSource() { };
}
