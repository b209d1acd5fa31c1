/*
 * Lists the stored cards in a drag-list and runs the card actions: open details, delete, ask for a
 * card OTP and pin a home-screen widget. loadCards reads and sorts every card record into cards,
 * and buildCardList copies them into displayedCards while filling cardsByNumber and lastOrder,
 * which openCardDetail passes to CardActivity. initViews has to run before setupListeners, because
 * setupListeners attaches an adapter over displayedCards to cardListView; refreshCards, called
 * from onResume, reloads the cards and notifies that adapter. showOtpDialog keeps its dialog's
 * views in this fragment's fields, so updateAddWidgetVisibility depends on that dialog having been
 * built first. OTP and widget requests either start an activity or fire a request object,
 * depending on BankingUtils.isFlagEnabled, login state and session lists.
 */
package mobile.banking.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mob.banking.android.R;

import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.ActivityDialogHandler;
import mobile.banking.activity.CardActivity;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DispatchRunnable;
import mobile.banking.activity.IntKeyExtractor;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.ReminderFrequency;
import mobile.banking.session.SessionState;
import mobile.banking.util.ActivityHelper;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.CardPermissionHelper;
import mobile.banking.widget.CardAppWidget;
import app.prefs.keys.PreferenceKeys;
import alerts.MessageRequestHandler;
import alerts.ConfirmTransaction;
import app.chargetype.AppDefaults;
import app.report3.ReportManagerProvider;

public class CardListFragment extends BaseBankingFragment {

    public TextView cardNumberText;
    public DragListView cardListView;
    public mobile.banking.adapter.CardRecyclerAdapter cardAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Card records as loaded by loadCards, sorted; the list is replaced on every reload and is the
     * source for buildCardList and deleteCard.
     */
    public ArrayList cards;
    /**
     * Same list instance the adapter holds; it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged keeps pointing at live data.
     */
    public final ArrayList displayedCards;
    public ProgressBar progressBar;
    public ImageView addCardImage;
    /**
     * These dialog views stay null until showOtpDialog inflates its layout and assigns them.
     */
    public View receiveOtpView;
    public RadioGroup pinRadioGroup;
    public Button negativeButton;
    public RadioButton staticOtpRadio;
    public RadioButton staticPinRadio;
    public RadioButton otpPinRadio;
    public TextView otpText;
    /**
     * Digits-only card number to card record; rebuilt on each buildCardList, and a later card with
     * the same digits replaces an earlier one.
     */
    public final HashMap cardsByNumber;
    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult before
     * the fragment is created.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Belongs to the OTP dialog, so updateAddWidgetVisibility throws (caught) if showOtpDialog has
     * not run yet.
     */
    public View addWidgetView;
    /**
     * Sequence of the last card in sorted order, or 0 before any card is seen.
     */
    public int lastOrder;

    public CardListFragment() {
        super(R.layout.fragment_card_list_new);
        this.displayedCards = new ArrayList<>();
        this.cardsByNumber = new HashMap<>();
        this.lastOrder = 0;
        this.resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FragmentCallback(this, 2));
    }

    @Override
    public final void initViews(View rootView) {
        // Loads cards first so that cards is non-null by the time setupListeners calls
        // buildCardList.
        this.loadCards();
        this.cardListView = rootView.findViewById(R.id.dragListView);
        this.addCardImage = rootView.findViewById(R.id.imageViewAddCard);
        this.addCardImage.setOnClickListener(this);
        this.cardListView.setDragListListener(new DragListItemListener(this));
        this.layoutManager = new LinearLayoutManager(this.requireActivity());
        this.cardListView.setLayoutManager(this.layoutManager);
        // Rows can only be dragged up and down.
        this.cardListView.setCanDragHorizontally(false);
        this.showSupportedBanks();
        // getRootView walks up to the window's top view, so the app font reaches every view on
        // screen and not only this fragment's.
        ViewGroup viewGroup = (ViewGroup) this.requireActivity().findViewById(16908290).getRootView();
        AppUtils.applyAppFont(viewGroup);
    }

    @Override
    public final void setupData() {

    }

    @Override
    public final void setupListeners() {
        try {
            // The host must be a ComposeActivity; if the cast fails, the catch below skips the
            // adapter setup and the list stays empty.
            if (!SessionState.isSessionLocked) {
                ((ComposeActivity) this.requireActivity()).startFirstActivity(false);
            }

            // Filled before the adapter is built so it starts with the full list; any exception in
            // this block leaves cardAdapter null, which refreshCards then dereferences.
            this.displayedCards.addAll(this.buildCardList());

            int layout = R.layout.view_card2;
            int listId = R.id.layoutCard;
            FragmentActivity activity = this.requireActivity();
            mobile.banking.adapter.CardRecyclerAdapter adapter = new mobile.banking.adapter.CardRecyclerAdapter();
            adapter.layoutId = layout;
            adapter.mode = listId;
            adapter.selectable = true;
            adapter.activity = activity;
            adapter.setItemList(this.displayedCards);
            this.cardAdapter = adapter;
            adapter.fragment = this;
            for (int i = 0; i < this.displayedCards.size(); ++i) {
            }

            cardListView.setAdapter(this.cardAdapter, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == this.addCardImage) {
            this.cards.size();
            // A fresh, empty record opens CardActivity in add mode; every other view is handed to
            // the base class.
            EncryptedRecord2 card = new EncryptedRecord2();
            this.openCardDetail(card);
        } else {
            super.onClick(view);

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            this.refreshCards();
            // Only when exactly one card is shown is its dirty flag set; zero or several cards
            // leave every flag as it was.
            if (this.displayedCards.size() == 1) {
                EncryptedRecord2 card = (EncryptedRecord2) this.displayedCards.get(0);
                card.dirty = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reload, clear, refill and notify must run in this order, or the adapter draws the stale
     * list; needs cardAdapter set by setupListeners.
     */
    public final void refreshCards() {
        this.loadCards();
        this.displayedCards.clear();
        this.displayedCards.addAll(this.buildCardList());
        this.cardAdapter.notifyDataSetChanged();
    }

    /**
     * Walks cards in sorted order and returns them in a new list, tagging cards and rebuilding
     * cardsByNumber and lastOrder on the way.
     */
    public final ArrayList buildCardList() {
        ArrayList result = new ArrayList<>();
        this.cardsByNumber.clear();

        for (int i = 0; i < this.cards.size(); ++i) {
            EncryptedRecord2 card = (EncryptedRecord2) this.cards.get(i);
            // A card takes the pending request text as its tag only when activeRequests has a
            // non-empty value for its account number; otherwise its old tag stays.
            if (SessionState.activeRequests != null && SessionState.activeRequests.containsKey(card.accountNumber)) {
                String request = SessionState.activeRequests.get(card.accountNumber);
                if (request != null && !request.isEmpty()) {
                    card.tag = request;
                }
            }

            // Every non-digit is stripped, so "1111-2222-3333-4444" is stored under
            // "1111222233334444".
            this.cardsByNumber.put(card.accountNumber.replaceAll("[^\\d]", ""), card);
            // With no cards, the loop never runs and lastOrder keeps its previous value instead of
            // dropping to 0.
            if (i == this.cards.size() - 1) {
                this.lastOrder = card.sequence;
            }

            result.add(card);
        }

        return result;
    }

    public final void loadCards() {
        // Copied into a new ArrayList so that sorting and later edits do not write through to the
        // array the store returned.
        this.cards = new ArrayList<>(
                Arrays.asList(ReportManagerProvider.getInstance()
                        .cardStore
                        .findAll(EncryptedRecord2.class, -1))
        );

        // Ascending by the int that IntKeyExtractor(1) pulls from each record; this order fixes
        // which card is last for lastOrder.
        cards.sort(Comparator.comparingInt(new IntKeyExtractor(1)));
    }


    /**
     * Sends the card, the whole number map and lastOrder to CardActivity, so buildCardList must
     * have run first or the map is empty.
     */
    public final void openCardDetail(EncryptedRecord2 card) {
        Intent intent = new Intent(this.requireActivity(), CardActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("cardHashMap", this.cardsByNumber);
        intent.putExtra("lastOrder", this.lastOrder);
        startActivity(intent);
    }

    public final void updateAddWidgetVisibility(String cardNumber) {
        try {
            boolean showWidget = false;
            // Hidden first, so the view shows only when this call decides it should.
            addWidgetView.setVisibility(View.GONE);
            // All six checks must pass; setWidgetShown(false) then runs whatever the card prefix
            // is, and the prefix alone decides visibility.
            if (BankingUtils.isFlagEnabled() &&
                    CardPermissionHelper.isFeatureEnabled(false) &&
                    CardPermissionHelper.isWidgetSupported(requireActivity()) &&
                    CardPermissionHelper.hasWidgetPermission(requireActivity()) &&
                    !AppUtils.isLoggedIn() &&
                    !SessionState.isDeviceTrusted) {
                CardPermissionHelper.setWidgetShown(false);
                showWidget = BankingUtils.isSpecialCardPrefix(cardNumber);
            }
            if (showWidget) {
                addWidgetView.setVisibility(View.VISIBLE);
                addWidgetView.setOnClickListener(new ClickActionListener(this, cardNumber, 1));
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * The argument is matched against each record's getRecId, not a list position; every match is
     * deleted, and cards is not reloaded, so callers must refresh.
     */
    public final void deleteCard(int index) {
        for (int k = 0; k < this.cards.size(); ++k) {
            // With defaultPeriod EveryTime, the PIN record is removed as well, and when no one is
            // logged in the card's dashless number is added to a stored string set.
            if (index == ((BaseRecord) this.cards.get(k)).getRecId()) {
                if (AppDefaults.defaultPeriod == ReminderFrequency.EveryTime) {
                    EncryptedRecord2 selectedCard = (EncryptedRecord2) this.cards.get(k);
                    String username = SessionState.sessionUserId;
                    if (selectedCard != null) {
                        try {
                            ReportManagerProvider.getInstance().pinStore.delete(selectedCard);
                            if ((AppDefaults.defaultPeriod == ReminderFrequency.Once || AppDefaults.defaultPeriod == ReminderFrequency.EveryTime) && !AppUtils.isLoggedIn()) {
                                String readKey = DialogUtil.getCardSetKey();
                                AppHelper.ensurePrefsInitialized();
                                // The set from getStringSet is copied because SharedPreferences
                                // forbids changing the instance it returns.
                                Set<String> cardPreferenceSet = new HashSet<>(AppHelper.prefs.getStringSet(readKey, new HashSet<>()));
                                if (cardPreferenceSet == null) {
                                    cardPreferenceSet = new HashSet<>();
                                }
                                cardPreferenceSet.add(CardNumberUtil.removeDashes(selectedCard.accountNumber));
                                String writeKey = DialogUtil.getCardSetKey();
                                AppHelper.ensurePrefsInitialized();
                                HashSet<String> savedSet = new HashSet<>(cardPreferenceSet);
                                SharedPreferences.Editor editor = AppHelper.prefs.edit();
                                editor.putStringSet(writeKey, savedSet);
                                editor.apply();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }


                // Runs after the PIN step's own catch, so the card record is deleted even when the
                // PIN cleanup fails.
                ReportManagerProvider.getInstance()
                        .cardStore.delete((BaseRecord) this.cards.get(k));
            }
        }

    }

    /**
     * Inflates the OTP dialog, stores its views on the fragment, shows it and then posts
     * DispatchRunnable mode 3 on the UI thread; every exception is swallowed.
     */
    public static void showOtpDialog(CardListFragment fragment, AuthType authType, String cardNumber) {
        try {
            ClickActionListener receiveOtpListener = new ClickActionListener(fragment, cardNumber, 0);
            LayoutInflater inflater = LayoutInflater.from(fragment.requireActivity());
            View dialogView = inflater.inflate(R.layout.card_otp_dialog2, null);
            fragment.receiveOtpView = dialogView.findViewById(R.id.viewReceiveOtp);
            fragment.otpText = dialogView.findViewById(R.id.textViewOtp);
            fragment.cardNumberText = dialogView.findViewById(R.id.textViewCardNumber);
            fragment.progressBar = dialogView.findViewById(R.id.progressBar);
            fragment.pinRadioGroup = dialogView.findViewById(R.id.pinRadioGroup);
            fragment.staticOtpRadio = dialogView.findViewById(R.id.pinStaticOTPRadio);
            fragment.staticPinRadio = dialogView.findViewById(R.id.pinStaticRadio);
            fragment.otpPinRadio = dialogView.findViewById(R.id.pinOTPRadio);
            fragment.addWidgetView = dialogView.findViewById(R.id.addWidget);
            dialogView.findViewById(R.id.receiveOTPBox);
            app.dialog2.MessageDialogBuilder builder = new app.dialog2.MessageDialogBuilder(fragment.requireActivity());
            app.dialog2.AlertDialogParams params = builder.params;
            // Only when the flag is off does the dialog get the receive-OTP neutral button and
            // become cancelable.
            if (!BankingUtils.isFlagEnabled()) {
                builder.setNeutralButtonRes(R.string.receiveOtp, new mobile.banking.adapter.OkClickListener(2, fragment, cardNumber));
                params.cancelable = true;
            }
            fragment.otpText.setOnClickListener(new ClickActionListener2(fragment, 2));
            // Must come after addWidgetView is assigned above, or the visibility call fails.
            fragment.updateAddWidgetVisibility(cardNumber);
            // Spaces the dashes out, so "1111-2222" is shown as "1111 - 2222".
            fragment.cardNumberText.setText(CardNumberUtil.formatWithDashes(cardNumber).replace("-", " - "));
            params.customView = dialogView;
            // A single listener instance handles touches on all three PIN-type radios.
            TransferModeTouchListener touchListener = new TransferModeTouchListener(fragment, cardNumber, 0);
            fragment.staticOtpRadio.setOnTouchListener(touchListener);
            fragment.staticPinRadio.setOnTouchListener(touchListener);
            fragment.otpPinRadio.setOnTouchListener(touchListener);

            fragment.pinRadioGroup.setOnCheckedChangeListener(null);
            AppUtils.applyAppFont((ViewGroup) dialogView);
            fragment.receiveOtpView.setOnClickListener(receiveOtpListener);
            fragment.negativeButton = builder.show().getButton(-3);

            try {
                fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, cardNumber, authType, 3));
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Posts a view update with false, then requests the OTP in dialog mode.
     */
    public final void onOtpButtonClicked(String cardNumber) {
        try {
            this.requireActivity().runOnUiThread(new DeferredViewUpdate(0, false, this));
            this.requestCardOtp(cardNumber, true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void refreshOnUiThread() {
        this.requireActivity().runOnUiThread(new CardPinRunnable(this, 0));
    }

    /**
     * Shows a supported-banks notice only when the stored SUPPORTED_BANKS value is non-blank; null
     * or whitespace hides the notice view.
     */
    public final void showSupportedBanks() {
        try {
            String bankList = AppHelper.getPrefString("SUPPORTED_BANKS");
            String title = this.getString(R.string.supportedBank);
            ActivityHelper message = new ActivityHelper(this.requireActivity(), new conversion.AlertCacheStore(this, title, bankList, false));
            if (bankList != null && !bankList.trim().isEmpty()) {
                String bodyText = String.format(this.getString(R.string.supportedBankNotification), title);
                // The last argument reads a hide flag whose key is built from the current wallet
                // token.
                message.showNotification(title, bodyText, 1, AppHelper.getPrefBoolean(PreferenceKeys.hideSupportedBank(wallet.state.WalletState.currentToken)));
            } else {
                ((View) message.noticeView).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Posts a view update with true, then launches the request for the session entity matched to
     * this card number, with GenericHandler mode 5 as its handler.
     */
    public final void loadCardFromServer(AuthType authType, String cardNumber) {
        try {
            common.dispatch.GenericHandler handler = new common.dispatch.GenericHandler(this, 5);
            this.requireActivity().runOnUiThread(new DeferredViewUpdate(0, true, this));
            AppHelper.launchTransactionRequest(AppHelper.findSessionEntityByCode(cardNumber), true, authType, handler);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * With the flag on, a request object is built and fired; with it off,
     * ActivationCodeRequestInMBSActivity is started and the method returns before firing.
     */
    public final void requestCardOtp(String cardNumber, boolean dialog) {
        Throwable exception;
        MessageRequestHandler request;
        try {
            String token = EncryptedRecord.getInstance(false).noteFive;
            if (BankingUtils.isFlagEnabled()) {
                // The dialog handler is used only when dialog is true and the stored token is
                // meaningful; otherwise the message-box request is built with the same decrypted
                // token.
                if (dialog && AppUtils.isMeaningful(token)) {
                    AuthenticationType pinType = AuthenticationType.GetCardOTPThroughMBSOTPDialog;
                    request = new ActivityDialogHandler(this, cardNumber, pinType, BankingUtils.decryptToken(token), 2);
                } else {
                    request = new MessageRequestHandler(cardNumber, AuthenticationType.GetCardOTPThroughMBSMessageBox, BankingUtils.decryptToken(EncryptedRecord.getInstance(false).noteFive));
                }
            } else {
                FragmentActivity activity = this.requireActivity();
                Intent intent = new Intent(activity, ActivationCodeRequestInMBSActivity.class);
                intent.putExtra("authentication_hint", this.getString(R.string.cardOtpAuthenticationMessage));
                intent.putExtra("cardNumber", cardNumber);
                // The purpose extra tells the activity whether the OTP is for the dialog or the
                // message box; only the dialog case also posts refreshOnUiThread.
                if (dialog) {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSOTPDialog);
                    this.refreshOnUiThread();
                } else {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSMessageBox);
                }

                this.startActivity(intent);
                return;
            }
        } catch (Exception e) {
            // Returning here matters: Java's definite-assignment rule only lets request be fired
            // below because every path that leaves it unset has already returned.
            exception = e;
            exception.getMessage();
            return;
        }

        try {
            request.fire();
        } catch (Exception e) {
            exception = e;
            exception.getMessage();
        }
    }

    /**
     * Fires the same GetCardOTPThroughMBSOTPDialog confirmation in both branches unless the
     * relevant session list is non-empty, in which case a CardPinRunnable runs instead.
     */
    public final void fireCardOtpRequest(String cardNumber) {
        try {
            // A logged-in user is checked against loanList (mode 3), anyone else against
            // loanDeposits (mode 2).
            if (AppUtils.isLoggedIn()) {
                if (SessionState.loanList != null && !SessionState.loanList.isEmpty()) {
                    this.requireActivity().runOnUiThread(new CardPinRunnable(this, 3));
                    return;
                }

                new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire();
                return;
            }

            if (SessionState.loanDeposits != null && !SessionState.loanDeposits.isEmpty()) {
                this.requireActivity().runOnUiThread(new CardPinRunnable(this, 2));
                return;
            }

            new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * If loanDeposits has entries, the card must match one of them before a widget pin is posted;
     * otherwise a MyCardForWidget request is fired instead.
     */
    public final void updateWidgetForCard(String cardNumber) {
        if (SessionState.loanDeposits != null && !SessionState.loanDeposits.isEmpty()) {
            boolean found = false;

            for (int i = 0; i < SessionState.loanDeposits.size(); ++i) {
                // With no adapter, no deposit can match, and the user gets the not-my-card
                // message.
                if (this.cardAdapter != null) {
                    // Deposit numbers are compared against the card without dashes, so
                    // "1111-2222-3333-4444" matches "1111222233334444".
                    if (SessionState.loanDeposits.get(i).number.equals(CardNumberUtil.removeDashes(cardNumber))) {
                        found = true;
                        EncryptedRecord2 card = CardDataStore.Companion.findCardByNumber(cardNumber);

                        try {
                            AppWidgetManager widgetManager = this.requireActivity().getSystemService(AppWidgetManager.class);
                            ComponentName widgetClass = new ComponentName(this.requireActivity(), CardAppWidget.class);
                            this.requireActivity().runOnUiThread(new WidgetPinRunnable(widgetManager, widgetClass, card, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        return;
                    }
                }
            }

            // Reached only when the loop ends without a match, since a match returns early.
            if (!found) {
                DialogUtil.showMessage(this.requireActivity(), Toast.LENGTH_SHORT, getString(R.string.widget_notMyCard), MessageType.Fail);
            }
        } else {
            ConfirmTransaction widgetRequest = new ConfirmTransaction(CardRequestType.MyCardForWidget, cardNumber);
            widgetRequest.fire();
        }

    }

}
