package app.bill.events;

import loan.event.StateEvent;

/**
 * Declares no members of its own; it only extends StateEvent.
 */
public interface OrganizationStateMarker extends StateEvent {
}
