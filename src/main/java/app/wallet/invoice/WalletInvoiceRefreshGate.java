/*
 * Coroutine body that refreshes the invoice inquiry when a boolean state is false. Each run reads
 * the state once, calls refresh on the view model only if the value is false, and then completes
 * without suspending.
 */
package app.wallet.invoice;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class WalletInvoiceRefreshGate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletInvoiceInquiryViewModel $viewModel;
    public final State<Boolean> $enabledState;

    public WalletInvoiceRefreshGate(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, State<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
        this.$enabledState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance with the same view model and state.
        return new WalletInvoiceRefreshGate(this.$viewModel, this.$enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletInvoiceRefreshGate walletInvoiceRefreshGate = (WalletInvoiceRefreshGate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInvoiceRefreshGate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs; a true value skips the refresh, and a null value
        // throws on unboxing.
        if (!this.$enabledState.getValue().booleanValue()) {
            this.$viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
