/*
 * Lists the organizations held in SessionState.kanonItems, filtered by the search query, and
 * returns the one picked as "selected_organization" with RESULT_OK. loadItems builds one row per
 * matching organization, with its parsed code as type and last argument, its name, its deposit
 * number and the special-card icon. onItemClick sends the row's organization back and closes the
 * screen.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Locale;

import app.banking.model.AgentBranchItem;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;

import mob.banking.android.R;

import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;

public class EntitySpecialOrganizationSelectActivity extends SelectEntityActivityBase {

    public SpecialOrganizationViewModel viewModel;

    @Override
    public final void onItemClick(AgentBranchItem item) {
        try {
            OrganizationListResponseModel selected = (OrganizationListResponseModel) item.payload;

            Intent resultIntent = new Intent();
            resultIntent.putExtra("selected_organization", selected);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * Re-reads SessionState.kanonItems on each call. A null list gives no rows, and any other
     * exception returns the rows built so far.
     */
    @Override
    public final ArrayList<AgentBranchItem> loadItems() {
        String query = searchQuery;
        ArrayList<AgentBranchItem> list = new ArrayList<>();
        try {
            ArrayList organizations = SessionState.kanonItems;
            if (organizations != null) {
                for (int i = 0; i < organizations.size(); i++) {
                    OrganizationListResponseModel organization = (OrganizationListResponseModel) organizations.get(i);
                    // Matches when the query is null or empty, when it appears in the lowercased
                    // name, or when it appears in the deposit number with dots removed. For
                    // example, "12.345" becomes "12345" and matches "234".
                    if (query == null || query.equals("") || organization.getName().toLowerCase(Locale.getDefault()).contains(query)
                            || organization.getDepositNumber().replace(".", "").contains(query)) {
                        // An organization whose code is not a valid integer is skipped alone; the
                        // loop goes on with the rest.
                        try {
                        list.add(new AgentBranchItem(Integer.parseInt(organization.getCode()), organization.getName(),
                                organization.getDepositNumber(), BankingUtils.getSpecialCardIcon(), 0, organization, "",
                                Integer.parseInt(organization.getCode())));
                        } catch (NumberFormatException e) {
                            e.getMessage();
                        }
                    }
                }
            }
            return list;
        } catch (Exception e) {
            e.getMessage();
            return list;
        }
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_sheba;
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
    public final void initForm() {
        try {
            super.initForm();
            viewModel = new ViewModelProvider(this).get(SpecialOrganizationViewModel.class);
        } catch (Exception e){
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
    public final String getActivityTitle() {
        return getString(R.string.special_organization_select_title);
    }
}
