/*
 * Lists saved loan records (QuotaRecord in loanStore) within the EntityBaseListActivity framework,
 * supplying the loan title, loan-book sync times, LoanUtil row builders and the edit, add and
 * delete hooks. A tap toggles multi-selection while the adapter is in selection mode; otherwise it
 * opens LoanInfoActivity for that record directly, with no fingerprint step. Adding starts
 * AddLoanActivity with request code 1029, and onActivityResult refreshes the list only for that
 * code. Every delete path goes through SessionState.delLoanAndSetRemoveSyncFlag, so removed loans
 * are marked for sync.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.QuotaRecord;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.AdditionalIconOption;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.LoanUtil;
import mobile.banking.util.Log;
import mobile.banking.util.SyncUtil;

public class EntityLannoRaListActivity extends EntityBaseListActivity {

	private String TAG = "EntityLannoRaListActivity";

	@Override
	protected String getActivityTitle() {
		return getString(R.string.transfer_Other_Loan);
	}

	@Override
	protected void initForm() {
		super.initForm();
	}

	@Override
	protected String getInsertSyncTime() {
		return SyncUtil.getInsertLoanBookTime();
	}

	@Override
	protected String getDeleteSyncTime() {
		return SyncUtil.getDeleteLoanBookTime();
	}

	@Override
	protected void handleItemClick(SelectBaseMenuModel baseMenuModel) {
		try {
			// calculateCountOfSelection is given the row state from before setSelected flips it,
			// so the two calls must stay in this order.
			if (adapter.isRowSelected()) {
				selectionToHashmap(baseMenuModel);
				adapter.calculateCountOfSelection(baseMenuModel.isSelected());
				baseMenuModel.setSelected(!baseMenuModel.isSelected());
				passCount();
				adapter.notifyDataSetChanged();
			} else {
				QuotaRecord loan = (QuotaRecord) baseMenuModel.getValue();
				// The intent is built with GeneralActivity.lastActivity as its context but started
				// by this activity, and it carries the record under the "loan" extra.
				Intent intent = new Intent(GeneralActivity.lastActivity, LoanInfoActivity.class);
				intent.putExtra("loan", loan);
				startActivity(intent);
			}
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :handleItemClick", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected void deleteAll() {
		// On confirmation, initializeDeleteAllTask is executed with a plain new Object(); the
		// actual removal happens in deleteAllOperation.
		delete(getString(R.string.destination_notebook_loan_delete_alert_all_title),
				getString(R.string.destination_notebook_loan_delete_alert), (dialogInterface, i) -> initializeDeleteAllTask.execute(new Object()));

	}

	@Override
	protected ArrayList<SelectBaseMenuModel> getItems() {
		// Rows are ordered through orderTreeMap and filtered by the current search text.
		// getAllItems passes an empty search to get every loan.
		return LoanUtil.getLoanRowItems(entities, orderTreeMap, search, getLastOrder());
	}

	@Override
	protected ArrayList<SelectBaseMenuModel> getAllItems() {
		return LoanUtil.getLoanRowItems(entities, orderTreeMap, "", getLastOrder());
	}

	@Override
	protected void handleOnClickEdit(View v) {
		SelectBaseMenuModel baseMenuModel = (SelectBaseMenuModel) v.getTag();
		QuotaRecord loan = (QuotaRecord) baseMenuModel.getValue();
		LoanUtil.editLoanEntity(loan);
	}

	@Override
	protected String getDeleteRowMessage() {
		try {
			return getResources().getString(R.string.loan_Alert14);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :getDeleteRowMessage", e.getClass().getName() + ": " + e.getMessage());
		}
		return "";
	}

	@Override
	protected void deleteEntity(BaseRecord entity) {
		try {
			SessionState.delLoanAndSetRemoveSyncFlag((QuotaRecord) entity);
			// Reloading the loans after a delete keeps entities in step with the store for the
			// next getItems call.
			entities = LoanUtil.loadLoans();
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :deleteEntity", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected void deleteAllOperation() {
		try {
			// Each QuotaRecord found in loanStore is deleted with its remove-sync flag. An
			// exception ends the loop, leaves the rest stored and is only logged.
			BaseRecord[] entitiesTmp = ReportManagerProvider.getInstance().loanStore.findAll(QuotaRecord.class, 0);
			for (BaseRecord anEntitiesTmp : entitiesTmp) {
				SessionState.delLoanAndSetRemoveSyncFlag((QuotaRecord) anEntitiesTmp);
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	@Override
	protected void deleteSelection() {
		String title=getString(R.string.destination_notebook_loan_delete_alert_selection_title);
		// The count follows the first text with no space between them. With 2 rows selected, the
		// message is the first text, then "2", a space, the loan noun, a space and the last text.
		String message=getString(R.string.destination_notebook_delete_selection_alert_first) + entitiesSelectedModel.size() +" " +getString(R.string.destination_notebook_loan)+" "+ getString(R.string.destination_notebook_delete_selection_alert_last);
		delete(title,message,
				(dialogInterface, i) -> {
					if (adapter != null) {
						try {
							if (entitiesSelectedModel != null) {
								// The keys are copied into a list because entries are removed from
								// entitiesSelectedModel inside the loop, which would otherwise
								// throw ConcurrentModificationException.
								List<String> selectedEntityHashMapKeys =
										new ArrayList<String>(entitiesSelectedModel.keySet());
								for (int index = 0; index < selectedEntityHashMapKeys.size(); index++) {
									SelectBaseMenuModel model =
											entitiesSelectedModel.get(selectedEntityHashMapKeys.get(index));
									SessionState.delLoanAndSetRemoveSyncFlag((QuotaRecord) model.getValue());
									mItems.remove(model);
									entitiesSelectedModel.remove(selectedEntityHashMapKeys.get(index));
									adapter.notifyDataSetChanged();
								}
							}
						} catch (Exception e) {
							Log.e(getClass().getSimpleName() + " :deleteSelection", e.getClass().getName() + ": " + e.getMessage());
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1029, the one addEntity uses, triggers refreshEntities; results for
		// any other code are ignored here.
		switch (requestCode) {
			case 1029:
				refreshEntities();
				break;
		}
	}

	@Override
	protected void addEntity() {
		try {
			Intent intent = new Intent(GeneralActivity.lastActivity, AddLoanActivity.class);
			startActivityForAddEntity(intent, 1029);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName() + " :addEntity", e.getClass().getName() + ": " + e.getMessage());
		}
	}

	@Override
	protected void doMove() {
		// Reordering is delegated to LoanUtil with the shared orderTreeMap and the current mItems.
		LoanUtil.doMoveRow(orderTreeMap, mItems);
	}
	@Override
	protected AdditionalIconOption getAdditionalIconOption() {
		return AdditionalIconOption.All;
	}

	@Override
	protected int getAdditionalIcon() {
		return 0;
	}

	@Override
	protected int getDragLayoutId() {
		return R.id.cardHandle;
	}

	@Override
	protected int getRowLayout() {
		return R.layout.view_row_select_loan;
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
