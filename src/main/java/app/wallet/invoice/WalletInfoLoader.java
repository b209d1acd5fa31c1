/*
 * Coroutine body that starts loading wallet details for the invoice inquiry. It launches a second
 * coroutine in the view model's own scope, passing the view model and its current walletInfo to
 * SetInvoiceWalletInfo, and returns without waiting for that coroutine. Because the launched job
 * belongs to the view model scope, it is tied to the view model's lifetime, not to the coroutine
 * that started it.
 */
package app.wallet.invoice;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class WalletInfoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletInvoiceInquiryViewModel $viewModel;

    public WalletInfoLoader(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the given continuation and the same view
        // model.
        return new WalletInfoLoader(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletInfoLoader walletInfoLoader = (WalletInfoLoader) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInfoLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.$viewModel;
        // walletInfo is read here, when the body runs, not when this object was built; the launch
        // uses the scope's own context and is scheduled at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(walletInvoiceInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetInvoiceWalletInfo(walletInvoiceInquiryViewModel, walletInvoiceInquiryViewModel.walletInfo, null));
        return Unit.INSTANCE;
    }
}
