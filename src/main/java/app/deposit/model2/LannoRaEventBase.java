/*
 * Empty abstract base for view states; it adds nothing to ViewState.
 */
package app.deposit.model2;

import loan.event.ViewState;

public abstract class LannoRaEventBase implements ViewState {
}
