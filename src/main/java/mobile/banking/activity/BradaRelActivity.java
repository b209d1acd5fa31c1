/*
 * Builds a deposit filter screen from the deposits held in the session, with the saved choices
 * read from preferences keyed by the current wallet token. Two checkable lists are made, one item
 * per distinct deposit number and one per distinct deposit kind. A checked item is one that is not
 * in the saved hidden set. The kinds show in a two-column grid and the deposits in a vertical
 * list. Pressing OK asks for confirmation when the chosen radio differs from the saved mode.
 * handleOk saves both lists, first setting every item of the list the mode ignores to checked,
 * then raises the static filterApplied flag and finishes.
 */
package mobile.banking.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;

import mob.banking.android.R;

import app.banking.model.CardLimitItem;
import app.dialog2.MessageDialogBuilder;
import app.prefs.keys.PreferenceKeys;
import app.ui2.DividerDecoration;
import app.ui2.LineDividerDecoration;
import mobile.banking.adapter.CheckableItemAdapter;
import mobile.banking.adapter.BradaRelAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DepositUtil;
import mobile.banking.view.RtlGridLayoutManager;
import mobile.banking.view.SegmentedRadioGroup;
import wallet.state.WalletState;

public class BradaRelActivity extends mobile.banking.activity.BaseActivity {

    public View oldFilterLayout;
    public View newFilterLayout;
    public SegmentedRadioGroup filterSegment;
    public RadioButton simpleFilterRadio;
    public RadioButton customFilterRadio;
    /**
     * Mode read from the last-filter preference in initForm and not changed afterwards in this
     * class. A value of 0 or 1 selects the custom radio and any other value selects the simple
     * radio; onClick compares it with the current radio.
     */
    public int filterMode;
    public SwitchButton balanceSwitch;
    public RecyclerView kindRecyclerView;
    /**
     * Being static, the flag outlives this instance. It is reset on every initForm and set true
     * only after handleOk has saved both selections.
     */
    public static boolean filterApplied = false;
    public CheckableItemAdapter kindAdapter;
    public BradaRelAdapter depositAdapter;
    public RecyclerView depositRecyclerView;
    public RtlGridLayoutManager gridLayoutManager;
    public LinearLayoutManager listLayoutManager;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.deposit_Filter);
    }

    @Override
    public final void initForm() {
        try {
            filterApplied = false;
            setContentView(R.layout.activity_deposit_filter);
            okButton = findViewById(R.id.filterOK);

            View hideBalanceLayout = findViewById(R.id.hideBalanceLayout);
            balanceSwitch = findViewById(R.id.balanceSwitch);
            oldFilterLayout = findViewById(R.id.filterOldLinearLayout);
            newFilterLayout = findViewById(R.id.filterNewLinearLayout);
            filterSegment = findViewById(R.id.filterSegment);
            customFilterRadio = findViewById(R.id.customFilterRadio);
            simpleFilterRadio = findViewById(R.id.simpleFilterRadio);
            kindRecyclerView = findViewById(R.id.kindRecyclerView);
            depositRecyclerView = findViewById(R.id.bradaRelRecyclerView);

            filterSegment.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 7));

            // The saved state is applied before the listener is attached, so restoring it does not
            // fire the refresh callback with tag 0.
            balanceSwitch.setChecked(AppHelper.getPrefBoolean(PreferenceKeys.hideBalanceFilter(WalletState.currentToken)));
            hideBalanceLayout.setVisibility(View.VISIBLE);
            balanceSwitch.setOnCheckedChangeListener(new BradaRelRefreshListener(this, 0));

            String lastFilterKey = PreferenceKeys.lastFilter(WalletState.currentToken);
            AppHelper.ensurePrefsInitialized();
            // Defaults to 0 when the key is absent, so a user with no saved mode starts on the
            // custom radio.
            filterMode = AppHelper.prefs.getInt(lastFilterKey, 0);
            switch (filterMode) {
                case 0:
                case 1:
                    customFilterRadio.setChecked(true);
                    break;
                default:
                    simpleFilterRadio.setChecked(true);
            }

            // An Enumeration can be walked only once and Collections.list drains it, so each of
            // the two loops below gets its own enumeration.
            Enumeration depositsEnum = SessionState.depositsByKey.elements();
            Enumeration depositsEnum2 = SessionState.depositsByKey.elements();

            // Only the keys of these maps are used, through containsKey: a kind code or deposit
            // number present as a key counts as hidden.
            TreeMap hiddenDepositKindsMap = DepositUtil.loadPreferenceTreeMap(PreferenceKeys.kindsToHide(WalletState.currentToken));
            TreeMap hiddenDepositNumbersMap = DepositUtil.loadPreferenceTreeMap(PreferenceKeys.depositToHide(WalletState.currentToken));

            //inflate deposit list
            ArrayList<CardLimitItem> depositsList = new ArrayList<>();
            // Deduplicates by deposit number with a linear scan; the labelled continue skips any
            // later deposit whose number is already listed, so the first occurrence supplies the
            // item. For example, deposits numbered 111, 111 and 222 give two items, 111 and 222.
            l:
            for (Iterator iterator = Collections.list(depositsEnum2).iterator(); iterator.hasNext(); ) {
                CardLimitItem boolItem;
                Deposit tempItem = (Deposit) iterator.next();
                String number = tempItem.getNumber();
                for (int i = 0; i < depositsList.size(); i++) {
                    boolItem = depositsList.get(i);
                    if (boolItem.getId().equals(number))
                        continue l;
                }
                boolItem = new CardLimitItem();
                boolItem.setId(tempItem.getNumber());
                // Checked means visible: the item starts checked unless its number is a key in the
                // hidden-deposit map.
                boolItem.setChecked(!hiddenDepositNumbersMap.containsKey(number));
                // The label is the alias when it is non-null and not blank after trimming,
                // otherwise the deposit kind name.
                if (tempItem.getAlias() != null && tempItem.getAlias().trim().length() > 0)
                    boolItem.setName(tempItem.getAlias());
                else
                    boolItem.setName(tempItem.getDepositKind());

                depositsList.add(boolItem);
            }

            //inflate deposit kind list
            ArrayList<CardLimitItem> kindsList = new ArrayList<>();
            // Same deduplication as above, but keyed on the kind code. The item's id is that code
            // and its label is the kind name of the first deposit found with it.
            l:
            for (Iterator iterator = Collections.list(depositsEnum).iterator(); iterator.hasNext(); ) {
                CardLimitItem boolItem;
                Deposit tempItem = (Deposit) iterator.next();
                String kind = tempItem.getKind();
                for (int i = 0; i < kindsList.size(); i++) {
                    boolItem = kindsList.get(i);
                    if (boolItem.getId().equals(kind))
                        continue l;
                }
                boolItem = new CardLimitItem();
                boolItem.setId(kind);
                boolItem.setChecked(!hiddenDepositKindsMap.containsKey(kind));
                boolItem.setName(tempItem.getDepositKind());
                kindsList.add(boolItem);
            }

            // Kinds use a two-column RTL grid and deposits a vertical list that is not reversed.
            gridLayoutManager = new RtlGridLayoutManager(this, 2);
            listLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            kindRecyclerView = findViewById(R.id.kindRecyclerView);
            depositRecyclerView = findViewById(R.id.bradaRelRecyclerView);

            kindRecyclerView.setLayoutManager(gridLayoutManager);
            depositRecyclerView.setLayoutManager(listLayoutManager);

            // The deposit list gets two decorations: this drawable-based divider and, below, a
            // LineDividerDecoration.
            Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
            DividerDecoration dividerDecoration = new DividerDecoration();
            dividerDecoration.divider = divider;

            depositRecyclerView.addItemDecoration(dividerDecoration);

            // Each listener instance carries its own tag: 0 for the balance switch, 1 for kind
            // items and 2 for deposit items.
            BradaRelRefreshListener kindItemListener = new BradaRelRefreshListener(this, 1);
            kindAdapter = new CheckableItemAdapter(kindsList, kindItemListener);

            BradaRelRefreshListener itemClickListener = new BradaRelRefreshListener(this, 2);
            depositAdapter = new BradaRelAdapter();
            depositAdapter.items = depositsList;
            depositAdapter.listener = itemClickListener;

            depositRecyclerView.addItemDecoration(new LineDividerDecoration(this));

            kindRecyclerView.setAdapter(kindAdapter);
            depositRecyclerView.setAdapter(depositAdapter);

            kindAdapter.notifyDataSetChanged();
            depositAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public final void handleOk() {
        try {
            // Preferences are initialized before the saves below.
            AppHelper.ensurePrefsInitialized();
            // Each mode keeps the user's choices in one list only. Simple mode checks every kind,
            // so no kind is hidden, and saves the deposit choices. Custom mode saves the kind
            // choices and checks every deposit.
            if (simpleFilterRadio.isChecked()) {
                for (int i = 0; i < kindAdapter.getItemCount(); i++)
                    ((CardLimitItem) kindAdapter.items.get(i)).setChecked(true);

                DepositUtil.saveSelection(PreferenceKeys.kindsToHide(WalletState.currentToken), kindAdapter.items);

                DepositUtil.saveSelection(PreferenceKeys.depositToHide(WalletState.currentToken), depositAdapter.items);
            } else if (customFilterRadio.isChecked()) {
                DepositUtil.saveSelection(PreferenceKeys.kindsToHide(WalletState.currentToken), kindAdapter.items);

                for (int i = 0; i < depositAdapter.getItemCount(); i++)
                    ((CardLimitItem) depositAdapter.items.get(i)).setChecked(true);

                DepositUtil.saveSelection(PreferenceKeys.depositToHide(WalletState.currentToken), depositAdapter.items);
            }
            // Reached only if both saves succeed. An exception jumps to the catch, which leaves
            // the flag false and the activity open.
            filterApplied = true;

            finish();

        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == okButton) {


            // A confirmation is needed only when the checked radio differs from the saved mode.
            // For example, saved 0 with simple checked shows the Alert1 text, and saved 2 with
            // custom checked shows the Alert0 text. A saved mode of 3 or more with custom checked,
            // or any matching pair, goes straight to the inherited handler.
            if ((filterMode == 0 ||
                    filterMode == 1) &&
                    simpleFilterRadio.isChecked()) {
                showFilterConfirm(v, true);
            } else if (filterMode == 2 &&
                    customFilterRadio.isChecked()) {
                showFilterConfirm(v, false);
            } else
                super.onClick(v);
        } else
            super.onClick(v);
    }


    /**
     * Picks the alert text from isMode1 and shows the dialog only while lastActivity is not
     * finishing. The OK button hands the clicked view to DialogActionListener3 with tag 8.
     */
    public final void showFilterConfirm(final View v, boolean isMode1) {
        String alertMsg = getString(R.string.deposit_Filter_Alert0);
        if (isMode1)
            alertMsg = getString(R.string.deposit_Filter_Alert1);

        if (!lastActivity.isFinishing()) {
            MessageDialogBuilder messageDialogBuilder = createAlertDialogBuilder();
            messageDialogBuilder.params.message = alertMsg;
            messageDialogBuilder.setNegativeButtonText(lastActivity.getString(R.string.cmd_Cancel), null);
            messageDialogBuilder.setPositiveButtonText(
                    lastActivity.getString(R.string.cmd_Ok),
                    new DialogActionListener3(8, this, v));
            messageBox = messageDialogBuilder.show();
        }
    }

    // lets the confirm dialog listener run the inherited click handling
    public static void callSuperOnClick(BradaRelActivity activity, View view) {
        activity.superOnClick(view);
    }

    /**
     * Calls BaseActivity.onClick directly. Calling onClick on this class would run the override
     * again, and since the radio still differs from the saved mode it would show the dialog once
     * more.
     */
    private void superOnClick(View view) {
        super.onClick(view);
    }


}
