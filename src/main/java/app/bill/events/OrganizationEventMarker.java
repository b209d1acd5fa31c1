/*
 * Declares no members of its own; it only extends ViewState.
 */
package app.bill.events;

import loan.event.ViewState;

public interface OrganizationEventMarker extends ViewState {
}
