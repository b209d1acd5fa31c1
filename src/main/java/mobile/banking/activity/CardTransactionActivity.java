/*
 * Abstract base screen for card-based transactions: it picks a source card, collects its CVV2 and
 * PIN, requests a one-time PIN, then fills a signed request and stores a pending report. The
 * source card comes from the intent, from the session card list, or from a selector activity whose
 * result comes back through onActivityResult. initForm reads the intent and loads the cards,
 * setupForm binds clicks and shows the chosen card, checkPolicy validates in a fixed order, and
 * setMessage and setReport build the outgoing data. mCard, mCardsMenu and cardCVV2 are shared by
 * all of these steps. Subclasses adjust behaviour through the empty or constant hook methods.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.javax.microedition.rms.RecordStoreException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.banking.data.common.session.DomainSessionData;
import mobile.banking.entity.Card;
import mobile.banking.entity.CardRecord;
import app.report3.AppSettings;
import app.report3.ReportManagerProvider;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.CardState;
import mobile.banking.enums.AuthType;
import app.message.BaseFieldRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.presentation.card.common.CardUtils;
import alerts.ConfirmTransaction;
import mobile.banking.security.Symmetric;
import mobile.banking.session.SessionState;
import mobile.banking.util.CardUtil;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.ActionRunner;
import mobile.banking.util.AppHelper;
import mobile.banking.util.Log;
import mobile.banking.util.SendRequestTask;
import mobile.banking.util.StringUtils;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

import org.bouncycastle.util.encoders.Base64;

public abstract class CardTransactionActivity extends SourceTransactionActivity {

    /**
     * Cards the selector draws from; loadCards rebuilds it, and mCardsMenu entry i wraps element i
     * as it stood at that load.
     */
    private ArrayList<Card> mCards = new ArrayList<>();
    /**
     * Menu view of mCards, built by loadCards through getCards; each entry's value is the Card
     * itself, which the cast lookups rely on.
     */
    protected BaseMenuModel[] mCardsMenu;
    /**
     * Currently selected source card; every validation, OTP request and message field reads from
     * it.
     */
    protected Card mCard;
    protected View vSourceCard;
    protected TextView vSourceCardName;
    protected ImageView vSourceCardImage;
    protected EditText vPasswordEditText;
    protected EditText cvv2EditText;//CVV2
    protected View cvv2Layout;
    protected View cvv2SaveLayout;
    protected CheckBox cvv2SaveCheckBox;
    protected TextView vPasswordTextView;
    protected View cardPasswordFieldLayout;
    protected Button cardTransactionRequestPassword;
    protected TextView cvv2Title;
    /**
     * Maps a card number to the CVV2 that will be sent; checkCVV2Policy fills it and getCVV2 reads
     * it with the same key.
     */
    protected HashMap<String, String> cardCVV2 = new HashMap<>();
    /**
     * Taken from the intent's "correction" extra; in correction mode the CVV2 field stays visible
     * even when the card has a saved CVV2.
     */
    protected boolean correction;
    /**
     * Read from the intent only when that extra is present; otherwise it keeps its default false.
     */
    protected boolean showSourceButton;

    @Override
    public void initForm() {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_card_transaction);
        // getContent runs before loadCards and showPasswordOTPButton, so a card passed in the
        // intent is already in mCard when they run.
        getContent();
        findViews();
        cardCVV2 = new HashMap<>();

        vSourceCard = findViewById(R.id.layoutSelectedCardDeposit);
        vSourceCardName = findViewById(R.id.textViewCardName);
        vSourceCardImage = findViewById(R.id.imageViewBankLogo);
        vSourceCardName.setText(R.string.transaction_Account_Select);
        vPasswordTextView = findViewById(R.id.pinLabel);
        vPasswordEditText = findViewById(R.id.vPasswordEditText);
        cardPasswordFieldLayout = findViewById(R.id.cardPasswordFieldLayout);
        cardTransactionRequestPassword = (Button) findViewById(R.id.cardTransactionRequestPassword);

        cvv2Layout = findViewById(R.id.cvv2Layout);
        cvv2EditText = (EditText) findViewById(R.id.cvv2EditText);
        cvv2Title = (TextView) findViewById(R.id.cvv2Title);
        cvv2SaveLayout = findViewById(R.id.cvv2SaveLayout);
        // The save row and the CVV2 field both start hidden; setupCVV2Layout decides later whether
        // to show the field for the selected card.
        cvv2SaveLayout.setVisibility(View.GONE);
        cvv2SaveCheckBox = (CheckBox) findViewById(R.id.cvv2SaveCheckBox);


        cvv2Layout.setVisibility(View.GONE);

        // The menu must exist before setupForm, because setupSourceCardLayout searches mCardsMenu
        // for the intent card.
        loadCards();
        showPasswordOTPButton(true);

    }

    /**
     * With this override empty, pausing keeps the broadcast receiver registered; onDestroy
     * unregisters it instead.
     */
    @Override
    protected void unregisterBroadcastReceiverOnPause() {

    }

    /**
     * Reads the optional extras "card", "correction" and "showSourceButton"; any exception is
     * logged and the defaults stay in place.
     */
    protected void getContent() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {

                if (bundle.containsKey("card")) {
                    if (bundle.get("card") instanceof mobile.banking.entity.EncryptedRecord2) {
                        // The card tab hands its stored record: the card number stands in its accountNumber, the
                        // holder's name in its cardNumber, the expiry in its branch, the last balance in its tag.
                        bundle.putSerializable("card", CardUtil.toCard((mobile.banking.entity.EncryptedRecord2) bundle.get("card")));
                    }
                    Card card = (Card) bundle.get("card");
                    mCard = card;
                    // Once removed, the card is not read again if the activity re-reads the same
                    // intent extras.
                    bundle.remove("card");
                }

                correction = bundle.getBoolean("correction", false);

                if (bundle.containsKey("showSourceButton")) {
                    showSourceButton = bundle.getBoolean("showSourceButton", false);
                }

            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected void setupForm() {
        vSourceCard.setOnClickListener(this);
        cvv2SaveLayout.setOnClickListener(this);
        cardTransactionRequestPassword.setOnClickListener(this);

        setupSourceCardLayout();
        setupCVV2Layout(true);

        setLastCardOTPTimer();
        super.setupForm();

    }

    /**
     * Decision table for a non-null card: saved CVV2 and no correction hides the field. No saved
     * CVV2 outside correction shows it cleared with the save box unchecked. In correction mode it
     * is shown and cleared only when resetCVV2 is true. A null card changes nothing.
     */
    protected void setupCVV2Layout(boolean resetCVV2) {
        if (mCard != null) {
            if (mCard.isCVV2Saved() && !correction)
                cvv2Layout.setVisibility(View.GONE);
            else {
                cvv2Layout.setVisibility(View.VISIBLE);
                if (correction) {
                    if (resetCVV2)
                        resetCvv2Layout();
                } else {
                    cvv2EditText.setText("");
                    cvv2SaveCheckBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Takes cards from the domain session map when hasGen2CardList is true; if that map is null
     * the list simply stays empty. Otherwise the list is replaced by CardUtil.getRenveLor(). The
     * menu array is sized to the card count, so no cards gives a zero-length array.
     */
    protected void loadCards() {
        if (CardUtils.INSTANCE.hasGen2CardList()) {
            mCards.clear();
            if (DomainSessionData.INSTANCE.getRenveLor() != null) {
                Collection<SourceCardResponseDomainModel> cardResponseDomainModels = DomainSessionData.INSTANCE.getRenveLor().values();
                for (SourceCardResponseDomainModel sourceCardResponseDomainModel :
                        cardResponseDomainModels) {
                    mCards.add(CardUtils.INSTANCE.sourceCardDomainModelToCardModel(sourceCardResponseDomainModel));
                }
            }
        } else {
            mCards = CardUtil.getRenveLor();
        }
        mCardsMenu = new BaseMenuModel[getCards().size()];
        getCards().toArray(mCardsMenu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadCards();
        if (CardUtils.INSTANCE.hasGen2CardList()) {
            // Gen2 path: only a successful 1026 result that carries a "card" parcelable selects a
            // card, matched by its card number.
            if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
                SourceCardResponseDomainModel sourceCardResponseDomainModel = data.getParcelableExtra("card");
                if (sourceCardResponseDomainModel != null) {
                    chooseSourceCardByNumber(sourceCardResponseDomainModel.getCardNumber());
                }
            }
        } else {
            // Older path: for 1026 the static selection from the selector is used whatever the
            // result code. For 1002, the code onClick uses when it opens CardActivity, a
            // successful result with "card_number" selects the first card of the reloaded list.
            if (requestCode == 1026) {
                if (EntitySourceCardSelectActivity.selectedCard != null) {
                    chooseSourceCardByNumber(EntitySourceCardSelectActivity.selectedCard.accountNumber);
                }
            } else if (requestCode == 1002) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("card_number")) {
                        chooseSourceCardByIndex(0);

                    }
                }
            }
        }
    }

    /**
     * With no card selected the button's visibility is left unchanged. Otherwise it is hidden when
     * b is false or isAllowToShowReceiveButton says no, and shown in every other case, whatever
     * the card prefix.
     */
    protected void showPasswordOTPButton(boolean b) {
        try {
            if (mCard == null) {
                return;
            }

            String cardNumber = mCard.getCardNumber().replace("-", "");
            boolean cardsIsBelongsToThisBank = BankingUtils.isSpecialCardPrefix(cardNumber);

            if (!isAllowToShowReceiveButton() || !b) {
                cardTransactionRequestPassword.setVisibility(View.GONE);
            } else if (cardsIsBelongsToThisBank) {
                cardTransactionRequestPassword.setVisibility(View.VISIBLE);
            } else if (!cardsIsBelongsToThisBank) {
                cardTransactionRequestPassword.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Returns true here; an override returning false keeps the receive-OTP button hidden.
     */
    protected boolean isAllowToShowReceiveButton() {
        return true;
    }

    /**
     * نمایش مشخصات کارت مبدأ
     */
    protected void setupSourceCardLayout() {
        try {
            if (mCard != null) {

                for (int i = 0; i < mCardsMenu.length; i++) {
                    if (mCardsMenu[i].getValue() != null && ((Card) mCardsMenu[i].getValue()).getCardNumber().equals(mCard.getCardNumber())) {
                        chooseSourceCardByIndex(i);
                        break;
                    }
                }

                vSourceCard.setVisibility(View.GONE);

                accountIdTextView.setText(mCard.getName());

                // Without a stored amount, a "needs update" text replaces the balance and the
                // balance icon is hidden.
                if (mCard.getAmount() != null && mCard.getAmount().length() > 0)
                    accountBalanceTextView.setText(AppUtils.getSeparatedValue(mCard.getAmount()));
                else {
                    accountBalanceTextView.setText(getString(R.string.card_neetToUpdate));
                    accountBalanceImageView.setVisibility(View.GONE);
                }

                onSourceCardIsChange();
            } else {
                // accountSourceInfoLayout can be null here, so it is checked before use.
                if (accountSourceInfoLayout != null)
                    accountSourceInfoLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Chooses the first menu entry whose getText2() ends with vCardNumber, either as it is or with
     * hyphens removed. For example "1111-2222-3333-4444" matches "33334444" only after the hyphens
     * are stripped. A null or empty number, or no match, leaves the selection as it was.
     */
    protected void chooseSourceCardByNumber(String vCardNumber) {
        try {
            if (mCardsMenu != null && vCardNumber != null && vCardNumber.length() > 0) {
                int number = -1;
                for (int i = 0; i < mCardsMenu.length; i++) {
                    if (mCardsMenu[i].getText2().endsWith(vCardNumber) || mCardsMenu[i].getText2().replace("-", "").endsWith(vCardNumber)) {
                        number = i;
                        break;
                    }
                }
                if (number >= 0)
                    chooseSourceCardByIndex(number);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * position must be a valid index into mCardsMenu. Selecting a card refreshes the OTP timer,
     * the name and bank icon (default_card when the icon lookup gives 0), clears the PIN, resets
     * CVV2 and notifies onSourceCardIsChange.
     */
    private void chooseSourceCardByIndex(int position) {
        if (mCardsMenu != null) {
            mCard = (Card) mCardsMenu[position].getValue();

            // Display left time on the OTP button text
            setLastCardOTPTimer();

            String vCarName = String.valueOf(mCardsMenu[position].getText1());
            vSourceCardName.setText(vCarName);

            int bankIcon = 0;
            if (mCard != null) {
                bankIcon = BankingUtils.getCardIconResource(mCard.getCardNumber());
            }
            vSourceCardImage.setImageResource(bankIcon == 0 ? R.drawable.default_card : bankIcon);
            vPasswordEditText.setText("");
            this.setupCVV2Layout(true);
            onSourceCardIsChange();
        }
    }

    @Override
    public String checkPolicy() {
        if (mCard == null)
            return lastActivity.getString(R.string.transaction_Alert5);

        if (!AppUtils.hasText(mCard.getExpDate()))
            return getString(R.string.transaction_empty_expire_date);

        String vRemark = null;
        String vRemarkCVV2 = checkCVV2Policy();
        if (vRemarkCVV2 != null) {
            vRemark = vRemarkCVV2;
        }

        return vRemark;
    }

    /**
     * The only requirement before an OTP request is a selected card; null lets getOTPFromAlvenor2
     * send it.
     */
    protected String checkAlvenorPolicy() {
        if (mCard == null)
            return getString(R.string.transaction_Alert5);

        return null;
    }

    /**
     * Reaches the parent's checkPolicy while bypassing this class's override, so subclasses can
     * chain to it directly.
     */
    protected String transactionActivityCheckPolicy() {
        return super.checkPolicy();
    }

    /**
     * A visible field needs three or more characters: empty gives account_Alert15, while "12"
     * gives account_Alert14 and "123" passes. Even when the field is hidden, a card without a
     * saved CVV2 still needs three characters typed. A typed value wins over the card's stored
     * CVV2 in cardCVV2. The PIN check runs next, and the parent checks run only after it passes.
     */
    protected String checkCVV2Policy() {
        if (cvv2Layout.getVisibility() == View.VISIBLE) {
            if (cvv2EditText.getText().length() == 0) {
                return getResources().getString(R.string.account_Alert15);
            } else if (cvv2EditText.getText().length() < 3) {
                return getResources().getString(R.string.account_Alert14);
            }
        }

        if (!mCard.isCVV2Saved() && cvv2EditText.getText().length() < 3)
            return getResources().getString(R.string.account_Alert14);

        if (cvv2EditText.getText().length() > 0)
            cardCVV2.put(mCard.getCardNumber(), cvv2EditText.getText().toString());
        else
            cardCVV2.put(mCard.getCardNumber(), mCard.getCvv2());

        String vRemarkPass = checkPin();
        return vRemarkPass == null ? transactionActivityCheckPolicy() : vRemarkPass;
    }

    @Override
    public void handleSendSuccess() {
        // saveCVV runs only after the parent's success handling has finished.
        super.handleSendSuccess();

        saveCVV();
    }

    /**
     * Empty here; an override runs each time a send succeeds.
     */
    protected void saveCVV() {
    }

    /**
     * CVV2 is written only while the field is visible. An unchecked save box stores an empty CVV2
     * for the card, and any failure is logged rather than thrown.
     */
    private void persistCvv2() {
        try {
            if (cvv2Layout.getVisibility() == View.VISIBLE) {
                AppSettings accountManager = ReportManagerProvider.getInstance().accountStore;
                if (cvv2SaveCheckBox.isChecked()) {
                    mCard.setCvv2(cvv2EditText.getText().toString());
                } else {
                    mCard.setCvv2("");
                }
                accountManager.save(mCard);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * A PIN of four or more characters passes, so "1234" passes while "123" yields
     * transaction_Alert1.
     */
    protected String checkPin() {
        if (vPasswordEditText.length() > 3)
            return null;
        else
            return getResources().getString(R.string.transaction_Alert1);
    }

    /**
     * Passes true when no card is selected or the card number has this bank's special prefix.
     */
    protected void onSourceCardIsChange() {
        setupCardOption(mCard == null || BankingUtils.isSpecialCardPrefix(mCard.getCardNumber()));
    }

    protected void setupCardOption(boolean vCardBelogToThisBank) {
    }

    /**
     * Sent to the selector as "hide_other_bank_card"; false here, so cards of other banks are
     * listed.
     */
    protected boolean hideOtherBankCards() {
        return false;
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
        try {
            if (v == vSourceCard) {
                if (CardUtils.INSTANCE.hasGen2CardList()) {
                    Intent intent = new Intent(this, EntitySourceZaltanoCardSelectActivity.class);
                    intent.putExtra("hide_other_bank_card", hideOtherBankCards());
                    intent.putExtra("showZaltanoHubStatus", false);
                    startActivityForResult(intent, 1026);
                } else {
                    if (mCards != null && mCards.size() > 0) {
                        Intent intent = new Intent(this, EntitySourceCardSelectActivity.class);
                        intent.putExtra("hide_other_bank_card", hideOtherBankCards());

                        startActivityForResult(intent, 1026);
                    } else {
                        Card card = new Card();

                        Intent intent = new Intent(this.getApplicationContext(), CardActivity.class);
                        intent.putExtra("card", card);
                        intent.putExtra("cardHashMap", new HashMap());
                        startActivityForResult(intent, 1002);

                    }
                }
            } else if (v == cvv2SaveLayout) {
                // Tapping anywhere on the save row toggles the checkbox.
                cvv2SaveCheckBox.setChecked(!cvv2SaveCheckBox.isChecked());
            } else if (v == this.cardTransactionRequestPassword) {
                // Any label other than cmd_receive_otp is taken to mean a countdown is running, so
                // a wait toast is shown and no request is made.
                if (!cardTransactionRequestPassword.getText().equals(getString(R.string.cmd_receive_otp))) {
                    ToastUtil.showToast(this, Toast.LENGTH_LONG, getString(R.string.otpTimerWaitMessage), ToastUtil.ToastType.Fail);
                } else {
                    getAlvenorOTP();
                }


            }

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * The old PIN is cleared before asking, and the true flag lets an empty session card list
     * trigger a card-list request.
     */
    protected void getAlvenorOTP() {
        vPasswordEditText.setText("");
        oTPManager(true);
    }

    /**
     * Default request values for SendRequestTask; overrides describe the actual transaction.
     */
    protected String getAlvenorAmount() {
        return "0";
    }

    protected String getAlvenorAction() {
        return null;
    }

    protected String getAlvenorAcceptorName() {
        return "";
    }

    protected String getAlvenorPayeeCard() {
        return "";
    }

    protected String getAlvenorBillId() {
        return "";
    }

    /**
     * Public entry that never triggers a card-list request: it passes false for
     * isFromSessionCards.
     */
    public void oTPManager() {
        oTPManager(false);
    }

    /**
     * Trace for a not-logged-in user with a card of this bank found in the session list: pin2
     * Enabled with Otp or StaticAndOtp runs ActionRunner(cardNumber, 3). Enabled with any other
     * validation type gives cardOtpIsNotActivated2, and a pin2 state that is not Enabled gives
     * card_Pin2BlockOrDisabled. A non-empty err is shown at the end.
     */
    private void oTPManager(boolean isFromSessionCards) {
        try {
            String err = "";

            if (mCard == null || mCard.getCardNumber() == null)
                err = lastActivity.getString(R.string.transaction_Alert5);

            if (err == null || err.length() == 0) {

                String cardNumber = mCard.getCardNumber();
                cardNumber = cardNumber.replace("-", "");
                boolean cardIsBelongsToThisBank = BankingUtils.isSpecialCardPrefix(cardNumber);
                // Cards of this bank are checked against the session MBS card list unless a
                // general user is logged in; other banks' cards and cards missing from that list
                // go straight to getOTPFromAlvenor2.
                if (cardIsBelongsToThisBank) {

                    if (AppUtils.isLoggedIn()) {
                        getOTPFromAlvenor2(cardNumber);

                    } else {

                        // With an empty session list, the card list is fetched through
                        // ConfirmTransaction tagged with this activity's OTP request type, instead
                        // of searching the list.
                        if (isFromSessionCards && (SessionState.getMbsCards() == null || SessionState.getMbsCards().size() == 0)) {
                            ConfirmTransaction cardListRequest = new ConfirmTransaction(CardRequestType.GetCardOTPFromCardTransactionActivity, cardNumber);
                            cardListRequest.fire();
                        } else {
                            boolean findCard = false;
                            boolean cardOtpNotActivated = true;
                            boolean cardPin2Activated = false;
                            for (int i = 0; i < SessionState.getMbsCards().size(); i++) {
                                String cardNumberFromList = SessionState.getMbsCards().get(i).number;
                                if (cardNumberFromList.equals(cardNumber)) {
                                    findCard = true;
                                    CardState pin2State = SessionState.getMbsCards().get(i).pin2State;
                                    AuthType pin2ValidationType = SessionState.getMbsCards().get(i).pin2ValidationType;
                                    cardPin2Activated = pin2State == CardState.Enabled;
                                    cardOtpNotActivated = !(pin2ValidationType == AuthType.Otp || pin2ValidationType == AuthType.StaticAndOtp);
                                    break;
                                }
                            }
                            if (findCard) {
                                if (cardPin2Activated) {
                                    if (cardOtpNotActivated) {
                                        err = lastActivity.getString(R.string.cardOtpIsNotActivated2);
                                    } else {
                                        lastActivity.runOnUiThread(new ActionRunner(cardNumber, 3));
                                    }
                                } else {
                                    err = lastActivity.getString(R.string.card_Pin2BlockOrDisabled);
                                }
                            } else {
                                getOTPFromAlvenor2(cardNumber);
                            }
                        }
                    }
                } else {
                    getOTPFromAlvenor2(cardNumber);
                }

            }
            if (err != null && err.length() > 0)
                showError(err);

        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * The request is run on the UI thread of lastActivity with the card number and the hook
     * values. A policy message is shown instead when checkAlvenorPolicy fails.
     */
    protected void getOTPFromAlvenor2(final String cardNumber) {
        try {
            String vRemark = this.checkAlvenorPolicy();
            if (vRemark == null) {
                lastActivity.runOnUiThread(new SendRequestTask(cardNumber, getAlvenorAction(), getAlvenorAmount(), getAlvenorPayeeCard(), getAlvenorAcceptorName(), getAlvenorBillId()));
            } else {
                showError(vRemark, true, false);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Posts to the UI thread, so callers off that thread can fill the PIN; the cursor is placed
     * after the last character.
     */
    public void setPassword(final String vPassword) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        vPasswordEditText.setText(vPassword);
                        vPasswordEditText.setSelection(vPassword.length());
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Builds a fresh list on each call; entry i gets id i, the name after fixReversedText, the
     * card number and the Card as its value.
     */
    protected ArrayList<BaseMenuModel> getCards() {
        ArrayList<BaseMenuModel> vResult = new ArrayList<BaseMenuModel>();
        String vName;
        String vAccount;
        Card vCard;

        for (int i = 0; i < mCards.size(); i++) {
            vCard = mCards.get(i);
            vName = AppHelper.fixReversedText(vCard.getName());
            vAccount = vCard.getCardNumber();
            vResult.add(new BaseMenuModel(i, vName, vAccount, 0, 0, vCard));
        }
        return vResult;
    }

    @Override
    public void setReport() throws RecordStoreException {

        // Date and time fields are set once at the start, so the report's date and time come from
        // the same moment.
        AppUtils.initDateTimeFields();
        // Message types 15, 45 and 51 skip the card number, date, status, tracking number and key.
        // Every other type gets status "W", a new tracking id and a freshly generated key stored
        // as Base64 text.
        if (transactionMessage.type != 15 && transactionMessage.type != 45 && transactionMessage.type != 51) {
            setCardNumberInReport();
            transactionReport.year = AppUtils.year;
            transactionReport.day = AppUtils.day;
            transactionReport.month = AppUtils.month;
            transactionReport.status = "W";
            transactionReport.trackingNumber = ReportManagerProvider.getInstance().settingStore.generateNewId();

            byte[] keyData = Symmetric.generateDESKey(128);
            transactionReport.setSymmetricKey(new String(Base64.encode(keyData)));
        }

        transactionReport.setTime(AppUtils.hour + ":" + AppUtils.minute + ":" + AppUtils.second);
        // then save a report to database
        int recordId = reportManager.save(transactionReport);
        transactionReport.setRecId(recordId);
    }

    @Override
    public void setMessage() {
        // Signed requests carry the card data: the number without '-' or '#' (so
        // "1111-2222-3333-4444" becomes "1111222233334444"), the CVV2 stored by checkCVV2Policy,
        // the expiry without '/', and the PIN. The base fields are added afterwards in every case.
        if (((BaseFieldRequest) transactionMessage).requiresSignature()) {
            ((BaseFieldRequest) transactionMessage).setDeviceId(AppUtils.removeChars(mCard.getCardNumber(), '-', '#'));
            ((BaseFieldRequest) transactionMessage).sessionId2 = getCVV2();
            ((BaseFieldRequest) transactionMessage).ticket = AppUtils.removeChar(mCard.getExpDate(), '/');
            ((BaseFieldRequest) transactionMessage).userId2 = getPassword();

        }
        superSetMessage();
    }

    /**
     * Reaches the parent's setMessage while bypassing this class's override.
     */
    protected void superSetMessage() {
        super.setMessage();
    }

    protected String getPassword() {
        return vPasswordEditText.getText().toString();
    }

    protected String getCVV2() {
        // Returns null unless checkCVV2Policy stored a value under this card number.
        return cardCVV2.get(mCard.getCardNumber());
    }

    protected void setCardNumberInReport() {
        // The card number is written only when cards are loaded, the selector view exists and the
        // report is a CardRecord.
        if (mCards != null && mCards.size() > 0 && vSourceCard != null)
            if (transactionReport != null && transactionReport instanceof CardRecord) {
                ((CardRecord) transactionReport).cardNumber = mCard.getCardNumber();
            }
    }

    protected void resetCvv2Layout() {
        cvv2EditText.setText("");
        cvv2SaveCheckBox.setChecked(false);
    }

    @Override
    protected void filterBroadcastAction() throws Exception {
        // Registers the action that onReceiveBroadcast handles for OTP countdowns.
        intentFilter.addAction("actionStartCardOtpTimer");
    }

    @Override
    protected void onReceiveBroadcast(final Intent intent) {
        if (intent != null) {
            try {
                String intentAction = intent.getAction();
                if (intentAction != null) {
                    if (intentAction.equals("actionStartCardOtpTimer")) {
                        String cardNumber = intent.getStringExtra("cardNumber");
                        // Card numbers are compared digits-only, so hyphen formatting doesn't
                        // matter, and broadcasts for other cards are ignored.
                        if (!ValidationUtil.isEmpty(cardNumber) && mCard != null && StringUtils.digitsOnly(cardNumber).equals(StringUtils.digitsOnly(mCard.getCardNumber()))) {
                            AppHelper.startOtpCountdown(AppHelper.getOtpLockMillis(), cardTransactionRequestPassword);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName() + " :onReceiveBroadcast", e.getClass().getName() + ": " + e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiverOnDestroy();
    }

    /**
     * Runs at setup and on each card change, so the OTP button shows the countdown state of the
     * selected card. With no card number, the button is reset.
     */
    protected void setLastCardOTPTimer() {
        try {
            if (mCard != null && !ValidationUtil.isEmpty(mCard.getCardNumber())) {
                AppHelper.resumeOtpTimer(mCard.getCardNumber(), cardTransactionRequestPassword);
            } else {
                AppHelper.resetOtpButton(cardTransactionRequestPassword);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setLastCardOTPTimer", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
