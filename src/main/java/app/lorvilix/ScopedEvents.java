/*
 * Marker interface that adds nothing to ViewState; every implementer is a ViewState.
 */
package app.lorvilix;

import loan.event.ViewState;

public interface ScopedEvents extends ViewState {
}
