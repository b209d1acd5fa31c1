/*
 * Shows a searchable list of saved cards, deposits, Sheba entries and loans, grouped under section
 * headers, and routes a tapped row to the matching transfer or loan screen. The four record lists
 * are static caches that getItems fills on demand. getItems filters them by the current search
 * text and builds the flat row list, which refreshList pushes to the adapter. Typing in the search
 * field re-filters through afterTextChanged. The edit and delete row actions change storage, then
 * clear or reload the affected cache so the next rebuild reads fresh data. Row ids hold EntityType
 * ordinals, so each handler maps a row back to its kind with EntityType.fromInteger before casting
 * its value.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.adapter.Action;
import mobile.banking.adapter.SelectCardDepositShebaRecyclerAdapter;
import mobile.banking.entity.SymeNex;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.QuotaRecord;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.AdditionalIconOption;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.OnRecyclerViewItemClickListener;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.presentation.card.common.CardUtils;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.BinUtilExtra;
import mobile.banking.util.CardUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DragListUtil;
import mobile.banking.util.FarsiUtil;
import mobile.banking.util.LoanUtil;
import mobile.banking.util.Log;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.ShebaUtil;
import mobile.banking.util.AppUtils;

/**
 * Acts as its own TextWatcher for the search field and as the row click listener. setupForm must
 * run after initForm, because it uses the dragListView that initForm looks up.
 */
public class EntityMainListSearchActivity extends GeneralActivity implements TextWatcher, OnRecyclerViewItemClickListener {

    /**
     * Flat list of header rows and entity rows. setAdapter and refreshList clear and refill it in
     * place rather than reassigning it, so the object handed to the adapter constructor is the one
     * that gets updated.
     */
    public ArrayList<SelectBaseMenuModel> mItems = new ArrayList<>();
    protected DragListView dragListView;
    protected SelectCardDepositShebaRecyclerAdapter adapter;
    protected EditText vSearch;

    /**
     * Static caches shared by every instance of this class and its subclasses. getItems loads any
     * cache that is null or empty, so setting one to null is how callers force a reload.
     */
    protected static List<BaseRecord> cardEntities;
    protected static List<BaseRecord> depositsEntities;
    protected static List<BaseRecord> shebaEntities;
    protected static List<BaseRecord> loanEntities;

    int val = -1;
    /**
     * Current filter text: trimmed, lowercased with the default locale and passed through
     * PersianUtil.replaceForbidenCharacters. An empty value lets every row through.
     */
    String search = "";
    /**
     * Rebuilds the rows from the caches and the current search, then redraws. It needs the adapter
     * that setAdapter created, and any failure is only logged.
     */
    protected void refreshList() {
        try {
            mItems.clear();
            mItems.addAll(getItems());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :refreshList", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void initForm() {
        try {
            setContentView(R.layout.activity_notebook_main_search);
            dragListView = findViewById(R.id.dragListView);
            // Nulling the static caches here makes a newly built screen reload all four lists
            // instead of reusing those left by an earlier instance.
            cardEntities = null;
            depositsEntities = null;
            shebaEntities = null;
            loanEntities = null;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void setupForm() {
        try {
            super.setupForm();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            dragListView.setLayoutManager(layoutManager);
            // Dragging is switched off in both directions, so the drag list serves only as a plain
            // vertical list on this screen.
            dragListView.setDragEnabled(false);
            dragListView.setCanDragHorizontally(false);

            // The adapter is created before the text listener is attached, so the first
            // afterTextChanged already finds an adapter to notify.
            setAdapter();

            // search field
            vSearch = findViewById(R.id.searchField);
            vSearch.addTextChangedListener(this);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * First fill of the rows. Later updates go through refreshList, which keeps this same adapter
     * and only notifies it.
     */
    protected void setAdapter() {
        try {
            mItems.clear();
            mItems.addAll(getItems());
            // The row buttons come from getActions. The activity implements
            // OnRecyclerViewItemClickListener, and taps reach onRecyclerViewItemClick, which
            // forwards them to handleItemClick.
            adapter = new SelectCardDepositShebaRecyclerAdapter(mItems, this, getActions(), this, R
                    .id.cardHandle, false, 0, AdditionalIconOption.Nothing);
            dragListView.setAdapter(adapter, false);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setAdapter", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.destination_notebook_search);
    }

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    protected boolean hasDelete() {
        return false;
    }

    /**
     * Routes a tapped row by the kind decoded from its id. Card, deposit and Sheba rows build a
     * callback that holds the transfer launch, then either hand it to the fingerprint login flow
     * or call it at once. Loan rows open LoanInfoActivity directly. Header rows have id -1, decode
     * to Unknown and match no case, so tapping them does nothing.
     */
    protected void handleItemClick(final SelectBaseMenuModel baseMenuModel) {
        try {
            EntityType entityType = EntityType.fromInteger(baseMenuModel.getId());

            switch (entityType) {

                case Card:
                    IFingerPrintServiceCallback cardFingerCallback = new IFingerPrintServiceCallback() {

                        @Override
                        public void onErrorReceived(final String cacheId) {
                            try {
                                // The cast holds because getItems stores a SymeNex as the value of
                                // every row whose id is the Card ordinal.
                                SymeNex card = (SymeNex) baseMenuModel.getValue();

                            // When the feature check is true, the transfer opens in
                            // ComposeActivity at the card transfer destination and the last
                            // activity is finished. Otherwise CardTransferActivity opens on top of
                            // it and nothing is finished.
                            if (CardUtils.INSTANCE.hasZaltanoFeatures()){
                                Intent intent = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
                                intent.putExtra("key_transfer_card", card);
                                intent.putExtra("composeStartDestination", MobileScreens.CardTransfer.INSTANCE);
                                GeneralActivity.lastActivity.startActivity(intent);
                                GeneralActivity.lastActivity.finish();
                            } else {
                                Intent intent = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
                                intent.putExtra("key_transfer_card", card);
                                GeneralActivity.lastActivity.startActivity(intent);
                            }
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName() + " :handleItemClick :Card", e.getClass().getName() + ": " + e.getMessage());
                            }
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    // The callback is stored in the static IFingerPrintServiceCallback.instance
                    // before either path runs it, replacing whatever an earlier tap left there.
                    IFingerPrintServiceCallback.instance = cardFingerCallback;
                    // When the fingerprint or login step is required for this service, the
                    // transfer runs only after it succeeds. Otherwise it runs at once with a null
                    // cache id, so onErrorReceived must not depend on that value.
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferCard))
                        CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferCard, cardFingerCallback);
                    else
                        cardFingerCallback.onErrorReceived(null);
                    break;

                case Deposit:
                    IFingerPrintServiceCallback depositFingerCallback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onErrorReceived(String json) {
                            try {
                                // The cast holds because deposit rows in getItems always carry an
                                // AlsaVio value.
                                AlsaVio deposit = (AlsaVio) baseMenuModel.getValue();
                                Intent intent;
                                // Login state picks the screen: without login the ComposeActivity
                                // TaldeTro destination is used, and when logged in
                                // CardTransferActivity is used. Both receive the deposit and
                                // showSourceButton set to true.
                                if (!AppUtils.isLoggedIn()) {
                                    intent = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
                                    intent.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
                                    intent.putExtra("key_transfer_deposit", deposit);
                                    intent.putExtra("showSourceButton", true);
                                } else {
                                    intent = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
                                    intent.putExtra("key_transfer_deposit", deposit);
                                    intent.putExtra("showSourceButton", true);
                                }
                                GeneralActivity.lastActivity.startActivity(intent);
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName() + " :handleItemClick :Deposit", e.getClass().getName() + ": " + e.getMessage());
                            }
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    IFingerPrintServiceCallback.instance = depositFingerCallback;
                    // Same gate as for cards, keyed on the deposit transfer operation type, with a
                    // null argument when the login step is skipped.
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferDeposit))
                        CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferDeposit, depositFingerCallback);
                    else
                        depositFingerCallback.onErrorReceived(null);
                    break;

                case Sheba:
                    IFingerPrintServiceCallback shebaFingerCallback = new IFingerPrintServiceCallback() {
                        @Override
                        public void onErrorReceived(String json) {
                            try {
                                // Sheba rows hold an AlsaVio just like deposit rows, so the same
                                // cast applies.
                                AlsaVio sheba = (AlsaVio) baseMenuModel.getValue();
                                Intent intent;
                                // Same split as deposits, but the non-general path opens
                                // TaldeTroActivity with the Sheba extra.
                                if (!AppUtils.isLoggedIn()) {
                                    intent = new Intent(GeneralActivity.lastActivity, TaldeTroActivity.class);
                                    intent.putExtra("key_transfer_sheba", sheba);
                                    intent.putExtra("showSourceButton", true);
                                } else {
                                    intent = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
                                    intent.putExtra("key_transfer_sheba", sheba);
                                    intent.putExtra("showSourceButton", true);
                                }
                                GeneralActivity.lastActivity.startActivity(intent);
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName() + " :handleItemClick :Sheba", e.getClass().getName() + ": " + e.getMessage());
                            }
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    IFingerPrintServiceCallback.instance = shebaFingerCallback;
                    // Same gate again, keyed on the Sheba transfer operation type.
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferSheba))
                        CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferSheba, shebaFingerCallback);
                    else
                        shebaFingerCallback.onErrorReceived(null);
                    break;

                case Loan:
                    // Loans need no login step. The record goes under the loan extra and is
                    // started from this activity rather than from GeneralActivity.lastActivity.
                    QuotaRecord loanBook = (QuotaRecord) baseMenuModel.getValue();
                    Intent intent = new Intent(GeneralActivity.lastActivity, LoanInfoActivity.class);
                    intent.putExtra("loan", loanBook);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void handleDeleteItem() {
    }

    /**
     * Runs after the confirm dialog. It deletes the card, reloads the card cache at once instead
     * of nulling it, and rebuilds the rows so the current search still applies.
     */
    protected void deleteSymeNexEntity(BaseRecord value) {
        try {
            SessionState.delSymeNexAndSetRemoveSyncFlag((SymeNex) value);
            cardEntities = CardUtil.loadDestinationCards();
            refreshList();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteSymeNexEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void deleteAlsaVioEntity(BaseRecord value) {
        try {
            // Deposits and Sheba entries share one delete helper. Only the store passed in
            // differs, and here it is the destination deposit store.
            SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) value, ReportManagerProvider.getInstance().destDepositStore);
            depositsEntities = DepositUtil.loadDestinationDeposits();
            refreshList();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteAlsaVioEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void deleteShebaEntity(BaseRecord value) {
        try {
            // Same helper as for deposits but given the Sheba store, after which the Sheba cache
            // is reloaded.
            SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) value, ReportManagerProvider.getInstance().destShebaStore);
            shebaEntities = ShebaUtil.loadShebas();
            refreshList();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteShebaEntity", e.getClass().getName() + ": " + e.getMessage());

        }
    }

    protected void deleteLoanEntity(BaseRecord value) {
        try {
            // Loans use their own SessionState delete helper, and then the loan cache is reloaded
            // before the rows are rebuilt.
            SessionState.delLoanAndSetRemoveSyncFlag((QuotaRecord) value);
            loanEntities = LoanUtil.loadLoans();
            refreshList();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteShebaEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Drops one cache so that getItems reloads it, then rebuilds the rows. Unknown matches no
     * case, so it only re-filters the cached lists. Lists that are empty are still fetched again
     * by getItems on every call.
     */
    protected void refreshEntities(EntityType name) {
        try {
            switch (name) {
                case Card:
                    cardEntities = null;
                    break;
                case Deposit:
                    depositsEntities = null;
                    break;
                case Sheba:
                    shebaEntities = null;
                    break;
                case Loan:
                    loanEntities = null;
                    break;
            }
            refreshList();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :refreshEntities", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Builds the rows kind by kind: cards, deposits, Sheba, then loans. It keeps the records that
     * match search and puts a header row before a kind only when at least one row of that kind was
     * added. Example: two matching cards and three matching deposits give [card header, c1, c2],
     * so depositHeaderIndex is 3. The deposits go to indexes 3 to 5, and inserting the deposit
     * header at 3 moves them to 4 to 6.
     */
    protected ArrayList<SelectBaseMenuModel> getItems() {
        // Local list that shadows the field of the same name. setAdapter and refreshList copy it
        // into the field.
        ArrayList<SelectBaseMenuModel> mItems = new ArrayList<>();
        try {
            // An empty cache counts as unloaded, so an empty source is queried again on each
            // rebuild.
            if ((cardEntities == null) || (cardEntities.size() == 0))
                cardEntities = CardUtil.loadDestinationCards();

            if ((depositsEntities == null) || (depositsEntities.size() == 0))
                depositsEntities = DepositUtil.loadDestinationDeposits();

            // Sheba entries are loaded only when AppUtils.isLoggedIn is false. When logged in, the
            // cache keeps what it held, which is null after initForm, so no Sheba rows are built.
            if (!AppUtils.isLoggedIn())
                if ((shebaEntities == null) || (shebaEntities.size() == 0))
                    shebaEntities = ShebaUtil.loadShebas();

            if ((loanEntities == null) || (loanEntities.size() == 0))
                loanEntities = LoanUtil.loadLoans();

            // create card items list
            if (cardEntities != null) { // proceed only if card entities are not null
                for (int i = 0; i < cardEntities.size(); i++) {
                    SymeNex item = (SymeNex) cardEntities.get(i);
                    // The bank name and the unshaped name are worked out before filtering because
                    // both take part in the match.
                    final String cardBankName = BankingUtils.getFormattedBankName(item.getCardNumber());
                    String filteredFarsiCardName = FarsiUtil.getUnshapedString2(item.getCardName(), true);
                    final int cardBankImgRes = BankingUtils.getCardIconResource(item.getCardNumber());
                    // A card is skipped only when search is non-empty and none of these contain
                    // it: the lowercased name, the number, the number without dashes, the unshaped
                    // name or the bank name. Example: the number 1111-2222 matches search 12 only
                    // through its dash-free form 11112222.
                    if (search != null && !search.equals("")
                            && !(item.getCardName().toLowerCase(Locale.getDefault()).contains(search)
                            || item.getCardNumber().contains(this.search)
                            || item.getCardNumber().replace("-", "").contains(this.search)
                            || filteredFarsiCardName.contains(this.search)
                            || cardBankName.contains(this.search)))
                        continue;
                    // The row id is the Card ordinal 0. A null unshaped name falls back to an
                    // empty title, and the unique drag id comes from the card number.
                    SelectBaseMenuModel menuItem = new SelectBaseMenuModel(EntityType.Card.ordinal(), filteredFarsiCardName != null ? filteredFarsiCardName : "", item.getCardNumber(), cardBankImgRes, R.drawable.trigger, item, R.layout.view_row_select_card, cardBankName, DragListUtil.generateDragListUniqueId(item.getCardNumber()));
                    mItems.add(menuItem);
                }
            }
            // Cards are added first, so their header goes at index 0. With no matching cards the
            // list is still empty and no header is added.
            if (mItems.size() > 0)
                mItems.add(0, new SelectBaseMenuModel(-1, getString(R.string.transfer_Dest), "", 0, 0, null, R.layout.view_header, 0L));

            // create deposits items list
            int depositHeaderIndex = mItems.size();
            // The header index is taken before the loop, and the flag records whether any deposit
            // row was added, so the header is inserted only for a non-empty section.
            boolean depositvalid = false;
            if (depositsEntities != null) { // proceed only if deposits entities are not null
                for (int i = 0; i < depositsEntities.size(); i++) {
                    AlsaVio item = (AlsaVio) depositsEntities.get(i);
                    // The name test is guarded against null, and the number is also matched with
                    // dots removed.
                    if (search != null && !search.equals("")
                            && !(item.getDepositName() != null && item.getDepositName().toLowerCase(Locale.getDefault()).contains(search)
                            || item.getDepositNumber().contains(this.search)
                            || item.getDepositNumber().replace(".","").contains(this.search)))
                        continue;
                    // A deposit whose number is a key in SessionState.getAllDeposits is left out
                    // even when it matches the search.
                    if (SessionState.getAllDeposits().containsKey(item.getDepositNumber()))
                            continue;
                    depositvalid = true;
                    // Deposit rows use the shared icon from BinUtilExtra and are built with no
                    // bank-name argument.
                    SelectBaseMenuModel menuItem = new SelectBaseMenuModel(EntityType.Deposit.ordinal(), item.getDepositName(), item.getDepositNumber(), BinUtilExtra.getBankIcon(), R.drawable.trigger, item, R.layout.view_row_select_card, DragListUtil.generateDragListUniqueId(item.getDepositNumber()));
                    mItems.add(menuItem);
                }
            }
            if (depositvalid)
                mItems.add(depositHeaderIndex, new SelectBaseMenuModel(-1, getString(R.string.transfer_Destination), "", 0, 0, null, R.layout.view_header, 0L));

            // create sheba items list
            int shebaHeaderIndex = mItems.size();
            boolean shebavalid = false;
            if (shebaEntities != null) { // proceed only if sheba entities are not null
                for (int i = 0; i < shebaEntities.size(); i++) {
                    AlsaVio item = (AlsaVio) shebaEntities.get(i);
                    // The bank is looked up from the entry's number. Its name is wrapped in
                    // parentheses, so a bank named X is shown and searched as (X).
                    BankModel shebaBankInfoModel = DepositUtil.getBankModelByAccount(item.getDepositNumber());
                    final String depositName = item.getDepositName();
                    final String shebaBankName = "(" + shebaBankInfoModel.name + ")";
                    // Unlike cards, the number is matched only as stored, with no separators
                    // removed, and the name is matched both lowercased and as is.
                    if (search != null && !search.equals("")
                            && !(depositName != null && depositName.toLowerCase(Locale.getDefault()).contains(search)
                            || item.getDepositNumber().contains(this.search)
                            || depositName != null && depositName.contains(this.search)
                            || shebaBankName.contains(this.search)))
                        continue;
                    shebavalid = true;
                    // The bank model id goes in the argument slot that card and deposit rows fill
                    // with an icon resource, and the row uses the Sheba-only layout.
                    SelectBaseMenuModel menuItem = new SelectBaseMenuModel(EntityType.Sheba.ordinal(), depositName != null ? depositName : "", item.getDepositNumber(), shebaBankInfoModel.id, R.drawable.trigger, item, R.layout.view_row_select_just_sheba, shebaBankName, DragListUtil.generateDragListUniqueId(item.getDepositNumber()));
                    mItems.add(menuItem);
                }
            }
            if (shebavalid)
                mItems.add(shebaHeaderIndex, new SelectBaseMenuModel(-1, getString(R.string.transfer_Sheba), "", 0, 0, null, R.layout.view_header, 0L));

            // create loan entities list
            int loanHeaderIndex = mItems.size();
            boolean loanvalid = false;
            if (loanEntities != null) { // proceed only if loan entities are not null
                for (int i = 0; i < loanEntities.size(); i++) {
                    QuotaRecord item = (QuotaRecord) loanEntities.get(i);
                    String loanName = item.getName();
                    // A loan matches on its lowercased name, its raw name or its loan number. A
                    // null name can still match by number and is shown as an empty title.
                    if (search != null && !search.equals("")
                            && !(loanName != null && loanName.toLowerCase(Locale.getDefault()).contains(search)
                            || item.getLoanNumber().contains(this.search)
                            || loanName != null && loanName.contains(this.search)))
                        continue;
                    loanvalid = true;
                    // The row id is the Loan ordinal 4, which fromInteger maps back to Loan even
                    // though Unknown sits at 3.
                    SelectBaseMenuModel menuItem = new SelectBaseMenuModel(EntityType.Loan.ordinal(), loanName != null ? loanName : "", item.getLoanNumber(), BinUtilExtra.getBankIcon(), R.drawable.trigger, item, R.layout.view_row_select_loan, "", DragListUtil.generateDragListUniqueId(item.getLoanNumber()));
                    mItems.add(menuItem);
                }
            }
            if (loanvalid)
                mItems.add(loanHeaderIndex, new SelectBaseMenuModel(-1, getString(R.string.transfer_Other_Loan), "", 0, 0, null, R.layout.view_header, 0L));
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getItems", e.getClass().getName() + ": " + e.getMessage());
        }
        // Returned even after an exception, so a failed load yields a partial or empty list rather
        // than an error.
        return mItems;
    }

    /**
     * Returns the two row buttons, edit then delete. Each reads the tapped row from the view's tag
     * and dispatches on the row kind in the same way as handleItemClick.
     */
    protected ArrayList<Action> getActions() {
        ArrayList<Action> actions = new ArrayList<>();
        try {
            actions.add(new Action(R.drawable.edit, getString(R.string.cmd_Edit), new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        if (view != null && view.getTag() != null) {
                            SelectBaseMenuModel menuItem = (SelectBaseMenuModel) view.getTag();
                            if (menuItem != null) {
                                EntityType entityType = EntityType.fromInteger(menuItem.getId());

                                switch (entityType) {
                                    case Card:
                                        // Card edits pass request code 1011, which
                                        // onActivityResult maps back to a card cache reset. The
                                        // other edit helpers take no request code here.
                                        CardUtil.editDestinationCardEntity((SymeNex) menuItem.getValue(), 1011);
                                        break;
                                    case Deposit:
                                        DepositUtil.editDestinationDepositsEntity((AlsaVio) menuItem.getValue());
                                        break;
                                    case Sheba:
                                        ShebaUtil.editShebaEntity((AlsaVio) menuItem.getValue());
                                        break;
                                    case Loan:
                                        LoanUtil.editLoanEntity((QuotaRecord) menuItem.getValue());
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :getActions: onClick1", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }));
            actions.add(new Action(R.drawable.delete, getString(R.string.cmd_DelRec), new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    try {
                        if (view != null && view.getTag() != null) {
                            // Deletion waits for the positive button of a cancelable confirm
                            // dialog. Cancel or back leaves the record untouched.
                            createAlertDialogBuilder()
                                    .setNegativeButton(R.string.cmd_Cancel, null)
                                    .setPositiveButton(R.string.cmd_Ok, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // user accepted

                                            SelectBaseMenuModel menuItem = (SelectBaseMenuModel) view.getTag();
                                            // The tag is read when OK is pressed, and a header row
                                            // would decode to Unknown and delete nothing.
                                            if (menuItem != null) {
                                                EntityType entityType = EntityType.fromInteger(menuItem.getId());
                                                switch (entityType) {
                                                    case Card:
                                                        deleteSymeNexEntity((BaseRecord) menuItem.getValue());
                                                        break;
                                                    case Deposit:
                                                        deleteAlsaVioEntity((BaseRecord) menuItem.getValue());
                                                        break;
                                                    case Sheba:
                                                        deleteShebaEntity((BaseRecord) menuItem.getValue());
                                                        break;
                                                    case Loan:
                                                        deleteLoanEntity((BaseRecord) menuItem.getValue());
                                                        break;
                                                }
                                            }
                                        }
                                    }).setMessage(getResources().getString(R.string.transfer_Alert33))
                                    .setCancelable(true)
                                    .show();
                        }
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :getActions: onClick2", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }));
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getActions", e.getClass().getName() + ": " + e.getMessage());
        }
        return actions;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // fetch search field
            search = vSearch.getText().toString().trim().toLowerCase(Locale.getDefault());
            // Example: typing "  ABC " gives search "abc" before forbidden characters are
            // replaced.
            String uncensoredText = PersianUtil.replaceForbidenCharacters(search);
            // The cleaned text is stored before the refresh, so getItems filters with it. Passing
            // Unknown clears no cache, so keystrokes only re-filter.
            search = uncensoredText;

            // refresh incoming data
            refreshEntities(EntityType.Unknown);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :afterTextChanged", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    // recycler callback
    @Override
    public void onRecyclerViewItemClick(Object data) {
        // Each tap arrives with its row model and is handed on. An object that is not a row model
        // fails the cast and is only logged.
        try {
            handleItemClick((SelectBaseMenuModel) data);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onRecyclerViewItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    // handling result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results refresh. Each known request code clears one cache so that kind
        // reloads, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 1011)
                    refreshEntities(EntityType.Card);
                else if (requestCode == 1010)
                    refreshEntities(EntityType.Sheba);
                else if (requestCode == 1009)
                    refreshEntities(EntityType.Deposit);
                else if (requestCode == 1029)
                    refreshEntities(EntityType.Loan);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + " :onActivityResult", e.getClass().getName() + ": " + e.getMessage());
            }
        }
    }

    /**
     * Row kinds. Their ordinals are stored as row ids, so the order of the constants must match
     * the numbers in fromInteger.
     */
    enum EntityType {
        Card, Deposit, Sheba, Unknown, Loan;

        /**
         * Maps a row id back to its kind: 0 is Card, 1 is Deposit, 2 is Sheba and 4 is Loan.
         */
        public static EntityType fromInteger(int x) {
            switch (x) {
                case 0:
                    return Card;
                case 1:
                    return Deposit;
                case 2:
                    return Sheba;
                case 4:
                    return Loan;
            }
            // Any other value, including the header id -1 and 3, falls through to Unknown.
            return Unknown;
        }
    }
}
