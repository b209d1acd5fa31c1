/*
 * Marker type: a ViewState that adds nothing of its own.
 */
package app.cheque.reminder5;

import loan.event.ViewState;

public interface ScopedContractSource
        extends ViewState {
}
