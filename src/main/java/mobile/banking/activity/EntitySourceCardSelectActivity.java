/*
 * Lets the user pick a source card from the stored card records, optionally narrowed to
 * special-prefix cards and optionally with a four-part card-number input above the list.
 * onBeforeInitViews reads both flags from the intent and setupForm builds the input when asked.
 * setupAdapter fills the list through loadItems, which reads records via loadCards, filters them
 * and rebuilds cardMap. Search runs either on free text through matchesSearch or on the four
 * number fields through refresh and matchesCardParts. A tap returns the card under "card" and also
 * leaves it in the static selectedCard.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mob.banking.android.R;

import app.banking.model.AgentBranchItem;
import app.deposit.SortComparator;
import app.report3.ReportManagerProvider;
import app.ui2.Refreshable;
import mobile.banking.adapter.SearchableBankAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.enums.SearchMode;
import mobile.banking.enums.SelectionMode;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.CardNumberWithOwnerLayout;

public class EntitySourceCardSelectActivity extends ImageCloseBaseActivity implements Refreshable
 {
	/**
	 * Holds every loaded card, including ones the filter or search hides, keyed by its
	 * accountNumber with non-digits removed. It is cleared and refilled on each loadItems and
	 * handed to CardActivity by onAddClick.
	 */
	public final HashMap cardMap = new HashMap();
	public LinearLayout layoutContent;
	public Button continueButton;
	public ImageView searchImage;
	public static EncryptedRecord2 selectedCard;
	public boolean hideOtherBankCards = false;
	public boolean showCardNumberInput = false;
	public CardNumberWithOwnerLayout cardNumberLayout;
	/**
	 * Holds the text of the four card-number fields, set by refresh; a blank entry matches any
	 * card part.
	 */
	public String[] searchParts = new String[4] ;

	@Override
	public final ArrayList loadItems() 
	{
		HashMap cardMap = this.cardMap;
		ArrayList items = new ArrayList();
		try {
			List cards = this.loadCards();
			cardMap.clear();
			if (cards != null && !cards.isEmpty()) {
				for (int i = 0; i < cards.size(); i++) {
					EncryptedRecord2 card = (EncryptedRecord2) cards.get(i);
					try {

					// With hideOtherBankCards off every card passes; with it on, only cards whose
					// accountNumber passes isSpecialCardPrefix do.
					if (!this.hideOtherBankCards
							|| this.hideOtherBankCards
							&& BankingUtils.isSpecialCardPrefix(card.accountNumber)) {
						int resId = BankingUtils.getCardIconResource(card.accountNumber);

						String bankName = BankingUtils.getFormattedBankName(card.accountNumber);
						if (this.showCardNumberInput) {
							// With the number input shown, searchMode picks the matcher:
							// SECTION_SEARCH uses the four fields and DEFAULT uses the free text.
							// Any other mode adds no rows.
							if ((searchMode.ordinal() == SearchMode.SECTION_SEARCH.ordinal()) && matchesCardParts(card) ||
								(searchMode.ordinal() == SearchMode.DEFAULT.ordinal()) && matchesSearch(card, bankName)) {
								items.add(new AgentBranchItem(card.getRecId(),
													   card.cardNumber,
													   card.accountNumber,
													   resId,
													   0,
													   card,
													   bankName,
													   BankingUtils.parseAccountNumber(card.accountNumber)));
							}
						}
						else {
							if (matchesSearch(card, bankName)) {
								items.add(new AgentBranchItem(card.getRecId(),
													   card.cardNumber,
													   card.accountNumber,
													   resId,
													   0,
													   card,
													   bankName,
													   BankingUtils.parseAccountNumber(card.accountNumber)));
							}
						}
					}

					// This sits outside the filter, so hidden cards still get an entry. An
					// exception earlier in this card's try skips both its row and its entry, and
					// the loop moves on to the next card.
					cardMap.put(card.accountNumber.replaceAll("[^\\d]", ""), card);
					} catch (Exception e) {
						e.getMessage();
					}
					// This runs outside the inner try, so lastOrder gets the sequence of the last
					// card in the sorted list even if that card failed above.
					if (i == cards.size() - 1) {
						lastOrder.set(card.sequence);
					}
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return items;
	}

	public final boolean matchesSearch(EncryptedRecord2 card, String bankName) {
		// Only the card side is lowercased or normalized; the query is used as is. For example, a
		// query of 12345678 misses accountNumber 1234-5678-0000-0000 in raw form but matches once
		// the dashes are removed.
		return this.searchQuery == null
				|| this.searchQuery.isEmpty()
				|| card.cardNumber.toLowerCase(Locale.getDefault()).contains(this.searchQuery)
				|| DialogUtil.normalizeText(card.cardNumber).contains(this.searchQuery)
				|| card.accountNumber.contains(this.searchQuery)
				|| card.accountNumber.replace("-", "").contains(this.searchQuery)
				|| bankName.contains(this.searchQuery);
	}

	@Override
	public final void onItemClick(AgentBranchItem item) {
		try {
			selectedCard = (EncryptedRecord2) item.payload;
			Intent returnIntent = new Intent();
			returnIntent.putExtra("card", selectedCard);
			this.setResult(Activity.RESULT_OK, returnIntent);
			this.finish();
		} catch (Exception e) {
			 e.getMessage();
		}

	}

	@Override
	public final void refreshList() {
		try {
			super.refreshList();
		} catch (Exception e) {
			e.getMessage();
		}

	}

	@Override
	public final void setupAdapter() {
		ArrayList listItems = this.itemList;
		try {
			listItems.clear();
			ArrayList items = loadItems();
			updateListPadding(items);
			listItems.addAll(items);
			// itemList is cleared before loading, so a refill never duplicates rows. The new
			// adapter goes into the adapter field as well as onto dragListView.
			SearchableBankAdapter itemAdapter = (SearchableBankAdapter) (adapter = new SearchableBankAdapter(listItems,
					this, R.layout.view_row_select_card, null, this, R.id.cardHandle, SelectionMode.Nothing,
					this));
			dragListView.setAdapter(itemAdapter, false);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final SelectionMode getItemKind() {
		return SelectionMode.Nothing;
	}

	@Override
	public final void onAddClick() {
		try {
			// Starts CardActivity under request code 1002 with an empty record and the
			// digits-keyed map of every loaded card.
			EncryptedRecord2 mobileCard = new EncryptedRecord2();
			Intent intent = new Intent(this.getApplicationContext(), CardActivity.class);
			intent.putExtra("card", mobileCard);
			intent.putExtra("cardHashMap", this.cardMap);
			this.startActivityWithOrder(1002, intent);
		} catch (Exception e) {
			e.getMessage();
		}

	}

	@Override
	public final void onBeforeInitViews() {
		try {
			if (this.getIntent() != null) {
				// Both flags default to false. A launch through buildIntentForMultiIbanCard gets
				// those defaults, since that intent carries no extras.
				this.hideOtherBankCards = this.getIntent().getBooleanExtra("hide_other_bank_card", false);
				this.showCardNumberInput = this.getIntent().getBooleanExtra("showInputCardNumberLayout", false);
			}
		} catch (Exception e) {
			e.getMessage();
		}

	}


	@Override
	public final boolean isAddAllowed() {
		return true;
	}

	@Override
	public final int getAdapterMode() {
		return 0;
	}

	@Override
	public final ArrayList getActions() {
		return null;
	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.transfer_SourceCard1);
	}

	@Override
	public final void initForm() {
		try {
			super.initForm();
			selectedCard = null;
			layoutContent = findViewById(R.id.layoutContent);
		} catch (Exception e) {
			e.getMessage();
		}

	}

	@Override
	public final int getItemLayoutId() {
		return R.layout.view_row_select_card;
	}

	@Override
	public final void setupForm() {
		try {
			super.setupForm();
			if (this.showCardNumberInput) {
				LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
				LinearLayout notScrolledViewLayout = (LinearLayout)inflater.inflate(R.layout.layout_input_source_card_number, null);
				layoutContent.addView(notScrolledViewLayout, 0);
				this.continueButton = this.layoutContent.findViewById(R.id.buttonContinue);
				this.cardNumberLayout = this.layoutContent.findViewById(R.id.layoutCardNumber);
				searchImage = findViewById(R.id.imageViewSearch);
				// The search image gets this activity as its click listener but is hidden a few
				// steps later. The add button and the free-text search view are hidden too.
				searchImage.setOnClickListener(this);
				cardNumberLayout.setSearchInterface(this);
				this.addButton.setVisibility(View.GONE);
				this.searchView.setVisibility(View.GONE);
				TextView borderN = (TextView)this.titleListView;
				borderN.setText(this.getString(R.string.cardBook));
				this.continueButton.setOnClickListener(new ActionClickListener2(this, 10));
				this.attachScrollListener();
				this.searchImage.setVisibility(View.GONE);
				AppUtils.applyAppFont(notScrolledViewLayout);
			}
		} catch (Exception e) {
			e.getMessage();
		}

	}

	public final boolean matchesCardParts(EncryptedRecord2 card) {
		String[] cardPart = CardNumberUtil.splitCardNumber(card.accountNumber);
		// A null searchParts matches every card and a null split matches none. Otherwise each
		// non-blank field must be a substring of the part at the same position. For example,
		// {"1234", "", "", "99"} keeps a card whose first part contains 1234 and whose fourth
		// contains 99. The split must give at least four parts; otherwise the index throws and
		// loadItems drops that card.
		return searchParts == null ||
			cardPart != null &&
			(
				AppHelper.isBlank(searchParts[0]) ||
				cardPart[0].contains(searchParts[0])
			)
			&&
			(
				AppHelper.isBlank(searchParts[1]) ||
				cardPart[1].contains(searchParts[1])
			)
			&& 
			(
				AppHelper.isBlank(searchParts[2]) ||
				cardPart[2].contains(searchParts[2])
			)
			&&
			(
				AppHelper.isBlank(searchParts[3]) ||
				cardPart[3].contains(searchParts[3])
			);
	}

	@Override
	public final void refresh() {
		try {
			// cardNumberLayout exists only when setupForm built the number input; otherwise this
			// throws and the catch leaves the search unchanged.
			searchParts = new String[] {
				this.cardNumberLayout.cardPart1.getText().toString(),
				this.cardNumberLayout.cardPart2.getText().toString(),
				this.cardNumberLayout.cardPart3.getText().toString(),
				this.cardNumberLayout.cardPart4.getText().toString()
			};
			applySearch(this.cardNumberLayout.getCardNumber(), SearchMode.SECTION_SEARCH);
		}
		catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
	}

	public final List loadCards() {
		BaseRecord[] baseRecordArray = ReportManagerProvider.getInstance().cardStore.findAll(EncryptedRecord2.class, -1);
		ArrayList records = new ArrayList();
		if (baseRecordArray != null) {
			try {
				int i = 0;
				while (true) {
					if (i >= baseRecordArray.length) {
						break;
					}
					records.add(baseRecordArray[i]);
					++i;
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		// The returned list is the same object as cachedList, sorted in place, so loadItems walks
		// the cards in that order.
		this.cachedList = records;
		Collections.sort(this.cachedList, new SortComparator(19));
		return this.cachedList;
	}

	/**
	 * Opens the card picker from a source component (CardSourceComponent); the choice comes back
	 * under request code 1026, which the component handles. The four flags are the callers' form:
	 * this picker reads none of them.
	 */
	public static Intent buildIntentForMultiIbanCard(android.content.Context context, boolean backToAppMainMenu,
			boolean enableBehaviorToEnterOnly, boolean enablePrivateAcceptButton, boolean isCardToCard) {
		// The activity is started only when context is an Activity. The returned intent has no
		// extras, so both flags read in onBeforeInitViews stay false.
		Intent intent = new Intent(context, EntitySourceCardSelectActivity.class);
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 1026);
		}
		return intent;
	}
}
