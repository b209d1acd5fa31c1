package app.card.service;

import loan.event.ViewState;

/**
 * Marker type joining card service requests to ViewState; it adds no members.
 */
public interface CardServiceRequest extends ViewState {
}
