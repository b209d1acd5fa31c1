/*
 * Routes radio-group selection changes to one of several screens, picked by the mode number given
 * at construction. Each mode casts the stored screen to the one activity type that mode serves and
 * then changes that activity's fields, views or saved preferences directly, so the mode and the
 * screen passed in must match or the cast fails. Modes 0 through 7 each have their own branch, and
 * every other value goes to the default branch. Several branches discard exceptions, so a failure
 * part way through leaves the screen partly updated with no error shown.
 */
package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;

import java.util.Hashtable;

import mob.banking.android.R;

import mobile.banking.adapter.NotificationListAdapter;
import mobile.banking.enums.AuthMode;
import mobile.banking.enums.LoadState2;
import app.bank.model.RequestData;

public final class ActivityRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chooses which branch of onCheckedChanged runs and stays fixed for the listener's lifetime.
     */
    public final int mode;
    /**
     * Activity the listener acts on; each mode casts it to a different concrete type.
     */
    public final BaseActivity screen;

    public ActivityRadioListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.screen = baseActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.mode) {
            case 0:
                ChargeBaseActivity chargeBaseActivity = (ChargeBaseActivity) this.screen;
                // The operator dialog's items are rebuilt on every change, whichever button is
                // checked, before the mobile fields are shown or hidden.
                chargeBaseActivity.operatorDialog.setItemsArray(chargeBaseActivity.buildOperatorOptions(), chargeBaseActivity.selectionListener);
                if (chargeBaseActivity.methodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
                    // With the direct button checked and an operator tag equal to the string "4",
                    // the selectors are reset before the mobile fields show; a null tag skips the
                    // reset.
                    if (chargeBaseActivity.operatorButton.getTag() != null && chargeBaseActivity.operatorButton.getTag().toString().equals("4")) {
                        chargeBaseActivity.resetSelectors();
                    }
                    chargeBaseActivity.mobileLayout.setVisibility(View.VISIBLE);
                    chargeBaseActivity.mobileTextView.setVisibility(View.VISIBLE);
                } else {
                    // Any other method hides both the mobile layout and its label.
                    chargeBaseActivity.mobileLayout.setVisibility(View.GONE);
                    chargeBaseActivity.mobileTextView.setVisibility(View.GONE);
                }
                return;
            case 1:
                ChargeCardActivity2 chargeCardActivity2 = (ChargeCardActivity2) this.screen;
                chargeCardActivity2.operatorDialog.setItemsArray(chargeCardActivity2.buildOperatorItems(), chargeCardActivity2.operatorClickListener);
                if (chargeCardActivity2.chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
                    // In direct mode the charge type is checked against AuthMode.Direct before the
                    // mobile fields show, and the selection update gets true; otherwise the fields
                    // hide first, the check uses AuthMode.Pin and the update gets false.
                    chargeCardActivity2.clearChargeTypeIfUnavailable(AuthMode.Direct);
                    chargeCardActivity2.mobileLayout.setVisibility(View.VISIBLE);
                    chargeCardActivity2.mobileLabel.setVisibility(View.VISIBLE);
                    chargeCardActivity2.updateChargeTypeSelection(true);
                } else {
                    chargeCardActivity2.mobileLayout.setVisibility(View.GONE);
                    chargeCardActivity2.mobileLabel.setVisibility(View.GONE);
                    chargeCardActivity2.clearChargeTypeIfUnavailable(AuthMode.Pin);
                    chargeCardActivity2.updateChargeTypeSelection(false);
                }
                return;
            case 2:
                ChargeCardReportListActivity chargeCardReportListActivity = (ChargeCardReportListActivity) this.screen;
                int i2 = ChargeCardReportListActivity.NO_SELECTION;
                RequestData requestData = null;
                // The checked radio id is compared directly with each operator's typeCode, and the
                // loop has no break, so if several operators share that id the last match wins.
                for (int i3 = 0; i3 < chargeCardReportListActivity.getOperators().length; i3++) {
                    if (i == chargeCardReportListActivity.getOperators()[i3].typeCode) {
                        requestData = chargeCardReportListActivity.getOperators()[i3];
                    }
                }
                chargeCardReportListActivity.operatorSegment.setTag(String.valueOf(requestData.typeCode));
                // The chosen typeCode is stored as an int under "defaultOperator2" with commit,
                // which writes synchronously, so the value is saved before refreshList runs.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(chargeCardReportListActivity);
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                editorEdit.putInt("defaultOperator2", requestData.typeCode);
                editorEdit.commit();
                chargeCardReportListActivity.refreshList();
                return;
            case 3:
                TelreVanGraphGen2Activity telreVanGraphGen2Activity = (TelreVanGraphGen2Activity) this.screen;
                // The credit button sets graphType 4 and any other checked id sets 3;
                // showSelectedGraph then draws the chosen type.
                if (i == R.id.radioButtonCredit) {
                    int i4 = TelreVanGraphGen2Activity.INITIAL_GRAPH_TYPE;
                    telreVanGraphGen2Activity.graphType = 4;
                    telreVanGraphGen2Activity.showSelectedGraph();
                } else {
                    telreVanGraphGen2Activity.graphType = 3;
                    telreVanGraphGen2Activity.showSelectedGraph();
                }
                return;
            case 4:
                TelreVanListActivityGen2 telreVanListActivityGen2 = (TelreVanListActivityGen2) this.screen;
                Hashtable invoiceCache = TelreVanListActivityGen2.invoices;
                // The invoice list is refreshed the same way whichever button is checked; the
                // checked id is not read.
                telreVanListActivityGen2.refreshInvoiceList();
                return;
            case 5:
                DotinInboxListActivity dotinInboxListActivity = (DotinInboxListActivity) this.screen;
                int i6 = DotinInboxListActivity.defaultValue;
                // The loading state is shown in its own try block, so an exception there does not
                // stop the list switch below.
                try {
                    dotinInboxListActivity.showViewState(LoadState2.Loading);
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    if (i == R.id.private_message_radio) {
                        // Selections on the list about to be shown are cleared so no earlier
                        // selection carries over; a null list skips this step.
                        if (dotinInboxListActivity.privateMessages != null) {
                            for (int i7 = 0; i7 < dotinInboxListActivity.privateMessages.size(); i7++) {
                                dotinInboxListActivity.privateMessages.get(i7).setSelected(false);
                            }
                        }
                        NotificationListAdapter privateAdapter = dotinInboxListActivity.adapter;
                        privateAdapter.items = dotinInboxListActivity.privateMessages;
                        privateAdapter.notifyDataSetChanged();
                        // Only the private list keeps popup actions and the long-press listener,
                        // which is what turns on selection mode and the delete button.
                        dotinInboxListActivity.adapter.popupItems = dotinInboxListActivity.getActions();
                        dotinInboxListActivity.listView.setOnItemLongClickListener(dotinInboxListActivity.longClickListener);
                        dotinInboxListActivity.updateEmptyState();
                    } else if (i == R.id.public_message_radio) {
                        if (dotinInboxListActivity.publicMessages != null) {
                            for (int i8 = 0; i8 < dotinInboxListActivity.publicMessages.size(); i8++) {
                                dotinInboxListActivity.publicMessages.get(i8).setSelected(false);
                            }
                        }
                        NotificationListAdapter notificationListAdapter = dotinInboxListActivity.adapter;
                        // The public list switches off popup actions, selection mode and long
                        // presses, swaps in its items, hides the delete button and then fetches
                        // notifications with true.
                        notificationListAdapter.popupItems = null;
                        notificationListAdapter.selectionMode = false;
                        dotinInboxListActivity.listView.setOnItemLongClickListener(null);
                        NotificationListAdapter publicAdapter = dotinInboxListActivity.adapter;
                        publicAdapter.items = dotinInboxListActivity.publicMessages;
                        publicAdapter.notifyDataSetChanged();
                        dotinInboxListActivity.deleteButton.setVisibility(View.GONE);
                        dotinInboxListActivity.fetchNotifications(true);
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
                return;
            case 6:
                FromDigitalTransferActivity fromDigitalTransferActivity = (FromDigitalTransferActivity) this.screen;
                int i9 = FromDigitalTransferActivity.DEFAULT_STATE;
                try {
                    if (i == R.id.deposit_transfer_to_this_bank_radio) {
                        fromDigitalTransferActivity.showDepositDestination();
                    } else if (i == R.id.deposit_transfer_to_digital_radio) {
                        fromDigitalTransferActivity.showDigitalDestination();
                    }
                    // The destination is cleared after either view is shown, and also when the
                    // checked id matches neither button.
                    fromDigitalTransferActivity.clearDestination();
                } catch (Exception e3) {
                    e3.getMessage();
                }
                return;
            case 7:
                MergingBanksActivity mergingBanksActivity = (MergingBanksActivity) this.screen;
                int i10 = MergingBanksActivity.DEFAULT_VALUE;
                try {
                    // Only the token and username buttons change the view; any other id does
                    // nothing.
                    if (i == R.id.radioWithToken) {
                        mergingBanksActivity.showActivationView();
                    } else if (i == R.id.radioWithUsername) {
                        mergingBanksActivity.showUsernameView();
                    }
                } catch (Exception e4) {
                    e4.getMessage();
                }
                return;
            default:
                // The default mode assumes a BelnotixConfirmReportListActivity.
                BelnotixConfirmReportListActivity reportListActivity = (BelnotixConfirmReportListActivity) this.screen;
                int i11 = BelnotixConfirmReportListActivity.stableVersion;
                reportListActivity.refreshList();
                return;
        }
    }
}
