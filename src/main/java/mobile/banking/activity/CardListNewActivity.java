/*
 * Shows the user's saved cards in a draggable list and handles the actions on them: adding a card,
 * opening a card's detail screen, deleting a card, asking for a card OTP through a dialog, and
 * pinning a card to the home-screen widget. Cards are read from the card store into cards and
 * sorted there. buildCardList then copies them into cardList, which backs the adapter, and into
 * cardMap. sortCards must therefore run before buildCardList, as it does in initForm and
 * refreshCards. The OTP dialog keeps its views in fields of the activity, so code called later,
 * such as updateAddWidgetVisibility, reads the views of the most recently inflated dialog.
 */
package mobile.banking.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mobile.banking.viewmodel.CardPermissionHelper;
import mob.banking.android.R;
import mobile.banking.adapter.CardRecyclerAdapter;
import mobile.banking.fragment.ClickActionListener;
import mobile.banking.fragment.DeferredViewUpdate;
import mobile.banking.fragment.TransferModeTouchListener;
import mobile.banking.fragment.WidgetPinRunnable;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.Card;
import mobile.banking.entity.EncryptedRecord;
import wallet.state.WalletState;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.ReminderFrequency;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.MessageType;
import app.prefs.keys.PreferenceKeys;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.widget.CardAppWidget;
import notice.NoticeAction;
import app.chargetype.AppDefaults;
import mobile.banking.activity.CardComparator;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManagerProvider;
import alerts.ConfirmTransaction;
import alerts.MessageRequestHandler;
import app.dialog2.MessageDialogBuilder;

public class CardListNewActivity extends BaseActivity {
    /**
     * Created in initForm; setupForm attaches cardAdapter to it.
     */
    public DragListView dragListView;
    public CardRecyclerAdapter cardAdapter;
    public LinearLayoutManager layoutManager;
    public ImageView addCardImage;
    /**
     * The adapter is given this exact instance, and refreshCards clears and refills it in place.
     * Replacing the field's list would therefore leave the adapter showing stale data.
     */
    public final ArrayList cardList = new ArrayList();
    /**
     * The sorted result of the last sortCards call, which replaces the whole list. It stays null
     * until initForm first calls sortCards, and buildCardList fails if run before that.
     */
    public ArrayList cards;
    /**
     * Maps each card number with every non-digit removed to its Card. It is rebuilt by each
     * buildCardList call and sent whole to CardActivity.
     */
    public final HashMap cardMap = new HashMap();
    /**
     * Order value of the last card in the sorted list. It keeps its previous value when the list
     * is empty.
     */
    public int lastOrder;

    public static final int NO_CODE = 0;
    /**
     * The fields from here down are rebound to new views each time showCardOtpDialog inflates a
     * dialog.
     */
    public View receiveOtpView;
    public TextView otpTextView;
    public TextView cardNumberView;
    public ProgressBar progressBar;
    public RadioGroup pinRadioGroup;
    public RadioButton staticOtpRadio;
    public RadioButton staticRadio;
    public RadioButton otpRadio;
    public View addWidgetView;
    public Button otpButton;

    public CardListNewActivity() {
        this.lastOrder = NO_CODE;
    }

    /**
     * Inflates the card OTP dialog and stores its views in the activity's fields. It then wires
     * the listeners, shows the dialog and posts a DispatchRunnable for the card and auth type. Any
     * exception is caught and dropped, so a failure part-way leaves the dialog unshown and some
     * fields pointing at the new views.
     */
    public static void showCardOtpDialog(CardListNewActivity activity, final AuthType infoType, final String str) {

        try {

            final ClickActionListener receiveOtpListener = new ClickActionListener(activity, str, 0);

            View cardOtpDialog = LayoutInflater.from(activity).inflate(R.layout.card_otp_dialog2, null);
            activity.receiveOtpView = cardOtpDialog.findViewById(R.id.viewReceiveOtp);
            activity.otpTextView = (TextView) cardOtpDialog.findViewById(R.id.textViewOtp);
            activity.cardNumberView = (TextView) cardOtpDialog.findViewById(R.id.textViewCardNumber);
            activity.progressBar = (ProgressBar) cardOtpDialog.findViewById(R.id.progressBar);
            activity.pinRadioGroup = (RadioGroup) cardOtpDialog.findViewById(R.id.pinRadioGroup);
            activity.staticOtpRadio = (RadioButton) cardOtpDialog.findViewById(R.id.pinStaticOTPRadio);
            activity.staticRadio = (RadioButton) cardOtpDialog.findViewById(R.id.pinStaticRadio);
            activity.otpRadio = (RadioButton) cardOtpDialog.findViewById(R.id.pinOTPRadio);
            activity.addWidgetView = cardOtpDialog.findViewById(R.id.addWidget);
            View receiveOTPBox = cardOtpDialog.findViewById(R.id.receiveOTPBox);
            MessageDialogBuilder alertDialogBuilder = activity.createAlertDialogBuilder();

            // The receive-OTP neutral button and cancelling are only offered while the MBS flag is
            // off.
            if (!BankingUtils.isFlagEnabled()) {
                alertDialogBuilder.setNeutralButton(R.string.receiveOtp, new ReceiveOtpClickListener(8, activity, str));
                alertDialogBuilder.params.cancelable = true;
            }
            activity.otpTextView.setOnClickListener(new ActivityClickListener(activity, 3));
            // Must run after addWidgetView is found above; it hides or shows that view for this
            // card.
            activity.updateAddWidgetVisibility(str);

            // Widens each hyphen in the formatted number with spaces, so a formatted "6037-9912"
            // would read "6037 - 9912".
            activity.cardNumberView.setText(CardNumberUtil.formatCardNumber(str).replace("-", " - "));
            alertDialogBuilder.params.customView = cardOtpDialog;

            // One listener is shared by all three PIN-mode radio buttons.
            TransferModeTouchListener pinChangeListener = new TransferModeTouchListener(activity, str, 0);
            activity.staticOtpRadio.setOnTouchListener(pinChangeListener);
            activity.staticRadio.setOnTouchListener(pinChangeListener);
            activity.otpRadio.setOnTouchListener(pinChangeListener);
            // Removes any checked-change listener from the group, so the radio buttons react only
            // through the touch listener set above.
            activity.pinRadioGroup.setOnCheckedChangeListener(null);

            // Applied before the dialog is shown, so every inflated text view gets the app font.
            AppUtils.applyAppFont((ViewGroup) cardOtpDialog);
            activity.receiveOtpView.setOnClickListener(receiveOtpListener);

            // -3 is the neutral button
            activity.otpButton = alertDialogBuilder.show().getButton(-3);
            try {
                activity.runOnUiThread(new DispatchRunnable(activity, str, infoType, 10));
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Posts a DeferredViewUpdate on the UI thread, then starts the transaction request. The
     * request uses the session entity whose code matches str, and its result goes to the callback.
     */
    public final void loadCardData(final String str, AuthType infoType) {

        try {
            CardLoadCallback resultCallback = new CardLoadCallback(this, 5);
            runOnUiThread(new DeferredViewUpdate(4, true, this));
            AppHelper.launchTransactionRequest(AppHelper.findSessionEntityByCode(str), true, infoType, resultCallback);
        } catch (Exception e){e.getMessage();}
    }

    /**
     * With no loan deposits loaded, fires a MyCardForWidget request and stops. Otherwise it looks
     * for a deposit whose number equals the normalized card number. On a match it pins that stored
     * card through the widget manager; a failure there is dropped and ends the call. If nothing
     * matches, or cardAdapter is null, the user sees the not-my-card failure message.
     */
    public final void addToWidget(final String s) {

        if (SessionState.loanDeposits == null || SessionState.loanDeposits.size() == 0) {
            new ConfirmTransaction(CardRequestType.MyCardForWidget, s).fire();
            return;
        }

        for (int i = 0; i < SessionState.loanDeposits.size(); ++i) {
            if (this.cardAdapter != null && SessionState.loanDeposits.get(i).number.equals(CardNumberUtil.normalize(s))) {
                final EncryptedRecord2 card = CardDataStore.Companion.findCardByNumber(s);
                try {
                    final AppWidgetManager appWidgetManager = this.getSystemService(AppWidgetManager.class);
                    // The component is built from the last active activity, not from this
                    // instance.
                    final ComponentName componentName = new ComponentName(GeneralActivity.lastActivity, CardAppWidget.class);
                    this.runOnUiThread(new WidgetPinRunnable(appWidgetManager, componentName, card, 0));
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
        }
        DialogUtil.showMessage(GeneralActivity.lastActivity, Toast.LENGTH_SHORT, this.getString(R.string.widget_notMyCard), MessageType.Fail);
    }

    /**
     * Deletes from the card store every record in cards whose record id equals n. The in-memory
     * cards and cardList are not changed; refreshCards rereads the store.
     */
    public final void removeCardByRecId(final int n) {

        for (int i = 0; i < this.cards.size(); i++) {
            if (n == ((BaseRecord) this.cards.get(i)).getRecId()) {
                final ReminderFrequency frequency = AppDefaults.defaultPeriod;
                final ReminderFrequency everyTime = ReminderFrequency.EveryTime;
                // The PIN record is deleted first, and only when the default reminder period is
                // EveryTime.
                if (frequency == everyTime) {
                    final Card card = (Card) this.cards.get(i);
                    final String currentUser = SessionState.sessionUserId;
                    if (card != null) {
                        try {
                            ReportManagerProvider.getInstance().pinStore.delete(card);
                            if (frequency == ReminderFrequency.Once || frequency == everyTime) {
                                // Deleted card numbers are written to preferences only when the
                                // user is not logged in.
                                if (!AppUtils.isLoggedIn()) {
                                    String key = PreferenceKeys.getDeletedCardsKey();
                                    PreferenceUtil.init();
                                    Set<String> set = PreferenceUtil.preferences.getStringSet(key, null);
                                    // The first deleted card creates the set, because nothing is
                                    // stored under the key yet.
                                    if (set == null) {
                                        set = new HashSet<>();
                                    }
                                    set.add(CardNumberUtil.normalize(card.cardNumber));
                                    String saveKey = PreferenceKeys.getDeletedCardsKey();
                                    PreferenceUtil.init();
                                    // Passes the editor a new set instance instead of the one
                                    // getStringSet returned.
                                    HashSet<String> savedSet = new HashSet<>(set);
                                    SharedPreferences.Editor editor = PreferenceUtil.preferences.edit();
                                    editor.putStringSet(saveKey, savedSet);
                                    editor.apply();
                                }
                            }
                        } catch (Exception e2) {
                            e2.getMessage();
                        }
                    }
                }
                // Runs for each matching record, whatever the reminder period is and even when the
                // PIN deletion above failed.
                ReportManagerProvider.getInstance().cardStore.delete((Card) this.cards.get(i));
            }
        }
    }

    /**
     * Walks cards in sorted order and returns a new list holding the same Card objects. As a side
     * effect it rebuilds cardMap and sets lastOrder. For example, three cards with orders 1, 4 and
     * 7 leave lastOrder at 7. An empty list leaves cardMap empty and lastOrder unchanged.
     */
    public final ArrayList<Card> buildCardList() {

        ArrayList<Card> list = new ArrayList<>();
        this.cardMap.clear();
        for (int i = 0; i < this.cards.size(); ++i) {
            Card card = (Card) this.cards.get(i);
            // A non-empty name stored under the card number in activeRequests overwrites the
            // card's displayName. That change stays on the Card object itself.
            if (SessionState.activeRequests != null && SessionState.activeRequests.containsKey(card.cardNumber)) {
                String s = SessionState.activeRequests.get(card.cardNumber);
                if (s != null && s.length() > 0) {
                    card.displayName = s;
                }
            }
            // The key keeps digits only, so "6037-9912-3456-7890" is stored under
            // "6037991234567890".
            this.cardMap.put(card.cardNumber.replaceAll("[^\\d]", ""), card);
            if (i == this.cards.size() - 1) {
                this.lastOrder = card.order;
            }
            list.add(card);
        }
        return list;
    }

    /**
     * When the MBS flag is on, the OTP is requested directly. The dialog form needs a non-empty
     * mobile number; otherwise the message-box form is used. When it is not activated, the user is
     * sent to activation instead, carrying the card number and the chosen purpose.
     */
    public final void sendCardOtpRequest(final String data, boolean withDialog) {
        try {
            final EncryptedRecord customer = EncryptedRecord.getInstance(false);
            final String mobileNumber = customer.noteFive;
            // Every exception in the branches below is caught and dropped, so a failed request
            // gives the user no message.
            if (BankingUtils.isFlagEnabled()) {
                if (withDialog && AppUtils.isMeaningful(mobileNumber)) {
                    new ActivityDialogHandler(this, data, AuthenticationType.GetCardOTPThroughMBSOTPDialog, BankingUtils.decryptToken(mobileNumber), 5).fire();
                } else {
                    new MessageRequestHandler(data, AuthenticationType.GetCardOTPThroughMBSMessageBox, BankingUtils.decryptToken(EncryptedRecord.getInstance(false).noteFive)).fire();
                }
            } else {
                final Intent intent = new Intent(this, ActivationCodeRequestInMBSActivity.class);
                intent.putExtra("authentication_hint", this.getString(R.string.cardOtpAuthenticationMessage));
                intent.putExtra("cardNumber", data);
                if (withDialog) {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSOTPDialog);
                    // Posted only for the dialog form, before switching to the activation screen.
                    this.runOnUiThread(new DeferredViewUpdate(4, false, this));
                } else {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSMessageBox);
                }
                this.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Reads every stored card and sorts them with comparator mode 5. Wrapping the array in a new
     * ArrayList gives a resizable list that does not depend on the store's array.
     */
    public final void sortCards() {

        ArrayList sortedCards = new ArrayList(Arrays.asList(ReportManagerProvider.getInstance().cardStore.findAll(Card.class, -1)));

        Collections.sort(sortedCards, new CardComparator(5));
        this.cards = sortedCards;
    }

    /**
     * Re-sorts from the store, refills cardList in place and tells the adapter. It needs
     * cardAdapter to be set by setupForm first.
     */
    public final void refreshCards() {
        sortCards();
        ArrayList arrayList = this.cardList;
        arrayList.clear();
        arrayList.addAll(this.buildCardList());
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the view update, then asks for the OTP in dialog form.
     */
    public final void requestCardOtp(String cardNumber) {
        try {
            runOnUiThread(new DeferredViewUpdate(4, false, this));
            sendCardOtpRequest(cardNumber, true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return this.getString(R.string.account_List);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    /**
     * Loads and sorts cards before the layout is set, so setupForm finds cards ready to build the
     * list. The adapter itself is attached later, in setupForm.
     */
    @Override
    public final void initForm() {
        sortCards();
        this.setContentView(R.layout.activity_card_list_new);

        dragListView = (DragListView) findViewById(R.id.dragListView);
        addCardImage = (ImageView) findViewById(R.id.imageViewAddCard);
        addCardImage.setOnClickListener(this);
        dragListView.setDragListListener(new CardDragListener(this));


        layoutManager = new LinearLayoutManager(this);
        dragListView.setLayoutManager(layoutManager);
        // Limits dragging to vertical moves, so cards can only be reordered up and down the list.
        dragListView.setCanDragHorizontally(false);

        loadSupportedBanksNotice();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only result code 309 is handled. A null intent fails inside the try and is dropped.
        if (n2 == 309) {
            try {

                String  cardNumber = intent.getStringExtra("cardNumber");
                String message = intent.getStringExtra("message");

                // A logged-in user sees only the error. Otherwise the user also gets an action
                // that leads to the card's PIN settings.
                if (AppUtils.isLoggedIn()) {
                    showError(message);
                } else {
                    final MessageDialogBuilder alertDialogBuilder = createAlertDialogBuilder();
                    alertDialogBuilder.params.message = message;
                    alertDialogBuilder.setNegativeButton(R.string.cmd_Cancel, new DialogActionListener(3));
                    alertDialogBuilder.setPositiveButton(R.string.card_pin_setting, new PinSettingClickListener(1, this, cardNumber));
                    alertDialogBuilder.show();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onClick(final View view) {
        if (view == this.addCardImage) {
            this.cards.size();
            // Opens the detail screen with a new empty Card, so CardActivity starts in add mode
            // with the current cardMap and lastOrder.
            openCardDetail(new Card());
        } else {
            super.onClick(view);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            this.refreshCards();
            // When exactly one card remains, it is marked as selected.
            if (this.cardList.size() == 1) {
                ((Card) this.cardList.get(0)).selected = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            // startFirstActivity is called only while the session is not locked, and the setup
            // below still runs afterwards.
            if (!SessionState.isSessionLocked) {
                this.startFirstActivity(false);
            }
            ArrayList cardList = this.cardList;
            // Fills the same cardList instance the adapter is given below, so later refreshCards
            // calls reach the adapter.
            cardList.addAll(this.buildCardList());
            CardRecyclerAdapter adapter = new CardRecyclerAdapter();
            adapter.layoutId = R.layout.view_card2;
            adapter.mode = R.id.layoutCard;
            adapter.selectable = true;
            adapter.activity = this;
            adapter.setItemList(cardList);
            cardAdapter = adapter;

            for (int i = 0; i < cardList.size(); ++i) {
            }
            dragListView.setAdapter(cardAdapter, false);
        } catch (Exception e) {
            e.getMessage();
        }
        // Runs even when building the adapter failed, because the try block ends before it.
        super.setupForm();
    }

    public final void openCardDetail(Card card) {

        // Besides the card, passes the whole cardMap and lastOrder, which the detail screen
        // receives as extras.
        Intent intent = new Intent(this.getApplicationContext(), CardActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("cardHashMap", cardMap);
        intent.putExtra("lastOrder", this.lastOrder);
        this.startActivity(intent);
    }

    /**
     * Shows the supported-banks notice when the SUPPORTED_BANKS preference has non-blank text;
     * otherwise it hides the bar. Whether the notice starts hidden is read from a preference key
     * that ends with the current wallet token, so each token keeps its own setting.
     */
    public final void loadSupportedBanksNotice() {

        try {

            String supportedBanks = PreferenceUtil.getString("SUPPORTED_BANKS");
            String supportedBankTitle = getString(R.string.supportedBank);

            mobile.banking.util.NotificationBar notificationBar =  new mobile.banking.util.NotificationBar(lastActivity,new NoticeAction(this,supportedBankTitle,10,supportedBanks));

            if (supportedBanks != null && supportedBanks.trim().length() > 0){

                String message = String.format(getString(R.string.supportedBankNotification), supportedBankTitle);

                String hideMessageKey = "hideSupportedBank-"+ WalletState.currentToken;
                notificationBar.show(supportedBankTitle, message, 1, PreferenceUtil.getBoolean(hideMessageKey));
            }
            else{
                notificationBar.view.setVisibility(View.GONE);
            }
        } catch (Exception e) { e.getMessage(); }
    }

    /**
     * Hides the add-widget view first, so a failed check or an exception leaves it hidden. It is
     * shown, with a click listener for this card, only when every nested check passes. These
     * checks are: the flag and the widget feature are on, widgets are supported and permitted, the
     * user is not logged in, the device is not trusted, widgets are not blocked, and the card is
     * eligible.
     */
    public final void updateAddWidgetVisibility(String str) {


        try {

            this.addWidgetView.setVisibility(View.GONE);

            if (BankingUtils.isFlagEnabled() && CardPermissionHelper.isFeatureEnabled(false) && CardPermissionHelper.isWidgetSupported(lastActivity))
                if (CardPermissionHelper.hasWidgetPermission(lastActivity))
                    if (!AppUtils.isLoggedIn())
                        if (!SessionState.isDeviceTrusted)
                            if (!CardPermissionHelper.isWidgetBlocked(false))
                                if (CardPermissionHelper.isCardEligible(str))
                                {
                                    addWidgetView.setVisibility(View.VISIBLE);
                                    addWidgetView.setOnClickListener(new ClickActionListener(this, str, 1));
                                }

        } catch (Exception e){ e.getMessage(); }
    }
}
