/*
 * Lists the user's loan requests in a RecyclerView fed by LoanRequestViewModel, one page at a
 * time, starting at page 1. initForm wires the adapter, a scroll listener and the observers for
 * requests, contracts, status changes, errors and contract downloads, then asks for the first
 * page. Result OK for request code 201 closes the screen.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.adapter.BindingListAdapter;

import mob.banking.android.R;

import mobile.banking.databinding.ListBaseBinding;
import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.RequestLoanViewHolder;
import mobile.banking.viewmodel.LoanRequestViewModel;

@Deprecated(forRemoval = true)
public class LoanRequestListActivity extends InjectedLoanActivityBase {
    /**
     * Backing list shared with the binding adapter; the observers change this list rather than
     * swapping it out.
     */
    public final ArrayList<RequestLoanResponseMessage> items = new ArrayList<>();
    public LayoutEmptyView emptyView;
    public BindingListAdapter requestAdapter;
    public LinearLayoutManager layoutManager;
    public LoanRequestViewModel viewModel;
    /**
     * Page to fetch next; the first request in initForm uses its starting value of 1.
     */
    public int pageNumber = 1;
    public boolean isLoading;
    public ListBaseBinding binding;
    /**
     * Static, so the selected row index survives across instances; -1 means no selection.
     */
    public static int selectedIndex = -1;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_loanRequest_list);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_request_loan_list);
            viewModel = new ViewModelProvider(this).get(LoanRequestViewModel.class);
            binding.imageView.setVisibility(View.INVISIBLE);
            emptyView = binding.emptyView;
            emptyView.showWaiting();
            // Row clicks are routed to MultiCallbackAdapter with code 7, and each cell is bound by
            // RequestLoanViewHolder.
            requestAdapter = new BindingListAdapter(lastActivity, items, RequestLoanViewHolder.class, new MultiCallbackAdapter(this, 7), R.layout.view_request_loan_cell);
            layoutManager = new LinearLayoutManager(lastActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(requestAdapter);
            viewModel.loanRequests.observe(this, new LoanRequestListObserver(this, 0));
            binding.recyclerView.addOnScrollListener(new LoanRequestScrollListener(this));
            viewModel.contractResult.observe(this, new ActivityObserver(this, 10));
            viewModel.changeStatusResult.observe(this, new LoanRequestListObserver(this, 1));
            viewModel.errorMessage.observe(this, new LoanRequestListObserver(this, 2));
            viewModel.downloadContractLiveData.observe(this, new LoanRequestListObserver(this, 3));
            // Called after every observer is attached, so the first page's result cannot arrive
            // before its handler is in place.
            viewModel.getLoanRequests(pageNumber);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    finish();
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
    }
}
