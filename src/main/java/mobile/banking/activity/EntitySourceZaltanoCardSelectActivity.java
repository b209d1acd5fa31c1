/*
 * Shows the user's source cards in a searchable list, built from the view model's latest
 * successful card-list answer, and returns the picked card to the caller. initForm creates the
 * view model, asks it for the card list and starts observing. Each SourceCardSuccess then runs
 * refresh, setupAdapter (which calls loadItems) and setContentState, which switches between list,
 * empty view and loading view. A card that needs Zaltano registration or reactivation goes through
 * a dialog that marks it Active and then re-enters onItemClick. A card added on the compose screen
 * can also be returned through onActivityResult.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import app.card.state.CardListEvent;
import app.card.state.SourceCardError;
import app.card.state.SourceCardSuccess;
import app.dialog.ZaltanoCardHelper;
import app.banking.model.AgentBranchItem;
import app.ui2.Refreshable;
import account.status.ActivationMode;
import app.actions.StringHelpers;
import wallet.state.WalletState;
import mobile.banking.adapter.SearchableBankAdapter;
import mobile.banking.enums.LoadState2;
import mobile.banking.enums.SearchMode;
import mobile.banking.enums.SelectionMode;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;

import mob.banking.android.R;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.view.CardNumberWithOwnerLayout;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

/**
 * Card picker for a source card. It returns the chosen card to the caller as the "card" extra with
 * RESULT_OK. When Zaltano status is shown, only cards in ActivationMode.Active can be returned.
 */
public class EntitySourceZaltanoCardSelectActivity extends BelnotixZaltanoCardSelectBase implements Refreshable {

    /**
     * Used as the typeCode of every row that loadItems builds.
     */
    public static final int DEFAULT_VALUE = 0;
    public ChooseSourceCardViewModel viewModel;
    /**
     * Maps a card number with every non-digit removed to its card. loadItems clears and refills
     * it, adding each card that has a number, including cards hidden by hideOtherBankCard or by
     * the search. A later card with the same digits overwrites an earlier one.
     */
    public final HashMap<String, SourceCardResponseDomainModel> cardsByNumber = new HashMap<>();
    public CardNumberWithOwnerLayout cardNumberLayout;
    public LinearLayout contentLayout;
    public Button addCardButton;
    public Button continueButton;
    public ImageView searchImageView;
    /**
     * When true, loadItems keeps only cards for which BankingUtils.isSpecialCardPrefix holds.
     */
    public boolean hideOtherBankCard = false;
    /**
     * This defaults to showing Zaltano status only for users who are not logged in. The intent
     * extra "showZaltanoHubStatus" can override it, with the same default.
     */
    public boolean showZaltanoStatus = !AppUtils.isLoggedIn();
    /**
     * When true, setupForm adds the four-part card number input, and loadItems picks its filter by
     * searchMode instead of always using the text query.
     */
    public boolean showCardNumberInput = false;
    /**
     * Holds the text of the four card number inputs, copied in by refresh and read position by
     * position in matchesCardFilter.
     */
    public String[] searchFields = new String[4];
    /**
     * Decides whether the add buttons appear in the Empty and Success states of setContentState.
     */
    public boolean showAddIcon = true;
    /** Deleted flag of the last card of the list, kept as loadItems finds it. */
    public final java.util.concurrent.atomic.AtomicInteger deletedFlagValue = new java.util.concurrent.atomic.AtomicInteger();

    @Override
    public final void onBeforeInitViews(){
        // The extras are read in order. An exception stops the reading, so fields not yet read
        // keep their initial values.
        try {
            if (getIntent() != null) {
                hideOtherBankCard = getIntent().getBooleanExtra("hide_other_bank_card", false);
                showCardNumberInput = getIntent().getBooleanExtra("showInputCardNumberLayout", false);
                // The fallback repeats the field initializer, so a missing extra keeps the
                // login-based default.
                showZaltanoStatus = getIntent().getBooleanExtra("showZaltanoHubStatus", !AppUtils.isLoggedIn());
                showAddIcon = getIntent().getBooleanExtra("keyShowAddIcon", true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles only cards in the Register or Reactivation state; any other state does nothing here.
     * On success, the dialog callback marks the card Active, updates its row and calls
     * onItemClick, which now lets the card through its Active check and returns it. The other
     * callback reloads the whole list through refreshList.
     */
    @Override
    public final void onItemClicked(Object item) {
        try {
            AgentBranchItem bankCardItem = (AgentBranchItem) item;
            // The row position is taken before the dialog opens, so the success callback updates
            // the row that was tapped.
            int bankCardItemPosition = cachedList.indexOf(bankCardItem);
            SourceCardResponseDomainModel cardResponseModel = (SourceCardResponseDomainModel) bankCardItem.payload;
            ActivationMode zaltanoActivationMode = cardResponseModel.getZaltanoActivationState();
            // Cards without a meaningful number cannot be activated from here.
            if (AppUtils.isMeaningful(cardResponseModel.getCardNumber())) {
                if (zaltanoActivationMode == ActivationMode.Register) {
                    ZaltanoCardHelper.showAuthenticationDialog(this,
                            (result) -> {
                                cardResponseModel.setZaltanoActivationState(ActivationMode.Active);
                                ((SearchableBankAdapter) adapter).updateResultItem(bankCardItemPosition, cardResponseModel);
                                onItemClick(bankCardItem);
                                return kotlin.Unit.INSTANCE;
                            },
                            (result) -> { refreshList(); return kotlin.Unit.INSTANCE; }
                    );
                } else if (zaltanoActivationMode == ActivationMode.Reactivation) {
                    ZaltanoCardHelper.showReactivationDialog(this,
                            (result) -> {
                                cardResponseModel.setZaltanoActivationState(ActivationMode.Active);
                                ((SearchableBankAdapter) adapter).updateResultItem(bankCardItemPosition, cardResponseModel);
                                onItemClick(bankCardItem);
                                return kotlin.Unit.INSTANCE;
                            },
                            (result) -> { refreshList(); return kotlin.Unit.INSTANCE; }
                    );
                }
            }
        } catch (Exception e) {
            String s = e.getMessage();
        }
    }

    /**
     * Uses the event channel's current value only when its class is exactly SourceCardSuccess, so
     * any other state yields an empty list. Cards are sorted, filtered and turned into rows. An
     * exception is swallowed and the rows built so far are returned.
     */
    @Override
    public final ArrayList<AgentBranchItem> loadItems() {
        HashMap<String, SourceCardResponseDomainModel> localCardMap = this.cardsByNumber;

        ArrayList<AgentBranchItem> branchItems = new ArrayList<>();
        try {
            // Cleared first so that cards from an earlier answer do not remain in the map.
            localCardMap.clear();
            ArrayList<SourceCardResponseDomainModel> renveLor = null;
            if (viewModel.getEventChannel().getValue() != null &&
                    viewModel.getEventChannel().getValue().getClass().equals(SourceCardSuccess.class)) {
                var result = ((SourceCardSuccess) viewModel.getEventChannel().getValue()).getSourceCard();
                if (result.getCardList() != null) {
                    Collection<SourceCardResponseDomainModel> values = (Collection<SourceCardResponseDomainModel>) result.getCardList().values();
                    renveLor = new ArrayList<>(values);
                    // Sorted by ascending order value, for example orders 3, 1, 2 become 1, 2, 3,
                    // and the rows follow that sequence.
                    renveLor.sort(Comparator.comparingInt(model -> model.getOrder()));
                }
            }


            if (renveLor != null && renveLor.size() > 0) {
                for (int index = 0; index < renveLor.size(); index++) {
                    SourceCardResponseDomainModel card = renveLor.get(index);
                    boolean isSpecialCard = BankingUtils.isSpecialCardPrefix(card.getCardNumber());
                    String cardNumber = card.getCardNumber();
                    String cardTitle = card.getHolderName();

                    if (cardNumber != null) {
                        // With hideOtherBankCard off every card passes; with it on, only
                        // special-prefix cards pass.
                        if (!hideOtherBankCard || isSpecialCard) {
                            int iconResId = BankingUtils.getCardIconResource(cardNumber);
                            String formattedBankName = BankingUtils.getFormattedBankName(card.getCardNumber());

                            // With the card input shown, SECTION_SEARCH uses the four-part filter,
                            // DEFAULT uses the text query, and any other search mode matches
                            // nothing. Without the input, the text query always decides.
                            if ( showCardNumberInput ? (
                                    (SearchMode.SECTION_SEARCH.ordinal() == this.searchMode.ordinal() && matchesCardFilter(card)) ||
                                            (SearchMode.DEFAULT.ordinal() == this.searchMode.ordinal() && matchesQuery(card, formattedBankName))
                            ) : matchesQuery(card, formattedBankName)
                            ) {
                                // Prepare displayed card number
                                String displayCardNumber = isSpecialCard ? card.getCardNumber() : card.getMaskedCardNumber();

                                // Resolve zaltano action title based on state
                                ActivationMode zaltanoMode = null;
                                String zaltanoActionTitle = null;
                                // Only Register and Reactivation get an action title; every other
                                // state, and every card while status is hidden, gets null.
                                if (showZaltanoStatus) {
                                    zaltanoMode = card.getZaltanoActivationState();
                                    if (zaltanoMode == ActivationMode.Register) {
                                        zaltanoActionTitle = getString(R.string.zaltano_register_action_title);
                                    } else if (zaltanoMode == ActivationMode.Reactivation) {
                                        zaltanoActionTitle = getString(R.string.zaltano_reactivation_action_title_abbreviation);
                                    }
                                }

                                // Format card number with spacing
                                try {
                                    // Adds three spaces after every fourth character except the
                                    // last one. Every character counts, including any separators
                                    // already present. For example, 16 digits become four groups
                                    // of four with no trailing spaces, while 10 characters become
                                    // groups of 4, 4 and 2.
                                    if (AppUtils.isMeaningful(displayCardNumber)) {
                                        StringBuilder formatted = new StringBuilder();
                                        for (int i = 0; i < displayCardNumber.length(); i++) {
                                            formatted.append(displayCardNumber.charAt(i));
                                            if (i > 0 && (i + 1) % 4 == 0 && i != displayCardNumber.length() - 1) {
                                                formatted.append("   ");
                                            }
                                        }
                                        displayCardNumber = formatted.toString();
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                // The value parsed from the card number is stored in the row's
                                // timestamp field.
                                long accountNumber = BankingUtils.parseAccountNumber(card.getCardNumber());

                                // The fields EntitySourceCardSelectActivity fills through the eight-argument
                                // constructor (icon in amount, no trailing icon).
                                AgentBranchItem item = new AgentBranchItem();
                                item.typeCode = DEFAULT_VALUE;
                                item.displayMode = 1;
                                item.title = cardTitle;
                                item.subtitle = displayCardNumber;
                                item.actionTitle = zaltanoActionTitle;
                                item.amount = iconResId;
                                item.status = 0;
                                item.payload = card;
                                item.priority = -1;
                                item.selected = false;
                                item.timestamp = accountNumber;
                                item.bankName = formattedBankName;

                                branchItems.add(item);
                            }
                        }

                        // The key keeps digits only, for example "1234-5678" becomes "12345678".
                        cardsByNumber.put(card.getCardNumber().replaceAll("[^\\d]", ""), card);

                        // Keep the value from the last card in the list
                        if (index == renveLor.size() - 1) {
                            // Only the last card in sorted order is read. If its flag is null, or
                            // the card has no number, deletedFlagValue keeps its earlier value.
                            Integer deletedFlag = card.deletedFlag;
                            if (deletedFlag != null) {
                                this.deletedFlagValue.set(deletedFlag);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            String s = e.getMessage();
        }

        return branchItems;
    }

    /**
     * Returns true when the query is null or empty, or when the card lacks a holder name or
     * number. Otherwise the query must be a substring of the lowercased holder name, the
     * normalized holder name, the raw number, the number without hyphens, or the bank name. The
     * query itself is not lowercased here. For example, "1234" matches the number "1234-5678".
     */
    public final boolean matchesQuery(SourceCardResponseDomainModel card, String normalizedBankName) {
        boolean matched = true;

        if (card.getHolderName() != null && card.getCardNumber() != null) {
            String normalizedQuery = searchQuery;
            if (normalizedQuery != null && !normalizedQuery.equals("")) {
                matched = false;
                if (card.getHolderName().toLowerCase(Locale.getDefault()).contains(normalizedQuery) ||
                        DialogUtil.normalizeText(card.getHolderName()).contains(normalizedQuery) ||
                        card.getCardNumber().contains(normalizedQuery) ||
                        card.getCardNumber().replace("-", "").contains(normalizedQuery) ||
                        normalizedBankName.contains(normalizedQuery)) {
                    matched = true;
                }
            }
        }
        return matched;
    }

    /**
     * Each non-blank search field must appear within the card part at the same position; blank
     * fields match anything. A null searchFields matches every card, and a null split result
     * matches none. For example, fields {"12", "", "", ""} accept any card whose first part
     * contains "12".
     */
    public final boolean matchesCardFilter(SourceCardResponseDomainModel card) {
        boolean matched;
        String[] parts = CardNumberUtil.splitCardNumber(card.getCardNumber());
        String[] searchFields = this.searchFields;
        matched = searchFields == null || (parts != null && (AppHelper.isBlank(searchFields[0]) || parts[0].contains(this.searchFields[0])) && (AppHelper.isBlank(this.searchFields[1]) || parts[1].contains(this.searchFields[1])) && (AppHelper.isBlank(this.searchFields[2]) || parts[2].contains(this.searchFields[2])) && (AppHelper.isBlank(this.searchFields[3]) || parts[3].contains(this.searchFields[3])));
        return matched;
    }

    /**
     * Only the event channel observer acts; the card and result observers take no action.
     */
    public final void observeViewModel() {
        try {
            viewModel.getCardLiveData().observe(this, cardLiveData -> {
            });
        } catch (Exception ignored) {}

        try {
            viewModel.getEventChannel().observe(this, state -> {
                if (state instanceof SourceCardSuccess) {
                    // refresh copies the input fields into searchFields before setupAdapter
                    // rebuilds the list, so the new rows are filtered with them. Without the card
                    // input, cardNumberLayout is null and refresh swallows the failure.
                    refresh();
                    // The list is built again over the cards of this answer.
                    setupAdapter();
                    // Empty is chosen when no card passed the filters, even if the answer held
                    // cards.
                    setContentState(cachedList.isEmpty() ? LoadState2.Empty : LoadState2.Success);
                } else if (state instanceof SourceCardError) {
                    setContentState(LoadState2.Error);
                }
            });
        } catch (Exception e) {
            String msg = e.getMessage();
        }

        viewModel.getResultLiveData().observe(this, result -> {
        });
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_zaltano_card;
    }

    /**
     * Also reached from the dialog callbacks in onItemClicked, after the card has been set Active
     * there.
     */
    @Override
    public final void onItemClick(AgentBranchItem item) {
        try {
            SourceCardResponseDomainModel card = (SourceCardResponseDomainModel) item.payload;
            // When Zaltano status is shown, cards that are not Active cannot be picked directly.
            // They go through the dialogs in onItemClicked first.
            if (showZaltanoStatus && card.getZaltanoActivationState() != ActivationMode.Active)
                return;

            Intent resultIntent = new Intent();
            resultIntent.putExtra("card", card);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * The answer arrives later through the event channel observer, which replaces the Loading
     * state.
     */
    @Override
    public final void refreshList() {
        try {
            viewModel.dispatchAction(CardListEvent.INSTANCE);
            setContentState(LoadState2.Loading);
        } catch (Exception e) {
            String msg = e.getMessage();
        }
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
    public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_SourceCard1);
    }

    /**
     * Each call rebuilds cachedList through loadItems and attaches a new adapter, so the row
     * positions used in onItemClicked refer to the list from the last rebuild.
     */
    @Override
    public final void setupAdapter() {
        try {
            cachedList = loadItems();
            adapter = new SearchableBankAdapter(cachedList, this, R.layout.view_row_select_zaltano_card, null,
                    this, R.id.cardHandle, SelectionMode.Nothing, this);
            dragListView.setAdapter(adapter, false);
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    @Override
    public final boolean isAddAllowed() {
        return true;
    }

    /**
     * Reads the four inputs into searchFields, then applies the full card number as a
     * SECTION_SEARCH. Both the continue button and each successful card answer call this.
     */
    @Override
    public final void refresh() {
        try {
            this.searchFields = new String[]{this.cardNumberLayout.cardPart1.getText().toString(),
                    this.cardNumberLayout.cardPart2.getText().toString(),
                    this.cardNumberLayout.cardPart3.getText().toString(),
                    this.cardNumberLayout.cardPart4.getText().toString()};
            applySearch(this.cardNumberLayout.getCardNumber(), SearchMode.SECTION_SEARCH);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Order matters: the view model must exist before the dispatch, the loading-view retry and
     * observeViewModel. An exception skips every later step. The first answer still reaches the
     * observer registered last, because LiveData gives a new observer its latest value.
     */
    @Override
    public final void initForm() {
        try {
            super.initForm();

            addCardButton = (Button) findViewById(R.id.add_card_button);

            EmptyMessageWithImageView.setImage((ImageView) emptyView.findViewById(R.id.empty_imageview),
                    R.drawable.card);
            emptyView.setTextValue(getString(R.string.card_Alert3));

            contentLayout = (LinearLayout) findViewById(R.id.layoutContent);
            viewModel = new ViewModelProvider(this).get(ChooseSourceCardViewModel.class);
            viewModel.dispatchAction(CardListEvent.INSTANCE);

            loadingView.setOnClick(v -> {
                try {
                    // Retries the load without setting the Loading state first, unlike
                    // refreshList.
                    viewModel.dispatchAction(CardListEvent.INSTANCE);
                } catch (Exception ignored) {
                }
            });

            addCardButton.setOnClickListener(v -> {
                try {
                    onAddClick();
                } catch (Exception ignored) {
                }
            });

            observeViewModel();
        } catch (Exception ignored) {
        }
    }

    /**
     * Does extra work only when showCardNumberInput is set. It needs contentLayout, which initForm
     * assigns, and places the input above the list at index 0.
     */
    @Override
    public final void setupForm() {
        try {
            super.setupForm();

            if (showCardNumberInput) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout zaltanoInputLayout = (LinearLayout) inflater.inflate(
                        R.layout.layout_input_source_card_number, null);
                contentLayout.addView(zaltanoInputLayout, 0);

                continueButton = contentLayout.findViewById(R.id.buttonContinue);
                cardNumberLayout = contentLayout.findViewById(R.id.layoutCardNumber);
                searchImageView = findViewById(R.id.imageViewSearch);
                searchImageView.setOnClickListener(this);
                cardNumberLayout.setSearchInterface(this);

                // With the card input shown, the add button and the text search are hidden, and
                // search runs through the input fields only.
                addButton.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                ((TextView) titleListView).setText(getString(R.string.cardBook));

                try {
                    continueButton.setOnClickListener(v -> refresh());
                } catch (Exception e) {
                    e.getMessage();
                }

                attachScrollListener();
                searchImageView.setVisibility(View.GONE);
                AppUtils.applyAppFont(zaltanoInputLayout);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the compose screen at the card-insert destination. Its answer is handled in
     * onActivityResult, which does not check request code 1002.
     */
    @Override
    public final void onAddClick() {
        try {
            Intent intent = new Intent(this, ComposeActivity.class);
            intent.putExtra("composeStartDestination", new MobileScreens.SourceCardInsert());
            startActivityForResult(intent, 1002);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Both add buttons are always shown or hidden together.
     */
    public final void setAddButtonVisible(boolean visible) {
        if (visible) {
            addButton.setVisibility(View.VISIBLE);
            addCardButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
            addCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Every state goes to loadingView. Loading and Error hide the list, the empty layout and the
     * add buttons. Empty shows only the empty layout, and Success shows only the list; both let
     * showAddIcon decide the add buttons.
     */
    public final void setContentState(LoadState2 state) {
        try {
            loadingView.setState(state);
            switch (state) {
                case Loading:
                case Error: {
                    dragListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    setAddButtonVisible(false);
                    break;
                }
                case Empty: {
                    dragListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    setAddButtonVisible(showAddIcon);
                    break;
                }
                case Success: {
                    dragListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    setAddButtonVisible(showAddIcon);
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Closes with a result only when "card" holds an id found in WalletState.itemsById whose card
     * is Active. Otherwise the activity stays open. The request code is not checked.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data.hasExtra("card") &&
                WalletState.itemsById != null && WalletState.itemsById.containsKey(data.getStringExtra("card"))) {
            SourceCardResponseDomainModel card = WalletState.itemsById.get(data.getStringExtra("card"));
            if (card != null && card.getZaltanoActivationState() == ActivationMode.Active) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("card", card);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    /**
     * For ACTION_VIEW, a non-blank keyId query parameter is stored in the view model and
     * submitted, with submit errors ignored. Without one, an authentication error dialog is shown
     * whose callbacks do nothing. Other actions go straight to super.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        if ((intent.getAction() != null) && (intent.getAction().equals(Intent.ACTION_VIEW))) {
            if ((intent.getData() != null) && (AppUtils.isMeaningful(intent.getData().getQueryParameter("keyId")))) {
                viewModel.setPendingAppUrl(intent.getData().getQueryParameter("keyId"));
                try {
                    viewModel.onSubmit();
                } catch (Exception ignored) {
                }
                intent.getData().getQueryParameter("keyId");
            } else {
                ZaltanoCardHelper.showAuthenticationError(this, (result) -> {
                    return kotlin.Unit.INSTANCE;
                }, (result) -> {
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Joins the deep_link_prefix string with a path whose keyId parameter is the one onNewIntent
     * reads. The "{}" is part of the returned text.
     */
    public final String resolveAppUrl() {
        return StringHelpers.joinTwoStrings(
                getString(R.string.deep_link_prefix),
                "://android/zaltano/card/select?keyId={}");
    }

}
