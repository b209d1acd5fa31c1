/*
 * Marker interface placing service host types under StateEvent, with no members of its own.
 */
package app.card.service;

import loan.event.StateEvent;

public interface CardServiceHost extends StateEvent{
}
