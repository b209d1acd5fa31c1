package app.events;

import loan.event.ViewState;

/**
 * Marker type that lets event sources be handled as a ViewState.
 */
public interface EventSource extends ViewState {
}
