/*
 * Drives a card transaction confirmation screen: it loads the cards, lets the user pick a source
 * card, collects CVV2 and PIN, validates them, fills the outgoing message and saves a local
 * report. initForm reads any preset card from the intent, binds the views and calls loadCards,
 * which rebuilds mCardsMenu; setupForm then selects the preset card and wires the clicks. mCard is
 * the state shared by the selection, validation, OTP, message and report steps. setMessage reads
 * the CVV2 cache that checkCVV2Policy fills, so that value is null unless the policy check ran
 * first. OTP requests go through requestCardOtp, and a broadcast restarts the OTP button countdown
 * for the matching card.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import app.bank.model.RequestData
import app.message.BaseFieldRequest
import app.report3.ReportManagerProvider
import alerts.ConfirmTransaction
import app.codec.base64.Base64Codec
import mob.banking.android.R
import mobile.banking.entity.CardRecord
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.MbsCard
import mobile.banking.enums.AuthType
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.CardState
import mobile.banking.session.SessionState
import mobile.banking.util.ActionRunner
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardDataStore
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.SendRequestTask
import wallet.state.WalletState
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Base screen for card transactions: owns source-card selection, CVV2 entry, card password and the
 * card OTP request button; subclasses fill in the alvenor values and hooks.
 */
abstract class BaseConfirmActivity : SourceTransactionActivity() {
    protected var vSourceCard: View? = null
    protected var vSourceCardName: TextView? = null
    protected var vSourceCardImage: ImageView? = null
    protected var cvv2Layout: View? = null
    protected var cvv2Title: TextView? = null
    protected var cvv2EditText: EditText? = null
    protected var cvv2SaveLayout: View? = null
    protected var cvv2SaveCheckBox: CheckBox? = null
    protected var vPasswordTextView: TextView? = null
    var vPasswordEditText: EditText? = null
    protected var cardPasswordFieldLayout: View? = null
    protected var cardTransactionRequestPassword: Button? = null
    protected var showSourceButton = false
    /**
     * Read from the intent; when true, setupCVV2Layout shows the CVV2 field even if the card
     * already holds a stored value.
     */
    protected var correction = false
    /**
     * The selected source card; in these records accountNumber carries the card number and branch
     * carries the expiry date, as loadCards and checkPolicy show.
     */
    protected var mCard: EncryptedRecord2? = null
    private var mCards: ArrayList<EncryptedRecord2> = ArrayList<EncryptedRecord2>()
    /**
     * Built by getCards from mCards, so an entry's position matches its index, which
     * selectSourceCard relies on when it reads the payload.
     */
    protected var mCardsMenu: Array<RequestData>? = null
    /**
     * Wraps each card with its list index as id, the reversed-text-fixed cardNumber field and
     * accountNumber as its two texts, and keeps the record itself as payload.
     */
    open fun getCards(): ArrayList<RequestData> {
        val cards: ArrayList<RequestData> = ArrayList<RequestData>()
        var i = 0
        while (i < mCards.size) {
            val model: EncryptedRecord2 = mCards.get(i)
            cards.add(
                RequestData(
                    i, AppHelper.fixReversedText(model.cardNumber), model.accountNumber, 0, 0,
                    model
                )
            )
            i++
        }
        return cards
    }

    /**
     * CVV2 values keyed by card number; checkCVV2Policy writes them, cVV2 reads them, and initForm
     * replaces the map with an empty one.
     */
    protected var cardCVV2: HashMap<String?, String?>? = HashMap<String?, String?>()
    /**
     * Selects the first menu entry whose subtitle ends with the given number, either as written or
     * with dashes removed; for example, a subtitle "6037-1234" matches both "1234" and "60371234".
     */
    open fun chooseSourceCardByNumber(cardNumber: String?) {
        try {
            // A null or empty number, or a menu that loadCards has not built yet, leaves the
            // selection unchanged.
            if (mCardsMenu == null || cardNumber == null || cardNumber.length <= 0) return
            var i = 0
            while (i < mCardsMenu!!.size) {
                if (mCardsMenu!!.get(i).subtitle.endsWith(cardNumber)
                    || mCardsMenu!!.get(i)
                        .subtitle.replace("-", "").endsWith(cardNumber)
                ) {
                    selectSourceCard(i)
                    break
                }
                i++
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * mCard is set first because the OTP timer, the CVV2 layout and onSourceCardIsChange all read
     * it; a position outside the menu throws.
     */
    fun selectSourceCard(position: Int) {
        if (mCardsMenu == null) return
        mCard = mCardsMenu!!.get(position).payload as EncryptedRecord2?
        setLastCardOTPTimer()
        val title: String = mCardsMenu!!.get(position).title.toString()
        vSourceCardName!!.setText(title)
        // A card with no known icon, or no card at all, yields 0, which falls back to the default
        // card drawable.
        val cardImageResource: Int = if (mCard != null) BankingUtils.getCardIconResource(mCard!!.accountNumber) else 0
        vSourceCardImage!!.setImageResource(if (cardImageResource == 0) R.drawable.default_card else cardImageResource)
        //reset password edirttext
        vPasswordEditText!!.setText("")
        //setup cvv2 layout
        setupCVV2Layout(true)

        // Runs last, so subclass hooks see the new card after the password and CVV2 fields have
        // been reset.
        onSourceCardIsChange()
    }

    /**
     * Passes true when there is no card or the card has the special prefix, and false for every
     * other card.
     */
    open fun onSourceCardIsChange() {
        setupCardOption(
            mCard == null || BankingUtils.isSpecialCardPrefix(
                mCard!!.accountNumber
            )
        )
    }

    /**
     * When logged out, it rebuilds mCards from the wallet cards; when logged in, it takes the
     * stored card list. In both cases it then rebuilds the menu.
     */
    open fun loadCards() {
        if (!AppUtils.isLoggedIn()) {
            mCards.clear()
            val cardResponseDomainModelMap: Map<*, SourceCardResponseDomainModel?>? = WalletState.itemsById
            if (cardResponseDomainModelMap != null) {
                for (model5: SourceCardResponseDomainModel? in cardResponseDomainModelMap.values) {
                    val model = EncryptedRecord2()
                    // Each wallet field is put into the record field the rest of the class reads:
                    // cardNumber goes into accountNumber, expireDate into branch, and holderName
                    // into cardNumber. A null map value throws here.
                    model.accountNumber = model5!!.cardNumber
                    model.bankCode = model5.maskedCardNumber
                    // A missing order becomes sequence 0.
                    model.sequence = model5.order ?: 0
                    model.branch = model5.expireDate
                    model.cardNumber = model5.holderName
                    model.isLocked = model5.forCustomer == true
                    mCards.add(model)
                }
            }
        } else mCards = CardDataStore.cards
        // Rebuilding the menu here keeps menu positions in step with mCards after every reload,
        // including the one in onActivityResult.
        mCardsMenu = getCards().toTypedArray()
    }

    /**
     * A null contents fails at the non-null assertion, and the exception is swallowed, so nothing
     * is posted.
     */
    open fun setPassword(contents: String?) {
        try {
            runOnUiThread(UiTaskRunnable2(0, this, contents!!))
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Defaults that getOTPFromAlvenor2 sends with every OTP request; subclasses override them with
     * real transaction values.
     */
    open val alvenorAmount: String
        get() = "0"

    open val alvenorAcceptorName: String
        get() = ""

    open val alvenorBillId: String
        get() = ""

    open val alvenorPayeeCard: String
        get() = ""

    open val alvenorAction: String?
        get() = null

    /**
     * Reached from the OTP button. It clears any typed password before requesting with isAlvenor
     * true, which enables the ConfirmTransaction path in requestCardOtp.
     */
    open fun getAlvenorOTP() {
        vPasswordEditText!!.setText("")
        requestCardOtp(true)
    }

    /**
     * Sent as the hide_other_bank_card extra to both card pickers in onClick.
     */
    open fun hideOtherBankCards(): Boolean {
        return false
    }

    open val isAllowToShowReceiveButton: Boolean
        get() = true

    /**
     * The net effect: with needOTPCheckBox true, the button is shown for special-prefix and other
     * cards alike; with false, or when isAllowToShowReceiveButton is false, it is hidden. With no
     * card, nothing changes.
     */
    open fun showPasswordOTPButton(needOTPCheckBox: Boolean) {
        try {
            if (mCard == null) return
            val cardNumber: String = mCard!!.accountNumber.replace("-", "")
            if (!isAllowToShowReceiveButton) {
                cardTransactionRequestPassword!!.isVisible = false
                return
            }
            if (needOTPCheckBox) {
                if (BankingUtils.isSpecialCardPrefix(cardNumber) == false) {
                    if (!BankingUtils.isSpecialCardPrefix(cardNumber)) {
                        cardTransactionRequestPassword!!.isVisible = true
                    } else cardTransactionRequestPassword!!.isVisible = false
                } else cardTransactionRequestPassword!!.isVisible = true
            } else cardTransactionRequestPassword!!.isVisible = false
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    /**
     * Copies the card number into the report only when cards are loaded, the picker view exists
     * and the report is a CardRecord; mCard must be non-null by then.
     */
    open fun setCardNumberInReport() {
        if (mCards.size > 0 && vSourceCard != null && transactionReport != null && transactionReport is CardRecord) {
            (transactionReport as CardRecord).cardNumber = mCard!!.accountNumber
        }
    }

    /**
     * Gives checkCVV2Policy a way to reach the parent's checkPolicy, because this class overrides
     * checkPolicy itself.
     */
    open fun transactionActivityCheckPolicy(): String? {
        return super.checkPolicy()
    }

    /**
     * For signed messages, the card number without dashes or '#' goes into deviceId, the cached
     * CVV2 into sessionId2, the expiry without '/' into ticket (so "12/05" becomes "1205"), and
     * the typed password into userId2.
     */
    public override fun setMessage() {
        //for sign transaction
        if ((transactionMessage as BaseFieldRequest?)!!.requiresSignature()) {
            (transactionMessage as BaseFieldRequest?)!!
                .setDeviceId(
                    AppUtils.removeChars(
                        mCard!!.accountNumber, *charArrayOf('-', '#')
                    )
                )
            (transactionMessage as BaseFieldRequest?)!!.sessionId2 = cVV2
            (transactionMessage as BaseFieldRequest?)!!
                .ticket = AppUtils.removeChar(mCard!!.branch, '/')
            (transactionMessage as BaseFieldRequest?)!!.userId2 = getPassword()
        }
        // The parent step runs after the signature fields are set, whether or not the message
        // needs a signature.
        superSetMessage()
    }

    open fun getPassword(): String {
        return vPasswordEditText!!.text.toString()
    }

    /**
     * Looks up the cache by card number, so it returns null when checkCVV2Policy has not stored a
     * value for this card; a null mCard throws.
     */
    open val cVV2: String?
        get() = cardCVV2!!.get(mCard!!.accountNumber)

    /**
     * Lets subclasses that override setMessage still call the parent's version.
     */
    open fun superSetMessage() {
        super.setMessage()
    }

    /**
     * Every report gets a time and is saved, and the returned id is stored as its record id.
     * Message types other than 15, 45 and 51 also get the card number, the date, status "W", a new
     * tracking number and a random typeCode.
     */
    public override fun setReport() {
        AppUtils.initDateTimeFields()
        val dp: Int = transactionMessage.type
        if (dp != 15 && dp != 45 && dp != 51
        ) {
            setCardNumberInReport()
            transactionReport!!.year = AppUtils.year
            transactionReport!!.day = AppUtils.day
            transactionReport!!.month = AppUtils.month
            transactionReport!!.status = "W"
            val provider = ReportManagerProvider.getInstance()
            transactionReport!!.trackingNumber = provider.settingStore.generateNewId()
            // Sixteen random bytes, Base64-encoded, become the report's typeCode.
            val guid: ByteArray = com.google.crypto.tink.subtle.Random.randBytes(16)
            transactionReport!!.typeCode = String(Base64Codec.encode(16, guid))
        }
        transactionReport!!.setTime("${AppUtils.hour}:${AppUtils.minute}:${AppUtils.second}")
        transactionReport!!.setRecId(reportManager.save(transactionReport!!))
    }

    /**
     * Click handlers go to this activity's onClick. The preset card is selected before the CVV2
     * layout and the OTP timer are set up, and the parent setup runs last.
     */
    public override fun setupForm() {
        vSourceCard!!.setOnClickListener(this)
        cvv2SaveLayout!!.setOnClickListener(this)
        cardTransactionRequestPassword!!.setOnClickListener(this)
        setupSourceCardLayout()
        setupCVV2Layout(true)
        setLastCardOTPTimer()
        super.setupForm()
    }

    /**
     * Empty hook; onSourceCardIsChange calls it after each card change with the special-prefix
     * flag.
     */
    open fun setupCardOption(needOTPCheckBox: Boolean) {
    }

    /**
     * Applies only to a card passed in through the intent. It selects the menu entry with the same
     * account number, hides the picker and shows the card's cardNumber field and balance. With no
     * preset card, it hides the account info block.
     */
    open fun setupSourceCardLayout() {
        try {
            if (mCard != null) {
                for (i in 0 until mCardsMenu!!.size) {
                    var card: EncryptedRecord2? = null
                    if (mCardsMenu!!.get(i).payload != null) card =
                        mCardsMenu!!.get(i)
                            .payload as EncryptedRecord2?
                    if (card != null&&card.accountNumber==mCard!!.accountNumber) {
                        selectSourceCard(i)
                        break
                    }
                }
                // A preset card cannot be changed here, so the picker is hidden even when no menu
                // entry matched.
                vSourceCard!!.isVisible=false
                accountIdTextView!!.text = mCard!!.cardNumber
                // A non-empty tag is shown as the formatted balance; otherwise a "need to update"
                // text replaces it and the balance icon is hidden.
                if (mCard!!.tag != null && mCard!!.tag.length > 0) accountBalanceTextView!!.text =
                    AppUtils.formatNegativeWithCommas(mCard!!.tag) else {
                    accountBalanceTextView!!.setText(getString(R.string.card_neetToUpdate))
                    accountBalanceImageView!!.isVisible=false
                }
                onSourceCardIsChange()
            }else{
                if (accountSourceInfoLayout != null)
                accountSourceInfoLayout!!.isVisible=false
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The CVV2 field stays hidden when the card holds a stored holderName (which checkCVV2Policy
     * uses as the CVV2) outside correction mode. Otherwise it is shown and cleared, except that in
     * correction mode it is cleared only when reset is true.
     */
    open fun setupCVV2Layout(reset: Boolean) {
        if (mCard == null) return

        //setup cvv2 layout
        if ((AppUtils.isMeaningful(mCard!!.holderName) && !correction)) {
            cvv2Layout!!.isVisible=false
        } else {
            cvv2Layout!!.isVisible=true
            if (correction) {
                if (reset) resetCvv2Layout()
            } else {
                cvv2EditText!!.setText("")
                cvv2SaveCheckBox!!.isChecked = false
            }
        }
    }

    open fun resetCvv2Layout() {
        cvv2EditText!!.setText("")
        cvv2SaveCheckBox!!.isChecked = false
    }

    /**
     * getContent runs before loadCards, so a preset mCard exists when the menu and OTP button are
     * set up.
     */
    public override fun initForm() {
        setContentView(R.layout.activity_card_transaction)
        getContent()
        findViews()
        cardCVV2 = HashMap()

        vSourceCard = findViewById(R.id.layoutSelectedCardDeposit)
        vSourceCardName = findViewById(R.id.textViewCardName)
        vSourceCardImage = findViewById(R.id.imageViewBankLogo)
        vSourceCardName!!.setText(R.string.transaction_Account_Select)

        vPasswordTextView = findViewById(R.id.pinLabel)
        vPasswordEditText = findViewById(R.id.vPasswordEditText)
        cardPasswordFieldLayout = findViewById(R.id.cardPasswordFieldLayout)
        cardTransactionRequestPassword = findViewById(R.id.cardTransactionRequestPassword)

        cvv2Layout = findViewById(R.id.cvv2Layout)
        cvv2EditText = findViewById(R.id.cvv2EditText)
        cvv2Title = findViewById(R.id.cvv2Title)
        cvv2SaveLayout = findViewById(R.id.cvv2SaveLayout)
        // The save option and the CVV2 field start hidden; setupCVV2Layout decides the field's
        // visibility once a card is known.
        cvv2SaveLayout!!.isVisible=false
        cvv2SaveCheckBox = findViewById(R.id.cvv2SaveCheckBox)
        cvv2Layout!!.isVisible=false

        loadCards()
        // Runs before setupForm selects the preset card, so on first load it acts only on a card
        // taken from the intent.
        showPasswordOTPButton(true)
    }

    /**
     * Reads the preset card and the two flags. showSourceButton changes only when its key is
     * present, while correction defaults to false.
     */
    open fun getContent() {
        try {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("card")) {
                    mCard = bundle.get("card") as EncryptedRecord2?
                    bundle.remove("card")
                }
                correction = bundle.getBoolean("correction", false)
                if (bundle.containsKey("showSourceButton")) showSourceButton =
                    bundle.getBoolean("showSourceButton", false)
            }
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    /**
     * Checks, in order: a card is selected, the card has an expiry date, then the CVV2, PIN and
     * parent checks. It returns the first error message, or null when all pass.
     */
    public override fun checkPolicy(): String? {
        //check card
        if (mCard == null) return BaseActivity.lastActivity
            .getString(R.string.transaction_Alert5)
        //check expire date
        if (!AppUtils.isMeaningful(mCard!!.branch)) return getString(R.string.transaction_empty_expire_date)
        return checkCVV2Policy()
    }

    /**
     * With the field visible, an empty CVV2 gives one alert and one shorter than 3 characters
     * gives another; for example, "12" fails and "123" passes.
     */
    open fun checkCVV2Policy(): String? {
        if (cvv2Layout!!.visibility == View.VISIBLE) {
            if (cvv2EditText!!.text.length == 0) {
                return resources.getString(R.string.account_Alert15)
            } else if (cvv2EditText!!.text.length < 3) {
                return resources.getString(R.string.account_Alert14)
            }
        }
        // Without a stored value, fewer than 3 typed characters fail even when the field is
        // hidden.
        if (!AppUtils.isMeaningful(mCard!!.holderName)&&cvv2EditText!!.text.length < 3) {
            return resources.getString(R.string.account_Alert14)
        }
        // The typed CVV2, or else the stored holderName, is cached before the PIN check, so it
        // stays cached even if the PIN fails.
        if (cvv2EditText!!.text.length > 0) cardCVV2!!.put(
            mCard!!.accountNumber,
            cvv2EditText!!.text.toString()
        ) else cardCVV2!!.put(mCard!!.accountNumber, mCard!!.holderName)
        val pinPolicy: String? = checkPin()
        return if (pinPolicy != null) pinPolicy else transactionActivityCheckPolicy()
    }

    /**
     * Passes only with more than 3 characters: "1234" passes and "123" fails.
     */
    open fun checkPin(): String? {
        if (vPasswordEditText!!.text.length > 3) return null
        return resources.getString(R.string.transaction_Alert1)
    }

    /**
     * OTP requests need only a selected card, not a CVV2 or PIN.
     */
    open fun checkAlvenorPolicy(): String? {
        if (mCard == null) {
            return getString(R.string.transaction_Alert5)
        }
        return null
    }

    /**
     * Only the OTP timer action is handled, and only for the selected card; blank card numbers and
     * a missing card are ignored.
     */
    public override fun onReceiveBroadcast(intent: Intent?) {
        if (intent == null) return
        try {
            val action: String? = intent.action
            if (action == null) return
            if (action == "actionStartCardOtpTimer") {
                val cardNumber: String? = intent.getStringExtra("cardNumber")
                if (AppHelper.isBlank(cardNumber)) return
                if (mCard == null) return
                // Card numbers are compared as digits only, so "6037-1234" matches "60371234".
                if (AppUtils.digitsOnly(cardNumber) == AppUtils.digitsOnly(mCard!!.accountNumber)) AppHelper.startOtpCountdown(
                    AppHelper.getOtpLockMillis(), cardTransactionRequestPassword!!
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * The CVV2 hook runs only after the parent's success handling.
     */
    public override fun handleSendSuccess() {
        super.handleSendSuccess()
        saveCVV()
    }

    /**
     * Empty hook for subclasses that keep the CVV2 after a successful send.
     */
    open fun saveCVV() {
    }

    public override fun unregisterBroadcastReceiverOnPause() {
        // the receiver stays registered until onDestroy
    }

    /**
     * Because of the no-op pause override, this is where the OTP timer receiver is removed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcastReceiverOnDestroy();
    }

    @Throws(Exception::class)
    public override fun filterBroadcastAction() {
        // A null intentFilter throws here, which the @Throws declaration passes on to the caller.
        intentFilter!!.addAction("actionStartCardOtpTimer")
    }

    /**
     * Requests with isAlvenor false, so the ConfirmTransaction path in requestCardOtp is never
     * taken.
     */
    open fun oTPManager() {
        requestCardOtp(false)
    }

    /**
     * For special-prefix cards logged out, the stored card decides: unknown cards go to
     * getOTPFromAlvenor2, while known cards need PIN2 enabled with an Otp or StaticAndOtp type
     * before ActionRunner runs. Every other case goes to getOTPFromAlvenor2.
     */
    fun requestCardOtp(isAlvenor: Boolean) {
        try {
            // An empty string means no error; later steps may replace it with a message, and it is
            // shown once at the end.
            var error: String? =
                if (mCard == null || mCard!!.accountNumber == null) BaseActivity.lastActivity
                    .getString(R.string.transaction_Alert5) else ""
            //check start obtaining pin2 by user or send pin2 request to bank

            if (error == null || error.length == 0) {
                val cardNumber: String = mCard!!.accountNumber.replace("-", "")
                if (BankingUtils.isSpecialCardPrefix(cardNumber)) {
                    //gettin pin2 status fro myCards
                    if (!AppUtils.isLoggedIn()) {

                        // With no cards loaded, a alvenor request is handed to ConfirmTransaction
                        // and the rest is skipped.
                        if (isAlvenor && (SessionState.loanDeposits == null || SessionState.loanDeposits.size == 0)) {
                            ConfirmTransaction(
                                CardRequestType.GetCardOTPFromCardTransactionActivity,
                                cardNumber
                            ).fire()
                            return
                        }
                        var existCard: Boolean = false
                        var pin2IsEnabled: Boolean = false
                        var cardPin2Type: AuthType? = null
                        // Searches the session's card list for this card number; each entry is
                        // cast to MbsCard, and the first match sets the three flags.
                        for (i in 0 until (SessionState.loanDeposits?.size ?: 0)) {
                            val card: MbsCard =
                                SessionState.loanDeposits.get(i) as MbsCard
                            if (card.number == cardNumber) {
                                existCard = true
                                pin2IsEnabled =
                                    card.pin2State == CardState.Enabled
                                cardPin2Type = card.pin2ValidationType
                                break
                            }
                        }
                        if (!existCard) getOTPFromAlvenor2(cardNumber) else {
                            if (pin2IsEnabled) {
                                if (cardPin2Type == AuthType.Otp || cardPin2Type == AuthType.StaticAndOtp) BaseActivity.lastActivity
                                    .runOnUiThread(ActionRunner(cardNumber, 3)) else error =
                                    BaseActivity.lastActivity.getString(R.string.cardOtpIsNotActivated2)
                            } else error =
                                BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled)
                        }
                    } else {
                        getOTPFromAlvenor2(cardNumber)
                    }
                } else {
                    getOTPFromAlvenor2(cardNumber)
                }
            }
            // Only errors set in this method are shown here; getOTPFromAlvenor2 reports its own
            // errors.
            if (error != null && error.length > 0) showError(error)
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    /**
     * Shows the alvenor policy error and stops if there is one; otherwise sends the request with the
     * values from the overridable properties.
     */
    open fun getOTPFromAlvenor2(cardNumber: String?) {
        try {
            var error: String? = checkAlvenorPolicy()
            if (error != null) {
                showError(error, true, false)
                return
            }
            // All overridable values are read before the task is built, so the request carries the
            // subclass's current values.
            val amount: String = alvenorAmount
            val action: String? = alvenorAction
            val acceptorName: String = alvenorAcceptorName
            val payeeCard: String = alvenorPayeeCard
            val billId: String = alvenorBillId
            try {
                // The request is posted to the UI thread of BaseActivity.lastActivity, which need
                // not be this activity.
                BaseActivity.lastActivity
                    .runOnUiThread(
                        SendRequestTask(
                            cardNumber, action, amount, payeeCard, acceptorName, billId
                        )
                    )
            } catch (ex: java.lang.Exception) {
                ex.message
            }
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    /**
     * With no card or a blank number, the OTP button is reset; otherwise it resumes the timer for
     * the card number as stored, dashes included.
     */
    open fun setLastCardOTPTimer() {
        try {
            if (mCard == null || AppHelper.isBlank(mCard!!.accountNumber) == true) {
                AppHelper.resetOtpButton(cardTransactionRequestPassword!!)
                return
            }
            AppHelper.resumeOtpTimer(mCard!!.accountNumber, cardTransactionRequestPassword!!)
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    public override fun onClick(view: View?) {
        super.onClick(view)
        try {
            if (view === vSourceCard) {
                // Logged-out users pick from the wallet picker, and logged-in users with cards
                // pick from the card picker; both use request code 1026, which onActivityResult
                // handles.
                if (!AppUtils.isLoggedIn()) {
                    val intent =
                        Intent(this, EntitySourceZaltanoCardSelectActivity::class.java)
                    intent.putExtra("hide_other_bank_card", hideOtherBankCards())
                    intent.putExtra("showZaltanoHubStatus", false)
                    startActivityForResult(
                        intent,
                        1026
                    )
                } else {
                    if (mCards.size > 0) {
                        val intent = Intent(this, EntitySourceCardSelectActivity::class.java)
                        intent.putExtra("hide_other_bank_card", hideOtherBankCards())
                        startActivityForResult(
                            intent,
                            1026
                        )
                    } else {
                        // Logged in with no cards, it opens CardActivity with an empty record and
                        // map under request code 1002.
                        val model = EncryptedRecord2()
                        val intent = Intent(applicationContext, CardActivity::class.java)
                        intent.putExtra("card", model)
                        intent.putExtra("cardHashMap", HashMap<Any?, Any?>())
                        startActivityForResult(intent, 1002)
                    }
                }
            } else if (view === cvv2SaveLayout) {
                cvv2SaveCheckBox!!.setChecked(!cvv2SaveCheckBox!!.isChecked())
            } else if (view === cardTransactionRequestPassword) {
                // An OTP is requested only while the button shows the receive label; any other
                // label shows the wait message instead.
                if (cardTransactionRequestPassword!!.getText() == getString(R.string.cmd_receive_otp)) getAlvenorOTP() else DialogUtil.showMessage(
                    this,
                    Toast.LENGTH_LONG, getString(R.string.otpTimerWaitMessage), MessageType.Fail
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.message
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cards are reloaded first, so a card added in CardActivity is in the menu before it is
        // selected.
        loadCards()
        if (!AppUtils.isLoggedIn()) {
            if (requestCode == 1026 && resultCode == RESULT_OK) {
                val cardSelected: SourceCardResponseDomainModel? =
                    data!!.getParcelableExtra("card")
                if (cardSelected == null) return
                chooseSourceCardByNumber(cardSelected.cardNumber)
            }
        } else {
            if (requestCode == 1026) {
                // The logged-in picker returns its choice through a static field, read here
                // whatever the result code.
                val cardSelected: EncryptedRecord2? = EntitySourceCardSelectActivity.selectedCard
                if (cardSelected == null) return
                chooseSourceCardByNumber(cardSelected.accountNumber)
            } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
                // After CardActivity returns a card number, the first menu entry is selected.
                if (data.hasExtra("card_number")) selectSourceCard(0)
            }
        }
    }
}
