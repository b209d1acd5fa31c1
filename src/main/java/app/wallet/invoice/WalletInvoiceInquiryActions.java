/*
 * Receives three integers from a picker callback, in the order year, month and day, and starts a
 * coroutine in the view model's scope that applies them. Action 0 updates the start date through
 * WalletInvoiceDateUpdate; any other id updates the end date through WalletInvoiceTimeUpdate.
 */
package app.wallet.invoice;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;

import kotlin.Unit;

public final class WalletInvoiceInquiryActions implements kotlin.jvm.functions.Function3 {
    public final int actionId;
    public final WalletInvoiceInquiryViewModel viewModel;

    public WalletInvoiceInquiryActions(WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel, int i) {
        this.actionId = i;
        this.viewModel = walletInvoiceInquiryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument must be an Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing, both before any launch.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int intValue3 = ((Integer) obj3).intValue();
        switch (this.actionId) {
            case 0:
                WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel = this.viewModel;
                // The launch returns at once; the date is applied only when the coroutine runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(walletInvoiceInquiryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletInvoiceDateUpdate(walletInvoiceInquiryViewModel, intValue, intValue2, intValue3, null));
                return Unit.INSTANCE;
            default:
                WalletInvoiceInquiryViewModel walletInvoiceInquiryViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(walletInvoiceInquiryViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletInvoiceTimeUpdate(walletInvoiceInquiryViewModel2, intValue, intValue2, intValue3, null));
                return Unit.INSTANCE;
        }
    }
}
