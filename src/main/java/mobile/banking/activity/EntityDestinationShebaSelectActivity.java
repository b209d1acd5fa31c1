/*
 * A selection screen for saved AlsaVio records, built on EntitySelectActivity. Its rows come from
 * ShebaUtil, and the caller's intent extra keyShowAddIcon controls whether the add button is
 * shown. Picking a row, or adding a record through ShebaActivity (request code 1008), ends the
 * screen with RESULT_OK. The chosen AlsaVio goes into the result intent under keyShowDestName and
 * is also kept in the static selectedSheba. Edit, delete and drag-reorder actions are passed to
 * ShebaUtil and SessionState.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.BaseRecord;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.AdditionalIconOption;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.Log;
import mobile.banking.util.ShebaUtil;

public class EntityDestinationShebaSelectActivity extends EntitySelectActivity {

    /**
     * Static, so other classes can read the last choice after this screen finishes. initForm
     * clears it on each opening, so a choice from an earlier visit is not kept.
     */
    public static AlsaVio selectedSheba = null;
    /**
     * Starts as true and becomes false only when the launching intent carries
     * keyShowAddIcon=false.
     */
    private boolean showAddIcon = true;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.transfer_Sheba);
    }

    @Override
    protected void initForm() {
        try {
            super.initForm();

            selectedSheba = null;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void setupForm() {
        try {
            if (!showAddIcon)
                vAdd.setVisibility(View.GONE);

            super.setupForm();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void handleItemClick(final SelectBaseMenuModel baseMenuModel) {
        try {
            // The row value is expected to be a AlsaVio; a header row with a null value would
            // put null in the result instead.
            selectedSheba = (AlsaVio) baseMenuModel.getValue();

            // The result uses the key keyShowDestName with the record as its value. addEntity uses
            // the same key with a boolean for the intent it sends to ShebaActivity.
            Intent intent = new Intent();
            intent.putExtra("keyShowDestName", selectedSheba);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected boolean showDeleteFirst() {
        // Tells the base class not to put delete first for rows of this screen.
        return false;
    }

    @Override
    protected ArrayList<SelectBaseMenuModel> getItems() {
        // The rows are built from the current entities, the order map, the search text and the
        // last order value, so any of these changing alters the list.
        return ShebaUtil.getShebaRowItems(entities, orderTreeMap, search, getLastOrder());
    }

    @Override
    protected void handleOnClickEdit(View view) {
        SelectBaseMenuModel selectBaseMenuModel = (SelectBaseMenuModel) view.getTag();
        // Expects the edit view's tag to be a SelectBaseMenuModel whose value is an AlsaVio; any
        // other tag fails the casts.
        AlsaVio alsaVio = (AlsaVio) selectBaseMenuModel.getValue();
        ShebaUtil.editShebaEntity(alsaVio);
    }

    @Override
    protected String getDeleteRowMessage() {
        try {
            return getResources().getString(R.string.transfer_Alert21);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getDeleteRowMessage", e.getClass().getName() + ": " + e.getMessage());
        }
        // Reached only when the resource lookup throws, so the delete prompt then has no text.
        return "";
    }

    @Override
    protected int getRowLayout() {
        return R.layout.view_row_select_sheba;
    }

    @Override
    protected void addEntity() {
        try {
            // Sets a static flag on ShebaActivity before starting it; nothing in this class resets
            // it.
            ShebaActivity.isCalledFromEntitySelect = true;
            Intent intent = new Intent(this, ShebaActivity.class);
            intent.putExtra("deposit", new AlsaVio());
            intent.putExtra("keyShowDestName", false);
            // The request code 1008 is the one onActivityResult matches.
            startActivityForAddEntity(intent, 1008);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :addEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void deleteEntity(BaseRecord entity) {
        try {
            SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) entity, ReportManagerProvider.getInstance().destShebaStore);
            // Reloads the list after the delete so that entities no longer holds the removed
            // record.
            entities = ShebaUtil.loadShebas();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void doMove() {
        ShebaUtil.doMoveRow(orderTreeMap, mItems);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // resultCode is not checked here. Closing the screen depends only on the request code
            // and on ShebaActivity.lastSheba being non-null.
            if (requestCode == 1008
                    && ShebaActivity.lastSheba != null) {
                selectedSheba = ShebaActivity.lastSheba;

                Intent intent = new Intent();
                intent.putExtra("keyShowDestName", selectedSheba);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onActivityResult", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected int getDragLayoutId() {
        return R.id.cardHandle;
    }

    @Override
    protected int getAdditionalIcon() {
        return R.drawable.sheba;
    }

    @Override
    protected AdditionalIconOption getAdditionalIconOption() {
        return AdditionalIconOption.All;
    }

    @Override
    protected void getIntentContent() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the default true keeps the add button visible.
            showAddIcon = intent.getBooleanExtra("keyShowAddIcon", true);
        }
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }
}
