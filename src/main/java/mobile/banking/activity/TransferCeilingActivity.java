/*
 * Lists the user's transfer ceiling rules and applies the outcome of editing one of them. initForm
 * binds the layout, puts a BindingListAdapter over ceilings, observes TransferCeilingViewModel and
 * starts loadTransferRules. Each rules emission makes the adapter take viewModel.getCeilings() and
 * hides the waiting view, while errors show in that same empty view. The static selectedIndex
 * carries the edited row through the edit flow: onActivityResult hands it to the view model
 * together with the returned text and the list, and each pendingResult position refreshes that row
 * and resets selectedIndex to -1.
 */
package mobile.banking.activity;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.databinding.EmptyRecyclerBinding;
import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.TransferCeilingViewHolder;
import mobile.banking.viewmodel.TransferCeilingViewModel;

public class TransferCeilingActivity extends BaseActivity {

    // position of the rule being edited, -1 when none is selected
    public static int selectedIndex = -1;
    public EmptyRecyclerBinding binding;
    /**
     * Backing list the adapter is built on; in this class rows reach it only through
     * adapter.updateData, never by direct adds.
     */
    public final ArrayList<CeilingTransferRuleResponseModel> ceilings = new ArrayList<>();
    public LayoutEmptyView emptyView;
    public final ActivityClickListener clickListener = new ActivityClickListener(this, 24);
    public BindingListAdapter adapter;
    public TransferCeilingViewModel viewModel;

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_ceiling_title);
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling);
            viewModel = new ViewModelProvider(this).get(TransferCeilingViewModel.class);

            emptyView = binding.emptyView;
            emptyView.showWaiting();
            binding.button.setOnClickListener(clickListener);

            adapter = new BindingListAdapter(lastActivity, ceilings, TransferCeilingViewHolder.class, new MultiCallbackAdapter(TransferCeilingActivity.this, 16),
                    new int[]{R.layout.view_transfer_ceiling_cell});

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);

            // The emitted value is ignored, and the rows are reread from viewModel.getCeilings(),
            // so the adapter shows whatever the view model holds at that moment.
            viewModel.transferRules.observe(this, cardToCardResponseModel -> {
                adapter.updateData(viewModel.getCeilings());
                emptyView.hide();
            });

            viewModel.errorMessage.observe(this, errorMessage -> emptyView.showErrorMessage(errorMessage));

            viewModel.loadTransferRules();

            // Completes an edit: the row at the emitted position is redrawn, the button gets its
            // listener again, and -1 marks that no row is being edited any more.
            viewModel.pendingResult.observe(this, position -> {
                adapter.notifyItemChanged(position);
                binding.button.setOnClickListener(clickListener);
                selectedIndex = -1;
            });

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 1035 with key_result_ceiling is what TransferCeilingRequestActivity
            // relays back after its confirm screen succeeds; selectedIndex tells the view model
            // which entry of ceilings the result belongs to.
            if (requestCode == 1035 && resultCode == RESULT_OK) {
                String result = data.getExtras().getString("key_result_ceiling");

                viewModel.onActivityResult(result, ceilings, selectedIndex);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
