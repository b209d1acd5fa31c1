/*
 * Coroutine body that applies a picked start date to the invoice inquiry. It moves the view
 * model's start picker calendar to the given year, month and day, formats that calendar's
 * timestamp as the request's start date, and publishes a new view state through the view model.
 * Order matters: the calendar is set before its timestamp is read, so the formatted date reflects
 * the new pick.
 */
package app.wallet.invoice;

import mobile.module.compose.components.picker.date.PersianDateImpl;

import kotlin.coroutines.Continuation;

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity;
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class WalletInvoiceDateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Date parts are kept as passed and are reused unchanged by create.
     */
    public final int $day;
    public final int $month;
    public final WalletInvoiceInquiryViewModel $viewModel;
    public final int $year;

    public WalletInvoiceDateUpdate(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, int year, int month, int day, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
        this.$year = year;
        this.$month = month;
        this.$day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same view model and date parts.
        return new WalletInvoiceDateUpdate(this.$viewModel, this.$year, this.$month, this.$day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletInvoiceDateUpdate walletInvoiceDateUpdate = (WalletInvoiceDateUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInvoiceDateUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.$viewModel;
        PersianDateImpl genericHandler = walletInvoiceInquiryViewModel.startPicker.calendar;
        // This changes the start picker's calendar even when the request below is null.
        genericHandler.setDate(this.$year, this.$month, this.$day);
        // This copies the current or default view state with all its values, so the state is
        // published again as a new object.
        WalletInvoiceInquiryViewState current = walletInvoiceInquiryViewModel.getViewStateOrDefault();
        WalletInvoiceInquiryViewState copy$default = current.copy(current.getWalletItem(), current.request, current.getFilterStates(), current.getCurrentFilterState(), current.getEndReach(), current.getError());
        // The request is taken from the copied state, so the new date lands on the state that is
        // published next.
        WalletInvoiceRequestDomainEntity request = copy$default.request;
        // With no request the date is not stored, yet the copied state is still published.
        if (request != null) {
            // The timestamp is used as milliseconds for java.util.Date before DialogUtil formats
            // it.
            request.startDate = DialogUtil.formatDate(new java.util.Date(genericHandler.getTimestamp()));
        }
        walletInvoiceInquiryViewModel.setViewState(copy$default);
        return Unit.INSTANCE;
    }
}
