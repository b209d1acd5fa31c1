/*
 * Serves as a no-argument callback for the settlement confirm screen, with type choosing its
 * action. Types 0 and 1 both call back on the view model. Any other type builds a pay-installment
 * request from the view model's settlement and hands it to the view model together with a flow
 * from its use case. Settlement parts that are missing become null fields in the request instead
 * of errors.
 */
package loan.settlement;

import app.card.store.PridaVikConfirmStateEvent;

import app.loan.payment.PayInstallmentDependencies;
import app.loan.payment.PayInstallmentFlow;

import loan.model.LoanPayInstallmentRequestDomainEntity;

import mobile.banking.entity.Deposit;
import mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel;
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel;
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity;
import mobile.core.model.loan.LoanResponseDomainItem;

import kotlin.Unit;


public final class PridaVikConfirmAction implements kotlin.jvm.functions.Function0
{
    /**
     * 0 and 1 go back, and every other value submits the settlement.
     */
    public final int type;
    public final PridaVikConfirmViewModel viewModel;

    public PridaVikConfirmAction(PridaVikConfirmViewModel model, int i) {
        this.type = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.back();
                break;
            case 1:
                this.viewModel.back();
                break;
            default: {
                PridaVikConfirmViewModel viewModel = this.viewModel;
                // Read once so that all fields come from the same settlement object; a null
                // settlement makes every request field null.
                PridaVikUiModel settlement = viewModel.settlement;
                LoanResponseDomainItem loanItem1;
                String respiteSerial;
                // Each loan field reads settlement.loan again, so a null loan makes respiteSerial,
                // loanNumber and loanName null while the deposit and debt fields can still be set.
                if (settlement != null && (loanItem1 = settlement.loan) != null) {
                    respiteSerial = loanItem1.respiteSerial;
                }
                else {
                    respiteSerial = null;
                }
                Deposit deposit;
                String depositNumber;
                if (settlement != null && (deposit = settlement.selectedDeposit) != null) {
                    depositNumber = deposit.getNumber();
                }
                else {
                    depositNumber = null;
                }
                LoanResponseDomainItem loanItem2;
                String loanNumber;
                if (settlement != null && (loanItem2 = settlement.loan) != null) {
                    loanNumber = loanItem2.loanNumber;
                }
                else {
                    loanNumber = null;
                }
                LoanRemainingDebtResponseDomainEntity debt;
                Long totalDebtAmount;
                if (settlement != null && (debt = settlement.debt) != null) {
                    // Kept as a boxed Long so a missing debt passes null instead of 0.
                    totalDebtAmount = debt.totalDebtAmount;
                }
                else {
                    totalDebtAmount = null;
                }
                LoanResponseDomainItem loanItem3;
                String loanName;
                if (settlement != null && (loanItem3 = settlement.loan) != null) {
                    loanName = loanItem3.name;
                }
                else {
                    loanName = null;
                }
                // The arguments go in the order respite serial, total debt, deposit number, loan
                // number, loan name, which differs from the order they were read above.
                final LoanPayInstallmentRequestDomainEntity request = new LoanPayInstallmentRequestDomainEntity(respiteSerial, totalDebtAmount, depositNumber, loanNumber, loanName);
                final PridaVikConfirmStateEvent stateEvent = new PridaVikConfirmStateEvent(request);
                final PayInstallmentDependencies useCase = viewModel.useCase;
                // Throws NullPointerException here if useCase is null, before the flow is built.
                useCase.getClass();
                final PayInstallmentFlow flow = new PayInstallmentFlow(useCase, stateEvent);
                // The same stateEvent is passed to handleStateEvent and wrapped in the flow, so both refer
                // to one request.
                viewModel.handleStateEvent(stateEvent, flow.asFlow());
                break;
            }
        }
        // Returns Unit for every type.
        return Unit.INSTANCE;
    }
}
