/*
 * Marker interface placing repository host types under StateEvent, with no members of its own.
 */
package app.card.repository;

import loan.event.StateEvent;

public interface CardRepositoryHost extends StateEvent {
}
