/*
 * Lists the merged loans for one bank and sends a tap either to installment payment or to the
 * loan's detail screen. initForm reads the bank id, sends the first loan request and sets up the
 * extra button; loadData repeats the request. Replies reach the list through
 * LoanContractViewModel, which loadLoans links to the request and to the static loansHandler. A
 * tap on a cell's installments area runs the fingerprint step for PayInstalment, or calls the
 * callback's error path directly when that operation is not allowed. Any other tap opens
 * MergingLoanDetailActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import alerts.SimpleTransactionReport;
import app.banking.model.MergingLoanEntity;
import banking.auth.BillPaymentType;
import common.dispatch.GenericHandler;

import mob.banking.android.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.viewholder.MergingLoanViewHolder;
import mobile.banking.viewmodel.BaseRecyclerViewModel;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.RequestCallbacks;
import mobile.banking.viewmodel.LoanContractViewModel;

@Deprecated(forRemoval = true)
public class MergingLoanListActivity extends RecyclerListActivity {
    public static final int defaultCode = 0;

    public static final int DEFAULT_BANK_ID = 0;
    /**
     * Stays 0 when selected_loan_bank is missing, and loadLoans still sends that 0.
     */
    public int bankId;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.merging_loan_list_title);
    }

    @Override
    public final void initForm() {
        super.initForm();
        try {
            if (getIntent() != null && getIntent().hasExtra("selected_loan_bank")) {
                bankId = getIntent().getExtras().getInt("selected_loan_bank");
            }
            loadLoans();
            // extraButton is shown and wired to detailsClickListener only when bankId is 15; for
            // every other id it is hidden.
            if (bankId == 15) {
                binding.extraButton.setVisibility(View.VISIBLE);
                binding.extraButton.setOnClickListener(detailsClickListener);
            } else {
                binding.extraButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void setupForm() {
        super.setupForm();
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(int position, View view) {

        // The view id tells which part of the cell was tapped. The installments layout starts
        // payment, and any other view opens the details.
        if (view.getId() == R.id.loan_cell_installments_layout) {
            MergingLoanEntity loan = (MergingLoanEntity) items.get(position);
            try {
                MergingLoanListActivity$2 callback = new MergingLoanListActivity$2(this, loan);
                // The callback is stored in the static IFingerPrintServiceCallback.instance and is
                // also passed directly to the fingerprint start below.
                IFingerPrintServiceCallback.instance = callback;
                BillPaymentType paymentType = BillPaymentType.PayInstalment;
                if (EnumEntriesHelper.isOperationAllowed(paymentType)) {
                    // The fingerprint screen is launched from BaseActivity.lastActivity, not from
                    // this instance.
                    CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, paymentType, callback);
                } else {
                    // When the operation is not allowed, the fingerprint step is skipped and the
                    // error path runs with a null message. MergingLoanListActivity$2 ignores the
                    // message, so this leads to the same task as any error.
                    callback.onErrorReceived(null);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            MergingLoanEntity loan = (MergingLoanEntity) items.get(position);
            try {
                Intent nextActivity = new Intent(this, MergingLoanDetailActivity.class);
                nextActivity.putExtra("MERGING_LOAN", loan);
                startActivity(nextActivity);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_loan_cell;
    }

    @Override
    public final Class getItemClass() {
        return MergingLoanViewHolder.class;
    }

    @Override
    public final BaseRecyclerViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoanContractViewModel.class);
    }

    @Override
    public final void loadData() {
        binding.refreshLayout.stopRefresh();
        binding.emptyView.setVisibility(View.GONE);
        loadLoans();
    }

    /**
     * Sends bankId as text and routes the reply to listFail. The GenericHandler is stored
     * only if fire() does not throw.
     */
    public final void loadLoans() {
        LoanContractViewModel contractViewModel = (LoanContractViewModel) viewModel;
        SimpleTransactionReport report = new SimpleTransactionReport();
        report.accountNumber = String.valueOf(bankId);
        try {
            report.payload = contractViewModel.listFail;
            report.fire();
            RequestCallbacks.loansHandler = new GenericHandler(contractViewModel, 8);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Created with code 0 when the field is initialised. It is attached to extraButton only when
     * bankId is 15.
     */
    public final ActivityClickListener detailsClickListener = new ActivityClickListener(this, 0);
}
