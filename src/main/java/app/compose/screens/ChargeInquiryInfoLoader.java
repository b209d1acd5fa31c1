/*
 * Copies the inquiry view model's current walletInfo into its view state. invokeSuspend reads
 * walletInfo once and launches UpdateInfoCoroutine on the view model's scope, and that coroutine
 * performs the copyWith and setViewState. invoke builds a fresh instance via create and runs it
 * without suspending.
 */
package app.compose.screens;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ChargeInquiryInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletChargeInquiryViewModel viewModel;

    public ChargeInquiryInfoLoader(WalletChargeInquiryViewModel walletChargeInquiryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletChargeInquiryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChargeInquiryInfoLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ChargeInquiryInfoLoader chargeInquiryInfoLoader = (ChargeInquiryInfoLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        chargeInquiryInfoLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        WalletChargeInquiryViewModel walletChargeInquiryViewModel = this.viewModel;
        // Read at run time and captured by value, so later changes to walletInfo do not reach the
        // launched update. A null value is passed on as is.
        WalletInfoResponseDomainEntity walletInfoResponseDomainEntity = walletChargeInquiryViewModel.walletInfo;
        // launch returns at once. The state update runs as a separate job in viewModelScope, so
        // its lifetime follows the view model rather than the scope this body runs in.
        BuildersKt.launch(ViewModelKt.getViewModelScope(walletChargeInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateInfoCoroutine(walletChargeInquiryViewModel, walletInfoResponseDomainEntity, null));
        return Unit.INSTANCE;
    }
}
