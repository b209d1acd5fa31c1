/*
 * Collects a card, an amount and a description for a money-request QR code. initForm inflates the
 * layout and takes an optional preselected card and the showSourceButton flag from the intent.
 * Tapping the card layout opens one of two card pickers depending on login state, and
 * onActivityResult stores the chosen card in selectedCard. checkPolicy rejects a missing card, an
 * empty amount or a description with special characters. handleOk starts ActivityBackgroundTask,
 * and buildQrCodeBitmap turns the current card, amount and description into an encoded QR bitmap.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.codec.base64.Base64Codec
import com.google.gson.Gson as JsonDecoder
import app.message.SignedRequest
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.TransactionRecord
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.banking.model.CardTransferQrResult
import app.report3.ReportManager2
import encoding.Base64Util

open class GenerateQRCodeActivity : AbstractAccountInfoActivity() {

    private lateinit var cardNameText: TextView
    private lateinit var cardBankLogo: ImageView
    private lateinit var amountInput: EditText
    private lateinit var descriptionInput: EditText
    private lateinit var selectedCardLayout: View
    /**
     * Comes from the "card" extra or from a picker result; its accountNumber supplies the card
     * digits placed in the QR payload.
     */
    private var selectedCard: EncryptedRecord2? = null
    @JvmField
    var qrBitmap: Bitmap? = null
    /**
     * When true, the card-picker layout is shown and the account-info layout hidden; when false,
     * the reverse.
     */
    private var showSourceButton: Boolean = false

    final override fun initForm() {
        try {
            setContentView(R.layout.activity_generate_qrcode)
            if (intent != null && intent.extras != null) {
                // The cast is to a nullable type, so a missing "card" extra leaves selectedCard
                // null.
                selectedCard = intent.getSerializableExtra("card") as EncryptedRecord2?
                showSourceButton = intent.getBooleanExtra("showSourceButton", false)
            }

            findViews()
            amountInput = findViewById<EditText>(R.id.transfer_amount_value)
            descriptionInput = findViewById<EditText>(R.id.editTextDescription)
            selectedCardLayout = findViewById<View>(R.id.layoutSelectedCardDeposit)
            cardNameText = findViewById(R.id.textViewCardName)
            cardBankLogo = findViewById(R.id.imageViewBankLogo)
            // Placeholder text that stays until a card is picked.
            cardNameText.setText(R.string.transaction_Account_Select)
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun handleOk() {
        ActivityBackgroundTask(1, this).execute()
    }


    final override fun checkSessionNull(): Boolean = false

    final override fun checkPolicy(): String {
        if (selectedCard == null)
            return getString(R.string.card_transfer_alert01)

        // Checks are made in order: card, then amount, then description, so the first failing one
        // decides the message.
        if (AppHelper.isBlank(amountInput.text.toString()))
            return getString(R.string.fillAmount)

        // The special-character test runs only when the trimmed description is non-empty; the
        // message ends with the characters " @ # $ &".
        if (descriptionInput.text.toString().trim().isNotEmpty() && AppUtils.containsSpecialChars(descriptionInput.text.toString()))
            return getString(R.string.QRCodeAlert01) + " @ # $ &"

        // Falls back to the base checks only after all local checks pass.
        return super.checkPolicy()
    }

    /**
     * This screen supplies no transaction record, report manager or signed message.
     */
    final override fun getReport(): TransactionRecord? = null

    final override fun getReportManager(): ReportManager2? = null

    final override fun getMessage(): SignedRequest? = null

    final override fun setupForm() {
        super.setupForm()

        try {
            // set default card if exist selected card
            selectedCard?.let {
                // The preselected card's cardNumber goes into the id text and its accountNumber
                // into the balance text, whose title becomes the card-number label.
                accountIdTextView.text = it.cardNumber
                accountBalanceTextView.text = selectedCard?.accountNumber
            }

            // setup UI
            accountBalanceImageView.visibility = View.GONE
            accountBalanceTitleTextView.text = getString(R.string.card_CardNumber)
            accountSourceInfoLayout.visibility = if (showSourceButton) View.GONE else View.VISIBLE
            selectedCardLayout.visibility = if (showSourceButton) View.VISIBLE else View.GONE

            // setup listeners
            selectedCardLayout.setOnClickListener(this)

        } catch (e: Exception) {
            e.message
        }
    }

    final override fun getActivityTitle(): String {
        return getString(R.string.moneyRequest)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == selectedCardLayout) {
            // Logged-out users get the Zaltano picker with "showZaltanoHubStatus" false; logged-in
            // users get EntitySourceCardSelectActivity. Both receive "showInputCardNumberLayout"
            // and the 1026 request code matched in onActivityResult.
            val intent = if (!AppUtils.isLoggedIn()) Intent(
                this,
                EntitySourceZaltanoCardSelectActivity::class.java
            ).apply {
                putExtra("showZaltanoHubStatus", false)
            }
            else Intent(this, EntitySourceCardSelectActivity::class.java)
            intent.putExtra("showInputCardNumberLayout", true)
            startActivityForResult(intent, 1026)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 1026) {
                // When logged in, the card is read from the static
                // EntitySourceCardSelectActivity.selectedCard regardless of resultCode. When
                // logged out, RESULT_OK and a parcelable "card" extra are required.
                if (AppUtils.isLoggedIn()) {
                    EntitySourceCardSelectActivity.selectedCard?.let {
                        selectedCard = it
                        cardNameText.text = it.cardNumber
                        selectedCardLayout.tag = selectedCard
                        val iconResource =
                            BankingUtils.getCardIconResource(it.accountNumber)
                        // An icon id of 0 falls back to default_card.
                        cardBankLogo.setImageResource(if (iconResource != 0) iconResource else R.drawable.default_card)
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    val iBanCard =
                        data?.getParcelableExtra<SourceCardResponseDomainModel>("card")
                    iBanCard?.let {
                        // The picked card is mapped into EncryptedRecord2 fields as follows:
                        // accountNumber holds the card number, bankCode the masked number,
                        // sequence the order, branch the expiry, cardNumber the holder name and
                        // isLocked the forCustomer flag.
                        selectedCard = EncryptedRecord2().apply {
                            accountNumber = it.cardNumber
                            bankCode = it.maskedCardNumber
                            // A null order becomes 0.
                            sequence = it.order?.toInt() ?: 0
                            branch = it.expireDate
                            cardNumber = it.holderName
                            // Comparing with true turns a null forCustomer into false.
                            isLocked = it.forCustomer == true
                        }

                        selectedCard?.let { card ->
                            cardNameText.text = card.cardNumber
                            selectedCardLayout.tag = selectedCard
                            val iconResource =
                                BankingUtils.getCardIconResource(card.accountNumber)
                            cardBankLogo.setImageResource(if (iconResource != 0) iconResource else R.drawable.default_card)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        @JvmStatic
        fun buildQrCodeBitmap(activity: GenerateQRCodeActivity): Bitmap? {
            val address =
                CardTransferQrResult().apply {
                    setCardNumber(
                        activity.selectedCard?.let {
                            AppUtils.digitsOnly(it.accountNumber)
                        } ?: ""
                    )
                    setAmount(
                        AppUtils.digitsOnly(
                            activity.amountInput.text.toString()
                        )
                    )
                    // The description is converted with Base64Util.toBytes, and the whole byte
                    // array is encoded by Base64Codec.
                    val desc = Base64Util.toBytes(activity.descriptionInput.text.toString())
                    setDescription(String(Base64Codec.encode(desc.size, desc)))
                }

            // The result object is serialised to JSON with Gson, imported here as JsonDecoder,
            // passed through AppHelper.encryptDesBase64 and then rendered as the QR bitmap.
            return AppHelper.generateQrBitmap(
                240,
                AppHelper.encryptDesBase64(JsonDecoder().toJson(address))
            )
        }
    }
}
