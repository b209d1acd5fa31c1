/*
 * Lets the user pick a destination deposit for a transfer, with two segments chosen by a radio
 * group. The self segment lists the user's own deposits from DepositUtil.buildDepositItems. The
 * other segment lists saved destination deposits, filtered by the search query, without any
 * deposit found in SessionState.depositsByKey. A pick is returned under the "keyShowDestName"
 * extra and the activity finishes, and the static selectedDeposit also holds it for the other
 * segment. When the source is a deposit, moving to the other segment may first go through
 * fingerprint login. Dragging rows rewrites each deposit's bankCode from the keys that loadItems
 * collected, and the new order is then saved.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import mobile.banking.adapter.BackgroundTask;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.AlsaVio;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.DepositMethod;
import mobile.banking.enums.LoadState2;
import mobile.banking.enums.SelectionMode;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.util.StringUtil;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;

import app.banking.model.AgentBranchItem;
import app.report3.AppSettings;
import app.report3.ReportManagerProvider;

import banking.auth.BillPaymentType;

public class EntityCydeRexSelectActivity extends ImageCloseBaseActivity {
    /**
     * Defaults to All in getContent and is passed to buildDepositItems to build the self segment.
     */
    public AccountPermission accountPermission;
    /**
     * Static, so it is shared by every instance of the activity. initForm clears it, and it is set
     * by an other-segment click or from DepositDestActivity.lastDeposit after an add.
     */
    public static AlsaVio selectedDeposit = null;
    /**
     * Read from the "show_source_deposit" extra. shouldShowSegment only returns true when this is
     * set and no user is logged in.
     */
    public boolean showSourceDeposit;
    /**
     * Chooses the branch in onCheckedChanged. It stays null when the "transferSourceType" extra is
     * absent.
     */
    public DepositMethod transferSourceType;

    public LoadingTryAgainView loadingView;
    public EmptyMessageWithImageView emptyView;

    /**
     * updateSegmentView uses this to choose between the empty view, the error state and the list
     * for the self segment.
     */
    public LoadState2 loadState;

    /**
     * selectedDeposit is cleared first so that a pick from an earlier use is not returned again.
     * getContent runs before the views are looked up.
     */
    @Override public final void initForm() {
        try {
            super.initForm();
            selectedDeposit = null;
            getContent();
            emptyView = (EmptyMessageWithImageView) findViewById(R.id.empty_view);
            loadingView = (LoadingTryAgainView) findViewById(R.id.loading_try_layout);
            loadingView.setOnClick(new ActivityClickListener(this, 9));
            loadingView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Only request 1007, which onAddClick starts, is handled. The activity closes with the deposit
     * that was just added, and only when DepositDestActivity.lastDeposit is non-null.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 1007 && DepositDestActivity.lastDeposit != null) {
                selectedDeposit = DepositDestActivity.lastDeposit;
                Intent i = new Intent();
                i.putExtra("keyShowDestName", selectedDeposit);
                setResult(RESULT_OK, i);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * accountPermission is reset to All before the extras are read. Without extras it stays All,
     * showSourceDeposit stays false and transferSourceType stays null.
     */
    public final void getContent() {
        accountPermission = AccountPermission.All;
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        if (getIntent().hasExtra("depositType")) {
            accountPermission = (AccountPermission) getIntent().getExtras().get("depositType");
        }
        if (getIntent().hasExtra("show_source_deposit")) {
            showSourceDeposit = getIntent().getBooleanExtra("show_source_deposit", false);
        }
        if (getIntent().hasExtra("transferSourceType")) {
            // The enum is looked up by the name passed as a string extra, not read as a serialized
            // value.
            transferSourceType = DepositMethod.findByName(getIntent().getStringExtra("transferSourceType"));
        }
    }

    @Override public final int getAdapterMode() {
        return 0;
    }

    @Override public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    @Override public final String getSearchHint() {
        try {
            return getResources().getString(R.string.transfer_Alert21);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    @Override public final int getDragHandleId() {
        return R.id.cardHandle;
    }

    /**
     * Starts the edit screen for the tapped deposit from BaseActivity.lastActivity with request
     * 1009, a code that onActivityResult here does not act on.
     */
    @Override public final void onHeaderClick(View view) {
        AlsaVio deposit = (AlsaVio) ((AgentBranchItem) view.getTag()).payload;
        Intent intent = new Intent(BaseActivity.lastActivity, DepositDestRQActivity.class);
        intent.putExtra("deposit", deposit);
        BaseActivity.lastActivity.startActivityForResult(intent, 1009);
    }

    /**
     * Rows in the self segment get no actions, so the user's own deposits cannot be edited or
     * removed here.
     */
    @Override public final ArrayList getActions() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
            return null;
        } else {
            return super.getActions();
        }
    }

    /**
     * A card source switches at once, and the CydeRexWithOutFingerPrint source always shows the
     * other view whatever radio was checked. A deposit source moving to the other segment needs
     * fingerprint login, but only when TransferDeposit is an allowed operation.
     */
    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (transferSourceType) {
            case Card:
                updateSegmentView(checkedId);
                break;
            case Deposit:
                if (checkedId == R.id.radioButtonSelf) {
                    updateSegmentView(checkedId);
                } else {
                    // The callback is also stored in the static
                    // IFingerPrintServiceCallback.instance.
                    IFingerPrintServiceCallback callback = IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public final void onAuthenticated() {
                            // The listener is removed while check() runs so the programmatic
                            // change does not re-enter onCheckedChanged. It is attached again
                            // afterwards.
                            depositSegment.setOnCheckedChangeListener(null);
                            depositSegment.check(R.id.radioButtonSelf);
                            updateSegmentView(R.id.radioButtonSelf);
                            depositSegment.setOnCheckedChangeListener(EntityCydeRexSelectActivity.this);
                        }

                        @Override
                        public final void onErrorReceived(String message) {
                            // Hands the failure to EntityDestinationRunnable with the radio id
                            // that was asked for, on the UI thread of BaseActivity.lastActivity.
                            BaseActivity.lastActivity.runOnUiThread(new EntityDestinationRunnable(EntityCydeRexSelectActivity.this, checkedId));
                        }
                    };
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferDeposit)) {
                        CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.TransferDeposit, callback);
                    } else {
                        updateSegmentView(checkedId);
                    }
                }
                break;
            case CydeRexWithOutFingerPrint:
                updateSegmentView(R.id.radioButtonOther);
                break;
        }
    }

    /**
     * In the self segment the add button is hidden and the loading view stays visible. It shows
     * the Empty state when loadState is Success but loadItems finds nothing, the Error state with
     * the list hidden, or otherwise the list. In the other segment the loading and empty views are
     * hidden and the add button and list are shown. Both paths then rebuild the drag list and the
     * adapter.
     */
    public final void updateSegmentView(int checkedId) {
        if (checkedId == R.id.radioButtonSelf) {
            addButton.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            // loadItems is called here only to test for emptiness, which rebuilds the self items a
            // second time.
            if (loadState == LoadState2.Success && loadItems().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setState(LoadState2.Empty);
                dragListView.setVisibility(View.GONE);
            } else if (loadState == LoadState2.Error) {
                emptyView.setVisibility(View.GONE);
                dragListView.setVisibility(View.GONE);
                loadingView.setState(loadState);
            } else {
                emptyView.setVisibility(View.GONE);
                dragListView.setVisibility(View.VISIBLE);
                loadingView.setState(loadState);
            }
        } else {
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            dragListView.setVisibility(View.VISIBLE);
        }
        setupDragList();
        setupAdapter();
    }

    /**
     * Removes the deposit from the saved destination store and tells DialogUtilHelper by deposit
     * number. The cache is then reloaded from DepositUtil even when the delete was skipped because
     * the store was null.
     */
    @Override public final void onEntitySelected(BaseRecord entity) {
        try {
            AlsaVio deposit = (AlsaVio) entity;
            AppSettings appSettings = ReportManagerProvider.getInstance().destDepositStore;
            String sessionUserId = SessionState.sessionUserId;
            if (deposit != null && appSettings != null) {
                String depositNumber = deposit.depositNumber;
                appSettings.delete(deposit);
                DialogUtilHelper.onAlsaVioRemoved(depositNumber);
            }
            cachedList = DepositUtil.getDestDeposits();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The self segment is delegated completely. For the other segment, a null cachedList is
     * replaced by a fresh fetch held only in a local variable, so cachedList itself stays null. A
     * row matches when the query is empty or is found in the lower-cased owner name, the
     * normalized name, the deposit number, or the number without dots. For example, "1234" matches
     * "12.34.5" through its dotless form "12345". The query is not lower-cased here, so the
     * lower-cased name test only matches a query that is already lower case.
     */
    @Override public final ArrayList loadItems() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
            return DepositUtil.buildDepositItems(this, accountPermission, searchQuery);
        }
        List destDeposits = cachedList;
        TreeMap sortedMap = this.sortedMap;
        String query = searchQuery;
        AtomicInteger lastOrder = this.lastOrder;
        ArrayList items = new ArrayList<>();
        try {
            if (destDeposits == null) {
                destDeposits = DepositUtil.getDestDeposits();
            }
            // The map is cleared so that keys from an earlier load do not leak into the order that
            // onReset hands out.
            sortedMap.clear();
            for (int i = 0; i < destDeposits.size(); i++) {
                AlsaVio deposit = (AlsaVio) destDeposits.get(i);
                // lastOrder takes the bankCode of the final stored deposit, even when the filter
                // drops that deposit.
                if (i == destDeposits.size() - 1) {
                    lastOrder.set(deposit.bankCode);
                }
                // the user's own deposits are left out of the destination list
                if ((query == null || query.equals("")
                        || deposit.ownerName.toLowerCase(Locale.getDefault()).contains(query)
                        || DialogUtil.normalizeName(deposit.ownerName).contains(query)
                        || deposit.depositNumber.contains(query)
                        || deposit.depositNumber.replace(".", "").contains(query))
                        && !SessionState.depositsByKey.containsKey(deposit.depositNumber)) {
                    items.add(new AgentBranchItem(deposit.getRecId(), StringUtil.formatName(deposit.ownerName),
                            deposit.depositNumber, BankingUtils.getSpecialCardIcon(), R.drawable.trigger, deposit,
                            BankingUtils.parseAccountNumber(deposit.depositNumber)));
                    // Each bankCode is both key and value, so duplicate codes become one key and
                    // the TreeMap keeps them ascending.
                    sortedMap.put(deposit.bankCode, deposit.bankCode);
                }
            }
            return items;
        } catch (Exception e) {
            e.getMessage();
            return items;
        }
    }

    @Override public final int getItemLayoutId() {
        return R.layout.view_row_select_card;
    }

    /**
     * A self pick returns the Deposit payload and leaves selectedDeposit untouched. An other pick
     * also stores the AlsaVio in the static field.
     */
    @Override public final void onItemClick(AgentBranchItem item) {
        try {

            Intent i = new Intent();
            if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
                i.putExtra("keyShowDestName", (Deposit) item.payload);
            } else {
                selectedDeposit = (AlsaVio) item.payload;
                i.putExtra("keyShowDestName", selectedDeposit);
            }
            setResult(RESULT_OK, i);
            finish();
        } catch (Exception e) {
            e.getMessage();

        }
    }

    @Override public final String getActivityTitle() {
        return getString(R.string.transfer_Dest_Deposit);
    }

    /**
     * Only the saved destination list can be reordered.
     */
    @Override public final boolean isDragEnabled() {
        return depositSegment.getCheckedRadioButtonId() != R.id.radioButtonSelf;
    }

    @Override public final boolean shouldShowSegment() {
        if (AppUtils.isLoggedIn() || !showSourceDeposit) return false;
        return true;
    }

    /**
     * Sets DepositDestActivity.keyShowDestNameDeposit and sends an empty AlsaVio. It uses request
     * 1007, which onActivityResult answers by closing with the new deposit.
     */
    @Override public final void onAddClick() {
        try {
            Intent intent = new Intent(getApplicationContext(), DepositDestRQActivity.class);
            DepositDestActivity.keyShowDestNameDeposit = true;
            intent.putExtra("deposit", new AlsaVio());
            intent.putExtra("keyShowDestName", false);
            startActivityWithOrder(1007, intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Gives the i-th sorted key to the i-th row, so the key count must be at least the row count.
     * Every entity must be a AlsaVio, or this throws and nothing is saved.
     */
    @Override public final void onReset() {
        TreeMap sortedMap = this.sortedMap;
        List<AgentBranchItem> sortedItems = itemList;
        try {
            // The keys come out ascending, so with keys [2,5,8] the rows from top to bottom get 2,
            // 5 and 8.
            List<Integer> dragOrders = new ArrayList(sortedMap.keySet());
            for (int i = 0; i < sortedItems.size(); i++) {
                AlsaVio bankCard = (AlsaVio) sortedItems.get(i).payload;
                bankCard.bankCode = dragOrders.get(i);
            }
            // The store and the reordered rows are handed to a BackgroundTask to be saved.
            AppSettings appSettings = ReportManagerProvider.getInstance().destDepositStore;
            (new BackgroundTask(1, sortedItems, appSettings)).start();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The first segment is checked after super.setupForm: self when the segment is shown,
     * otherwise other. The LiveData observer is bound to this activity's lifecycle.
     */
    @Override public final void setupForm() {
        super.setupForm();
        if (shouldShowSegment()) {
            depositSegment.check(R.id.radioButtonSelf);
        } else {
            depositSegment.check(R.id.radioButtonOther);
        }
        MobileApplication.AppViewModel.liveData.observe(this, new ActivityObserver(this, 5));
    }
}
