/*
 * Marker interface: a StateEvent subtype that declares nothing further.
 */
package app.model;

import loan.event.StateEvent;

public interface ModelMarker extends StateEvent {
}
