/*
 * Coroutine body that writes a picked start time into the invoice inquiry request. It copies the
 * current view state, sets the request's start hour and start minute from the two stored strings,
 * and publishes the copy through the view model so observers of the state receive the new time.
 */
package app.wallet.invoice;

import kotlin.coroutines.Continuation;

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity;
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class WalletInvoiceTextUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $hour;
    public final WalletInvoiceInquiryViewModel $viewModel;

    /**
     * The second argument is the hour and the third is the minute; swapping them at a call site
     * puts each value in the other field.
     */
    public WalletInvoiceTextUpdate(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
        this.$hour = str;
        this.$minute = str2;
    }

    /**
     * Declared after the constructor but still assigned there, as a final field must be.
     */
    public final String $minute;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same view model, hour and minute.
        return new WalletInvoiceTextUpdate(this.$viewModel, this.$hour, this.$minute, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletInvoiceTextUpdate walletInvoiceTextUpdate = (WalletInvoiceTextUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInvoiceTextUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.$viewModel;
        // The copy carries every current value, including the request, so after publishing only
        // the start time differs.
        WalletInvoiceInquiryViewState current = walletInvoiceInquiryViewModel.getViewStateOrDefault();
        WalletInvoiceInquiryViewState copy$default = current.copy(current.getWalletItem(), current.request, current.getFilterStates(), current.getCurrentFilterState(), current.getEndReach(), current.getError());
        WalletInvoiceRequestDomainEntity request = copy$default.request;
        // The two checks test the same request, so with no request neither field is set, and the
        // state is still published.
        if (request != null) {
            // The strings are stored as given, with no parsing or range check here.
            request.startHour = this.$hour;
        }
        if (request != null) {
            request.startMinute = this.$minute;
        }
        walletInvoiceInquiryViewModel.setViewState(copy$default);
        return Unit.INSTANCE;
    }
}
