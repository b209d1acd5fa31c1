/*
 * Shows the user's loans as a list split by a segmented control into two groups, chosen by each
 * record's urgent flag. Loan records live in the static loanTable, which a background
 * LoanListRefreshRunnable reloads; refreshList then rebuilds the adapter's list from the table
 * through getSelectedLoans and filterLoans. Static fields and BaseActivity.lastActivity let code
 * outside the activity drive it: pendingRequest switches on the error state, and needsRefresh asks
 * for a rebuild on the next resume. Paying an installment, for oneself or for others, first goes
 * through a fingerprint login whose error callback starts the next step.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Hashtable;

import app.message.ActionRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mobile.banking.activity.TransactionBaseActivity;

import mob.banking.android.R;

import mobile.banking.adapter.LoanListAdapter;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import banking.auth.BillPaymentType;

public class LoanListActivity2 extends TransactionBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Shared store of loan records, read by filterLoans under Integer keys 1..size; records under
     * any other kind of key are never read.
     */
    public static Hashtable loanTable = new Hashtable();
    /**
     * Non-empty only when a request is outstanding; showLoadingState acts only in that case.
     */
    public static String pendingRequest;
    /**
     * One-shot flag: onResume clears it and rebuilds the list once.
     */
    public static boolean needsRefresh = false;

    /**
     * Taken from the "refreshLoan" intent extra; onResume consumes it once.
     */
    public boolean refreshLoan;
    public ListView loanListView;
    public LoanListAdapter loanAdapter;
    public LinearLayout emptyLayout;
    public SegmentedRadioGroup settledTypeGroup;

    public RadioButton settledRadioButton;
    public ImageView refreshImage;
    public LayoutEmptyView emptyView;
    public View payForOthersView;
    public View payForOthersButton;


    /**
     * Returns the records whose urgent flag matches the type: type 0 keeps urgent ones, type 1
     * keeps the rest, and any other type gives an empty list. With three entries the lookups are
     * get(3), get(2), get(1), so the newest key comes first. A key with no record yields null and
     * is skipped, so gaps in the numbering shrink the result without failing.
     */
    public static ArrayList<NullableTransactionRecord> filterLoans(int type) {
        ArrayList<NullableTransactionRecord> filteredLoans = new ArrayList<>();
        // keys are walked from size down to 1
        for (int i = 0; i < loanTable.size(); i++) {
            NullableTransactionRecord helper = (NullableTransactionRecord) loanTable.get(loanTable.size() - i);
            if (helper != null) {
                if (type == 0) {
                    if (helper.urgent) {
                        filteredLoans.add(helper);
                    }
                } else if (type == 1) {
                    if (!helper.urgent) {
                        filteredLoans.add(helper);
                    }
                }
            }
        }
        return filteredLoans;
    }

    /**
     * Static so code without a reference to this screen can switch it to the error state. It casts
     * BaseActivity.lastActivity, so it only works while this screen is the last activity;
     * otherwise the cast fails and the catch swallows the exception with no change.
     */
    public static void showLoadingState() {
        try {
            if (LoanListActivity2.pendingRequest != null && LoanListActivity2.pendingRequest.length() > 0) {

                ((LoanListActivity2) BaseActivity.lastActivity).emptyLayout.setVisibility(View.GONE);
                ((LoanListActivity2) BaseActivity.lastActivity).emptyView.setVisibility(View.VISIBLE);
                ((LoanListActivity2) BaseActivity.lastActivity).emptyView.showError();
                ((LoanListActivity2) BaseActivity.lastActivity).loanListView.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * The settled radio button selects filterLoans(0) and any other choice selects filterLoans(1).
     * Each call builds a new list from loanTable. If the views are not yet bound, the exception is
     * swallowed and the empty list is returned.
     */
    public final ArrayList<NullableTransactionRecord> getSelectedLoans() {
        ArrayList<NullableTransactionRecord> loans = new ArrayList<>();
        try {

            if (this.settledTypeGroup.getCheckedRadioButtonId() == this.settledRadioButton.getId()) {
                return filterLoans(0);
            } else {
                return filterLoans(1);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
        return loans;
    }

    /**
     * A record with an empty title is refused with an alert and no login starts. Otherwise the
     * callback is stored in the shared IFingerPrintServiceCallback.instance before the login
     * starts so it can be reached. The payment step (ActivityTaskRunnable with code 8 on the UI
     * thread) runs from onErrorReceived, and onAuthenticated does nothing.
     */
    public final void payInstallment(NullableTransactionRecord helper) {
        try {
            if (AppHelper.isNotNullOrEmpty(helper.title)) {
                IFingerPrintServiceCallback mCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onAuthenticated() {

                    }

                    @Override
                    public void onErrorReceived(String error) {

                        runOnUiThread(new ActivityTaskRunnable(helper, 8));

                    }
                };
                IFingerPrintServiceCallback.instance = mCallback;
                BillPaymentType billPaymentType = BillPaymentType.PayInstalment;
                // When the operation is not allowed, the callback's error path runs at once, so
                // the payment step still starts without the fingerprint login.
                if(!EnumEntriesHelper.isOperationAllowed(billPaymentType)){
                    mCallback.onErrorReceived(null);
                    return;
                }
                CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, billPaymentType, mCallback);

            } else
                AppUtils.showErrorMessage(R.string.loan_PayInstallment_immediate_alert0, this);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Does nothing until initForm has bound emptyView. hideViews first shows the waiting state.
     * The list is then rebuilt from the selected group, and either the list or the empty layout is
     * made visible. getSelectedLoans is called up to three times, and each call reads loanTable
     * afresh.
     */
    public final void refreshList() {
        if (this.emptyView != null) {
            hideViews();
            if (getSelectedLoans().size() > 0) {
                // The adapter keeps its own list, so it is cleared and refilled in place rather
                // than replaced, and notifyDataSetChanged redraws it.
                this.loanAdapter.loans.clear();
                LoanListAdapter loanListAdapter = this.loanAdapter;
                ArrayList<NullableTransactionRecord> selectedLoans = getSelectedLoans();
                loanListAdapter.loans.addAll(selectedLoans);
                loanAdapter.notifyDataSetChanged();
            } else
                this.emptyLayout.setVisibility(View.VISIBLE);

            // The waiting view set by hideViews is hidden again whichever branch ran above.
            this.emptyView.setVisibility(View.GONE);

            if (getSelectedLoans().size() > 0) {
                this.emptyLayout.setVisibility(View.GONE);
                this.loanListView.setVisibility(View.VISIBLE);
            } else {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.loanListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the screen into its loading look: spinner shown, list and empty layout hidden.
     */
    public final void hideViews() {
        this.emptyView.showWaiting();
        this.loanListView.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.service_LoanList);
    }

    @Override
    public final void setupForm() {
        settledTypeGroup.setVisibility(View.VISIBLE);
        settledTypeGroup.setOnCheckedChangeListener(this);

        loanAdapter = new LoanListAdapter(getSelectedLoans(), this, this);
        refreshImage.setOnClickListener(this);
        loanListView.setAdapter(loanAdapter);
        loanListView.setOnItemClickListener(new MultiItemClickListener(this, 5));
        super.setupForm();
    }

    @Override
    public final void handleOk() {
        super.handleOk();

        String userId = SessionState.sessionUserId;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void showDialog() {
    }

    @Override
    public final void setDialogMessage(String str) {
    }

    @Override
    public final SignedRequest getMessage() {
        // Request built by the base transaction flow for this screen; its action code is 6.
        return new ActionRequest(6);
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public final void showSuccessAlert() {
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final void initForm() {

        // The layout must be set before any findViewById below, and these fields must be bound
        // before setupForm and refreshList use them.
        setContentView(R.layout.activity_loan_list);

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("refreshLoan")) {
            refreshLoan = getIntent().getBooleanExtra("refreshLoan", false);
        }

        loanListView = findViewById(R.id.mainListView);
        refreshImage = findViewById(R.id.image_refresh_deposit);
        settledTypeGroup = findViewById(R.id.loanSettledTypeSegmented);
        settledRadioButton = findViewById(R.id.settledRadioButton);
        emptyLayout = findViewById(R.id.emptyLayout);
        emptyView = findViewById(R.id.emptyRecyclerView);
        // The screen opens in the waiting state until the first refresh replaces it.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showWaiting();
        payForOthersButton = findViewById(R.id.payInstallmentForOthersButton);
        payForOthersView = findViewById(R.id.payInstallmentForOthersView);
        payForOthersButton.setOnClickListener(this);
        payForOthersView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void handleInternetConnectionFailed() {
        // Posted through lastActivity onto the UI thread, because network failures can be reported
        // from a worker thread.
        lastActivity.runOnUiThread(new BackgroundTask(this, 0));
    }



    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        try {
            if (AppUtils.isNetworkConnected(this)) {
                emptyLayout.setVisibility(View.GONE);
                loanListView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                hideViews();
                new Thread(new LoanListRefreshRunnable(this, 0)).start();
            } else
                handleInternetConnectionFailed();
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            // The refresh image resets the views, plays the click animation and starts a reload.
            if (v == refreshImage) {
                emptyLayout.setVisibility(View.GONE);
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                hideViews();
                new Thread(new LoanListRefreshRunnable(this, 0)).start();
            } else if (v == payForOthersButton) {
                IFingerPrintServiceCallback mCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onAuthenticated() {

                    }

                    @Override
                    public void onErrorReceived(String error) {

                        Intent intent = new Intent(LoanListActivity2.this, ComposeActivity.class);
                        intent.putExtra("composeStartDestination", MobileScreens.LannoRaScreen.INSTANCE);
                        intent.putExtra("composeStartRoute", new LannoRaScreens.LannoRaSelectScreen());
                        startActivity(intent);

                    }
                };
                IFingerPrintServiceCallback.instance = mCallback;
                BillPaymentType billPaymentType = BillPaymentType.PayInstalment;
                if (!EnumEntriesHelper.isOperationAllowed(billPaymentType)) {
                    mCallback.onErrorReceived(null);
                    return;
                }
                CoroutineUtils.startFingerprintLoginActivity(this, billPaymentType, mCallback);

            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (LoanListActivity2.needsRefresh) {
            LoanListActivity2.needsRefresh = false;
            refreshList();
        }

        if (loanTable == null || loanTable.size() == 0) {
            if (emptyView != null && emptyView.getTextMessage().getText().toString().equals(getString(R.string.loan_Wait))) {
                showLoadingState();
            }
        }

        if (refreshLoan) {
            refreshLoan = false;
            // The synthetic View matches neither refreshImage nor payForOthersButton, so only the
            // base onClick handling applies to this "ok"-tagged view.
            View view = new View(LoanListActivity2.this);
            view.setTag("ok");
            onClick(view);
        }

    }

}
