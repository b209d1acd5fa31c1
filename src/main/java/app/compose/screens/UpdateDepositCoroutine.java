/*
 * Stores a selected deposit in the wallet charge inquiry view state. ChargeInquiryInputHandler
 * kind 0 launches it on viewModelScope. invokeSuspend takes the current view state, applies
 * copyWith with the deposit, and installs the result through setViewState without suspending.
 * invoke creates a fresh instance via create and runs it at once.
 */
package app.compose.screens;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.composables2.BaseViewModel2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.entity.TinyDeposit;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class UpdateDepositCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored exactly as the converter returned it; nothing here checks for null.
     */
    public final TinyDeposit deposit;
    public final WalletChargeInquiryViewModel viewModel;

    public UpdateDepositCoroutine(WalletChargeInquiryViewModel walletChargeInquiryViewModel, TinyDeposit tinyDeposit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletChargeInquiryViewModel;
        this.deposit = tinyDeposit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance carries the same view model and deposit, so every run writes the same
        // captured value.
        return new UpdateDepositCoroutine(this.viewModel, this.deposit, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateDepositCoroutine updateDepositCoroutine = (UpdateDepositCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        updateDepositCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BaseViewModel2 walletChargeInquiryViewModel = this.viewModel;
        // copyWith receives the current state, the deposit, a null second value and 27, and its
        // result replaces the state through setViewState.
        walletChargeInquiryViewModel.setViewState(WalletChargeInquiryViewState.copyWith((WalletChargeInquiryViewState) walletChargeInquiryViewModel.getViewStateOrDefault(), this.deposit, null, 27));
        return Unit.INSTANCE;
    }
}
