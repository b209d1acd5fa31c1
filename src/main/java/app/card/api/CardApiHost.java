package app.card.api;

import loan.event.StateEvent;

/**
 * Marker interface placing API host types under StateEvent, with no members of its own.
 */
public interface CardApiHost extends StateEvent{
}
