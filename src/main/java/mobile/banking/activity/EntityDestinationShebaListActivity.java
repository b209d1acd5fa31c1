/*
 * Shows the saved destination Sheba entries as a reorderable, searchable list on top of
 * EntityBaseListActivity, filling in its hooks for title, sync times, row building, editing,
 * adding and deleting. A row tap toggles multi-selection while the adapter is in selection mode;
 * otherwise it starts a transfer to that entry, which may first pass through the TransferSheba
 * fingerprint step. Deletions go through SessionState, so each AlsaVio removed from destShebaStore
 * also gets a remove-sync flag. The in-memory entities are then reloaded or refreshed so the list
 * matches the store.
 */
package mobile.banking.activity;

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
import mobile.banking.util.Log;
import mobile.banking.util.ShebaUtil;
import mobile.banking.util.SyncUtil;
import mobile.banking.util.AppUtils;

public class EntityDestinationShebaListActivity extends EntityBaseListActivity {

	private String TAG = "EntityDestinationShebaListActivity";

	@Override
	protected String getActivityTitle() {
		return getString(R.string.transfer_Sheba);
	}

	@Override
	protected void initForm() {
		super.initForm();
	}

	@Override
	protected String getInsertSyncTime() {
		return SyncUtil.getInsertDestinationShebaTime();
	}

	@Override
	protected String getDeleteSyncTime() {
		return SyncUtil.getDeleteDestinationShebaTime();
	}

	@Override
	protected void handleItemClick(SelectBaseMenuModel baseMenuModel) {
		try {
			// In selection mode a tap only toggles the row. calculateCountOfSelection is given the
			// state from before the toggle, so it has to run before setSelected flips it.
			// passCount and notifyDataSetChanged then update the shown count and redraw.
			if (adapter.isRowSelected()) {
				selectionToHashmap(baseMenuModel);
				adapter.calculateCountOfSelection(baseMenuModel.isSelected());
				baseMenuModel.setSelected(!baseMenuModel.isSelected());
				passCount();
				adapter.notifyDataSetChanged();
			} else {
				// Outside selection mode the transfer is launched from onErrorReceived of this
				// callback, and onAuthenticated does nothing.
				IFingerPrintServiceCallback iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
					@Override
					public void onErrorReceived(String object) {
						try {
							// The row value is cast to AlsaVio; a value of another type throws
							// ClassCastException, which is caught and logged below, so no screen
							// opens.
							AlsaVio destinationSheba = (AlsaVio) baseMenuModel.getValue();
							// Users who are not general users open the compose TaldeTro
							// screen; general users open CardTransferActivity. Both carry the same
							// Sheba extra and showSourceButton flag.
							if (!AppUtils.isLoggedIn()) {
								// Both intents are started from GeneralActivity.lastActivity, so
								// the new screen opens on top of whatever activity that static
								// field last held.
								Intent i = new Intent(GeneralActivity.lastActivity, ComposeActivity.class);
								i.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
								i.putExtra("key_transfer_sheba", destinationSheba);
								i.putExtra("showSourceButton", true);
								GeneralActivity.lastActivity.startActivity(i);
							} else {
								Intent i = new Intent(GeneralActivity.lastActivity, CardTransferActivity.class);
								i.putExtra("key_transfer_sheba", destinationSheba);
								i.putExtra("showSourceButton", true);
								GeneralActivity.lastActivity.startActivity(i);
							}
						} catch (Exception e) {
							Log.e(getClass().getSimpleName() + " :handleItemClick:onSuccess", e.getClass().getName() + ": " + e.getMessage());
						}
					}

					@Override
					public void onAuthenticated() {

					}
				};
				// The callback is kept in the static IFingerPrintServiceCallback.instance as well
				// as passed on, so code holding only that field can reach it; each later tap
				// replaces it.
				IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;
				// When the TransferSheba fingerprint setting asks for a login, the transfer only
				// opens after that screen reports success; otherwise onErrorReceived runs right away
				// with a null argument, which it ignores.
				if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferSheba)) {
					CoroutineUtils.startFingerprintLoginActivity(GeneralActivity.lastActivity, BillPaymentType.TransferSheba, iFingerPrintServiceCallback);
				} else {
					iFingerPrintServiceCallback.onErrorReceived(null);
				}
			}
		} catch (Exception e) {
			// An exception in either branch is only logged, and the tap then has no visible
			// effect.
			Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected ArrayList<SelectBaseMenuModel> getItems() {
		// Rows come from the loaded entities, ordered through orderTreeMap and filtered by the
		// current search text. getAllItems below passes an empty search to get the unfiltered set.
		return ShebaUtil.getShebaRowItems(entities, orderTreeMap, search, getLastOrder());
	}

	@Override
	protected ArrayList<SelectBaseMenuModel> getAllItems() {
		return ShebaUtil.getShebaRowItems(entities, orderTreeMap, "", getLastOrder());
	}

	@Override
	protected void handleOnClickEdit(View v) {
		// The edit button carries its row model as the view tag, and that model's value is the
		// AlsaVio handed to ShebaUtil for editing.
		SelectBaseMenuModel baseMenuModel = (SelectBaseMenuModel) v.getTag();
		AlsaVio destinationSheba = (AlsaVio) baseMenuModel.getValue();
		ShebaUtil.editShebaEntity(destinationSheba);
	}

	@Override
	protected String getDeleteRowMessage() {
		try {
			return getResources().getString(R.string.transfer_Alert21);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :getDeleteRowMessage", e.getClass().getName() + ": " + e.getMessage());
		}
		// If the resource lookup fails, the error is logged and an empty message is returned
		// instead of throwing.
		return "";
	}

	@Override
	protected void deleteEntity(BaseRecord entity) {
		try {
			SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) entity, ReportManagerProvider.getInstance().destShebaStore);
			// Reloading entities after a single delete keeps the list source in step with
			// destShebaStore, so the next getItems call leaves the removed entry out.
			entities = ShebaUtil.loadShebas();
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :deleteEntity", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected void addEntity() {
		try {
			Intent intent = new Intent(this, ShebaActivity.class);
			// A fresh, empty AlsaVio goes in as the "deposit" extra, with keyShowDestName set to
			// true. 1008 is the request code handed to startActivityForAddEntity.
			intent.putExtra("deposit", new AlsaVio());
			intent.putExtra("keyShowDestName", true);
			startActivityForAddEntity(intent, 1008);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :addEntity", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected void doMove() {
		// Reordering is delegated to ShebaUtil with the shared orderTreeMap, the same map getItems
		// orders rows by, and the current mItems.
		ShebaUtil.doMoveRow(orderTreeMap, mItems);
	}

	@Override
	protected void deleteAll() {
		// On confirmation, initializeDeleteAllTask is executed with a plain new Object() as its
		// argument; the removal itself is done in deleteAllOperation.
		delete(getString(R.string.destination_notebook_sheba_delete_alert_all_title),
				getString(R.string.destination_notebook_sheba_delete_alert), (dialogInterface, i) -> initializeDeleteAllTask.execute(new Object()));
	}

	@Override
	protected void deleteAllOperation() {
		try {
			// Every AlsaVio in destShebaStore is read back with findAll and deleted one by one
			// through SessionState, so each one gets its remove-sync flag. An exception ends the
			// loop, leaves the remaining entries stored and is only logged.
			BaseRecord[] entitiesTmp = ReportManagerProvider.getInstance().destShebaStore.findAll(AlsaVio.class, 0);
			for (BaseRecord anEntitiesTmp : entitiesTmp) {
				SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) anEntitiesTmp, ReportManagerProvider.getInstance().destShebaStore);
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	@Override
	protected void deleteSelection() {
		String title=getString(R.string.destination_notebook_sheba_delete_alert_selection_title);
		// With 3 rows selected, the message is the first text, "3", the Sheba noun and the last
		// text, joined by single spaces.
		String message=getString(R.string.destination_notebook_delete_selection_alert_first) + " " + entitiesSelectedModel.size() +" " +getString(R.string.destination_notebook_sheba)+" "+ getString(R.string.destination_notebook_delete_selection_alert_last);
		delete(title,
				message,
				(dialogInterface, i) -> {
					// Nothing is deleted if adapter or entitiesSelectedModel is null when the user
					// confirms.
					if (adapter != null) {
						try {
							if (entitiesSelectedModel != null) {
								// The keys are copied into a list first because entries are
								// removed from entitiesSelectedModel inside the loop; iterating
								// its live keySet while removing would throw
								// ConcurrentModificationException.
								List<String> selectedEntityHashMapKeys =
										new ArrayList<>(entitiesSelectedModel.keySet());
								for (int index = 0; index < selectedEntityHashMapKeys.size(); index++) {
									SelectBaseMenuModel baseMenuModel =
											entitiesSelectedModel.get(selectedEntityHashMapKeys.get(index));
									// Each selected entry is deleted from the store with its
									// remove-sync flag, then dropped from mItems and from the
									// selection map, and the adapter is notified after every
									// removal.
									SessionState.delAlsaVioAndSetRemoveSyncFlag((AlsaVio) baseMenuModel
											.getValue(), ReportManagerProvider.getInstance().destShebaStore);
									mItems.remove(baseMenuModel);
									entitiesSelectedModel.remove(selectedEntityHashMapKeys.get(index));
									adapter.notifyDataSetChanged();
								}
								// After the loop, selection mode is switched off, the delete
								// option is hidden, and refreshEntities reloads the list.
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
	protected AdditionalIconOption getAdditionalIconOption() {
		return AdditionalIconOption.All;
	}

	@Override
	protected int getAdditionalIcon() {
		return R.drawable.sheba;
	}

	@Override
	protected int getDragLayoutId() {
		return R.id.cardHandle;
	}

	@Override
	protected int getRowLayout() {
		return R.layout.view_row_select_sheba;
	}

	@Override
	protected boolean isDragEnabled() {
		return true;
	}

	@Override
	protected boolean showDeleteFirst() {
		return true;
	}
}
