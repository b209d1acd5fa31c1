/*
 * Marker interface that adds nothing to StateEvent; every implementer is a StateEvent.
 */
package app.lorvilix;

import loan.event.StateEvent;

public interface ScopedCallback extends StateEvent {
}
