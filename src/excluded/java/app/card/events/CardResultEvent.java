package app.card.events;

import loan.event.ViewState;

/**
 * Abstract marker base for card view states; declares no members.
 */
public abstract class CardResultEvent implements ViewState {
}
