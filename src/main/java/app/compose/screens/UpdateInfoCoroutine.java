/*
 * Copies wallet info into the wallet charge inquiry view state. ChargeInquiryInfoLoader launches
 * it on viewModelScope with the walletInfo it read. invokeSuspend takes the current view state,
 * applies copyWith with that info, and installs the result through setViewState without
 * suspending. invoke creates a fresh instance via create and runs it at once.
 */
package app.compose.screens;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.composables2.BaseViewModel2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class UpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when ChargeInquiryInfoLoader ran; may be null and is passed on unchanged.
     */
    public final WalletInfoResponseDomainEntity info;
    public final WalletChargeInquiryViewModel viewModel;

    public UpdateInfoCoroutine(WalletChargeInquiryViewModel walletChargeInquiryViewModel, WalletInfoResponseDomainEntity walletInfoResponseDomainEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletChargeInquiryViewModel;
        this.info = walletInfoResponseDomainEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance keeps the same view model and info, so repeated runs write identical
        // values.
        return new UpdateInfoCoroutine(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateInfoCoroutine updateInfoCoroutine = (UpdateInfoCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        updateInfoCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BaseViewModel2 walletChargeInquiryViewModel = this.viewModel;
        // Same shape as UpdateDepositCoroutine, but the deposit slot is null, the info is the
        // second value and the last argument is 23.
        walletChargeInquiryViewModel.setViewState(WalletChargeInquiryViewState.copyWith((WalletChargeInquiryViewState) walletChargeInquiryViewModel.getViewStateOrDefault(), null, this.info, 23));
        return Unit.INSTANCE;
    }
}
