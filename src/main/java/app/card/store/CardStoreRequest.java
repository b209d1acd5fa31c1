/*
 * Marker interface placing store request types under ViewState, with no members of its own.
 */
package app.card.store;

import loan.event.ViewState;

public interface CardStoreRequest extends ViewState {
}
