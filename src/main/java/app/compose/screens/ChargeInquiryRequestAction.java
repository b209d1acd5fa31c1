/*
 * Zero-argument action for the wallet charge inquiry view model, chosen by kind. Kind 0 reads the
 * current view state and builds a charge request from its wallet account, deposit number, amount
 * and description. It wraps that request in an inquiry event and passes the event, with a flow
 * over ChargeInquiryCoroutine, to handleStateEvent. Any other kind removes the first queued event.
 */
package app.compose.screens;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.wallet.CoroutineDispatchers;
import app.wallet.balance.ChargeInquiryCoroutine;
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.entity.TinyDeposit;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;
import wallet.events.WalletChargeInquiryStateEvent;

public final class ChargeInquiryRequestAction implements Function0 {
    /**
     * 0 sends the inquiry; every other value removes the first event.
     */
    public final int kind;
    public final WalletChargeInquiryViewModel viewModel;

    public ChargeInquiryRequestAction(WalletChargeInquiryViewModel walletChargeInquiryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletChargeInquiryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WalletChargeInquiryViewModel walletChargeInquiryViewModel = this.viewModel;
                // The view state itself is used without a null check, but any of its fields may
                // still be null.
                WalletChargeInquiryViewState walletChargeInquiryViewState = (WalletChargeInquiryViewState) walletChargeInquiryViewModel.getViewStateOrDefault();
                String amount = walletChargeInquiryViewState.amount;
                String description = walletChargeInquiryViewState.description;
                TinyDeposit tinyDeposit = walletChargeInquiryViewState.deposit;
                // A missing deposit gives a null deposit number rather than an exception.
                String deposit = tinyDeposit != null ? tinyDeposit.number : null;
                WalletInfoResponseDomainEntity walletInfoResponseDomainEntity = walletChargeInquiryViewState.walletItem;
                // A missing walletItem likewise gives a null account number.
                String accountNumber = walletInfoResponseDomainEntity != null ? walletInfoResponseDomainEntity.accountNumber : null;
                WalletChargeRequestDomainEntity walletChargeRequestDomainEntity = new WalletChargeRequestDomainEntity(accountNumber, deposit, amount, description);
                WalletChargeInquiryStateEvent walletChargeInquiryStateEvent = new WalletChargeInquiryStateEvent(walletChargeRequestDomainEntity);
                CoroutineDispatchers coroutineDispatchers = walletChargeInquiryViewModel.repository;
                // Throws NullPointerException here if repository is null, before the event is
                // handed on.
                coroutineDispatchers.getClass();
                // The flow is cold, so ChargeInquiryCoroutine runs only when the flow is
                // collected.
                walletChargeInquiryViewModel.handleStateEvent(walletChargeInquiryStateEvent, FlowKt.flow(new ChargeInquiryCoroutine(coroutineDispatchers, walletChargeInquiryStateEvent, null)));
                break;
            default:
                this.viewModel.removeFirstEvent();
                break;
        }
        return Unit.INSTANCE;
    }
}
