/*
 * Suspend lambda that stores a wallet info entity in the view state of a
 * WalletInvoiceInquiryViewModel. It reads the current state, or the default if there is none,
 * builds a copy through the static copy helper with the entity and the argument 62, and sets that
 * copy as the new state. invoke makes a fresh instance on the given continuation and runs it once
 * with Unit.
 */
package app.wallet.invoice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.composables2.BaseViewModel2;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class SetInvoiceWalletInfo extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WalletInvoiceInquiryViewModel viewModel;
    public final WalletInfoResponseDomainEntity walletInfo;

    public SetInvoiceWalletInfo(
            WalletInvoiceInquiryViewModel viewModel,
            WalletInfoResponseDomainEntity walletInfo,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.walletInfo = walletInfo;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SetInvoiceWalletInfo(viewModel, walletInfo, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope for this cast to pass; the body never reads it.
        return ((SetInvoiceWalletInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view model is used through its BaseViewModel2 type, which supplies
        // getViewStateOrDefault and setViewState.
        BaseViewModel2 baseViewModel2 = viewModel;
        baseViewModel2.setViewState(WalletInvoiceInquiryViewState.copy((WalletInvoiceInquiryViewState) baseViewModel2.getViewStateOrDefault(), walletInfo, 62));
        return Unit.INSTANCE;
    }

}
