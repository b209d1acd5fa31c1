/*
 * Marker for customer-details StateEvent types, with no members of its own.
 */
package app.delivery;

import loan.event.StateEvent;

public interface CustomerDetailsEvent extends StateEvent {
}
