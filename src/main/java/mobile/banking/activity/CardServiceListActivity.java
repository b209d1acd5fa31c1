/*
 * A menu of card services whose rows are built by getItems and dispatched by onRowClick through
 * their menu id. Most entries go through the shared startIntent field, which onRowClick resets
 * first and launches at its end if it is set. Bill payment, charge card and card transfer instead
 * register a fingerprint callback that launches its own activity. It does so either after a
 * service login or at once when no login is required. Card-dependent entries first check the count
 * of locally stored cards. Card block branches on login state and on the cards in
 * SessionState.loanDeposits, and with neither it falls back to the inner CardListRequest.
 */
package mobile.banking.activity;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.javax.microedition.rms.RecordStoreException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.adapter.Action;
import mobile.banking.entity.Card;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.PodBillType;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.message.CardListMessage;
import mobile.banking.message.TransactionMessage;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;

public class CardServiceListActivity extends AbstractListActivity {

    private static final String TAG = CardServiceListActivity.class.getSimpleName();

    /**
     * Target of the current row click. Callbacks also set and clear it, so it is reset at the
     * start of each click and checked at its end.
     */
    Intent startIntent = null;

    public CardServiceListActivity() {
        super(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.service_CardServices);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onRowClick(AdapterView<?> parent, View view,
                                   int position) {

        // Rows are matched by their BaseMenuModel id, not by position.
        BaseMenuModel mainMenuModel = (BaseMenuModel) adapter.getItem(position);
        int menuId = mainMenuModel.getId();
        startIntent = null;

        switch (menuId) {
            case 1:
                // card management:
                List<?> temp = Arrays.asList(ReportManagerProvider.getInstance().accountStore.findAll(new Card().getClass(), -1));
                // The stored cards are copied into a list only to test whether any exist.
                ArrayList<?> cards = new ArrayList<>(temp);

                // With stored cards the card list opens; with none, CardActivity starts at once
                // with a new Card and startIntent stays null.
                if (cards.size() > 0) {
                    startIntent = new Intent(this, CardListNewActivity.class);
                } else {
                    Card card = new Card();
                    Intent intent = new Intent(getApplicationContext(), CardActivity.class);
                    intent.putExtra("card", card);
                    startActivity(intent);
                }
                break;

            // Cases 2 to 6 and 8 fall through to one shared check that at least one card is
            // stored, and a second switch on menuId then picks the target.
            case 2:
                // card balance:
            case 3:
                // invoice
            case 4:
                // bill payment
            case 5:
                // charge card
            case 6:
                // transfer card
            case 8:
                // change pin
                if (cardSize() > 0) {
                    switch (menuId) {
                        case 2:
                            startIntent = new Intent(this, BalanceActivity.class);
                            break;
                        case 3:
                            startIntent = new Intent(this, CardInvoiceActivity.class);
                            break;
                        case 4:
                            // onErrorReceived opens the bill screen with payment type 1 and the
                            // menu bill type, then clears startIntent so the launch at the end of
                            // onRowClick does not repeat it; onAuthenticated does nothing.
                            IFingerPrintServiceCallback iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                                @Override
                                public void onErrorReceived(String password) {
                                    startIntent = new Intent(CardServiceListActivity.this, BillActivity.class);
                                    startIntent.putExtra("BILL_TYPE_PAYMENT", 1);
                                    startIntent.putExtra("BILL_TYPE", PodBillType.MENU);
                                    startActivity(startIntent);
                                    startIntent = null;
                                }

                                @Override
                                public void onAuthenticated() {
                                }
                            };

                            // The callback is also published through the static instance field
                            // before either path runs.
                            IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;
                            // If service login is required, the callback runs later and starts the
                            // target activity itself.
                            if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.BillPayment)) {
                                CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.BillPayment, iFingerPrintServiceCallback);
                            } else {
                                // With no login required, onErrorReceived runs right away and
                                // starts the target activity.
                                iFingerPrintServiceCallback.onErrorReceived(null);
                            }
                            break;
                        case 5:
                            // Same pattern as bill payment, for the charge screen and the
                            // ChargeCard operation.
                            iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                                @Override
                                public void onErrorReceived(String password) {
                                    startIntent = new Intent(CardServiceListActivity.this, ChargeCardActivity2.class);
                                    startActivity(startIntent);
                                    startIntent = null;
                                }

                                @Override
                                public void onAuthenticated() {
                                }
                            };

                            IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;
                            if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.ChargeCard)) {
                                CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.ChargeCard, iFingerPrintServiceCallback);
                            } else {
                                iFingerPrintServiceCallback.onErrorReceived(null);
                            }
                            break;
                        case 6:
                            // Same pattern, for card transfer and the TransferCard operation.
                            iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                                @Override
                                public void onErrorReceived(String password) {
                                    startIntent = new Intent(CardServiceListActivity.this, CardTransferActivity.class);
                                    startActivity(startIntent);
                                    startIntent = null;
                                }

                                @Override
                                public void onAuthenticated() {
                                }
                            };

                            IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;
                            if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferCard)) {
                                CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.TransferCard, iFingerPrintServiceCallback);
                            } else {
                                iFingerPrintServiceCallback.onErrorReceived(null);
                            }
                            break;
                        case 8:
                            startIntent = new Intent(this, CardChangePinActivity.class);
                            break;
                    }
                } else {
                    // Every card-dependent entry shows main_Alert0 when no card is stored.
                    showMessage("", getString(R.string.main_Alert0));
                }
                break;
            case 7:
                // card block
                if (!AppUtils.isLoggedIn() && SessionState.loanDeposits.size() > 0) {
                    CardListForBlockActivity.cardNumbers.clear();
                    for (mobile.banking.entity.MbsCard card : SessionState.loanDeposits) CardListForBlockActivity.cardNumbers.add(card.number);
                    startIntent = new Intent(GeneralActivity.lastActivity
                            .getApplicationContext(), CardListForBlockActivity.class);
                } else if (!AppUtils.isLoggedIn() && !(SessionState.loanDeposits.size() > 0)) {
                    // When not logged in and no session cards exist, a card list request is sent
                    // by passing a view tagged ok to CardListRequest's onClick.
                    View v = new View(GeneralActivity.lastActivity);
                    v.setTag("ok");
                    new CardListRequest().onClick(v);
                } else if (AppUtils.isLoggedIn()) {
                    // When logged in, the IPG block screen opens only if a card is stored.
                    if (cardSize() > 0) {
                        startIntent = new Intent(GeneralActivity.lastActivity
                                .getApplicationContext(), CardBlockIPGActivity.class);
                    } else {
                        showMessage("", getString(R.string.main_Alert0));
                    }
                }
                break;
        }

        // Entries that launched directly or inside a callback leave startIntent null by this
        // point.
        if (startIntent != null) {
            startActivity(startIntent);
        }
    }

    private int cardSize() {
        // Counts stored cards the same way as menu entry 1.
        return Arrays.asList(ReportManagerProvider.getInstance().accountStore.findAll(new Card().getClass(), -1)).size();
    }

    @Override
    public ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> mainMenuList = new ArrayList<>();

        // Entries 1 to 6 appear for a customer who is not temporary or for any logged-in user.
        if (!SessionState.isTempCustomer() || AppUtils.isLoggedIn()) {
            mainMenuList.add(new BaseMenuModel(1, getResources().getString(
                    R.string.main_Account), R.drawable.card, null));

            mainMenuList.add(new BaseMenuModel(2, getResources().getString(
                    R.string.main_Balance), R.drawable.balance, null));

            mainMenuList.add(new BaseMenuModel(3, getResources().getString(
                    R.string.main_Invoice), R.drawable.gardesh_hesab, null));

            mainMenuList.add(new BaseMenuModel(4, getResources().getString(
                    R.string.main_BillPayment), R.drawable.bill, null));

            mainMenuList.add(new BaseMenuModel(5, getResources().getString(
                    R.string.main_ChargeCard), R.drawable.charge_buy, null));

            mainMenuList.add(new BaseMenuModel(6, getResources().getString(
                    R.string.main_Transfer_card), R.drawable.transfer, null));
        }

        // Card block (7) is added with the same label and icon in both login states.
        if (!AppUtils.isLoggedIn()) {
            mainMenuList.add(new BaseMenuModel(7, getResources().getString(
                    R.string.card_CardBlock), R.drawable.block, null));
        } else {
            mainMenuList.add(new BaseMenuModel(7, getResources().getString(
                    R.string.card_CardBlock), R.drawable.block, null));
        }

        if (!SessionState.isTempCustomer() || AppUtils.isLoggedIn()) {
            // Change PIN (8) uses the same condition as entries 1 to 6 but is listed after card
            // block.
            mainMenuList.add(new BaseMenuModel(8, getResources().getString(
                    R.string.setting_ChangeCardInternetPass),
                    R.drawable.change_pin2, null));
        }

        return mainMenuList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_main);
        // listView is an inherited field, bound here to this layout's list.
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public void setupForm() {
        super.setupForm();

        // All notifications this app has posted are cancelled when the menu is set up, and
        // failures are only logged.
        cancelNotification();
    }

    private void cancelNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Service.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception x) {
            Log.e(TAG, "cancelNotification", x);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ArrayList<Action> getActions() {
        return null;
    }

    /**
     * Sends a CardListMessage with a temporary report; on success it only closes the dialog and
     * shows the success alert.
     */
    class CardListRequest extends TransactionBaseActivity {

        @Override
        protected String getActivityTitle() {
            return null;
        }

        @Override
        protected ReportManager getReportManager() {
            return ReportManagerProvider.getInstance().tempRecord;
        }

        @Override
        protected TransactionRecord getReport() {
            return new TempReport();
        }

        @Override
        protected TransactionMessage getMessage() {
            return new CardListMessage();
        }

        @Override
        protected void handleSendSuccess() {
            dismissDialog(false);
            showSuccessAlert();
        }

        @Override
        public void handleInternetConnectionFailed(boolean showAlert) throws RecordStoreException {

            // The dialog is dismissed only when showAlert is true.
            if (showAlert == true) {
                dismissDialog(true);
            }

            // If a report exists, it is saved with state IF and note 104 before the next screen
            // opens.
            if (hasReport()) {
                transactionReport.setState("IF");
                transactionReport.setNote("104");
                reportManager.save(transactionReport);
            }

            // CardOperationActivity opens from lastActivity whether or not a report was saved.
            Intent intent = new Intent(CardServiceListActivity.this, CardOperationActivity.class);
            GeneralActivity.lastActivity.startActivity(intent);
        }
    }
}
