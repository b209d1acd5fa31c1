/*
 * Shows the deposits from DataStore.depositTable, filtered to one branch unless Settings.bradaRel
 * is "-1", with balance, update, TelreVan and transfer actions on each row. The list is loaded in
 * initViews and again on each resume, when the adapter is cleared and refilled from buildItems.
 * Each row carries its Deposit as data, which toDeposit reads back. Selecting a row shows that
 * deposit's number in a detail view.
 */
package mobile.banking.activity;

import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.adapter.ActionItem;
import unnamed.Deposit;
import unnamed.DataStore;
import unnamed.EmptyListException;
import unnamed.ListRow;
import unnamed.Settings;

public class DepositListActivity extends ListActivity2 {
	protected static int selectedIndex = 0;
	private ArrayList deposits;
	
	protected static Deposit toDeposit(Object item) { return (Deposit) ((ListRow) item).getData(); }
	
	/** 1. Common Events and Overriden Methods */
	@Override protected final String getActivityTitle() { return getString(R.string.service_DepositList); }
	@Override protected final void onItemSelected(int index) {		
		// Indexes deposits directly, so row positions must match the order buildItems produced
		// from the same list.
		showDetail("Deposit Number", ((Deposit)deposits.get(index)).getNumber());
	}

	@Override protected final void initViews() {
		loadDeposits();
		setContentView(R.layout.activity_deposit_list);
		listView = (ListView) findViewById(R.id.mainListView);
		saveButton = (Button) findViewById(R.id.newCard);
	}
	@Override protected final boolean showsHomeButton() { return true; }
	@Override protected final ArrayList buildItems() { 
		 ArrayList result = new ArrayList();
		 for (int i = 0; i < deposits.size(); i++) {
				Deposit deposit = (Deposit) deposits.get(i);
				String number = deposit.getNumber();
				int title = deposit.getType();
				result.add(new ListRow(title, number, "", R.drawable.balance, R.drawable.trigger, deposit));
			}
			return result;
	}
	@Override protected final ArrayList buildActions() { 
		ArrayList result = new ArrayList();
		result.add(new ActionItem(R.drawable.edit, getString(R.string.deposit_Balance), new BalanceAction(this)));
		result.add(new ActionItem(R.drawable.edit, getString(R.string.deposit_Update2), new UpdateDepositAction(this)));
		result.add(new ActionItem(R.drawable.edit, getString(R.string.service_TelreVan), new TelreVanAction(this)));
		result.add(new ActionItem(R.drawable.edit, getString(R.string.service_TransferMoney), new TransferAction(this)));
		return result;
	}
	/** 2. Activity state handlers and event handlers */
	@Override public final void onMainAction() {}
	
	@Override protected void onResume() {
		super.onResume();
		loadDeposits();
		adapter.clear();
		adapter.setItems(buildItems());
		adapter.notifyDataSetChanged();
	}

	/** 3. Common Methods */
	private void loadDeposits() {
		try {
		ArrayList result = new ArrayList();
		// An empty table or an empty filtered result is assigned to deposits first and then
		// throws.
		if (DataStore.depositTable.size() == 0) { deposits = result; throw new EmptyListException(); }
		// The table's enumeration order decides the row order.
		Enumeration e = DataStore.depositTable.elements();
		while (e.hasMoreElements()) {
			Deposit deposit = (Deposit) e.nextElement();
			// A bradaRel of "-1" turns the branch filter off. Otherwise only deposits whose branch
			// equals it are kept; with bradaRel "12", a deposit of branch "7" is skipped.
			if (!Settings.bradaRel.equals("-1")) {
				if (deposit.getBranch().equals(Settings.bradaRel)) result.add(deposit);
			}
			else result.add(deposit);
		}
		// Assigned before the empty check, so an empty result still leaves deposits as an empty
		// list and the screen shows no rows.
		deposits = result;
		if (deposits.size() == 0) throw new EmptyListException();
		deposits = deposits;
		}
		catch (EmptyListException emptyError) { emptyError.printStackTrace(); }
	}
}
