/*
 * Marker interface placing repository request types under ViewState, with no members of its own.
 */
package app.card.repository;

import loan.event.ViewState;

public interface CardRepositoryRequest extends ViewState {
}
