/*
 * Click callback whose kind picks what goes to the action callback: kind 0 sends a debt inquiry
 * event built from the model's loan, any other kind sends the model itself.
 */
package loan.settlement.ui;

import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel;
import mobile.core.model.loan.LoanResponseDomainItem;

import kotlin.Unit;

import pridavik.InquiryDebtStateEvent;

public final class SettlementUiAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PridaVikUiModel model;
    public final kotlin.jvm.functions.Function1 onAction;

    public SettlementUiAction(kotlin.jvm.functions.Function1 valueCallback, PridaVikUiModel pridaVikUiModel, int i) {
        this.kind = i;
        this.onAction = valueCallback;
        this.model = pridaVikUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 valueCallback = this.onAction;
                LoanResponseDomainItem loan = this.model.loan;
                // A null loan gives an event with both a null loan number and a null respite
                // serial instead of throwing.
                valueCallback.invoke(new InquiryDebtStateEvent(loan != null ? loan.loanNumber : null, loan != null ? loan.respiteSerial : null));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so 1 and 7 act the same.
                this.onAction.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
