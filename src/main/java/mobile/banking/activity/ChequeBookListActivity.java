/*
 * Shows the user's cheque book requests in a list and keeps that list current from broadcasts and
 * from the results of two child screens. The list starts from the serializable list under the
 * extra cheque_book_request_info on the launch intent. The add button opens the register screen
 * under request 1001, and the record it returns is stamped and put at the top. onReject opens the
 * filter screen under request 1003, and the list it returns replaces the contents. A received-list
 * broadcast also reloads the list, resets the filter bar and clears the static filter fields of
 * the management screen. A cancel broadcast marks the matching record cancelled in place.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.dialog.DismissClickListener;
import app.dialog2.MessageDialogBuilder;
import app.ui2.ConfirmCallbacks;
import mob.banking.android.R;

import mobile.banking.adapter.ChequeListAdapter2;
import mobile.banking.session.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.FilterLayout;

public class ChequeBookListActivity extends BaseActivity implements ConfirmCallbacks {

    public ListView mainListView;
    /**
     * Holds TransactionRecord items and is shared by reference with the adapter, so loadRequests
     * clears and refills this same object rather than replacing it; a new list would leave the
     * adapter showing old data.
     */
    public ArrayList requests;
    public ChequeListAdapter2 adapter;
    public ImageView addButton;
    public View noChequeBookLayout;
    public TextView noChequeBookText;
    public FilterLayout filterLayout;
    /**
     * Record last passed to showConfirmDialog; the cancel broadcast checks it before scanning the
     * whole list.
     */
    public TransactionRecord selectedRequest;

    @Override
    public final void onReceiveBroadcast(Intent intent) {
        super.onReceiveBroadcast(intent);
        try {

            String action = intent.getAction();

            if (!AppHelper.isBlank(action)) {

                if (action.equals("actionReceivedChequeBookList")) {

                    // The broadcast carries the new list under the same extra as the launch
                    // intent, so it replaces the current contents.
                    loadRequests(intent);
                    runOnUiThread(new ChequeBookListRefresher(ChequeBookListActivity.this, true));

                    // Counterpart of setFilteredState in onActivityResult: a list that arrives
                    // this way is shown as unfiltered.
                    filterLayout.resetFilterState();
                    // clear the filter kept by the management screen
                    try {
                        ChequeBookManagementActivity.selectedState = null;
                        ChequeBookManagementActivity.selectedSystem = null;
                        ChequeBookManagementActivity.startDate = "";
                        ChequeBookManagementActivity.endDate = "";
                    } catch (Exception e) {
                        e.getMessage();
                    }


                } else if (action.equals("actionChequeBookRegisterCanceled")) {

                    // A record's title is the value matched against this id.
                    String uniqueId = intent.getStringExtra("uniqueId");

                    if (!AppHelper.isBlank(uniqueId)) {
                        TransactionRecord request = null;
                        // selectedRequest is set only by showConfirmDialog; if no dialog was shown
                        // it is null and the list is scanned instead.
                        if (selectedRequest != null && selectedRequest.title.equals(uniqueId)) {
                            request = selectedRequest;
                        } else {
                            try {
                                if (!AppHelper.isBlank(uniqueId)) {
                                    // Example: if selectedRequest is null or its title differs,
                                    // records are checked in order and the first whose title
                                    // equals uniqueId is taken; with no match request stays null
                                    // and only the refresh below runs.
                                    for (Object r : requests) {
                                        TransactionRecord r1 = (TransactionRecord) r;
                                        if (r1.title.equals(uniqueId)) {
                                            request = r1;
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        if (request != null) {
                            // Marks the record cancelled in place: actionUrl holds the state text
                            // and actionLabel the time, which the detail screen shows as state and
                            // response time.
                            request.actionUrl = getString(R.string.cheque_Book_State_Canceled);
                            request.priority = 5;
                            request.actionLabel = DialogUtil.getCurrentDateTime();
                        }

                        runOnUiThread(new ChequeBookListRefresher(ChequeBookListActivity.this, false));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Loads the launch intent's list before building the adapter, because the adapter is handed
     * that list object; it needs mainListView from initForm, and a failure is caught, so the list
     * can be left without an adapter.
     */
    @Override
    public final void setupForm() {
        try {
            loadRequests(getIntent());

            adapter = new ChequeListAdapter2(this, 0, requests, 0);
            adapter.activity = this;
            adapter.items = requests;

            mainListView.setAdapter(adapter);

            super.setupForm();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {

        try {

            setContentView(R.layout.activity_cheque_book_list);

            mainListView = findViewById(R.id.mainListView);
            noChequeBookLayout = findViewById(R.id.layoutNoChequeBook);
            noChequeBookText = findViewById(R.id.textViewNoChequeBook);
            filterLayout = findViewById(R.id.layoutFilter);
            filterLayout.setFilterClickListener(this);
            mainListView.setVisibility(View.VISIBLE);
            noChequeBookLayout.setVisibility(View.GONE);
            addButton = findViewById(R.id.rightImageView);
            addButton.setVisibility(View.VISIBLE);
            addButton.setImageDrawable(ContextCompat.getDrawable(lastActivity, R.drawable.config_add));
            addButton.setOnClickListener(this);
            // clear the filter kept by the management screen
            try {
                ChequeBookManagementActivity.selectedState = null;
                ChequeBookManagementActivity.selectedSystem = null;
                ChequeBookManagementActivity.startDate = "";
                ChequeBookManagementActivity.endDate = "";
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void filterBroadcastAction() throws Exception {
        super.filterBroadcastAction();
        // Adds the two actions that onReceiveBroadcast checks for.
        intentFilter.addAction("actionReceivedChequeBookList");
        intentFilter.addAction("actionChequeBookRegisterCanceled");

    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_book_list);
    }

    /**
     * Clears the list and fills it from the cheque_book_request_info extra. A null intent leaves
     * it unchanged, and a missing extra leaves it empty. For example, an intent with a 3-item list
     * gives 3 items, and a later one with no extra gives 0.
     */
    public final void loadRequests(Intent intent) {

        if (intent != null) {

            try {
                if (requests != null) {
                    requests.clear();
                } else {
                    requests = new ArrayList();
                }

                if (intent.getSerializableExtra("cheque_book_request_info") != null) {

                    requests.addAll((ArrayList) intent.getSerializableExtra("cheque_book_request_info"));

                }

            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    /**
     * Opens the filter screen; its answer returns through onActivityResult as request 1003.
     */
    @Override
    public final void onReject() {
        try {
            startActivityForResult(new Intent(this, ChequeBookManagementActivity.class), 1003);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == addButton) {
            startActivityForResult(new Intent(this, ChequeBookRegisterRequestActivity.class), 1001);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public final void onAccept() {
        AppUtils.fetchTransactionHistory();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            try {

                if (requestCode == 1003) {

                    // The returned data is the broadcast intent that the management screen passes
                    // back, so it is read from the same extra as the launch intent.
                    filterLayout.setFilteredState();
                    loadRequests(data);
                    runOnUiThread(new ChequeBookListRefresher(ChequeBookListActivity.this, true));

                } else if (requestCode == 1001) {

                    // Record sent back by the register screen; a null data intent throws here and
                    // is caught, so nothing is added.
                    TransactionRecord request = (TransactionRecord) data.getSerializableExtra("cheque_book_request_info");

                    if (request != null) {

                        String datetime = DialogUtil.getCurrentDateTime();
                        // Both times are set to now, because the detail screen shows iconUrl as
                        // request time and actionLabel as response time; the detail screen also
                        // passes status to getChequeSystemTypeName.
                        request.actionLabel = datetime;
                        request.iconUrl = datetime;
                        request.actionUrl = getString(R.string.cheque_Book_State_Registered);
                        request.priority = 1;
                        request.status = 4;

                        // Index 0 puts the new request at the top of the list.
                        requests.add(0, request);
                        runOnUiThread(new ChequeBookListRefresher(ChequeBookListActivity.this, true));
                    }
                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Remembers the record so the cancel broadcast can match it without a scan, then asks for
     * confirmation in a dialog built on lastActivity whose positive button acts on this record.
     */
    public final void showConfirmDialog(final TransactionRecord request) {
        try {
            selectedRequest = request;
            MessageDialogBuilder dialog = ((BaseActivity) BaseActivity.lastActivity).createAlertDialogBuilder();
            String message = BaseActivity.lastActivity.getString(R.string.cheque_Alert31);
            dialog.params.message = message;
            dialog.setNegativeButtonRes(R.string.cmd_Cancel, new DismissClickListener(1));
            dialog.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(request, 9));
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
