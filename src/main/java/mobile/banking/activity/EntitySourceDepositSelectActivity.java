/*
 * Lets the user pick one deposit of a given AccountPermission kind and returns it in the result
 * intent under "deposit", also leaving it in the static selectedDeposit. Rows come from
 * DepositUtil.buildDepositItems with the current search text, and initForm reads the kind and any
 * earlier choice from the intent. setupForm observes the app's deposits LiveData and switches
 * between list, loading, error and empty views as the result's state changes. setupAdapter passes
 * the earlier choice on to the adapter.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import mob.banking.android.R;

import app.banking.model.AgentBranchItem;
import app.report3.ReportManagerProvider;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.LoadState2;
import mobile.banking.enums.SelectionMode;
import mobile.banking.util.DepositUtil;

public class EntitySourceDepositSelectActivity extends ImageCloseBaseActivity {

    public AccountPermission depositType;
    public String chosenDeposit;
    /**
     * The deposits stream's last result as setupForm's observer keeps it (a Resource; the base's
     * cachedList of the same name stays the list's own cache).
     */
    public mobile.banking.util.Resource cachedList;

    public static Deposit selectedDeposit;

    @Override
    public final ArrayList loadItems() {
        return DepositUtil.buildDepositItems(this, depositType, searchQuery);
    }

    @Override
    public final void onItemClick(AgentBranchItem item) {

        try {
            selectedDeposit = (Deposit) item.payload;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("deposit", selectedDeposit);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final SelectionMode getItemKind() {
        return SelectionMode.Some;
    }

    @Override
    public final boolean isAddAllowed() {
        return false;
    }

    @Override
    public final int getAdapterMode() {
        return R.drawable.tick_deposit;
    }

    @Override
    public final ArrayList getActions() {
        return null;
    }

    @Override
    public String getActivityTitle() {
        return this.getString(R.string.service_Deposit);
    }

    @Override
    public final void initForm() {

        try {
            super.initForm();
            selectedDeposit = null;


            // Without the depositType extra every deposit kind is offered. chosenDeposit is set
            // only when depositChosen is present and stays null otherwise.
            if (this.getIntent().hasExtra("depositType"))
                depositType = (AccountPermission) this.getIntent().getExtras().get("depositType");
            else
                depositType = AccountPermission.All;

            if (this.getIntent().hasExtra("depositChosen")){
                chosenDeposit = this.getIntent().getExtras().getString("depositChosen","");
            }

            loadingView.setOnClick(new ActivityClickListener(this, 10));
            loadingView.setVisibility(View.VISIBLE);

            // loadItems runs here only to count rows. When there are none, the empty layout and
            // the Empty state replace the list, and the loading view made visible above stays
            // visible.
            if (loadItems().size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                loadingView.setState(LoadState2.Empty);
                dragListView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupAdapter() {
        super.setupAdapter();
        // This runs after the base builds the adapter, so the id lands on the new instance; it is
        // null when no depositChosen extra was given.
        adapter.selectedId = chosenDeposit;
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        MobileApplication.AppViewModel.getDepositsLiveData().observe(this, availableResources -> {

            // A null emission keeps the previous result, so the views below follow the last
            // non-null Resource.
            if (availableResources != null)
                this.cachedList = availableResources;

            // An invalid result is swapped for the recordStore's replacement before its state is
            // read.
            if (ReportManagerProvider.getInstance().recordStore.isInvalidResult(this.cachedList)) {
                this.cachedList = ReportManagerProvider.getInstance().recordStore.getInvalidResult(this.cachedList);
            }
            // States 0 to 3 show the list, loading, error and empty views in turn, and any other
            // value leaves the views as they are. Only state 0 calls refreshList; nothing from the
            // Resource is handed to the list directly.
            switch (ReportManagerProvider.getInstance().recordStore.getState(this.cachedList)) {
                case 0:
                    loadingView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    dragListView.setVisibility(View.VISIBLE);
                    refreshList();
                    break;
                case 1:
                    dragListView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setState(LoadState2.Loading);
                    emptyLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.setState(LoadState2.Error);
                    emptyLayout.setVisibility(View.GONE);
                    dragListView.setVisibility(View.GONE);
                    break;
                case 3:
                    emptyLayout.setVisibility(View.VISIBLE);
                    loadingView.setState(LoadState2.Empty);
                    dragListView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_sheba;
    }


    /**
     * Opens the deposit picker from a source component (DepositSourceComponent), offering the
     * deposits of the given kind; the choice comes back under request code 1020, which the
     * component handles. The three flags are the callers' form: this picker reads none of them.
     */
    public static Intent buildIntent(android.content.Context context, boolean backToAppMainMenu,
                                     boolean enableBehaviorToEnterOnly, boolean enablePrivateAcceptButton,
                                     AccountPermission depositType) {
        Intent intent = new Intent(context, EntitySourceDepositSelectActivity.class);
        // Only depositType goes into the intent, so initForm finds no earlier choice. The activity
        // is started only when context is an Activity, and the intent is returned either way.
        intent.putExtra("depositType", depositType);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1020);
        }
        return intent;
    }
}
