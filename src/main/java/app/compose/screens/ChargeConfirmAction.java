/*
 * Zero-argument action for the wallet charge confirm view model, chosen by kind. Kind 0 rebuilds a
 * charge request from the view model's inquiryState and wraps it in a confirm event. It then hands
 * that event, together with a flow over ChargeConfirmCoroutine, to handleStateEvent. Every other
 * kind drops the first queued event. invoke returns Unit in both cases.
 */
package app.compose.screens;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.refresh.CardRefreshModule;
import app.wallet.CoroutineDispatchers;
import app.wallet.balance.ChargeConfirmCoroutine;

import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.entity.TinyDeposit;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel;

import wallet.events.WalletChargeConfirmStateEvent;

public final class ChargeConfirmAction implements Function0 {
    /**
     * 0 sends the confirm request; any other value, negatives included, removes the first event.
     */
    public final int kind;

    public final WalletChargeConfirmViewModel viewModel;

    public ChargeConfirmAction(WalletChargeConfirmViewModel walletChargeConfirmViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletChargeConfirmViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WalletChargeConfirmViewModel walletChargeConfirmViewModel = this.viewModel;
                WalletChargeInquiryViewState walletChargeInquiryViewState = walletChargeConfirmViewModel.inquiryState;
                String accountNumber;
                String deposit;
                // Each value is null-guarded step by step. A null inquiryState, walletItem or
                // deposit yields a null field rather than an exception, so the request can be
                // built with all four values null.
                if (walletChargeInquiryViewState != null) {
                    WalletInfoResponseDomainEntity walletInfoResponseDomainEntity = walletChargeInquiryViewState.walletItem;
                    accountNumber = walletInfoResponseDomainEntity != null ? walletInfoResponseDomainEntity.accountNumber : null;
                } else accountNumber = null;
                if (walletChargeInquiryViewState != null) {
                    TinyDeposit tinyDeposit = walletChargeInquiryViewState.deposit;
                    deposit = tinyDeposit != null ? tinyDeposit.number : null;
                } else deposit = null;
                String amount = walletChargeInquiryViewState != null ? walletChargeInquiryViewState.amount : null;
                String description = walletChargeInquiryViewState != null ? walletChargeInquiryViewState.description : null;
                // Argument order is account number, deposit number, amount, description, the same
                // order ChargeInquiryRequestAction uses.
                WalletChargeRequestDomainEntity walletChargeRequestDomainEntity = new WalletChargeRequestDomainEntity(accountNumber, deposit, amount, description);
                WalletChargeConfirmStateEvent walletChargeConfirmStateEvent = new WalletChargeConfirmStateEvent(walletChargeRequestDomainEntity);
                CoroutineDispatchers cardRefreshModule = walletChargeConfirmViewModel.useCase;
                // Throws NullPointerException here if useCase is null, before any event is handed
                // on.
                cardRefreshModule.getClass();
                // FlowKt.flow builds a cold flow, so ChargeConfirmCoroutine runs only when that
                // flow is collected, not at this call.
                walletChargeConfirmViewModel.handleStateEvent(walletChargeConfirmStateEvent, FlowKt.flow(new ChargeConfirmCoroutine(cardRefreshModule, walletChargeConfirmStateEvent, null)));
                break;
            default:
                this.viewModel.removeFirstEvent();
                break;
        }
        return Unit.INSTANCE;
    }
}
