/*
 * On a result callback, attaches or detaches the search input's adapter according to the view
 * model, then refreshes the title text, hint and length filter. An item click opens the owner's
 * delete dialog for the clicked view.
 */
package mobile.banking.activity;

import android.view.View;

import app.binding.adapter.ListItemClickListener;
import app.bank.model.RequestData;
import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;
import app.banking.model.ResultListener;

public final class BelnotixChequeCallback implements ResultListener, ListItemClickListener{

    public final BelnotixChequeParentActivity owner;

    public BelnotixChequeCallback(BelnotixChequeParentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(RequestData request) {
        try {
            // The cast requires the owner's view model to be a BelnotixChequeParentViewModel; any
            // exception here is caught and ignored.
            if (((BelnotixChequeParentViewModel) owner.viewModel).isTypeAllowed()) {
                owner.binding.searchInput.setAdapter(owner.inputWatcher);
            } else {
                owner.binding.searchInput.setAdapter(null);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // This sits in its own try so the title, hint and filter still update when the adapter
        // step throws; the title is derived from the cancel button's current text.
        try {
            owner.binding.titleText.setText(AppHelper.getBelnotixIdentificationHint(owner.binding.cancelButton.getText().toString()));
            owner.binding.searchInput.setHint("");
            owner.applyLengthFilter();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        owner.showDeleteDialog(view);
    }
}
