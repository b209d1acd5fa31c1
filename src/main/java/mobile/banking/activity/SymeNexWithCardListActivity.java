/*
 * Extends the destination card form with an embedded, searchable list of saved cards. onCreate
 * starts EntityDestinationCardSelectActivity for request 300. onActivityResult then takes that
 * screen's instance from ProxyAdapter, moves its drag list view into this layout and adds a scroll
 * listener. Typed number sections filter the list through refresh, and selectMatchingCard dims OK
 * while the entry equals a saved card. The screen switches between a list mode, a search mode and
 * an edit mode opened by the action_edit_card_number broadcast. Back from edit mode returns to the
 * list, and Continue hands back a copy of the card without storing it.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mob.banking.android.R;
import app.banking.model.ProxyAdapter;
import app.ui2.Refreshable;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.entity.SymeNex;
import mobile.banking.enums.SearchMode;
import mobile.banking.util.AppHelper;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.AppUtils;

public class SymeNexWithCardListActivity extends SymeNexActivity implements Refreshable,
        TextWatcher {

	/**
	 * A single listener instance, attached as the back arrow's click handler each time search mode
	 * opens.
	 */
	public final SymeNexClickListener backClickListener=new SymeNexClickListener(this, 0);
	public RelativeLayout cardListContainer;
	public View cardContentLayout;
	public ImageView searchImage;
	/**
	 * True while a card opened from the list is being edited. onBackPressed then returns to the
	 * list instead of closing the screen.
	 */
	public boolean inCardListMode = false;
	public boolean cardListVisible = true;
	/**
	 * Cleared while code sets the name text, so afterTextChanged does not run selectMatchingCard
	 * for that change.
	 */
	public boolean textWatchEnabled = true;
	public Button continueButton;
	/**
	 * The list screen instance, set in onActivityResult. Until then, calls that use it fail inside
	 * their catch blocks, and selectMatchingCard does nothing.
	 */
	public EntityDestinationCardSelectActivity cardSelectActivity;
	/** Set when the card list's search view is to take focus once the list is scrolled back to its top (AutoFocusScrollListener). */
	public boolean focusPending;
	public static final int defaultSearchMode;

	static {
		defaultSearchMode = 0;
	}

	@Override
	public final void fillFromScan(CardScanResponseDomainEntity scannedCardInfo){
		// The scanned data is ignored; the list is only filtered again by what the number fields
		// now hold.
		refresh();
	}
	@Override
	public final void setDestinationText(String text) {
		try {
			textWatchEnabled = false;
			super.setDestinationText(text);
			textWatchEnabled = true;
		} catch (Exception ex) {
			ex.getMessage();
		}
	}
	public final void attachCardList() {
		try {
			cardListContainer = findViewById(R.id.layoutSymeNexContentParent);
			// A view can have only one parent, so the list is detached before addView. Otherwise
			// addView would throw IllegalStateException.
			if (cardSelectActivity.dragListView.getParent() != null)
				((ViewGroup) cardSelectActivity.dragListView.getParent()).removeView(cardSelectActivity.dragListView);
			cardListContainer.addView(cardSelectActivity.dragListView);
			showCardList();
			// The title stays hidden when the list is empty; the list's own search view is hidden
			// either way.
			if (cardSelectActivity.itemList != null && cardSelectActivity.itemList.size()!=0)
			cardSelectActivity.titleTextView.setVisibility(View.VISIBLE);
			cardSelectActivity.searchView.setVisibility(View.GONE);
		} catch (Exception ex) {
			ex.getMessage();
		}

	}

	@Override
	public final void filterBroadcastAction() throws Exception {
		super.filterBroadcastAction();
		intentFilter.addAction("ACTION_REFRESH_ENTITIES");
		intentFilter.addAction("action_edit_card_number");
	}

	@Override
	public final void refresh() {
		try {
			// The list filters by the four number fields separately and is also given the whole
			// number.
			cardSelectActivity.sections = new String[] {
					cardNumberLayout.cardPart1.getText().toString(),
					cardNumberLayout.cardPart2.getText().toString(),
					cardNumberLayout.cardPart3.getText().toString(),
					cardNumberLayout.cardPart4.getText().toString() };
			cardSelectActivity.applySearch(cardNumberLayout.getCardNumber(),
					SearchMode.SECTION_SEARCH);
		} catch (Exception ex) {
			ex.getMessage();
		}
	}

	/**
	 * Selects the corresponding card number from list
	 */
	public final void selectMatchingCard() {
		// cachedList is loaded from CardDataStore on first use and reused after that. A card
		// matches when its digits equal the entered number and, if the name row is visible, its
		// ownerName equals the trimmed name. The first match becomes currentCard and OK is dimmed;
		// with no match, OK is enabled again.
		if (cardSelectActivity != null) {

			if(cardSelectActivity.cachedList==null)
				cardSelectActivity.cachedList = CardDataStore.Companion.getSortedCards();

			if (cardSelectActivity.cachedList != null) {

				if(cardSelectActivity.cachedList.size()!=0 && cardListVisible)
					cardSelectActivity.titleTextView.setVisibility(View.VISIBLE);
				else
					cardSelectActivity.titleTextView.setVisibility(View.GONE);

				for (int i = 0; i < cardSelectActivity.cachedList
						.size(); i++) {
					SymeNex item = (SymeNex) cardSelectActivity
							.cachedList.get(i);

					if (item != null
							&& AppUtils.digitsOnly(item.cardNumber).equals(
							cardNumberLayout.getCardNumber())) {

						if(cardNameLayout.getVisibility()!=View.VISIBLE ||
								accountIdField.getText().toString().trim()
										.equals(item.ownerName)) {
							currentCard = item;
							okButton.setEnabled(false);
							okButton.setAlpha(.5f);
							return;
						}
					}
				}

				okButton.setEnabled(true);
				okButton.setAlpha(1f);
			}
		}
	}

	public final void showCardList() {
		cardListVisible = true;
		// The list fills the area below the form with 16-pixel side margins.
		RelativeLayout.LayoutParams symeNexListParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		symeNexListParams.addRule(RelativeLayout.BELOW, R.id.layoutSymeNexContent);
		symeNexListParams.rightMargin = 16;
		symeNexListParams.leftMargin = 16;
		cardSelectActivity.dragListView.setLayoutParams(symeNexListParams);
		cardSelectActivity.dragListView.setVisibility(View.VISIBLE);
		cardSelectActivity.searchView.clearSearch();
		cardSelectActivity.titleTextView.setText(getString(R.string.cardBook));
		cardContentLayout.setVisibility(View.VISIBLE);
		cardSelectActivity.backImageView.setVisibility(View.GONE);
		searchImage.setVisibility(View.VISIBLE);
		cardSelectActivity.titleTextView.setVisibility(View.VISIBLE);
		cardSelectActivity.searchViewInList.iconView.setOnClickListener(new SymeNexClickListener(this, 1));

		// Leaves edit mode. After the filter runs, the sections become four nulls and the number
		// fields are cleared before the list reloads.
		inCardListMode = false;
		refresh();
		cardNumberLayout.cardPart1.requestFocus();
		if (cardNameLayout != null)
			cardNameLayout.setVisibility(View.GONE);
		cardSelectActivity.sections = new String[4];
		cardNumberLayout.clearFields();
		cardSelectActivity.refreshList();

	}

	/**
	 * The list moves under the header and the form is hidden. The search field gets focus and the
	 * keyboard, and the back arrow returns to the list.
	 */
	public final void showCardSearch() {
		try {
			cardNumberLayout.clearFields();
			RelativeLayout.LayoutParams symeNexListParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			symeNexListParams.addRule(RelativeLayout.BELOW, R.id.relative_header);
			symeNexListParams.rightMargin = 16;
			symeNexListParams.leftMargin = 16;
			cardSelectActivity.dragListView.setLayoutParams(symeNexListParams);
			cardContentLayout.setVisibility(View.GONE);
			cardSelectActivity.searchView.setVisibility(View.VISIBLE);
			cardSelectActivity.searchView.clearSearch();
			cardSelectActivity.titleTextView.setVisibility(View.GONE);
			cardSelectActivity.backImageView.setVisibility(View.VISIBLE);
			cardSelectActivity.backImageView.setOnClickListener(backClickListener);
			searchImage.setVisibility(View.GONE);
			cardSelectActivity.searchView.requestFocus();
			cardSelectActivity.refreshList();
			cardSelectActivity.searchViewInList.setVisibility(View.GONE);
			showSoftKeyboard(cardSelectActivity.searchView);
		}catch (Exception ex){
			ex.getMessage();
		}
	}

	@Override
	public final void onBackPressed() {
		try{
			if (inCardListMode) {
				showCardList();
			} else{
				super.onBackPressed();
			}
		}catch (Exception ex){
			ex.getMessage();
		}
	}

	@Override
	public final void initForm() {
		try {
			super.initForm();
			// OK is relabeled to save-and-continue, and the separate continue button is shown.
			okButton.setText(getString(R.string.cmd_saveAndContinue));
			//show the continue button
			continueButton = findViewById(R.id.buttonContinue);
			searchImage = findViewById(R.id.imageViewSearch);
			cardContentLayout = findViewById(R.id.layoutSymeNexContent);
			continueButton.setVisibility(View.VISIBLE);
		} catch (Exception ex) {
			ex.getMessage();
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
		try {
			if (textWatchEnabled)
				selectMatchingCard();
		} catch (Exception ex) {
			ex.getMessage();
		}
	}


	@Override
	public void onClick(View view) {
		try {
			if (view == searchImage) {
				// user clicked search in card list
				showCardSearch();
			} else if (view==cardSelectActivity.searchView.iconView){
				showCardSearch();

			} else if (view == continueButton) {
				// user pressed continue button
				okClicked=false;
				String message = checkPolicy();
				if (message == null){
					saveCard(currentCard.clone());
				}else
					showError(message);

			} else {
				// let super handle the rest
				super.onClick(view);
			}
		}catch (Exception ex){
			ex.getMessage();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// 300 is the request started in onCreate. The list screen instance is taken from
			// ProxyAdapter, and new cards are ordered after the bankCode of its last item. With
			// an empty list lastOrder keeps its current value.
			if (requestCode == 300) {
                cardSelectActivity = (EntityDestinationCardSelectActivity)ProxyAdapter.getInstance().delegate;
				if (cardSelectActivity.itemList != null && cardSelectActivity.itemList.size() != 0)
				lastOrder=((SymeNex) cardSelectActivity.itemList
						.get(cardSelectActivity.itemList.size() - 1).payload).bankCode;
				attachCardList();
				cardSelectActivity.dragListView.getRecyclerView().addOnScrollListener(new SymeNexActivityHolder(this));
			}
			// The base class receives every result, including request 300.
			super.onActivityResult(requestCode, resultCode, data);

		} catch (Exception ex) {
			ex.getMessage();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// The list screen is started with the GET_INSTANCE_OF_ACTIVITY extra. Its instance is
			// read back in onActivityResult, not from the returned data.
			Intent intent = new Intent(this, EntityDestinationCardSelectActivity.class);
			intent.putExtra("GET_INSTANCE_OF_ACTIVITY",true);
			startActivityForResult(intent, 300);
		}catch (Exception ex){
			ex.getMessage();
		}
	}

	@Override
	public final void onReceiveBroadcast(Intent intent) {
		super.onReceiveBroadcast(intent);
		if (intent != null) {
			try {
				String action = intent.getAction();
				if (!AppHelper.isBlank(action)) {
					if (action
							.equals("ACTION_REFRESH_ENTITIES")) {
						// The entry is matched again against cachedList, which is not reloaded
						// here.
						selectMatchingCard();
					} else if (action
							.equals("action_edit_card_number")) {
						// Opens edit mode for the card carried by the broadcast. OK stays dimmed
						// until a text change reaches selectMatchingCard and finds no stored
						// match.
						loadCardFromIntent(intent);
						populateFields();
						inCardListMode = true;
						cardContentLayout.setVisibility(View.VISIBLE);
						if (cardNameLayout != null)
							cardNameLayout.setVisibility(View.VISIBLE);
						cardSelectActivity.dragListView.setVisibility(View.GONE);
						searchImage.setVisibility(View.GONE);
						okButton.setEnabled(false);
						okButton.setAlpha(.5f);
					}
				}
			} catch (Exception ex) {
				ex.getMessage();
			}
		}
	}

	@Override
	public final void setupForm() {
		super.setupForm();
		try {
			// Registers this screen for clicks, number-field searches and name changes, and keeps
			// the soft keyboard shown.
			searchImage.setOnClickListener(this);
			continueButton.setOnClickListener(this);
			cardNumberLayout.setSearchInterface(this);
			accountIdField.addTextChangedListener(this);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		} catch (Exception ex) {
			ex.getMessage();
		}
	}

}
