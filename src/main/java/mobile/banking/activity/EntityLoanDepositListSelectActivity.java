/*
 * Lists the loan deposits held in SessionState.kanonList, filtered by the search query, for the
 * user to pick one. The pick is kept in the static selectedResponse and the activity finishes with
 * RESULT_OK and no extras, so the caller reads that field. A deposit passed in as "depositChosen"
 * is set as the adapter's selected id. Adding and row actions are turned off.
 */
package mobile.banking.activity;

import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import mob.banking.android.R;

import app.banking.model.AgentBranchItem;

import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.enums.SelectionMode;

public class EntityLoanDepositListSelectActivity extends ImageCloseBaseActivity {
    /**
     * Static, so callers read the pick from here. initForm clears it.
     */
    public static RequestLoanDepositListResponse selectedResponse = null;
    public String depositChosen;

    @Override public final int getAdapterMode() {
        return R.drawable.tick_deposit;
    }

    @Override public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    /**
     * A null kanonList gives an empty list. A row is kept when the query is empty or is found in
     * the lower-cased kanon name, the normalized kanon code, or the deposit number.
     */
    @Override public final ArrayList loadItems() {
        String query = searchQuery;
        ArrayList<AgentBranchItem> items = new ArrayList();
        try {
            ArrayList<RequestLoanDepositListResponse> kanonList = SessionState.kanonList;

            if (kanonList != null) {
                for (int i = 0; i < kanonList.size(); i++) {
                    RequestLoanDepositListResponse loanResponse = kanonList.get(i);

                    if (query == null || query.equals("") ||
                            loanResponse.getKanon().getName().toLowerCase(Locale.getDefault()).contains(query)
                            || DialogUtil.normalizeName(loanResponse.getKanon().getCode()).contains(query)

                            || loanResponse.getDepositNumber().contains(query)) {

                        items.add(new AgentBranchItem(loanResponse.getRecId(),
                                loanResponse.getKanon().getName(),
                                loanResponse.getDepositNumber(),
                                BankingUtils.getSpecialCardIcon(), 0,
                                loanResponse, BankingUtils.parseAccountNumber(loanResponse.getDepositNumber())));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return items;
    }

    @Override public final boolean isAddAllowed() {
        return false;
    }

    @Override public final ArrayList getActions() {
        return null;
    }

    @Override public final int getItemLayoutId() {
        return R.layout.view_row_select_sheba;
    }

    /**
     * No extras are returned; the pick is passed back only through selectedResponse.
     */
    @Override public final void onItemClick(AgentBranchItem item) {
        try {

            selectedResponse = (RequestLoanDepositListResponse) item.payload;
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override public final String getActivityTitle() {
        return getString(R.string.service_Deposit);
    }

    /**
     * getString with a default gives "" when the key is present but its value is null.
     */
    @Override public final void initForm() {
        try {

            super.initForm();
            selectedResponse = null;
            if (getIntent().hasExtra("depositChosen"))
                depositChosen = Objects.requireNonNull(getIntent().getExtras()).getString("depositChosen", "");
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * selectedId is set after super.setupAdapter so it applies to the adapter that is in place
     * after that call.
     */
    @Override public final void setupAdapter() {
        super.setupAdapter();
        adapter.selectedId = depositChosen;
    }
}
