/*
 * Shows the loans held in a static table keyed by Integer 1 to n, listing the highest key first,
 * with a pay-installment action on each row. On each resume refreshLoans clears and refills the
 * adapter from the table. Selecting a row looks up the same key that row was built from and shows
 * the loan's description.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import mob.banking.android.R;

import mobile.banking.adapter.ActionItem;
import unnamed.ListRow;
import unnamed.Loan;

public class LoanListActivity extends ListActivity2 {
	protected static int selectedIndex = 0;
	/**
	 * Static, so every instance shares it; buildItems and onItemSelected assume the keys run
	 * without gaps from 1 to size.
	 */
	private static Hashtable loans = new Hashtable();
	boolean loading = false;	
	private static final ScheduledExecutorService refreshExecutor = Executors.newSingleThreadScheduledExecutor();
	private Runnable refreshTask = new RefreshLoansTask(this);
		
	/** 1. Common Events and Overriden Methods */
	@Override protected final String getActivityTitle() { return getString(R.string.service_LoanList); }
	@Override protected final void onItemSelected(int index) {
		// Row index maps to key size - index. With 3 loans, row 0 is key 3 and row 2 is key 1, the
		// same order buildItems used.
		Loan loan = (Loan) (loans.get(new Integer(loans.size() - index)));
		showDetail("Sharh: ", loan.getDescription());
	}

	@Override protected final void initViews() {
		setContentView(R.layout.activity_card_list);
		Button newCard = (Button) findViewById(R.id.newCard);
		// Reuses the card-list layout and hides its new-card button.
		newCard.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.mainListView);
	}
	@Override protected final ArrayList buildItems() {
		ArrayList result = new ArrayList();
		for (int i = 0; i < loans.size(); i++) {
			Loan loan = (Loan) loans.get(new Integer(loans.size() - i));
			result.add(new ListRow(1, loan.getId(), "", R.drawable.bill, R.drawable.trigger, loan));
		}
		return result;
	}
	@Override protected final ArrayList buildActions() {
		ArrayList result = new ArrayList();
		result.add(new ActionItem(R.drawable.edit, getString(R.string.loan_PayInstallment), new PayInstallmentAction(this)));
		return result;
	}
	
	public final boolean refreshLoans() {
		// Returns true only when the table exists and holds at least one loan; the adapter is
		// refilled even when the table is empty.
		boolean result = false;
		if (loans != null) {
			adapter.clear();
			adapter.setItems(buildItems());
			adapter.notifyDataSetChanged();
			if (loans.size() > 0) result = true;
		}
		return result;
	}
	
	@Override protected void onResume() {
		super.onResume();
		refreshLoans();
	}
}
