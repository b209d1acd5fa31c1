package app.internet;

import loan.event.ViewState;

/**
 * Marker type that lets internet events be handled as a ViewState.
 */
public interface InternetEvent extends ViewState {
    /** The fetch failed (TransformingCollector case 0 shows the error view). */
    InternetEvent Error = new InternetEvent() { };

    /** The fetch gave no answer yet; the details show as loading. */
    InternetEvent Loading = new InternetEvent() { };
}
