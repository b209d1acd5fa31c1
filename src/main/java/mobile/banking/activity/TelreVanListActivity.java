/*
 * Lists the deposit invoices in the public static invoices table, highest key first, and shows an
 * invoice's description when its row is selected. On each resume the adapter is cleared and
 * refilled from the table, and rows have no actions.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.R;

import unnamed.DepositInvoice;
import unnamed.ListRow;

public class TelreVanListActivity extends ListActivity2 {
	protected static int selectedIndex = 0;
	/**
	 * buildItems and onItemSelected both assume keys 1 to size. Row i comes from key size - i, so
	 * with 2 invoices row 0 is key 2.
	 */
	public static Hashtable invoices = new Hashtable();
		
	/** 1. Common Events and Overriden Methods */
	@Override protected final String getActivityTitle() { return getString(R.string.service_TelreVan); }
	@Override protected final void onItemSelected(int index) {		
		showDetail("Sharh: ",((DepositInvoice)invoices.get(new Integer(invoices.size() - index))).getDescription());
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_card_list);
		Button newCard = (Button) findViewById(R.id.newCard);
		newCard.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.mainListView);
	}
	@Override protected final ArrayList buildItems() {
		ArrayList result = new ArrayList();
		for (int i = 0; i < invoices.size(); i++) {
			DepositInvoice invoice = (DepositInvoice) invoices.get(new Integer(invoices.size() - i));
			result.add(new ListRow(1, invoice.getTitle(), R.drawable.invoice, invoice));
		}
		return result;
	}
	@Override protected final ArrayList buildActions() { return null; }
	@Override protected void onResume() {
		super.onResume();
		adapter.clear();
		adapter.setItems(buildItems());
		adapter.notifyDataSetChanged();		
	}
}
