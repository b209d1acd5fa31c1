/*
 * Marker type for destination-loan events; it adds no members to StateEvent.
 */
package app.deposit.model2;

import loan.event.StateEvent;

public interface LannoRaDestinationEvent extends StateEvent {

}
