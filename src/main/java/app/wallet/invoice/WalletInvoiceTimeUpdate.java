/*
 * Coroutine body that applies a picked end date to the invoice inquiry. It moves the view model's
 * end picker calendar to the given year, month and day, formats the calendar's timestamp into the
 * request's end date, and publishes a copied view state. The calendar must be set before its
 * timestamp is read, or the formatted date would not reflect the new pick.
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

public final class WalletInvoiceTimeUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Date parts stay as passed and are handed to create unchanged.
     */
    public final int $day;
    public final int $month;
    public final WalletInvoiceInquiryViewModel $viewModel;
    public final int $year;

    public WalletInvoiceTimeUpdate(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, int year, int month, int day, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = walletInvoiceInquiryViewModel;
        this.$year = year;
        this.$month = month;
        this.$day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletInvoiceTimeUpdate(this.$viewModel, this.$year, this.$month, this.$day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletInvoiceTimeUpdate walletInvoiceTimeUpdate = (WalletInvoiceTimeUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        walletInvoiceTimeUpdate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.$viewModel;
        PersianDateImpl genericHandler = walletInvoiceInquiryViewModel.endPicker.calendar;
        // This changes the end picker's calendar even when the request below turns out to be null.
        genericHandler.setDate(this.$year, this.$month, this.$day);
        // The copy carries all current values, including the request, so the published state
        // differs only in the end date.
        WalletInvoiceInquiryViewState current = walletInvoiceInquiryViewModel.getViewStateOrDefault();
        WalletInvoiceInquiryViewState copy$default = current.copy(current.getWalletItem(), current.request, current.getFilterStates(), current.getCurrentFilterState(), current.getEndReach(), current.getError());
        WalletInvoiceRequestDomainEntity request = copy$default.request;
        // With no request the end date is not stored, yet the copy is still published.
        if (request != null) {
            // getTimestamp is treated as milliseconds by java.util.Date before DialogUtil formats
            // it; the start date field is left as it was.
            request.endDate = DialogUtil.formatDate(new java.util.Date(genericHandler.getTimestamp()));
        }
        walletInvoiceInquiryViewModel.setViewState(copy$default);
        return Unit.INSTANCE;
    }
}
