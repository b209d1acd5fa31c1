/*
 * Copies edits from the Belnotix serial field or the cheque serial field into the search request
 * held by the owner's view model, then posts a fresh validity flag. The same
 * SearchChequeRequestEntity object is updated in place and re-posted to searchRequest so that
 * observers are notified. Both paths catch any exception and pass it to io.sentry.c.t, so a
 * failing edit never propagates into the text view.
 */
package mobile.banking.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel;

/**
 * Copies the Belnotix serial or the cheque serial number into the search request and re-validates it.
 */
public final class InquiryBelnotixSerialTextWatcher implements TextWatcher {
    /**
     * Case 0 handles the Belnotix serial field. Every other case handles the cheque serial field and
     * rebuilds the combined cheque number.
     */
    public final int switchCase;
    public final InquiryBelnotixIDAndSeriesSerialFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.switchCase) {
            case 0: {
                InquiryBelnotixIDAndSeriesSerialChequeViewModel viewModel = this.owner.getViewModel();
                // String.valueOf returns the text of the Editable, or the string "null" if no
                // Editable is passed.
                String string = String.valueOf(editable);
                try {
                    SearchChequeRequestEntity searchChequeRequestEntity = viewModel.getSearchRequest();
                    searchChequeRequestEntity.setBelnotixSerialNumber(string);
                    // postValue delivers later on the main thread, so several quick edits may
                    // reach observers as only the last one.
                    viewModel.searchRequest.postValue(searchChequeRequestEntity);
                    // The posted value is the negation of isBelnotixSerialValid, so validity is
                    // true while the serial is not valid.
                    viewModel.validity.postValue(!viewModel.isBelnotixSerialValid());
                    return;
                }
                catch (Exception exception) {
                    io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel.class, exception);
                    return;
                }
            }
        }
        InquiryBelnotixIDAndSeriesSerialChequeViewModel viewModel = this.owner.getViewModel();
        String string = String.valueOf(editable);
        try {
            SearchChequeRequestEntity searchChequeRequestEntity = viewModel.getSearchRequest();
            searchChequeRequestEntity.setSerialNumber(string);
            String string2 = searchChequeRequestEntity.getSeriesNumber();
            // A null series or serial becomes an empty string, so joinWithSlash always receives
            // two non-null parts. For example, a serial typed before any series still rebuilds the
            // cheque number.
            if (string2 == null) {
                string2 = "";
            }
            String string3 = searchChequeRequestEntity.getSerialNumber();
            if (string3 == null) {
                string3 = "";
            }
            searchChequeRequestEntity.setChequeNumber(InquiryBelnotixIDAndSeriesSerialChequeViewModel.joinWithSlash(string2, string3));
            viewModel.searchRequest.postValue(searchChequeRequestEntity);
            // Validity here follows isSeriesSerialFilled and is negated in the same way as in case
            // 0.
            viewModel.validity.postValue(!viewModel.isSeriesSerialFilled());
            return;
        }
        catch (Exception exception) {
            io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialChequeViewModel.class, exception);
            return;
        }
    }

    public InquiryBelnotixSerialTextWatcher(InquiryBelnotixIDAndSeriesSerialFragment inquiryBelnotixIDAndSeriesSerialFragment, int n) {
        this.switchCase = n;
        this.owner = inquiryBelnotixIDAndSeriesSerialFragment;
    }

    private void beforeBelnotixSerialChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void onBelnotixSerialChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void beforeSerialNumberChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    /**
     * TextWatcher requires this method; all the work is done in afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    private void onSerialNumberChanged(int n, int n2, int n3, CharSequence charSequence) {
    }
}
