package app.deposit.model2;

import loan.event.ViewState;

/**
 * Marker base type for other-loan screen states; it adds nothing to ViewState.
 */
public abstract class LannoRaStateBase implements ViewState {
}
