/*
 * Lets the user pick one cheque number from a list handed over in the intent. The list is read in
 * onBeforeInitViews, and loadItems turns each ChequeInfo into a row filtered by the search text. A
 * tap broadcasts the chosen number through LocalBroadcastManager as "selected_cheque_number" and
 * closes the screen, so the caller needs a receiver registered for that action. Every resume
 * rebuilds the list and decides whether the sync bar is shown.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import app.banking.model.AgentBranchItem;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.ChequeInfo;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

public class RegisterIssuedChequeListActivity extends SelectEntityActivityBase {
	public ArrayList<ChequeInfo> chequeList = new ArrayList<ChequeInfo>();

	public LinearLayout          syncTray;
	public TextView              syncTrayDelete;
	public TextView              syncTrayInsert;

	@Override
	public final SelectionMode getItemKind() {
		return null;
	}

	@Override
	public final void onBeforeInitViews() {
		try {
			if (getIntent() != null && getIntent().getExtras() != null) {
				// If the extras lack "cheque_list" this yields null, and loadItems checks for that
				// and returns an empty list.
				chequeList = getIntent().getParcelableArrayListExtra("cheque_list");
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final ArrayList<AgentBranchItem> loadItems() {
		ArrayList<AgentBranchItem> tempChequeList = new ArrayList<AgentBranchItem>();

		try {
			if (chequeList != null && chequeList.size() > 0) {
				for (int i = 0; i < chequeList.size(); i++) {
					ChequeInfo chequeInfo = chequeList.get(i);
					String chequeNumber = chequeInfo.getChequeNumber();
					// A null or empty query keeps every cheque. Otherwise the query may match the
					// number as stored or with its slashes removed. For "12/3456", the query "123"
					// matches only the stripped form "123456", while "2/3" matches only the raw
					// text.
					if (this.searchQuery == null || this.searchQuery.equals("") || chequeNumber.contains(this.searchQuery)
							|| chequeNumber.replace("/", "").contains(this.searchQuery)) {
						// The id is the index in chequeList, not in the filtered result. The
						// ChequeInfo is kept as the payload that onItemClick casts back.
						tempChequeList.add(new AgentBranchItem(i, chequeNumber, null, BankingUtils.getSpecialCardIcon(), 0,
								chequeInfo, "", BankingUtils.parseAccountNumber("")));
					}
				}
			}

		} catch (Exception e) {
			e.getMessage();
		}

		return tempChequeList;
	}

	@Override
	public final int getItemLayoutId() {
		return R.layout.view_row_select_card;
	}

	@Override
	public final int getAdapterMode() {
		return 0;
	}

	@Override
	public final void onItemClick(AgentBranchItem clickedItem) {
		try {
			Intent broadcastIntent = new Intent("selected_cheque_number");
			broadcastIntent.putExtra("cheque_number", ((ChequeInfo)clickedItem.payload).getChequeNumber());
			LocalBroadcastManager.getInstance(MobileApplication.instance).sendBroadcast(broadcastIntent);
			finish();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.selectChequeNumber);
	}

	@Override
	public final void initForm() {
		try {
			super.initForm();
			syncTray = (LinearLayout) findViewById(R.id.syncTray);
			syncTrayDelete = (TextView) findViewById(R.id.syncTrayDelete);
			syncTrayInsert = (TextView) findViewById(R.id.syncTrayInsert);
			syncTrayDelete.setText("-- / -- / -- -- : -- : --");
			syncTrayInsert.setText("-- / -- / -- -- : -- : --");
			try {
				((ImageView) findViewById(R.id.image_close)).setOnClickListener(new ActionClickListener2(this, 22));
				findViewById(R.id.image_close).setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.getMessage();
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, including the first, so the list and the sync bar state are
		// recomputed each time.
		refreshList();
	}

	@Override
	public final void refreshList() {
		try {
			super.refreshList();
			// The sync bar appears only when the list has entries and the device is neither
			// trusted nor logged in. A null or empty cachedList always hides it.
			if (cachedList != null && !cachedList.isEmpty()) {
				syncTray.setVisibility((SessionState.isDeviceTrusted || AppUtils.isLoggedIn()) ? View.GONE
						: View.VISIBLE);
			} else {
				syncTray.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final boolean isAddAllowed() {
		return false;
	}

}
