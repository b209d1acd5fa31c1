/*
 * Coroutine body that switches the hour option on the invoice inquiry request. It copies the
 * current view state, sets the hour option flag on the copy's request to the stored value, and
 * publishes the copy through the view model. Each run reads the state as it is at that moment, so
 * the flag is applied on top of whatever the view model currently holds.
 */
package app.wallet.invoice;

import kotlin.coroutines.Continuation;

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity;
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class WalletInvoiceFlagUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This value is written to the request: true enables the hour option and false disables it.
     */
    public final boolean $enabled;
    public final WalletInvoiceInquiryViewModel $viewModel;

    public WalletInvoiceFlagUpdate(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance with the same view model and flag.
        return new WalletInvoiceFlagUpdate(this.$viewModel, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke finishes the whole update before it returns Unit.
        WalletInvoiceFlagUpdate walletInvoiceFlagUpdate = (WalletInvoiceFlagUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInvoiceFlagUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.$viewModel;
        // The copy keeps every current value, the request too, so only the flag written below
        // differs.
        WalletInvoiceInquiryViewState current = walletInvoiceInquiryViewModel.getViewStateOrDefault();
        WalletInvoiceInquiryViewState copy$default = current.copy(current.getWalletItem(), current.request, current.getFilterStates(), current.getCurrentFilterState(), current.getEndReach(), current.getError());
        WalletInvoiceRequestDomainEntity request = copy$default.request;
        // When the state has no request, nothing is set, but the copy is still published.
        if (request != null) {
            request.setHourOptionEnabled(this.$enabled);
        }
        walletInvoiceInquiryViewModel.setViewState(copy$default);
        return Unit.INSTANCE;
    }
}
