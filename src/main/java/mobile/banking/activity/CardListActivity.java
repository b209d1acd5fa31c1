/*
 * Lists the stored card records and opens CardActivity with either a chosen record or a new blank
 * one. loadCards reads the cards from the data store and buildItems turns them into rows. On every
 * resume the cards are reloaded and the adapter refilled, so changes made in CardActivity show
 * when the user returns. Rows offer a single delete action backed by DeleteCardAction, and
 * deleteCard removes matching records from the store.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import mobile.banking.adapter.ActionItem;
import unnamed.CardRecord;
import unnamed.ListRow;
import unnamed.ServiceLocator;
import unnamed.StoredRecord;
import unnamed.TextUtils;

public class CardListActivity extends ListActivity2 {
	/**
	 * Raw list of CardRecord objects in data-store order; row i shows cards.get(i).
	 */
	ArrayList cards;
	protected static int selectedIndex= 0;
	
	// Deletes every loaded card whose id matches the given one
	static void deleteCard(CardListActivity activity, int id) {
		// Compares the id with each record's getType value. Matches are deleted from the data
		// store only, and the in-memory list keeps them until the next reload.
		for (int i = 0; i < activity.cards.size(); i++) {
			if (id == ((StoredRecord) activity.cards.get(i)).getType()) {
				ServiceLocator.getInstance().getDataStore().delete((CardRecord) activity.cards.get(i));
			}
		}
	}
	
	/** 1. Common Events and Overriden Methods */
	@Override protected final String getActivityTitle() { return getString(R.string.account_List); }
	@Override protected final void onItemSelected(int index) {
		selectedIndex = index;
		// An index past the end of the card list opens a blank record instead of reading outside
		// the list.
		openCard(index < cards.size(), index);
	}

	@Override protected final void    initViews() {
		// Cards are loaded first because buildItems reads them, and it fails while cards is still
		// null.
		loadCards();
		setContentView(R.layout.activity_card_list);
		listView = (ListView) findViewById(R.id.mainListView);
		saveButton = (Button) findViewById(R.id.newCard);
	}
	@Override protected final boolean showsHomeButton() { return true; }
	@Override protected final ArrayList buildItems() {
		ArrayList result = new ArrayList();
		for (int i = 0; i < cards.size(); i++) {
			String number = TextUtils.formatText(((CardRecord) cards.get(i)).getNumber(), true);
			int title = ((CardRecord) cards.get(i)).getType();
			result.add(new ListRow(title, number, "", R.drawable.card, R.drawable.trigger, null));
		}
		return result;
	}
	@Override protected final ArrayList buildActions() { 
		ArrayList result = new ArrayList();
		result.add(new ActionItem(R.drawable.delete, getString(R.string.cmd_DelRec), new DeleteCardAction(this)));
		return result;
	}
	/** 2. Activity state handlers and event handlers */
	protected final void reloadCards() {
		loadCards();
		adapter.clear();
		adapter.setItems(buildItems());
		adapter.notifyDataSetChanged();
	}

	@Override public final void onMainAction() {
		// selectedIndex is set one past the last card to mark a new record, and a blank CardRecord
		// is opened.
		selectedIndex = cards.size();
		openCard(false, 0);
	}
	
	@Override protected void onResume() { super.onResume(); reloadCards(); }
	
	/** 3. Common Methods */
	private void openCard(boolean load, int index) {
		CardRecord card = load ? (CardRecord) cards.get(index) : new CardRecord();
		Intent intent = new Intent(getApplicationContext(), CardActivity.class);
		intent.putExtra("card", card);
		startActivity(intent);
	}
	private void loadCards() {
		cards = new ArrayList(Arrays.asList(ServiceLocator.getInstance().getDataStore().getAll(new CardRecord().getClass(), -1, null)));
	}
}
