package app.card.api;

import loan.event.ViewState;

/**
 * Marker interface placing API request types under ViewState, with no members of its own.
 */
public interface CardApiRequest extends ViewState {
}
