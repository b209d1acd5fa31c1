/*
 * Shows the saved destination deposits (AlsaVio records) in the shared editable list from
 * EntityBaseListActivity and supplies the hooks that list calls: title, sync times, row layout,
 * item building, editing, adding, reordering and deleting. Tapping a row outside selection mode
 * sets a fingerprint callback. That callback either goes to the fingerprint login screen or runs
 * at once, and it opens a deposit transfer screen with the tapped record. In selection mode a tap
 * toggles the row instead. Every delete path removes the record through SessionState using the
 * destDepositStore of ReportManagerProvider.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.BaseRecord;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.AdditionalIconOption;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.SessionState;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.Log;
import mobile.banking.util.SyncUtil;
import mobile.banking.util.AppUtils;

public class EntityCydeRexListActivity extends EntityBaseListActivity {
 
    /**
     * Used only as the log tag in deleteAllOperation; the other methods build their tag from the
     * class name.
     */
    private static final String TAG = EntityCydeRexListActivity.class.getSimpleName(); 

    @Override
    protected String getActivityTitle() {
        return getString(R.string.transfer_Dest_Deposit);
    }

    @Override
    protected String getInsertSyncTime() {
        return SyncUtil.getInsertCydeRexTime();
    }

    @Override
    protected String getDeleteSyncTime() {
        return SyncUtil.getDeleteCydeRexTime();
    }

    @Override
    protected boolean showDeleteFirst() {
        return true;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.view_row_select_card;
    }

    @Override
    protected int getDragLayoutId() {
        return R.id.cardHandle;
    }

    /**
     * 0 is not a valid Android resource id, which matches the Nothing option returned by
     * getAdditionalIconOption.
     */
    @Override
    protected int getAdditionalIcon() {
        return 0;
    }

    @Override
    protected boolean isDragEnabled() {
        return true;
    }

    @Override
    protected void initForm() {
        super.initForm();
    }

    /**
     * should be overwrite this for implements row click logic
     */
    @Override
    protected void handleItemClick(final SelectBaseMenuModel menuModel) {
        try {
            // The adapter's row-selected state decides what a tap does: open a transfer when
            // false, or toggle the row for bulk deletion when true.
            if (!adapter.isRowSelected()) {
                IFingerPrintServiceCallback fingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onErrorReceived(String param) {

                        try {

                            // The row's value is cast to AlsaVio; a row holding another type
                            // throws here and the catch below only logs it.
                            AlsaVio alsaVio = (AlsaVio) menuModel.getValue();

                            // Both branches pass the same "key_transfer_deposit" and
                            // "showSourceButton" extras; only the target activity differs. Both
                            // are started from GeneralActivity.lastActivity rather than from this
                            // activity.
                            if(AppUtils.isLoggedIn()){
                                Intent cardTransferIntent = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
                                cardTransferIntent.putExtra("key_transfer_deposit", alsaVio);
                                cardTransferIntent.putExtra("showSourceButton", true);
                                GeneralActivity.lastActivity.startActivity(cardTransferIntent);
                            } else {
                                // The compose screen picks its start page from the MobileScreens
                                // route object passed in "composeStartDestination".
                                Intent intent = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
                                intent.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
                                intent.putExtra("key_transfer_deposit", alsaVio);
                                intent.putExtra("showSourceButton", true);
                                GeneralActivity.lastActivity.startActivity(intent);
                            }


                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :onSuccess", e.getClass().getName() + ": " + e.getMessage());
                        }
                    }

                    // Nothing runs here, so the transfer screen opens only through
                    // onErrorReceived.
                    @Override
                    public void onAuthenticated() {

                    }
                };

                // The callback is stored in a static field before either path runs, so the
                // fingerprint screen can reach it; each new tap replaces the one stored by the
                // previous tap.
                IFingerPrintServiceCallback.instance = fingerPrintServiceCallback;

                // When isOperationAllowed returns false the callback runs at once with a null
                // param and the transfer screen opens without the fingerprint step.
                if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferDeposit))
                    CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferDeposit, fingerPrintServiceCallback);
                else
                    fingerPrintServiceCallback.onErrorReceived(null);
            } else {
                // Order matters: the row goes to the selection map first, then
                // calculateCountOfSelection receives the state from before the toggle, and only
                // then is the flag flipped and the count shown through passCount.
                selectionToHashmap(menuModel);
                adapter.calculateCountOfSelection(menuModel.isSelected());
                menuModel.setSelected(!menuModel.isSelected());
                passCount();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }


    /**
     * return menu icon option
     */
    @Override
    protected AdditionalIconOption getAdditionalIconOption() {
        return AdditionalIconOption.Nothing;
    }

    /**
     * Builds rows from the loaded entities using the current search text and orderTreeMap;
     * getAllItems below is the same call with an empty search.
     */
    @Override
    protected ArrayList<SelectBaseMenuModel> getItems() {
        return DepositUtil.getDestinationDepositsModel(entities, orderTreeMap, search, getLastOrder());
    }

    @Override
    protected void handleOnClickEdit(View view) {
        // The clicked view's tag must hold the row's SelectBaseMenuModel, whose value is the
        // AlsaVio to edit.
        DepositUtil.editDestinationDepositsEntity((AlsaVio) ((SelectBaseMenuModel) view.getTag()).getValue());
    }


    @Override
    protected String getDeleteRowMessage() {
        try {
            return getResources().getString(R.string.transfer_Alert21);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getDeleteRowMessage", e.getClass().getName() + ": " + e.getMessage());
        }
        // An empty string is returned when the resource lookup fails.
        return "";
    }

    @Override
    protected void deleteEntity(BaseRecord mItem) {

        try {
            // The record is deleted from the store, then entities is reloaded in full so the
            // in-memory list matches the store.
            SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) mItem, ReportManagerProvider.getInstance().destDepositStore);
            entities = DepositUtil.loadDestinationDeposits(); //reload model

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void deleteSelection() {

        // The confirmation text puts the selection count between the two fixed phrases; for
        // example, with 3 rows selected it reads first-phrase, 3, the deposit word, then
        // last-phrase.
        String message = getString(R.string.destination_notebook_delete_selection_alert_first) + " " + entitiesSelectedModel.size() +
                " " + getString(R.string.destination_notebook_deposit) + " " + getString(R.string.destination_notebook_delete_selection_alert_last);
        delete(getString(R.string.destination_notebook_deposit_delete_alert_selection_title),
                message, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int wichButton) {
                        try {
                            if (entitiesSelectedModel != null) {
                                // The keys are copied into a list first, so the loop can remove
                                // entries from entitiesSelectedModel while it walks the list.
                                List<Object> selectedList = new ArrayList<Object>(entitiesSelectedModel.keySet());
                                for (int i = 0; i < selectedList.size(); i++) {
                                    SelectBaseMenuModel mMenuModel = entitiesSelectedModel.get(selectedList.get(i));

                                    // delete from database

                                    SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) mMenuModel.getValue(), ReportManagerProvider.getInstance().destDepositStore);

                                    // delete from listView items
                                    mItems.remove(mMenuModel);

                                    // delete from hash map
                                    entitiesSelectedModel.remove(selectedList.get(i));
                                    // The adapter is notified once per removed row, inside the
                                    // loop.
                                    adapter.notifyDataSetChanged();

                                }
                                // After the loop, selection mode is turned off, the delete option
                                // is hidden and the entities are refreshed from storage.
                                adapter.setRowSelected(false);
                                hideDeleteOption();
                                refreshEntities();
                            }
                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :deleteSelection", e.getClass().getName() + ": " + e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void deleteAll() {
        delete(getString(R.string.destination_notebook_deposit_delete_alert_all_title),
                getString(R.string.destination_notebook_deposit_delete_alert), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int wichButton) {
                        // Deletion runs through the base class's initializeDeleteAllTask only
                        // after the user confirms the dialog.
                        initializeDeleteAllTask.execute(new Object());

                    }
                });
    }

    @Override
    protected void deleteAllOperation() {
        try {
            //delete all
            BaseRecord[] destCards = ReportManagerProvider.getInstance().destDepositStore.findAll(AlsaVio.class, 0);
            // Each record from findAll goes through the same SessionState delete that single-row
            // deletion uses.
            for (BaseRecord entity : destCards) {
                SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) entity, ReportManagerProvider.getInstance().destDepositStore);
            }
        } catch (Exception e) {
            // Only the exception message is logged; a failure partway stops the loop and leaves
            // the remaining records in place.
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    protected void addEntity() {
        try {
            Intent intent = new Intent(getApplicationContext(), DepositDestRQActivity.class);
            // A new empty AlsaVio opens DepositDestRQActivity to add an entry; 1009 is its
            // request code.
            intent.putExtra("deposit", new AlsaVio());
            intent.putExtra("keyShowDestName", true);
            startActivityForAddEntity(intent, 1009);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :addEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * change order of entity
     */
    @Override
    protected void doMove() {
        // Row reordering is delegated to DepositUtil, which works on the shared orderTreeMap and
        // the current mItems.
        DepositUtil.doMoveRow(orderTreeMap, mItems);
    }

    @Override
    protected ArrayList<SelectBaseMenuModel> getAllItems() {
        // Passing an empty search builds every row regardless of the filter typed into the list.
        return DepositUtil.getDestinationDepositsModel(entities, orderTreeMap, "", getLastOrder());
    }
}
