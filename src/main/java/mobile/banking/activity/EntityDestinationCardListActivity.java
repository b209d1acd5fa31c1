/*
 * Shows the saved destination cards (SymeNex records) in the shared editable list from
 * EntityBaseListActivity and implements its hooks for titles, sync times, row building, editing,
 * adding, reordering and deleting. Tapping a row outside selection mode stores a fingerprint
 * callback and opens a card transfer screen with that card, either straight away or after the
 * fingerprint login screen. While rows are selected, taps toggle them for bulk deletion. Deletes
 * go through SessionState.delSymeNexAndSetRemoveSyncFlag. Single-row deletion also prunes the
 * in-memory entities list by card number instead of reloading it.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.entity.SymeNex;
import mobile.banking.entity.BaseRecord;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.AdditionalIconOption;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.presentation.card.common.CardUtils;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.SessionState;
import mobile.banking.util.CardUtil;
import mobile.banking.util.Log;
import mobile.banking.util.SyncUtil;

public class EntityDestinationCardListActivity extends EntityBaseListActivity {

   /**
    * Used only as the log tag in deleteAllOperation.
    */
   private static final String TAG = EntityDestinationCardListActivity.class.getSimpleName();

    @Override
    protected String getActivityTitle() {
        return getString(R.string.transfer_Dest_Select_Card);
    }

    @Override
    protected String getInsertSyncTime() {
        return SyncUtil.getInsertDestinationCardTime();
    }

    @Override
    protected String getDeleteSyncTime() {
        return SyncUtil.getDeleteDestinationCardTime();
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

    @Override
    protected int getAdditionalIcon() {
        // 0 is not a valid Android resource id, which is consistent with the Nothing option
        // returned by getAdditionalIconOption.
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
    protected void handleItemClick(final SelectBaseMenuModel baseMenuModel) {

        try {
            // When no rows are in selection mode the tap starts a transfer; otherwise it only
            // toggles the tapped row.
            if (!adapter.isRowSelected()) {
                IFingerPrintServiceCallback fingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onErrorReceived(String param) {

                        try {
                            // The row value is cast to SymeNex; any exception in this callback is
                            // caught and logged, so no screen opens in that case.
                            SymeNex symeNex = (SymeNex) baseMenuModel.getValue();
							// Zaltano-capable builds open the compose card-transfer screen; the
							// others open the older CardTransferActivity. Both get the card under
							// "key_transfer_card".
							if (CardUtils.INSTANCE.hasZaltanoFeatures()){

								Intent intent = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
								intent.putExtra("composeStartDestination", MobileScreens.CardTransfer.INSTANCE);
								intent.putExtra("key_transfer_card", symeNex);
								GeneralActivity.lastActivity.startActivity(intent);
							} else {
								Intent cardTransferIntent = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
								cardTransferIntent.putExtra("key_transfer_card", symeNex);
								GeneralActivity.lastActivity.startActivity(cardTransferIntent);
							}

                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :handleItemClick :onSuccess", e.getClass().getName() + ": " + e.getMessage());
                        }
                    }

                    // This method is empty, so the transfer screen is opened only from
                    // onErrorReceived.
                    @Override
                    public void onAuthenticated() {

                    }
                };

                // The callback goes into a static field, and each tap overwrites the one stored by
                // the previous tap.
                IFingerPrintServiceCallback.instance = fingerPrintServiceCallback;

                // If the transfer service needs a fingerprint or login first, the activation
                // screen runs that check and calls back. Otherwise onErrorReceived runs at once with a
                // null param.
                if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferCard))
                    CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferCard, fingerPrintServiceCallback);
                else
                    fingerPrintServiceCallback.onErrorReceived(null);
            } else {
                // set need to delete item
                selectionToHashmap(baseMenuModel);
                // calculateCountOfSelection receives the state from before the toggle on the next
                // line, so these calls must keep this order.
                adapter.calculateCountOfSelection(baseMenuModel.isSelected());
                baseMenuModel.setSelected(!baseMenuModel.isSelected());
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

    @Override
    protected ArrayList<SelectBaseMenuModel> getItems() {
        // The final false is passed through to CardUtil unchanged; getAllItems below makes the
        // same call with an empty search string.
        return CardUtil.getDestinationCardRowItems(search, entities, orderTreeMap, getLastOrder(), false);
    }

    @Override
    protected void handleOnClickEdit(View view) {
        // The view's tag must be the row's SelectBaseMenuModel; its value is edited through
        // CardUtil with 1011 passed as the second argument.
        SelectBaseMenuModel rowMenuModel = (SelectBaseMenuModel) view.getTag();
        CardUtil.editDestinationCardEntity((SymeNex) rowMenuModel.getValue(), 1011);
    }


    @Override
    protected String getDeleteRowMessage() {
        try {
            return getResources().getString(R.string.account_Alert4);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getDeleteRowMessage", e.getClass().getName() + ": " + e.getMessage());
        }
        // An empty string is returned when the resource lookup throws.
        return "";
    }

    @Override
    protected void deleteEntity(BaseRecord mItem) {

        try {

            // The card number is read before deletion and used below as the key for pruning
            // entities.
            final String key = ((SymeNex) mItem).getCardNumber();
            SessionState.delSymeNexAndSetRemoveSyncFlag((SymeNex) mItem);
            if (entities != null) {
                // The loop walks backwards so that removing index j does not shift entries not yet
                // visited. For entries [A, B, A] with A's number, j=2 removes the last A, j=1
                // keeps B and j=0 removes the first, leaving [B]. Every entry with that number is
                // removed.
                for (int j = entities.size() - 1; j >= 0; j--) {
                    if (((SymeNex) entities.get(j)).getCardNumber().equals(key))
                        entities.remove(j);
                }
            }

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :deleteEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void deleteSelection() {

        // The confirmation puts the number of selected rows between two fixed phrases, with the
        // card word after the count; for example, 2 selected gives first-phrase, 2, card word,
        // last-phrase.
        String message = getString(R.string.destination_notebook_delete_selection_alert_first) + " " + entitiesSelectedModel.size() +
                " " + getString(R.string.destination_notebook_card) + " " + getString(R.string.destination_notebook_delete_selection_alert_last);
        delete(getString(R.string.destination_notebook_symenex_delete_alert_selection_title),
                message, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int wichButton) {
                        try {
                            if (entitiesSelectedModel != null) {
                                // The keys are copied first so the map can be shrunk inside the
                                // loop without iterating over it directly.
                                List<Object> selectedList = new ArrayList<Object>(entitiesSelectedModel.keySet());
                                for (int i = 0; i < selectedList.size(); i++) {
                                    SelectBaseMenuModel mMenuModel = entitiesSelectedModel.get(selectedList.get(i));
                                    // delete from database
                                    SessionState.delSymeNexAndSetRemoveSyncFlag((SymeNex) mMenuModel.getValue());
                                    // delete from listView items
                                    mItems.remove(mMenuModel);
                                    // delete from hash map
                                    entitiesSelectedModel.remove(selectedList.get(i));
                                    // The adapter is refreshed after each removal, not once at the
                                    // end.
                                    adapter.notifyDataSetChanged();
                                }
                                // After all selected rows are gone, selection mode ends, the
                                // delete option is hidden and the entities are reloaded.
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
    protected void deleteAllOperation() {
        try {
            //delete all
            BaseRecord[] destCards = ReportManagerProvider.getInstance().destCardStore.findAll(SymeNex.class, 0);
            // Each card found in destCardStore is deleted through SessionState, the same call used
            // for single-row deletion.
            for (BaseRecord entity : destCards) {
                SessionState.delSymeNexAndSetRemoveSyncFlag((SymeNex) entity);
            }
        } catch (Exception e) {
            // Only the exception message is logged; cards after the failing one are not deleted.
            Log.e(TAG, e.getMessage());
        }
    }


    @Override
    protected void deleteAll() {

        delete(getString(R.string.destination_notebook_symenex_delete_alert_all_title),
                getString(R.string.destination_notebook_symenex_delete_alert), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int wichButton) {
                        // The delete-all task runs only after the user confirms the dialog.
                        initializeDeleteAllTask.execute(new Object());

                    }
                });
    }

    @Override
    protected void addEntity() {
        try {
            Intent intent = new Intent(getApplicationContext(), SymeNexActivity.class);
            // An empty SymeNex is passed so SymeNexActivity opens in create mode; 1001 is the
            // request code for adding.
            intent.putExtra("card", new SymeNex());
            intent.putExtra("keyShowDestName", true);
            // startActivityForAddEntity comes from the base class; any exception while building or
            // starting the intent is only logged.
            startActivityForAddEntity(intent, 1001);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :addEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }


    /**
     * change order of entity
     */
    @Override
    protected void doMove() {
        // Reordering is handed to CardUtil with the shared orderTreeMap and the current mItems.
        CardUtil.doMoveRow(orderTreeMap, mItems);
    }

    @Override
    protected ArrayList<SelectBaseMenuModel> getAllItems() {
        // Uses an empty search so every card row is built whatever filter is active.
        return CardUtil.getDestinationCardRowItems("", entities, orderTreeMap, getLastOrder(), false);
    }

}
