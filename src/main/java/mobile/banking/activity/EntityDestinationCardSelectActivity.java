/*
 * Lets the user pick a destination card, with two segments. radioButtonOther lists the user's own
 * cards from CardDataStore.getCards, and radioButtonSelf lists saved destination cards through
 * CardDataStore.searchCards. A pick is stored in one of two static fields, returned under
 * "keyShowDestName", and then BaseActivity.lastActivity is finished. Adding a card opens
 * SymeNexWithCardListActivity, and whatever SymeNexActivity.selectedCard holds afterwards is
 * returned. Header taps and refreshes are announced through local broadcasts. Dragging saved cards
 * rewrites their bankCode from the sorted keys and saves them on a new thread.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import mob.banking.android.R;

import mobile.banking.adapter.SearchableBankAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.SymeNex;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.enums.SearchMode;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.util.EntityComparator;

import app.banking.model.AgentBranchItem;
import app.banking.model.ProxyAdapter;
import app.report3.AppSettings;
import app.report3.ReportManagerProvider;

public class EntityDestinationCardSelectActivity extends ImageCloseBaseActivity {
    /**
     * Holds a picked saved card. initForm clears it.
     */
    public static SymeNex selectedCard = null;
    /**
     * Holds a picked card of the user's own. initForm clears it.
     */
    public static EncryptedRecord2 selectedEntity = null;
    /**
     * Decides whether the segment is shown and is also passed to searchCards.
     */
    public boolean showSourceCard;
    /**
     * Used as the title when it is non-empty, and otherwise the default select-card title is used.
     */
    public String customTitle;
    public LinearLayout contentLayout;

    public TextView closeSearchView;
    /**
     * When true, setupForm opens on the own-cards segment instead of the saved list.
     */
    public boolean sourceCardDefault = false;
    public String[] sections; //sections that should be searched
    /** Shown over the list while it loads; while visible, AutoFocusScrollListener gives no focus. */
    public View overlayView;
    /** The in-list search view that AutoFocusScrollListener shows and focuses once the list is back at its top. */
    public View focusView;

    /**
     * Four slots are set up for the section search that loadItems passes to searchCards.
     */
    public EntityDestinationCardSelectActivity() {
        sections = new String[4];
    }

    @Override public final int getDragHandleId() {
        return R.id.cardHandle;
    }

    /**
     * The static picks are cleared so that an earlier choice is not returned. The loading view and
     * in-list search view are kept as the overlay and focus views before getContent reads the
     * extras.
     */
    @Override public final void initForm() {
        try {
            super.initForm();
            selectedEntity = null;
            selectedCard = null;
            contentLayout = (LinearLayout) findViewById(R.id.layoutContent);
            closeSearchView = (TextView) findViewById(R.id.closeSearch);
            closeSearchView.setVisibility(View.GONE);
            overlayView = loadingView;
            focusView = searchViewInList;
            getContent();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Any result that leaves SymeNexActivity.selectedCard set is taken as a new card. The request
     * code is not checked, and the picker closes with that card.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (SymeNexActivity.selectedCard != null) {

                selectedCard = SymeNexActivity.selectedCard;
                Intent i = new Intent();

                //Don't show unknown destination name to user
                if (selectedCard.ownerName.equals(getString(R.string.transfer_Dest_Unknown)))
                    selectedCard.ownerName = null;
                i.putExtra("keyShowDestName", selectedCard);
                setResult(RESULT_OK, i);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Fields keep their defaults (false, null, false) when there are no extras or a key is absent.
     */
    public final void getContent() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        if (getIntent().hasExtra("showSourceCard")) {
            showSourceCard = getIntent().getBooleanExtra("showSourceCard", false);
        }
        if (getIntent().hasExtra("title")) {
            customTitle = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("sourceCardDefault")) {
            sourceCardDefault = getIntent().getBooleanExtra("sourceCardDefault", false);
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
            return getResources().getString(R.string.account_Alert4);
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    @Override public final void onHeaderClick(View view) {
        // Opens the edit for the card behind the tapped header through a local broadcast, not by
        // starting an activity. The view tag must hold an AgentBranchItem whose entity is a
        // SymeNex.
        Intent intent = new Intent("action_edit_card_number");
        intent.putExtra("card", (SymeNex) ((AgentBranchItem) view.getTag()).payload);
        LocalBroadcastManager.getInstance(MobileApplication.instance).sendBroadcast(intent);
    }

    /**
     * Own-card rows get no actions. Saved destination rows use the base actions.
     */
    @Override public final ArrayList getActions() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther) {
            return null;
        } else {
            return super.getActions();
        }
    }

    /**
     * The add button is hidden for own cards, since cards are only added to the saved list. Both
     * lists are then rebuilt for the new segment.
     */
    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioButtonOther) {
            addButton.setVisibility(View.INVISIBLE);
        } else {
            addButton.setVisibility(View.VISIBLE);
        }
        setupDragList();
        setupAdapter();
    }

    /**
     * Deletes the card from the destination card store and notifies DialogUtilHelper. It then
     * removes every cached entry with the same card number. The loop runs backwards so that a
     * removal does not shift entries not yet checked.
     */
    @Override public final void onEntitySelected(BaseRecord entity) {
        try {
            String cardNumber = ((SymeNex) entity).cardNumber;
            SymeNex card = (SymeNex) entity;
            String sessionUserId = SessionState.sessionUserId;
            if (card != null) {
                ReportManagerProvider.getInstance().destCardStore.delete(card);
                DialogUtilHelper.onSymeNexRemoved(card.cardNumber);
            }
            if (cachedList != null)
                for (int i = cachedList.size() - 1; i >= 0; i--) {
                    if (((SymeNex) cachedList.get(i)).cardNumber.equals(cardNumber)) {
                        cachedList.remove(i);
                    }
                }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * For own cards, the list from getCards is sorted with EntityComparator(0). A card is kept
     * when the query is empty or is found in the lower-cased holder name, the normalized name, the
     * card number, the number without dashes, or the bank name. For example, "60379" matches
     * "6037-9912" once the dash is removed. The saved list is searched by CardDataStore, either
     * with the text query or with the sections array and no query, depending on searchMode.
     */
    @Override public final ArrayList loadItems() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther) {
            String query = searchQuery;
            Locale locale = CardDataStore.Companion.getDEFAULT_LOCALE();
            ArrayList items = new ArrayList<>();
            try {
                ArrayList selfCards = CardDataStore.Companion.getCards();
                int i = 0;
                Collections.sort(selfCards, new EntityComparator(0));
                if (selfCards.size() > 0) {
                    for (; i < selfCards.size(); i++) {
                        EncryptedRecord2 selfCard = (EncryptedRecord2) selfCards.get(i);
                        int bankIcon = BankingUtils.getCardIconResource(selfCard.cardNumber);
                        String bankName = BankingUtils.getFormattedBankName(selfCard.cardNumber);
                        if (query == null || query.equals("")
                                || selfCard.holderName.toLowerCase(Locale.getDefault()).contains(query)
                                || DialogUtil.normalizeName(selfCard.holderName).contains(query)
                                || selfCard.cardNumber.contains(query)
                                || selfCard.cardNumber.replace("-", "").contains(query)
                                || bankName.contains(query)) {
                            String number = selfCard.cardNumber;
                            items.add(new AgentBranchItem(selfCard.getRecId(), selfCard.holderName, number, bankIcon, 0,
                                    selfCard, bankName, BankingUtils.parseAccountNumber(number)));
                        }
                    }
                }
                return items;
            } catch (Exception e) {
                e.getMessage();
                return items;
            }
        } else {
            if (searchMode.ordinal() == SearchMode.DEFAULT.ordinal()) {
                return CardDataStore.searchCards(SearchMode.DEFAULT, null, cachedList, sortedMap, searchQuery, lastOrder, showSourceCard);
            } else {
                return CardDataStore.searchCards(SearchMode.SECTION_SEARCH, sections, cachedList, sortedMap, null, lastOrder, showSourceCard);
            }
        }
    }

    /**
     * The labels are crossed relative to the radio ids, because radioButtonSelf lists saved
     * destination cards and radioButtonOther lists the user's own cards.
     */
    @Override public final String getSelfLabel() {
        return getString(R.string.transfer_To_OtherCard);
    }

    @Override public final String getOtherLabel() {
        return getString(R.string.transfer_To_SelfCard);
    }

    @Override public final int getItemLayoutId() {
        return R.layout.view_row_select_card;
    }

    /**
     * An unknown holder or owner name is cleared only when no user is logged in. The result is set
     * on this activity, but the finish call goes to BaseActivity.lastActivity.
     */
    @Override public final void onItemClick(AgentBranchItem item) {
        try {

            Intent i = new Intent();
            if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther) {
                selectedEntity = (EncryptedRecord2) item.payload;

                if (selectedEntity.holderName.equals(getString(R.string.unknown)) && !AppUtils.isLoggedIn())
                    selectedEntity.holderName = null;
                i.putExtra("keyShowDestName", selectedEntity);
            } else {
                selectedCard = (SymeNex) item.payload;


                if (selectedCard.ownerName.equals(getString(R.string.unknown)) && !AppUtils.isLoggedIn())
                    selectedCard.ownerName = null;
                i.putExtra("keyShowDestName", selectedCard);
            }

            setResult(RESULT_OK, i);
            BaseActivity.lastActivity.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override public final String getActivityTitle() {
        if (customTitle == null || customTitle.isEmpty()) {
            return getString(R.string.transfer_Dest_Select_Card);
        }
        return customTitle;
    }

    /**
     * Only the saved destination list can be reordered.
     */
    @Override public final boolean isDragEnabled() {
        return depositSegment.getCheckedRadioButtonId() != R.id.radioButtonOther;
    }

    @Override public final boolean shouldShowSegment() {
        return showSourceCard;
    }

    /**
     * After the base refresh, a local ACTION_REFRESH_ENTITIES broadcast tells listeners that the
     * list changed.
     */
    @Override public final void refreshList() {
        try {
            super.refreshList();
            Intent intent = new Intent("ACTION_REFRESH_ENTITIES");
            LocalBroadcastManager.getInstance(MobileApplication.instance).sendBroadcast(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Saves the order after a drag. The sorted keys are handed out in turn to rows that have a
     * SymeNex, so with keys [3,5,9] the rows get 3, 5 and 9 from top to bottom. The write to
     * storage runs on a separate thread.
     */
    @Override public final void onReset() {
        TreeMap sortedMap = this.sortedMap;
        List<AgentBranchItem> sortedItems = itemList;
        Locale locale = CardDataStore.Companion.getDEFAULT_LOCALE();
        try {
            List<Integer> dragOrders = new ArrayList(sortedMap.keySet());
            int index = 0;
            for (int i = 0; i < sortedItems.size(); i++) {
                SymeNex bankCard = (SymeNex) sortedItems.get(i).payload;
                // Rows without a SymeNex are skipped and use up no key, so only card rows count
                // against the number of keys.
                if (bankCard != null) {
                    bankCard.bankCode = dragOrders.get(index);
                    index++;
                }
            }

            AppSettings appSettings = ReportManagerProvider.getInstance().destCardStore;
            (new Thread(new com.google.android.material.datepicker.i(22, sortedItems, appSettings))).start();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * The starting segment follows sourceCardDefault. The scroll listener is attached last.
     */
    @Override public final void setupForm() {
        super.setupForm();

        if (sourceCardDefault) {
            depositSegment.check(R.id.radioButtonOther);
        } else {
            depositSegment.check(R.id.radioButtonSelf);
        }
        attachScrollListener();
    }

    /**
     * itemList is refilled in place, so onReset sees the same list object. The adapter takes
     * getActions for the current segment, which is null for own cards.
     */
    @Override public final void setupAdapter() {
        ArrayList<AgentBranchItem> items = itemList;
        try {
            items.clear();
            items.addAll(loadItems());
            adapter = new SearchableBankAdapter(items, this, R.layout.view_row_select_card, getActions(), this, R.id.cardHandle, SelectionMode.Nothing, this);
            dragListView.setAdapter((SearchableBankAdapter) adapter, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Starts the add-card screen with request 1002. onActivityResult does not check the code and
     * closes with any card left in SymeNexActivity.selectedCard.
     */
    @Override public final void onAddClick() {
        try {
            Intent intent = new Intent(getApplicationContext(), SymeNexWithCardListActivity.class);
            SymeNexActivity.pendingTransitionEnabled = true;
            intent.putExtra("card", new SymeNex());
            intent.putExtra("keyShowDestName", false);
            startActivityWithOrder(1002, intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With GET_INSTANCE_OF_ACTIVITY the activity only registers itself as the ProxyAdapter
        // delegate, returns RESULT_OK and closes at once.
        if (getIntent() != null && getIntent().getBooleanExtra("GET_INSTANCE_OF_ACTIVITY", false)) {
            ProxyAdapter.getInstance().delegate = this;
            setResult(RESULT_OK);
            finish();
        }
    }


}
