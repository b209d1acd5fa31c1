/*
 * The signers step of the cheque register flow. bindViews stores a
 * BelnotixRegisterLevel2ViewModel. getItems reads the adapter signer list from its chequeModel,
 * and initAdapter binds those items to signer rows. The rows report through the inherited
 * identificationCodeListener. Scanning is enabled, and the next screen is
 * BelnotixChequeRegisterReceiversActivity with request code 1305.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import mob.banking.android.R;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.viewholder.BelnotixSignerViewHolder;
import mobile.banking.viewmodel.BelnotixRegisterLevel2ViewModel;

public class BelnotixChequeRegisterSignersActivity extends BelnotixLevel2Activity {

    @Override
    public final void initAdapter() {
        try {
            // getItems casts viewModel, so bindViews must have run first. Otherwise the exception
            // is caught and adapter is left unset.
            final ArrayList items = getItems();
            int[] layoutIds = new int[]{R.layout.layout_belnotix_signer_row};

            // identificationCodeListener is not declared here. It comes from the superclass chain
            // and receives the row callbacks.
            adapter = new BindingListAdapter(this, items, BelnotixSignerViewHolder.class, identificationCodeListener, layoutIds);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final ArrayList getItems() {
        return ((BelnotixRegisterLevel2ViewModel)viewModel).chequeModel.getAdapterSignerList();
    }

    @Override
    public final Class getNextActivityClass() {
        return BelnotixChequeRegisterReceiversActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1305;
    }

    @Override
    public final boolean isScanEnabled() {
        return true;
    }

    @Override
    public final void bindViews() {
        try {
            viewModel = new ViewModelProvider(this).get(BelnotixRegisterLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
