/*
 * Shows the installments of one merged loan as a recycler list, and a tapped row opens a detail
 * screen. initForm reads the loan and bank id from the intent extras and sends the first request.
 * loadData hides the refresh indicator and the empty view, then repeats that request.
 * loadLoanContracts links the request to the shared LoanContractViewModel and registers a
 * ViewModelAction as the static loanContractsHandler, so the list items come through that view
 * model. Rows use MergingLoanContractViewHolder on the double title-value layout, and each row's
 * item is handed on as a Detail.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import alerts.CardTransferReport;
import app.banking.model.Detail;
import app.banking.model.MergingLoanEntity;
import app.support.suspend.ViewModelAction;

import mob.banking.android.R;

import mobile.banking.viewholder.MergingLoanContractViewHolder;
import mobile.banking.viewmodel.BaseRecyclerViewModel;
import mobile.banking.viewmodel.RequestCallbacks;
import mobile.banking.viewmodel.LoanContractViewModel;

public class MergingLoanContractActivity extends RecyclerListActivity {

    /**
     * Set from the MERGING_LOAN extra in initForm. loadLoanContracts reads its id, so it must be
     * set before a load can send anything.
     */
    public MergingLoanEntity loan;
    /**
     * Bank id from the selected_loan_bank extra. getInt gives 0 when the key is absent.
     */
    public int bankId;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_Installment);
    }

    @Override
    public final void loadData() {
        // The refresh indicator is stopped before the request goes out, not when its replies come
        // back.
        binding.refreshLayout.stopRefresh();
        binding.emptyView.setVisibility(View.GONE);
        loadLoanContracts();
    }

    @Override
    public final void initForm() {
        super.initForm();
        // The bottom button bar is shown with the merging_loan_pay label, and its button is wired
        // to clickListener2.
        binding.buttonLayout.setVisibility(View.VISIBLE);

        binding.actionButton.setOnClickListener(clickListener2);
        binding.actionButton.setText(getString(R.string.merging_loan_pay));

        // Without the MERGING_LOAN extra, loan stays null and no request is sent from here.
        if (getIntent() != null && getIntent().hasExtra("MERGING_LOAN")) {
            loan = (MergingLoanEntity) getIntent().getExtras().get("MERGING_LOAN");
            bankId = getIntent().getExtras().getInt("selected_loan_bank");
            loadLoanContracts();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The items here are expected to be Detail objects from the view model. This cast is
        // outside the try, so any other type fails here.
        Detail installment = (Detail) items.get(position);
        try {
            Intent nextActivity = new Intent(this, MergingLoanContractDetailActivity.class);
            nextActivity.putExtra("MERGING_LOAN", installment);
            startActivity(nextActivity);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_double_title_value;
    }

    @Override
    public final Class getItemClass() {
        return MergingLoanContractViewHolder.class;
    }

    @Override
    public final BaseRecyclerViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoanContractViewModel.class);
    }

    public final void loadLoanContracts() {
        // The request carries the bank id as text in description and the loan id in sourceCard,
        // and replies go to the view model's listFail. If loan is still null, loan.id
        // throws, the catch swallows it and nothing loads.
        try {
            CardTransferReport cardTransferReport = new CardTransferReport();
            cardTransferReport.description = String.valueOf(bankId);
            cardTransferReport.sourceCard = loan.id;
            LoanContractViewModel contractViewModel = (LoanContractViewModel) viewModel;
            cardTransferReport.payload = contractViewModel.listFail;
            cardTransferReport.fire();
            // The handler is registered only after fire(). If fire() throws, the catch skips this
            // assignment and the previous static handler stays.
            RequestCallbacks.loanContractsHandler = new ViewModelAction(contractViewModel, 14);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Created with this activity when the field is initialised. initForm attaches it to
     * actionButton.
     */
    public final ActionClickListener2 clickListener2 = new ActionClickListener2(this, 18);
}
