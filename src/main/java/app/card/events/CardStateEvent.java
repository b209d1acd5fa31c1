/*
 * Marker interface that declares no members beyond StateEvent, giving card events a common type.
 */
package app.card.events;

import loan.event.StateEvent;

public interface CardStateEvent extends StateEvent {
}
