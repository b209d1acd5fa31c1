/*
 * Marker interface with no members that groups its implementers under ViewState.
 */
package app.report;

import loan.event.ViewState;

public interface LorviNixEvent extends ViewState {
}
