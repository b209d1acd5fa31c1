/*
 * Marker type that extends ViewState and declares no members of its own.
 */
package app.cheque.inquiry2;

import loan.event.ViewState;

public interface ResultState
        extends ViewState {
}
