/*
 * Charge-card screen: the user picks a source card, types a password and, for a card without a
 * meaningful holderName, an extra value of at least three characters. getContent builds the card
 * list from WalletState when logged out, or from CardDataStore when logged in. onClick opens a
 * card picker under request code 1026, or CardActivity under 1002 when there are no cards, and
 * onActivityResult turns the reply into selectedCard. checkPolicy validates the form and stores
 * the extra value in passwords, keyed by accountNumber, and handleOk reads it back to build and
 * fire a CardActionReport. passwordEditText and requestPasswordView are lateinit and set in
 * initForm, so that must run before setupForm, checkPolicy, handleOk or onClick use them.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import alerts.CardActionReport
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardDataStore
import mobile.core.model.card.common.SourceCardResponseDomainModel
import wallet.state.WalletState

class ChargeCardActivity : ChargeBaseActivity(), TextWatcher {

    lateinit var passwordEditText: EditText
    lateinit var requestPasswordView: View

    /**
     * cards feeds the picker decision in onClick. passwords maps a card's accountNumber to the
     * extra value, or to its holderName, that checkPolicy accepted. selectedCard is null until a
     * card arrives through the intent or a picker result.
     */
    var cards: ArrayList<EncryptedRecord2> = ArrayList()
    var passwords: HashMap<String, String> = HashMap<String, String>()
    var selectedCard: EncryptedRecord2? = null

    /**
     * The card's tag is shown as the balance, formatted by formatNegativeWithCommas. With no card,
     * or a blank tag, the update-card prompt is shown instead.
     */
    override fun getBalanceText(): String? {
        if (selectedCard != null && !AppHelper.isBlank(selectedCard!!.tag)) {
            return AppUtils.formatNegativeWithCommas(selectedCard!!.tag)
        }
        return getString(R.string.card_neetToUpdate)
    }

    /**
     * Returns the first error message found, or null when the form is valid. The checks run in
     * this order: no card gives transaction_Alert5; a visible extra field that is empty gives
     * account_Alert15, and one with 1 or 2 characters gives account_Alert14. For example, with the
     * field visible, "" yields Alert15 and "12" yields Alert14.
     */
    override fun checkPolicy(): String? {
        var pMessage: String? = null
        if (selectedCard == null) {
            return getString(R.string.transaction_Alert5)
        } else {
            if (extraView!!.visibility == View.VISIBLE){
                if (extraEditText!!.text.length == 0 ){
                    return resources.getString(R.string.account_Alert15)
                } else if (extraEditText!!.text.length < 3) {
                    return resources.getString(R.string.account_Alert14)
                }
            }
            // Even while the extra field is hidden, a card whose holderName is not meaningful
            // still needs at least three characters there.
            if (!AppUtils.isMeaningful(selectedCard!!.holderName) && extraEditText!!.text.length < 3) {
                    return resources.getString(R.string.account_Alert14)
            }
            // This entry is written before the password-length check below, so it is stored even
            // when this call then reports a short password. An empty extra field stores the card's
            // holderName instead.
            if (extraEditText!!.text.length > 0)
                    passwords.put(selectedCard!!.accountNumber, extraEditText!!.text.toString())
            else
                passwords.put(selectedCard!!.accountNumber, selectedCard!!.holderName)
            // A password of three characters or fewer is rejected: "123" fails, "1234" passes.
            if (passwordEditText.length() <= 3)
                pMessage = resources.getString(R.string.transaction_Alert1)
        }
        // The base class's checks run only when this screen found no problem.
        if (pMessage == null) pMessage = super.checkPolicy()
        return pMessage
    }

    /**
     * This method sets internal values for chargeCard activity
     */
    override fun getContent() {
        super.getContent()
        val extras = intent.extras
        // A card passed in the "card" extra becomes the preselected source.
        if (extras != null && extras.containsKey("card")) {
            selectedCard = extras.get("card") as EncryptedRecord2?
            extras.remove("card")
        }

        // Logged out, each WalletState item is copied into EncryptedRecord2 slots. The full number
        // goes to accountNumber, the masked number to bankCode, expiry to branch, and holder name
        // to cardNumber, which is the text sourceButton later shows. A null order becomes 0,
        // isLocked is true only when forCustomer is exactly true, and a null itemsById leaves the
        // list empty.
        if(!AppUtils.isLoggedIn()){
            cards.clear()
            WalletState.itemsById?.values?.forEach {
                  cards.add(
                      EncryptedRecord2().apply {
                          accountNumber = it.cardNumber
                          bankCode = it.maskedCardNumber
                          sequence = it.order ?: 0
                          branch = it.expireDate
                          cardNumber = it.holderName
                          isLocked = it.forCustomer == true
                          }
                  )
             }
        }else{
            cards = CardDataStore.cards
        }
    }

    /**
     * Builds the charge transaction from the form and fires it
     */
    override fun handleOk() {

        // Both branches build the same report; only the direct-charge branch also sets the pan from the
        // mobile field. The operator tag must parse as an Int or this throws.
        val chargeCardTransaction: CardActionReport
        // selectedCard must be non-null here, and checkPolicy reports an error when it is null.
        // The extra value comes from the passwords entry that checkPolicy stored for this card.
        if (isDirectMethodSelected()) {
            val cardNumber = AppHelper.normalizeNumber(mobileEditText.text.toString(), true)
            chargeCardTransaction = CardActionReport(
                operatorButton.tag.toString().toInt(), amountButton.tag.toString(),
                selectedCard, passwordEditText.text.toString(),
                passwords[selectedCard!!.accountNumber])
            // In the direct-method branch, the mobile field's text, normalised by normalizeNumber,
            // becomes the report's pan.
            chargeCardTransaction.pan = cardNumber
        } else {
            chargeCardTransaction = CardActionReport(
                operatorButton.tag.toString().toInt(), amountButton.tag.toString(),
                selectedCard, passwordEditText.text.toString(), passwords[selectedCard!!.accountNumber])
        }
        chargeCardTransaction.fire()
    }

    /**
     * This method initiate chargeCard activity params
     */
    override fun initForm() {
        super.initForm()

        // The map starts empty on each initialisation, dropping values stored by earlier
        // checkPolicy calls.
        passwords = HashMap()
        passwordEditText = findViewById<View>(R.id.vPasswordEditText) as EditText
        requestPasswordView = findViewById(R.id.cardTransactionRequestPassword)
        // Clicks on this view reach onClick, which clears the password field and runs the card OTP
        // check.
        requestPasswordView.setOnClickListener(this)

        // The extra field reuses the cvv2 views and starts hidden. setupForm and onActivityResult
        // show it only for a card without a meaningful holderName.
        extraView = findViewById(R.id.cvv2Layout) as View
        extraEditText = findViewById(R.id.cvv2EditText) as EditText
        val extraTitleTextView = findViewById<View>(R.id.cvv2Title) as TextView
        extraLayout = findViewById(R.id.cvv2SaveLayout)
        // The checkbox is flipped when extraLayout is tapped, as handled in onClick.
        checkBox = findViewById(R.id.cvv2SaveCheckBox)
        extraView!!.visibility = View.GONE

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Logged out, the first branch matches every result, so the 1026 and 1002 branches below
        // only ever run for a logged-in user.
        try {
            when {
                !AppUtils.isLoggedIn() -> {
                    if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
                        // The Zaltano picker returns a SourceCardResponseDomainModel, which is
                        // copied field by field into the same slots getContent uses.
                        val card = intent!!.getParcelableExtra<SourceCardResponseDomainModel?>("card")
                        if(card != null){
                            val cardRec = EncryptedRecord2()
                            cardRec.accountNumber = card.cardNumber
                            cardRec.bankCode = card.maskedCardNumber
                            cardRec.sequence = card.order ?: 0
                            cardRec.branch = card.expireDate
                            cardRec.cardNumber = card.holderName
                            cardRec.isLocked = card.forCustomer == true
                            selectedCard = cardRec
                            sourceButton.text = selectedCard!!.cardNumber
                        }
                    }
                }
                // Logged in, request 1026 takes the static selection from
                // EntitySourceCardSelectActivity without checking resultCode, and keeps the old
                // card if that selection is null.
                requestCode == 1026 -> {
                    val card = EntitySourceCardSelectActivity.selectedCard
                    if (card != null) {
                        selectedCard = card
                        sourceButton.text = selectedCard!!.cardNumber
                    }
                }
                requestCode == 1002 && resultCode == Activity.RESULT_OK -> {
                    // After CardActivity returns a "card_number" extra, the store is reloaded and
                    // its first card selected. An empty list makes cards[0] throw, the catch below
                    // ends the method, and the extra-field update is skipped.
                    if (intent?.hasExtra("card_number") == true) {
                        cards = CardDataStore.cards
                        selectedCard = cards[0]
                        sourceButton.text = selectedCard!!.cardNumber
                    }
                }
            }

            // This is the same rule setupForm applies: the extra field appears only when
            // holderName is not meaningful.
            if (selectedCard != null) {
                if (AppUtils.isMeaningful(selectedCard!!.holderName)) {
                    extraView!!.visibility = View.GONE
                } else {
                    extraView!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Handles clicks on the source card button, the cvv2 save layout and the password request view
     */
    override fun onClick(view: View) {
        try {
            super.onClick(view)
            if (view === sourceButton) {
                // Logged out, the Zaltano picker opens with showZaltanoHubStatus set to false, and
                // its reply arrives under 1026 as a parcelable card.
                if(!AppUtils.isLoggedIn()){
                    val intent = Intent(this, EntitySourceZaltanoCardSelectActivity::class.java)
                    intent.putExtra("showZaltanoHubStatus",false)
                    startActivityForResult(intent, 1026)
                    return
                }
                // With cards available, the logged-in picker opens. With none, CardActivity gets a
                // blank EncryptedRecord2 under 1002, and its "card_number" reply makes
                // onActivityResult reload CardDataStore.
                if (cards.size > 0) {
                    startActivityForResult(
                        Intent(this, EntitySourceCardSelectActivity::class.java),
                        1026
                    )
                } else {
                    val card = EncryptedRecord2()
                    val intent = Intent(applicationContext, CardActivity::class.java)
                    intent.putExtra("card", card)
                    startActivityForResult(intent, 1002)
                }

            } else if (view === extraLayout) {
                // The whole save row acts as the checkbox's toggle.
                checkBox!!.isChecked = !checkBox!!.isChecked
            } else if(view === requestPasswordView) {
                // The password field is cleared first, and a non-empty message from
                // checkCardOtpForTransaction is shown as an error. selectedCard is passed even
                // when it is null.
                passwordEditText.setText("")
                val cardOtpMessage = BankingUtils.checkCardOtpForTransaction(selectedCard)
                if (cardOtpMessage != null && cardOtpMessage.isNotEmpty()) {
                    showError(cardOtpMessage)
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * This method assigns chargeCard activity items to given layout
     */
    override fun setupForm() {
        super.setupForm()
        try {
            selectedCard?.let {
                val cardNumberRaw: String = it.accountNumber.replace("-", "")
                if (!BankingUtils.isSpecialCardPrefix(cardNumberRaw) && BankingUtils.isSpecialCardPrefix(cardNumberRaw)) {
                    requestPasswordView.visibility = View.GONE
                } else {
                    requestPasswordView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception){
            e.message
        }
        // With no card selected, the account line shows an empty string and sourceInfoLayout is
        // hidden.
        accountIdText.text = selectedCard?.cardNumber ?: """"""
        accountTitleText.text = getString(R.string.account_Name)

        if (selectedCard == null) {
            sourceInfoLayout.visibility = View.GONE
        }

        AppUtils.setDrawablesWithBounds(this, sourceButton, R.drawable.empty, R.drawable.card_button)
        // The button starts on the select prompt even when a card is preselected. onActivityResult
        // later replaces this text with the chosen card's cardNumber.
        sourceButton.setText(R.string.card_Pin2Select)

        if (selectedCard != null) {
            if (AppUtils.isMeaningful(selectedCard!!.holderName)) {
                extraView!!.visibility = View.GONE
            } else {
                extraView!!.visibility = View.VISIBLE
            }
        }

        // Taps on extraLayout reach onClick, which flips checkBox.
        extraLayout.setOnClickListener(this)
    }

}
