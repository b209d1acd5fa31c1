/*
 * The preview step of the cheque register flow. initViews stores a
 * BelnotixChequeRegisterPreviewViewModel in viewModel, and both list setups cast and read it. The
 * first list shows chequeModel's adapter signer list and the second shows its receivers, each with
 * its own row layout and view holder. The response object is read as a
 * BelnotixChequeRegisterResponseModel, giving the trace ID as detail text and the message as error
 * title. prepareData closes this screen with an OK result and opens
 * BelnotixChequeRegisterDetailPreviewActivity, which subclasses this class.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import mob.banking.android.R;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.rest.entity.sayyad.BelnotixSignerModel;
import mobile.banking.viewholder.BelnotixPreviewReceiverViewHolder;
import mobile.banking.viewholder.BelnotixPreviewSignerViewHolder;
import mobile.banking.viewmodel.BelnotixChequeRegisterPreviewViewModel;

public class BelnotixChequeRegisterPreviewActivity extends BelnotixPreviewBaseActivity {

    public BelnotixChequeRegisterPreviewActivity() {
        // Passes 1 to the base constructor. BelnotixLansaNexReceiversActivity passes the same
        // value to its own base.
        super(1);
    }

    @Override
    public final Class getNextActivityClass() {
        return BelnotixChequeRegisterActivity.class;
    }

    @Override
    public final String getDetailText(Object model) {
        // The model is expected to be a BelnotixChequeRegisterResponseModel; any other type throws
        // ClassCastException.
        return ((BelnotixChequeRegisterResponseModel)model).getRequestTraceId();
    }

    @Override
    public final String getErrorTitle(Object model) {
        // As in getDetailText, the cast throws ClassCastException for any other model type.
        return ((BelnotixChequeRegisterResponseModel)model).getMessage();
    }

    @Override
    public final void loadData() {
        try {
            ((BelnotixChequeRegisterPreviewViewModel) viewModel).setAddMode();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void prepareData() {
        try {
            Intent intent = new Intent(this, BelnotixChequeRegisterDetailPreviewActivity.class);

            // finish only schedules this activity to close, so startActivity on the next line
            // still runs from it.
            finishWithOk();
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initViews() {
        try {

            // The view model is scoped to this activity. setupFirstList and setupSecondList cast
            // it, so this must run before them. If it has not, they throw, the exception is
            // caught, and the adapter stays unset.
            viewModel = new ViewModelProvider(this).get(BelnotixChequeRegisterPreviewViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupSecondList() {
        try {
            final ArrayList<BelnotixReceiverModel> items = ((BelnotixChequeRegisterPreviewViewModel) viewModel).chequeModel.getReceivers();
            int[] layoutIds = new int[]{R.layout.layout_belnotix_preview_receiver_row};
            // A null listener means receiver rows get no click callback.
            secondAdapter = new BindingListAdapter(this, items, BelnotixPreviewReceiverViewHolder.class, null, layoutIds);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupFirstList() {
        try {
            final ArrayList<BelnotixSignerModel> items = ((BelnotixChequeRegisterPreviewViewModel) viewModel).chequeModel.getAdapterSignerList();
            int[] layoutIds = new int[]{R.layout.layout_belnotix_preview_signer_row};
            firstAdapter = new BindingListAdapter(this, items, BelnotixPreviewSignerViewHolder.class, null, layoutIds);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_Register_Preview);
    }

    @Override
    public void setupForm() {
        super.setupForm();
        // thirdLabel is hidden in the plain preview, and the detail subclass makes it visible
        // again.
        binding.thirdLabel.setVisibility(View.GONE);
    }
}
