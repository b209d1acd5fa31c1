package app.card.service;

import loan.event.ViewState;

/**
 * Marker type joining card service requests to ViewState; it adds only an optional message.
 */
public interface CardServiceRequest extends ViewState {
    /**
     * The text the confirm screen toasts for this state (ZaltaRexConfirmRoute reads it); no state
     * carries one yet, so none is shown.
     */
    default String getMessage() {
        return null;
    }
}
