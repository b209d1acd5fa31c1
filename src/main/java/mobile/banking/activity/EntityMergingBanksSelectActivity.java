/*
 * Shows the enabled banks from SessionState.depositCache as a searchable list and returns the
 * tapped one to the calling activity. loadItems filters by the current search text after applying
 * the same letter replacements to both the query and each name. onItemClick puts the chosen
 * MergingBankInfo into the result intent under key_merging_bank_data with RESULT_OK, then
 * finishes.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import mob.banking.android.R;

import app.banking.model.AgentBranchItem;
import app.banking.model.MergingBankInfo;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;

public class EntityMergingBanksSelectActivity extends SelectEntityActivityBase {

    public MergingBankInfo selectedSheba;

    @Override
    public final ArrayList loadItems() {
        String query = searchQuery;
        // Called on every load, so each search pass repeats it before depositCache is read.
        BankingUtils.initMergingBanks(this);

        ArrayList items = new ArrayList<AgentBranchItem>();
        try {
            LinkedHashMap deposits = SessionState.depositCache;
            AgentBranchItem item;

            // Normalize Arabic Yeh and Kaf to their Persian forms before matching
            if (query != null) {
                query = query.replace('\u0649', '\u06cc').replace('\u064a', '\u06cc').replace('\u0643', '\u06a9');
            }
            if (deposits != null && deposits.size() > 0) {
                for (MergingBankInfo ds : (Collection<MergingBankInfo>) deposits.values()) {

                    // Each name gets the same replacements as the query, so a name stored with the
                    // Arabic letters matches a query typed with the Persian ones, and the reverse.
                    // A null or empty query skips filtering and keeps every enabled bank.
                    if (query != null && !query.equals("")) {
                        String name = ds.name;
                        if (name != null) {
                            name = name.replace('\u0649', '\u06cc').replace('\u064a', '\u06cc').replace('\u0643', '\u06a9');
                        }
                        // A bank without a name cannot match a query and is skipped.
                        if (name == null || !name.contains(query))
                            continue;
                    }

                    // Disabled banks never appear, even when they match. The row shows ds.name as
                    // stored, not its normalized copy, and uses ds.code as its id.
                    if (ds.enabled) {
                        item = new AgentBranchItem(ds.code, ds.name, null, ds.imageRes, 0, ds, ds.code);
                        items.add(item);
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return items;
    }

    @Override
    public final void onItemClick(AgentBranchItem item) {

        try {
            // selectedSheba is kept per instance, not statically like the other pickers' fields;
            // the caller receives the bank through the result intent.
            selectedSheba = (MergingBankInfo) item.payload;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("key_merging_bank_data", selectedSheba);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    @Override
    public final boolean isAddAllowed() {
        return false;
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }
    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final int getAdapterMode() {
        return 1;
    }

    @Override
    public final ArrayList getActions() {
        return null;
    }

    @Override
    public final String getActivityTitle() {
        return this.getString(R.string.merging_select_bank);
    }

    @Override
    public final void initForm() {
        try {
            super.initForm();
            selectedSheba = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_sheba;
    }

}
