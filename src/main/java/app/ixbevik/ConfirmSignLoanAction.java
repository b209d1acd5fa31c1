/*
 * Acts as a no-argument callback for ConfirmSignLoanRequestViewModel, running one of three view
 * model actions picked by the variant given at construction. Variant 1 and the default branch read
 * the view model's requestItem when invoke is called, not when the callback is built, and every
 * branch returns Unit.
 */
package app.ixbevik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.loanrequest.model.DownloadContractStateEvent;
import app.loanrequest.model.SignStateEvent;

import loan.model.LoanRequestChangeStatusRequestDomainEntity;
import loan.model.LoanRequestStatus;

import mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel;
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity;

public final class ConfirmSignLoanAction implements Function0 {
    // Selects which of the screen's actions this callback runs
    public final int variant;
    public final ConfirmSignLoanRequestViewModel viewModel;

    public ConfirmSignLoanAction(ConfirmSignLoanRequestViewModel confirmSignLoanRequestViewModel, int variant) {
        this.variant = variant;
        this.viewModel = confirmSignLoanRequestViewModel;
    }

    @Override
    public final Object invoke() {
        String requestName = null;
        switch (this.variant) {
            case 0:
                // Variant 0 only calls confirm and dispatches no event.
                this.viewModel.confirm();
                break;
            case 1:
                ConfirmSignLoanRequestViewModel confirmSignLoanRequestViewModel = this.viewModel;
                LoanRequestItemResponseDomainEntity loanRequestItemResponseDomainEntity = confirmSignLoanRequestViewModel.requestItem;
                // Variant 1 sends the request item's serial number; when requestItem or its serial
                // is null the number becomes an empty string, so the event never carries null.
                String loanNumber = loanRequestItemResponseDomainEntity != null ? loanRequestItemResponseDomainEntity.getSerialNumber() : null;
                if (loanNumber == null) {
                    loanNumber = "";
                }
                confirmSignLoanRequestViewModel.dispatchAction(new DownloadContractStateEvent(loanNumber));
                break;
            default:
                // Any variant other than 0 or 1 lands here, for example 2 or -1. Unlike variant 1,
                // a null requestItem is passed on as a null serial and a null version rather than
                // replaced.
                ConfirmSignLoanRequestViewModel confirmSignLoanRequestViewModel2 = this.viewModel;
                LoanRequestItemResponseDomainEntity loanRequestItemResponseDomainEntity2 = confirmSignLoanRequestViewModel2.requestItem;
                String signedLoanNumber = loanRequestItemResponseDomainEntity2 != null ? loanRequestItemResponseDomainEntity2.getSerialNumber() : null;
                if (loanRequestItemResponseDomainEntity2 != null) {
                    requestName = loanRequestItemResponseDomainEntity2.getRequestVersion();
                }
                // The status sent is always LOAN_REQUEST_SINGED for calls through this branch.
                confirmSignLoanRequestViewModel2.dispatchAction(new SignStateEvent(new LoanRequestChangeStatusRequestDomainEntity(signedLoanNumber, requestName, LoanRequestStatus.LOAN_REQUEST_SINGED)));
                break;
        }
        return Unit.INSTANCE;
    }
}
