/*
 * Marker interface: a StateEvent subtype that declares nothing further.
 */
package app.events;

import loan.event.StateEvent;

public interface EventMarker extends StateEvent {
}
