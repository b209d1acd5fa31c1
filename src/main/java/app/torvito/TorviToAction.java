/*
 * Turns the state of a phone charge form into events for a single event callback. An instance
 * either submits the charge, turning the form into a Pin or TopUp request event, or asks for
 * validation, sending the phone text, operator, amount, charge type and normalized card account.
 * The constructor used decides which path runs: the same two arguments in a different order select
 * the action.
 */
package app.torvito;

import app.state2.PinStateEvent;
import app.state2.TopUpStateEvent;

import mobile.banking.viewmodel.FocusUtils;
import mobile.core.model.torvito.ChargeType;

import kotlin.Unit;

import torvito.TorviToValidationEvent;

import app.simcard.charge3.TorviToUiModel;

public final class TorviToAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int actionId;
    public final TorviToUiModel uiModel;
    public final kotlin.jvm.functions.Function1 onEvent;

    /**
     * Passing the UI model first selects action 0, the submit path.
     */
    public TorviToAction(TorviToUiModel torviToUiModel, kotlin.jvm.functions.Function1 valueCallback) {
        this.actionId = 0;
        this.uiModel = torviToUiModel;
        this.onEvent = valueCallback;
    }

    /**
     * Passing the callback first selects action 1, the validation path.
     */
    public TorviToAction(kotlin.jvm.functions.Function1 valueCallback, TorviToUiModel torviToUiModel) {
        this.actionId = 1;
        this.onEvent = valueCallback;
        this.uiModel = torviToUiModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                TorviToUiModel uiModel = this.uiModel;
                ChargeType chargeType = uiModel.chargeType;
                Object event;
                // A null chargeType throws NullPointerException at this switch, before any event
                // is built.
                switch (chargeType) {
                    case Pin:
                        event = new PinStateEvent(uiModel.toRequest());
                        break;
                    case TopUp:
                        event = new TopUpStateEvent(uiModel.toRequest());
                        break;
                    default:
                        // Reached for any charge type other than Pin and TopUp; in that case no
                        // event is sent.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            default:
                TorviToUiModel uiModel2 = this.uiModel;
                // The amount is only sent for top-up charges
                String amount = uiModel2.chargeType == ChargeType.TopUp ? uiModel2.getChargeAmount() : null;
                // With no card selected, null goes to normalizeNumber in place of an account
                // number.
                this.onEvent.invoke(new TorviToValidationEvent(uiModel2.getPhoneNumber().getText(), uiModel2.simOperator, amount, uiModel2.chargeType, FocusUtils.normalizeNumber(uiModel2.getCard() != null ? uiModel2.getCard().accountNumber : null)));
                return Unit.INSTANCE;
        }
    }
}
