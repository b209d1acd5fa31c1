package app.internet;

import loan.event.ViewState;

/**
 * Marker type that lets internet events be handled as a ViewState.
 */
public interface InternetEvent extends ViewState {
}
