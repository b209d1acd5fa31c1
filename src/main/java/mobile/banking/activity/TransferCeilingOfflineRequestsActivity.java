/*
 * Loads and lists the offline transfer ceiling increase requests that match a filter, and lets the
 * user cancel one. initForm takes the filter passed by TransferCeilingFilterActivity or builds a
 * default one, binds a BindingListAdapter over requests, observes TransferCeilingViewModel and
 * finally calls requestIncreaseOtp with the filter. Loaded requests replace the adapter data from
 * viewModel.getOfflineRequests(). confirmCancel asks for confirmation and has the view model
 * cancel the request at selectedIndex, and its cancelResult refreshes rows and resets the index.
 * LoadingView switches between the empty state and the list.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.databinding.EmptyRecyclerBinding;
import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.util.AppUtils;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.TransferCeilingOfflineViewHolder;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public class TransferCeilingOfflineRequestsActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public EmptyRecyclerBinding binding;
    /**
     * Backing list shared by the adapter, cancelRequest and LoadingView.update; in this class it
     * is filled only through adapter.updateData.
     */
    public final ArrayList<CeilingTransferRequestModel> requests = new ArrayList<>();
    public TransferCeilingViewModel viewModel;
    public LayoutEmptyView emptyView;
    /**
     * Row whose cancel is pending; it must be set before the user confirms, and it goes back to -1
     * after cancelResult emits.
     */
    public int selectedIndex = -1;
    public BindingListAdapter adapter;

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ceiling_requests);
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling);
            viewModel = new ViewModelProvider(this).get(TransferCeilingViewModel.class);

            CeilingIncreaseOfflineRequestModel report;

            // The extra is the CeilingIncreaseOfflineRequestModel built in
            // TransferCeilingFilterActivity.handleOk.
            if (getIntent() != null && getIntent().hasExtra("key_offline_request"))
                report = (CeilingIncreaseOfflineRequestModel) getIntent().getExtras().get("key_offline_request");
            else {
                // Without a filter the report covers getDateAfterDays(-6) to getDateAfterDays(0)
                // with status 0, the same defaults the filter screen starts with.
                report = new CeilingIncreaseOfflineRequestModel();
                report.setFromDate(AppUtils.getDateAfterDays(-6));
                report.setToDate(AppUtils.getDateAfterDays(0));
                report.setStatus(0);
            }
            // The layout is the one TransferCeilingActivity also inflates, and its shadow layout
            // is hidden on this screen.
            binding.shadowLayout.setVisibility(View.GONE);
            emptyView = binding.emptyView;
            emptyView.showWaiting();

            adapter = new BindingListAdapter(lastActivity, requests, TransferCeilingOfflineViewHolder.class, new MultiCallbackAdapter(TransferCeilingOfflineRequestsActivity.this, 17), new int[]{R.layout.view_transfer_ceiling_offline_cell});

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(lastActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);

            // As on the rules list, the emitted value is ignored and the rows are reread from the
            // view model.
            viewModel.transferRequests.observe(this, cardToCardResponseModel -> {
                adapter.updateData(viewModel.getOfflineRequests());
                emptyView.hide();
            });

            // After a cancel, the row at that position shows its new status and the rows from
            // there onward are re-bound.
            viewModel.cancelResult.observe(this, position -> {
                adapter.notifyItemChanged(position);
                binding.recyclerView.getAdapter().notifyItemRangeChanged(position, adapter.getItemCount());
                selectedIndex = -1;
            });

            viewModel.errorMessage.observe(this, errorMessage -> emptyView.showErrorMessage(errorMessage));

            // Issued last, after every observer above is registered, with the filter chosen above.
            viewModel.requestIncreaseOtp(report);


        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The request object is fixed when the dialog is built, but selectedIndex is read only when OK
     * is pressed; the cancel button has no listener and changes nothing.
     */
    public final void confirmCancel(CeilingTransferRequestModel request){
        try {
            MessageDialogBuilder builder = createAlertDialogBuilder();
            builder.params.message = "";
            builder.setMessageRes(R.string.ceiling_cancel_confirm);
            builder.params.hasTitle = true;
            builder.setPositiveButtonRes(R.string.cmd_Ok, (dialog, which) -> viewModel.cancelRequest(selectedIndex, request.getRequestId(), requests));
            builder.setNegativeButtonRes(R.string.cmd_Cancel, null);
            builder.show();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /** The list's waiting view as TransferCeilingRefreshRunnable updates it after a load ends. */
    public final LoadingView loadingView = new LoadingView();

    public final class LoadingView {
        /** Nothing loaded: the empty state in place of the waiting one; else the list shows. */
        public void update() {
            if (emptyView == null)
                return;
            if (requests.isEmpty())
                emptyView.showEmpty();
            else
                emptyView.hide();
        }
    }
}
