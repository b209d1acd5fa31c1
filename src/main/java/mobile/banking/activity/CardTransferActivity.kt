/*
 * Runs the money-transfer form on top of CardTransactionActivity. The user picks a destination of
 * one of three kinds (card, deposit or IBAN) from a segmented radio group, enters an amount and
 * two optional descriptions, and the base transaction flow sends the result. Destinations come
 * from four places: picker screens launched in onClick and returned through onActivityResult,
 * intent extras read in getContent and applied in onResume, a saved CardTransferRecord, or a
 * scanned QR code. showDestination clears all the selection fields together before setting one,
 * and setReport, getMessage and the policy checks use the checked radio id to decide which
 * selection counts. A QR fill, or a restored report whose code is "1", sets formLocked, which
 * disables the inputs and pins the card tab.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.dialog.ZaltanoCardHelper
import app.codec.base64.Base64Codec
import encoding.Base64Util
import com.google.gson.Gson as JsonDecoder
import app.message.FourFieldRequest2
import app.message.ModeRequest3
import app.message.SignedRequest
import mob.banking.android.R
import mobile.banking.adapter.ActionItem
import mobile.banking.entity.CardTransferRecord
import mobile.banking.entity.Deposit
import mobile.banking.entity.TransactionRecord
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.view.SegmentedRadioGroup
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.presentation.notebook.common.NotebookUtils
import mobile.core.model.bank.BankModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.notebook.model.NumberProvider
import app.banking.model.CardTransferQrResult
import app.report3.ReportManager2
import app.report3.ReportManagerProvider
import wallet.state.WalletState

/**
 * Each override supplies one transfer-specific piece that the base transaction flow asks for: the
 * form views, the validation messages, the request message, the saved report and the values named
 * Alvenor.
 */
class CardTransferActivity : CardTransactionActivity() {

    /**
     * setupForm inflates transferView and assigns all the lateinit views from it, except
     * scanBarcodeButton, which comes from the activity's own layout. Touching any of them before
     * setupForm runs throws.
     */
    lateinit var transferView: LinearLayout
    lateinit var segmentedGroup: SegmentedRadioGroup
    lateinit var extraExpanderTextView: TextView
    lateinit var extraExpanderLayout: RelativeLayout
    lateinit var extraContentLayout: LinearLayout
    lateinit var sourceDescriptionEdit: EditText
    lateinit var destDescriptionEdit: EditText
    lateinit var amountEdit: EditText
    lateinit var sourceMicButton: ImageView
    lateinit var destMicButton: ImageView
    lateinit var selectCardDepositLayout: RelativeLayout
    lateinit var cardNameTextView: TextView
    lateinit var bankLogoImageView: ImageView
    lateinit var scanBarcodeButton: Button

    /**
     * Holds the destination currently shown. showDestination nulls all four of these and then sets
     * at most one, and getCardNumber, getDepositNumber, setReport and the policy checks read them.
     */
    var selectedCardEntity: DestinationCardDomainEntity? = null
    var selectedDepositEntity: CydeRexDomainEntity? = null
    var selectedIbanEntity: BelneLixDomainEntity? = null
    /**
     * Set by showSourceDeposit when the deposit picker returns a "sourceDeposit" extra.
     * getDepositNumber falls back to it when no destination deposit is selected.
     */
    var sourceDeposit: Deposit? = null

    /**
     * True after a QR result is applied, or when a restored report has code "1". setupCardOption
     * then disables the inputs and forces the card tab. setReport saves it as code "1" or "0" so
     * that onResume can restore it.
     */
    var formLocked: Boolean = false
    /**
     * Saved transfer read from the "key_transfer_report" extra in getContent. onResume replays it
     * into the form once and then sets it to null.
     */
    var transferReport: CardTransferRecord? = null
    /**
     * Read from the "showEasyTransfer" extra. onResume clears it before starting the permission
     * activity, so that start happens once per extra.
     */
    var pendingEasyTransfer: Boolean = false
    /**
     * Kept as one instance so that showDestination and the request 1021 path can detach it during
     * a programmatic check and attach the same listener again afterwards.
     */
    val checkedChangeListener: RadioCheckedChangeListener = RadioCheckedChangeListener(this, 1)
    /**
     * Destinations passed in by intent extras and held until onResume, because the views they fill
     * are not ready in getContent.
     */
    var pendingDepositEntity: CydeRexDomainEntity? = null
    var pendingCardEntity: DestinationCardDomainEntity? = null
    var pendingIbanEntity: BelneLixDomainEntity? = null

    companion object {
        const val DEFAULT_SELECTION = 0

        @JvmStatic
        fun removeCommas(value: String): String {
            val mStr = StringBuffer(value)
            var i = 0
            while (i < mStr.length) {
                if (mStr[i] == ',') {
                    mStr.deleteCharAt(i)
                }
                i++
            }
            return mStr.toString()
        }
    }

    /**
     * Resets every selection field, checks the radio button rId, then casts `object` to the entity
     * type for that tab and shows its logo and name. A null object shows the tab's placeholder
     * text and icon. An rId that is none of the three tabs leaves all four selections null.
     */
    fun showDestination(rId: Int, `object`: NumberProvider?) {
        selectedCardEntity = null
        selectedDepositEntity = null
        sourceDeposit = null
        selectedIbanEntity = null
        // Detaches the listener first so that checking rId from code does not fire the user-change
        // handling while the new selection is being set.
        segmentedGroup.setOnCheckedChangeListener(null)
        segmentedGroup.check(rId)
        if (rId == R.id.radio_transfer_card) {
            val cardEntity = `object` as DestinationCardDomainEntity?
            try {
                selectedCardEntity = cardEntity
                if (cardEntity != null) {
                    val cardName = cardEntity.cardName
                    val cardLogoResId = BankingUtils.getCardIconResource(cardEntity.cardNumber)
                    bankLogoImageView.setImageResource(cardLogoResId)
                    // Entities built for numbers not found in the notebook carry the
                    // transfer_Dest_Unknown string as their name. For those, the card number is
                    // shown in place of that placeholder name.
                    if (cardName != BaseActivity.lastActivity.getString(R.string.transfer_Dest_Unknown)) {
                        cardNameTextView.text = cardName
                    } else {
                        cardNameTextView.text = cardEntity.cardNumber
                    }
                } else {
                    cardNameTextView.text = getString(R.string.transfer_Dest)
                    bankLogoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_card))
                }
            } catch (ex: Exception) {
                ex.message
            }
        } else if (rId == R.id.radio_transfer_sheba) {
            val ibanEntity = `object` as BelneLixDomainEntity?
            selectedIbanEntity = ibanEntity
            if (ibanEntity != null) {
                val iban = ibanEntity.ibanNumber
                bankLogoImageView.setImageResource(R.drawable.ic_sheba)
                val name = ibanEntity.ibanName
                // The IBAN is shown without its IR prefix when there is no usable name. A known
                // name replaces that text just after.
                val shortIban: String? = DepositUtil.stripIrPrefix(iban)
                cardNameTextView.text = shortIban
                if (iban != null && name != BaseActivity.lastActivity.getString(R.string.transfer_Dest_Unknown)) {
                    cardNameTextView.text = name
                } else {
                    cardNameTextView.text = shortIban.toString()
                }
            } else {
                bankLogoImageView.setImageResource(R.drawable.ic_sheba)
                cardNameTextView.text = getString(R.string.transfer_Sheba)
            }
        } else if (rId == R.id.radio_transfer_deposit) {
            // Deposit destinations use the special card icon for a chosen entity and the generic
            // deposit drawable for the empty placeholder.
            val depositEntity = `object` as CydeRexDomainEntity?
            try {
                selectedDepositEntity = depositEntity
                if (depositEntity != null) {
                    val depositName = depositEntity.depositName
                    bankLogoImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            BankingUtils.getSpecialCardIcon()
                        )
                    )
                    if (depositName != BaseActivity.lastActivity.getString(R.string.transfer_Dest_Unknown)) {
                        cardNameTextView.text = depositName
                    } else {
                        cardNameTextView.text = depositEntity.depositNumber
                    }
                } else {
                    cardNameTextView.text = getString(R.string.transfer_Destination)
                    bankLogoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deposit))
                }
            } catch (ex: Exception) {
                ex.message
            }
        }

        // Reattached on every path, including the tabs where nothing matched, so user taps on the
        // group are handled again.
        segmentedGroup.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Checks whether the given card is still in WalletState.firstList after the picker returns
     * without a result. It resets the card tab to its empty state when the card has no number or
     * no entry matches.
     */
    fun selectCardDestination(rId: Int, cardEntity: DestinationCardDomainEntity) {
        val cardNumber = cardEntity.cardNumber ?: run {
            showDestination(rId, null)
            return
        }
        // The stored number is converted to Latin digits before it is compared with the notebook
        // entries.
        val normalizedCardNumber = AppHelper.persianDigitsToLatin(AppUtils.removeChars(cardNumber, *charArrayOf()))
        WalletState.firstList
            ?.firstOrNull { it.cardNumber == normalizedCardNumber }
            ?: run { showDestination(rId, null) }
    }

    /**
     * Shows a source deposit as the destination. This does not clear the other selection fields;
     * the request 1021 path clears them, and checks the deposit tab, before calling it.
     */
    fun showSourceDeposit(depositEntity: Deposit?) {
        try {
            sourceDeposit = depositEntity
            if (depositEntity != null) {
                bankLogoImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        BankingUtils.getSpecialCardIcon()
                    )
                )
                cardNameTextView.text = depositEntity.aliasORNumber
            } else {
                cardNameTextView.text = getString(R.string.transfer_Destination)
                bankLogoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deposit))
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * forceToOpen true always expands the description section. With false, an open section
     * collapses and a collapsed one expands. The expander text switches between its open and close
     * labels to match.
     */
    fun toggleExtraFields(forceToOpen: Boolean) {
        if (extraContentLayout.visibility != View.GONE && !forceToOpen) {
            extraContentLayout.visibility = View.GONE
            extraExpanderTextView.setText(R.string.transfer_Description_plus_open)
        } else {
            extraContentLayout.visibility = View.VISIBLE
            extraExpanderTextView.setText(R.string.transfer_Description_plus_close)
        }
    }

    /**
     * Returns the selected card's number as stored (possibly dashed), or "" when there is no card
     * or its number is null or empty.
     */
    fun getCardNumber(): String {
        val card = selectedCardEntity
        return if (card != null && !card.cardNumber.isNullOrEmpty()) card.cardNumber!! else ""
    }

    /**
     * Prefers the destination deposit's number and falls back to the source deposit's number.
     * Returns "" when neither has one.
     */
    fun getDepositNumber(): String {
        val dest = selectedDepositEntity
        if (dest != null && !dest.depositNumber.isNullOrEmpty()) {
            return dest.depositNumber
        }
        val src = sourceDeposit
        return if (src != null && !src.number.isNullOrEmpty()) src.number!! else ""
    }

    /**
     * A card counts as valid only when one is selected and AppUtils.isMeaningful accepts its
     * number. Both policy checks and their self-transfer test rely on this.
     */
    fun hasValidCardDestination(): Boolean {
        val card = selectedCardEntity
        return card != null && AppUtils.isMeaningful(card.cardNumber)
    }

    /**
     * Restores a deposit destination from transferReport.sourceCard. It shows the matching entry
     * from WalletState.secondList, or else builds an unnamed entity that holds only that number.
     */
    fun selectDepositDestination() {
        (WalletState.secondList as List<CydeRexDomainEntity>?)?.firstOrNull {
            try {
                // An exception while comparing an entry counts as no match for that entry, so the
                // search goes on.
                it.depositNumber == transferReport!!.sourceCard
            } catch (ex: Exception) {
                ex.message
                false
            }
        }?.let { showDestination(R.id.radio_transfer_deposit, it) } ?: run {
            // The name is set to transfer_Dest_Unknown on purpose, so showDestination displays the
            // deposit number and not the placeholder name.
            val unknownDeposit = CydeRexDomainEntity(
                0L,
                null,
                null,
                transferReport!!.sourceCard,
                getString(R.string.transfer_Dest_Unknown),
                false
            )
            showDestination(R.id.radio_transfer_deposit, unknownDeposit)
        }
    }

    /**
     * Restores an IBAN destination from transferReport.sourceCard by matching it, with the IR
     * prefix stripped, against WalletState.fourthList.
     */
    fun selectIbanDestination() {
        WalletState.fourthList?.firstOrNull {
            try {
                it.ibanNumber == DepositUtil.stripIrPrefix(transferReport!!.sourceCard)
            } catch (ex: Exception) {
                ex.message
                false
            }
        }?.let { showDestination(R.id.radio_transfer_sheba, it) } ?: run {
            // When nothing matches, the entity gets only the digits of sourceCard plus the bank
            // model that DepositUtil derives from those digits, along with the unknown name.
            val ibanNumber = AppUtils.digitsOnly(transferReport!!.sourceCard)
            val bankModel: BankModel = DepositUtil.getBankModelByAccount(ibanNumber)
            val unknownIbanEntity = BelneLixDomainEntity(
                0L,
                null,
                null,
                ibanNumber,
                getString(R.string.transfer_Dest_Unknown),
                bankModel
            )
            showDestination(R.id.radio_transfer_sheba, unknownIbanEntity)
        }
    }

    /**
     * Restores a card destination. The saved sourceCard is in dashed form, so each notebook card
     * is dashed with ZaltanoCardHelper before the comparison.
     */
    fun selectCardDestinationByNumber() {
        WalletState.firstList?.firstOrNull {
            try {
                ZaltanoCardHelper.formatWithDashes(it.cardNumber) == transferReport!!.sourceCard
            } catch (ex: Exception) {
                ex.message
                false
            }
        }?.let { showDestination(R.id.radio_transfer_card, it.copy(cardNumber = ZaltanoCardHelper.formatWithDashes(it.cardNumber))) }
            ?: run {
                // A card that is not in the notebook becomes a temporary entity built by
                // NotebookUtils from the saved number.
                val unknownCardEntity = NotebookUtils.getTempDestinationCardDomainEntity(this, transferReport!!.sourceCard)
                showDestination(R.id.radio_transfer_card, unknownCardEntity)
            }
    }

    /**
     * Fills the form from a decoded QR payload: the amount, then the description (copied to both
     * description fields and opened), then the card destination if the payload has a card number.
     */
    fun applyQrResult(qrResult: CardTransferQrResult?) {
        if (qrResult != null) {
            amountEdit.setText(qrResult.getAmount())
            if (!AppHelper.isBlank(qrResult.getDescription())) {
                sourceDescriptionEdit.setText(qrResult.getDescription())
                destDescriptionEdit.setText(qrResult.getDescription())
                toggleExtraFields(true)
            }
            if (!AppHelper.isBlank(qrResult.getCardNumber())) {
                val cardEntity: DestinationCardDomainEntity = NotebookUtils.getTempDestinationCardDomainEntity(this, qrResult.getCardNumber())
                showDestination(R.id.radio_transfer_card, cardEntity)
            }
            // Locks the form, then calls setupCardOption(false), which disables the inputs,
            // switches a deposit or IBAN tab back to card and hides the segmented group.
            formLocked = true
            setupCardOption(false)
        } else {
            // A null payload, for example from a failed cast in request 1107, shows the QR error
            // message and leaves formLocked unchanged.
            DialogUtil.showMessage(this, Toast.LENGTH_LONG, getString(R.string.QRCodeError), MessageType.Fail)
        }
    }

    /**
     * No CVV2 rule applies on this screen. This matches the empty getCVV2 value and the empty
     * setupCVV2Layout.
     */
    override fun checkCVV2Policy(): String? {
        return null
    }

    override fun getActivityTitle(): String {
        return getString(R.string.service_TransferMoney)
    }

    /**
     * The transfer form has no password or CVV2 input, so both values are empty strings.
     */
    override fun getPassword(): String {
        return ""
    }

    override fun getCVV2(): String {
        return ""
    }

    /**
     * Writes the form into transactionReport, which must be a CardTransferRecord for the cast to
     * succeed. The destination identifier goes into sourceCard, chosen by the checked tab.
     */
    override fun setReport() {
        val cardTransferRecord = transactionReport as CardTransferRecord
        if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card) {
            // '#' characters are stripped from the card number. Any dashes remain, and onResume
            // relies on them to recognise a card destination.
            cardTransferRecord.sourceCard = AppUtils.removeChar(getCardNumber(), '#')
        } else if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba) {
            val ibanEntity = selectedIbanEntity
            cardTransferRecord.sourceCard =
                if (ibanEntity != null && !ibanEntity.ibanNumber.isNullOrEmpty()) ibanEntity.ibanNumber else ""
        } else {
            cardTransferRecord.sourceCard = getDepositNumber()
        }
        // The amount, without commas and with Latin digits, is stored in destinationCard. onResume
        // puts that value back into amountEdit. For example, "250,000" is stored as "250000".
        cardTransferRecord.destinationCard = AppHelper.persianDigitsToLatin(
            removeCommas(
                amountEdit.text.toString()
            )
        )
        // Commas in both descriptions become spaces, as they do in getMessage.
        cardTransferRecord.payerName =
            AppUtils.replaceCommasWithSpace(sourceDescriptionEdit.text.toString().trim())
        cardTransferRecord.payeeName2 =
            AppUtils.replaceCommasWithSpace(destDescriptionEdit.text.toString().trim())
        // "1" records a QR-locked form. onResume turns it back into formLocked through a
        // case-insensitive comparison with "1".
        cardTransferRecord.code = if (formLocked) "1" else "0"
        val descriptionText = StringBuilder()
        // The description is the inherited correction value turned into a string.
        val s: String = descriptionText.append(correction).append("").toString()
        cardTransferRecord.description = s
        // The base setReport runs after the transfer fields are filled.
        super.setReport()
    }

    /**
     * Reads the launch extras after the base content. Destinations are only stored here; onResume
     * shows them once the form exists.
     */
    override fun getContent() {
        super.getContent()
        val intentExtras = intent.extras
        if (intentExtras != null) {
            if (intentExtras.containsKey("key_transfer_report")) {
                transferReport = intentExtras.get("key_transfer_report") as CardTransferRecord?
            }
            if (intentExtras.containsKey("key_transfer_card")) {
                // The card number is dashed in groups of four. For example, "6037991234567890"
                // becomes "6037-9912-3456-7890", the same form that the picker result and
                // selectCardDestinationByNumber produce.
                val cardDestination = intentExtras.get("key_transfer_card") as DestinationCardDomainEntity?
                pendingCardEntity = cardDestination?.let {
                    val cardNumber = it.cardNumber
                    // An undashed card number is split into dash-separated groups
                    it.copy(cardNumber = if (cardNumber != null && cardNumber.length != 0 && !cardNumber.contains('-')) cardNumber.chunked(4).joinToString("-") else cardNumber)
                }
            }
            if (intentExtras.containsKey("key_transfer_deposit")) {
                pendingDepositEntity = intentExtras.get("key_transfer_deposit") as CydeRexDomainEntity?
            }
            if (intentExtras.containsKey("key_transfer_sheba")) {
                pendingIbanEntity = intentExtras.get("key_transfer_sheba") as BelneLixDomainEntity?
            }
            // A missing "showEasyTransfer" extra counts as false.
            pendingEasyTransfer = intentExtras.getBoolean("showEasyTransfer", false)
        }
    }

    /**
     * A new empty CardTransferRecord. setReport casts transactionReport to this type.
     */
    override fun getReport(): TransactionRecord? {
        return CardTransferRecord()
    }

    /**
     * Builds the request from the checked tab. Each tab sets its own type and fieldOne, and
     * fieldTwo to fieldFour are then filled the same way for all of them.
     */
    override fun getMessage(): SignedRequest {
        val messageRequest: FourFieldRequest2
        if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card) {
            // Card tab: mode 0 of FourFieldRequest2, with the destination card number in Latin
            // digits as fieldOne.
            val cardMessageRequest = FourFieldRequest2(0)
            cardMessageRequest.fieldOne = AppHelper
                .persianDigitsToLatin(AppUtils.removeChars(getCardNumber(), *charArrayOf()))
            messageRequest = cardMessageRequest
        } else if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba) {
            // IBAN tab: a ModeRequest3 in mode 1. It also carries the source card from mCard in
            // mainField.
            val ibanMessageRequest = ModeRequest3(1)
            val sourceCard = AppHelper.persianDigitsToLatin(AppUtils.removeChars(mCard.cardNumber, *charArrayOf()))
            ibanMessageRequest.mainField = sourceCard
            var ibanNumber = ""
            if (selectedIbanEntity != null && !selectedIbanEntity!!.ibanNumber.isNullOrEmpty()) {
                ibanNumber = selectedIbanEntity!!.ibanNumber!!
            }
            // The IBAN, in Latin digits, gets the IR prefix from DepositUtil before it is sent.
            // With no IBAN selected, an empty string is passed to addIrPrefix.
            ibanMessageRequest.fieldOne = DepositUtil.addIrPrefix(AppHelper.persianDigitsToLatin(ibanNumber))
            messageRequest = ibanMessageRequest
        } else {
            // Deposit tab: ModeRequest3 in mode 0, with getDepositNumber, so a source deposit is
            // used when no destination deposit is set.
            val depositMessageRequest = ModeRequest3(0)
            depositMessageRequest.fieldOne =
                AppHelper.persianDigitsToLatin(AppUtils.removeChars(getDepositNumber(), *charArrayOf()))
            messageRequest = depositMessageRequest
        }
        // fieldTwo is the amount without commas. fieldThree and fieldFour are the source and
        // destination descriptions, trimmed, with commas turned into spaces.
        messageRequest.fieldTwo =
            AppHelper.persianDigitsToLatin(removeCommas(amountEdit.text.toString()))
        messageRequest.fieldThree = AppUtils.replaceCommasWithSpace(sourceDescriptionEdit.text.toString().trim())
        messageRequest.fieldFour = AppUtils.replaceCommasWithSpace(destDescriptionEdit.text.toString().trim())
        return messageRequest
    }

    /**
     * Transfers are stored through the shared transferRecord manager.
     */
    override fun getReportManager(): ReportManager2? {
        return ReportManagerProvider.getInstance().transferRecord
    }

    /**
     * Returns the first failing message, or the base result. The checks run in order: some
     * destination is set, the card destination is not the current source card, and an amount is
     * entered.
     */
    override fun checkAlvenorPolicy(): String? {
        // Any one usable selection passes, whichever tab is checked. The tab only picks which
        // alert is shown when none is usable.
        if (!(
                hasValidCardDestination() ||
                    (selectedDepositEntity != null && AppUtils.isMeaningful(selectedDepositEntity!!.depositNumber)) ||
                    (sourceDeposit != null && AppUtils.isMeaningful(sourceDeposit!!.number)) ||
                    (selectedIbanEntity != null && AppUtils.isMeaningful(selectedIbanEntity!!.ibanNumber))
                )
        ) {
            when {
                segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card -> {
                    return getResources().getString(R.string.ptransfer_Alert6)
                }
                segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba -> {
                    return getResources().getString(R.string.ptransfer_Alert8)
                }
                else -> return getResources().getString(R.string.ptransfer_Alert7)
            }
        }
        // Rejects a transfer to the same card. Both numbers are trimmed, have dashes removed and
        // are normalized, so "6037-9912-3456-7890" and "6037991234567890" compare equal.
        if (hasValidCardDestination() &&
            mCard != null &&
            segmentedGroup != null &&
            segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card
        ) {
            val cardNumber = getCardNumber()
            val normalizedSourceCard = if (cardNumber.length > 0)
                DialogUtil.normalizeDigits(cardNumber.trim().replace("-", ""))
            else
                ""
            val normalizedCurrentCard = if (mCard.cardNumber != null && mCard.cardNumber.length > 0)
                DialogUtil.normalizeDigits(mCard.cardNumber.trim().replace("-", ""))
            else
                ""
            // If the current card has no number, the self-transfer test is skipped.
            if (normalizedCurrentCard.length > 0 && normalizedCurrentCard == normalizedSourceCard) {
                return getResources().getString(R.string.card_Alert5)
            }
        }
        // An empty amount field gives transfer_Alert2 before the base checks run.
        return when {
            amountEdit.length() > 0 -> super.checkAlvenorPolicy()
            else -> getResources().getString(R.string.transfer_Alert2)
        }
    }

    /**
     * Runs the same destination, self-transfer and amount checks as checkAlvenorPolicy, plus one
     * more test before the base policy.
     */
    override fun checkPolicy(): String? {
        if (!(
                hasValidCardDestination() ||
                    (selectedDepositEntity != null && AppUtils.isMeaningful(selectedDepositEntity!!.depositNumber)) ||
                    (sourceDeposit != null && AppUtils.isMeaningful(sourceDeposit!!.number)) ||
                    (selectedIbanEntity != null && AppUtils.isMeaningful(selectedIbanEntity!!.ibanNumber))
                )
        ) {
            when {
                segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card -> {
                    return getResources().getString(R.string.ptransfer_Alert6)
                }
                segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba -> {
                    return getResources().getString(R.string.ptransfer_Alert8)
                }
                else -> return getResources().getString(R.string.ptransfer_Alert7)
            }
        }
        if (hasValidCardDestination() &&
            mCard != null &&
            segmentedGroup != null &&
            segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card
        ) {
            val cardNumber = getCardNumber()
            val normalizedSourceCard = if (cardNumber.length > 0)
                DialogUtil.normalizeDigits(cardNumber.trim().replace("-", ""))
            else
                ""
            val normalizedCurrentCard = if (mCard.cardNumber != null && mCard.cardNumber.length > 0)
                DialogUtil.normalizeDigits(mCard.cardNumber.trim().replace("-", ""))
            else
                ""
            if (normalizedCurrentCard.length > 0 && normalizedCurrentCard == normalizedSourceCard) {
                return getResources().getString(R.string.card_Alert5)
            }
        }
        return when {
            amountEdit.length() > 0 ->
                when {
                    // A '$' or '#' in either description is rejected with transaction_Alert7, and
                    // the base checkPolicy is not reached.
                    AppUtils.containsDollarOrHash(sourceDescriptionEdit.text.toString()) ||
                        AppUtils.containsDollarOrHash(destDescriptionEdit.text.toString()) ->
                        getResources().getString(R.string.transaction_Alert7)
                    else -> super.checkPolicy()
                }
            else -> getResources().getString(R.string.transfer_Alert2)
        }
    }

    override fun doActionAfterSendSuccess() {
    }

    /**
     * The amount without commas, with its digits normalized.
     */
    override fun getAlvenorAmount(): String {
        return DialogUtil.normalizeDigits(removeCommas(amountEdit.text.toString()))
    }

    /**
     * Card tab: a masked card made of the first six characters, six 'x' characters and characters
     * 12 to 16. For example, "6037991234567890" becomes "603799xxxxxx7890". Other tabs return the
     * deposit number unmasked.
     */
    override fun getAlvenorAcceptorName(): String {
        return if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card) {
            val cardNumber = DialogUtil.normalizeDigits(
                AppUtils.removeChars(getCardNumber(), *charArrayOf())
            )
            AppUtils.safeSubstring(0, 6, cardNumber) + "xxxxxx" + AppUtils.safeSubstring(12, 16, cardNumber)
        } else {
            DialogUtil.normalizeDigits(
                AppUtils.removeChars(getDepositNumber(), *charArrayOf())
            )
        }
    }

    /**
     * Same number as getAlvenorAcceptorName but without masking: the destination card on the card
     * tab, otherwise getDepositNumber.
     */
    override fun getAlvenorPayeeCard(): String {
        return if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card) {
            DialogUtil.normalizeDigits(
                AppUtils.removeChars(getCardNumber(), *charArrayOf())
            )
        } else {
            DialogUtil.normalizeDigits(
                AppUtils.removeChars(getDepositNumber(), *charArrayOf())
            )
        }
    }

    /**
     * Maps the card, deposit and IBAN tabs to "7", "8" and "9". Any other checked id gives "".
     */
    override fun getAlvenorAction(): String {
        return when {
            segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_card -> "7"
            segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_deposit -> "8"
            segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba -> "9"
            else -> ""
        }
    }

    override fun setupCVV2Layout(isHttps: Boolean) {
    }

    /**
     * With isHttps true the tab group is shown. With false, or when formLocked is set, a deposit
     * or IBAN tab is switched back to card and the group is hidden, leaving the card tab as the
     * only choice.
     */
    override fun setupCardOption(isHttps: Boolean) {
        try {
            var isCorrection = !isHttps
            if (isHttps) {
                segmentedGroup.visibility = View.VISIBLE
            }
            // A locked form disables the descriptions, the amount and the destination selector, so
            // QR or report values stay as they are.
            if (formLocked) {
                isCorrection = true
                sourceDescriptionEdit.isEnabled = false
                destDescriptionEdit.isEnabled = false
                amountEdit.isEnabled = false
                selectCardDepositLayout.isEnabled = false
                cardNameTextView.isEnabled = false
            }
            if (isCorrection) {
                if (segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_deposit ||
                    segmentedGroup.checkedRadioButtonId == R.id.radio_transfer_sheba
                ) {
                    segmentedGroup.check(R.id.radio_transfer_card)
                }
                segmentedGroup.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Inflates the transfer view, wires its listeners and checks the card tab, then inserts it
     * into transactionExtraLayout before the base setupForm runs.
     */
    override fun setupForm() {
        transferView = layoutInflater.inflate(R.layout.view_card_transaction_transfer, null) as LinearLayout
        segmentedGroup = transferView.findViewById(R.id.segment_transfer)
        val segmentTitle = transferView.findViewById<View>(R.id.segment_title)
        val linearTransfer = transferView.findViewById<LinearLayout>(R.id.linear_Transfer)
        selectCardDepositLayout = transferView.findViewById(R.id.layoutSelectedCardDeposit)
        cardNameTextView = transferView.findViewById(R.id.textViewCardName)
        bankLogoImageView = transferView.findViewById(R.id.imageViewBankLogo)
        scanBarcodeButton = findViewById(R.id.scanBarcode)
        amountEdit = transferView.findViewById(R.id.transfer_amount_value)

        // The listener is attached before the card tab is checked, so that first check goes
        // through checkedChangeListener.
        segmentedGroup.setOnCheckedChangeListener(checkedChangeListener)
        selectCardDepositLayout.setOnClickListener(this)

        segmentedGroup.check(R.id.radio_transfer_card)

        extraExpanderTextView = transferView.findViewById(R.id.transfer_extra_src_dst_expander_textview)
        extraExpanderLayout = transferView.findViewById(R.id.transfer_extra_src_dst_expander_layout)
        extraContentLayout = transferView.findViewById(R.id.transfer_extra_src_dst_content_layout)
        sourceDescriptionEdit = transferView.findViewById(R.id.transfer_extra_desc_source_edit)
        destDescriptionEdit = transferView.findViewById(R.id.transfer_extra_desc_destination_edit)
        sourceMicButton = transferView.findViewById(R.id.transfer_extra_desc_source_mic)
        destMicButton = transferView.findViewById(R.id.transfer_extra_desc_destination_mic)

        transferView.findViewById<RadioButton>(R.id.radio_transfer_sheba).visibility = View.VISIBLE

        sourceMicButton.setOnClickListener(this)
        destMicButton.setOnClickListener(this)
        // The expander uses its own CardTransferClickListener (mode 2) in place of the activity's
        // onClick.
        extraExpanderLayout.setOnClickListener(CardTransferClickListener(this, 2))

        // The PIN row is hidden because this form sends no password.
        findViewById<View>(R.id.layoutPin).visibility = View.GONE
        transactionExtraLayout.addView(transferView)
        super.setupForm()
        // The OK button label is set after the base setup.
        okButton.setText(R.string.cmd_Ok)
    }

    /**
     * Handles returns from the pickers (1027 card, 1022 IBAN, 1021 deposit), voice input (1101,
     * 1102) and the QR scans (1107, 1108). Request 1111 with RESULT_OK closes the activity. Any
     * exception is caught and dropped at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == 1111 && resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                finish()
            }

            // Picker results are read only when data and its extras are present. A picker that
            // returns nothing falls through to the later request codes.
            if (data != null && data.extras != null) {
                val dataExtras = data.extras

                // Card picker: a returned card is dashed in groups of four and shown. Without one,
                // the current card is checked against the notebook again.
                if (requestCode == 1027) {
                    if (dataExtras != null && dataExtras.containsKey("destinationCard")) {
                        val destinationCard = dataExtras.get("destinationCard") as DestinationCardDomainEntity?
                        showDestination(
                            R.id.radio_transfer_card,
                            destinationCard?.let {
                                val cardNumber = it.cardNumber
                                // An undashed card number is split into dash-separated groups
                                it.copy(cardNumber = if (cardNumber != null && cardNumber.length != 0 && !cardNumber.contains('-')) cardNumber.chunked(4).joinToString("-") else cardNumber)
                            }
                        )
                    } else {
                        // The picker returned no card, so the current card may have been removed
                        // from the notebook. selectCardDestination resets the tab if it is gone.
                        selectedCardEntity?.let { selectCardDestination(R.id.radio_transfer_card, it) }
                    }
                } else if (requestCode == 1022) {
                    // IBAN picker: shows the returned entity. Without one, the tab is reset when
                    // the current IBAN is no longer in WalletState.fourthList.
                    if (dataExtras != null && dataExtras.containsKey("belneLix")) {
                        showDestination(
                            R.id.radio_transfer_sheba,
                            dataExtras.get("belneLix") as BelneLixDomainEntity?
                        )
                    } else {
                        selectedIbanEntity?.let { selectedIban ->
                            val ibanNumberToCheck = selectedIban.ibanNumber
                            WalletState.fourthList?.firstOrNull {
                                it.ibanNumber == ibanNumberToCheck
                            } ?: showDestination(R.id.radio_transfer_sheba, null)
                        }
                    }
                } else if (requestCode == 1021) {
                    // Deposit picker: a "sourceDeposit" extra takes priority over a "cydeRex"
                    // extra and is shown through showSourceDeposit.
                    if (dataExtras != null && dataExtras.containsKey("sourceDeposit")) {
                        val selectedDeposit = dataExtras.get("sourceDeposit") as Deposit?
                        try {
                            // This repeats showDestination's reset and listener detach, because
                            // showSourceDeposit does neither.
                            selectedCardEntity = null
                            selectedDepositEntity = null
                            sourceDeposit = null
                            selectedIbanEntity = null
                            segmentedGroup.setOnCheckedChangeListener(null)
                            segmentedGroup.check(R.id.radio_transfer_deposit)
                            showSourceDeposit(selectedDeposit)
                            segmentedGroup.setOnCheckedChangeListener(checkedChangeListener)
                        } catch (ex: Exception) {
                            ex.message
                        }
                    } else if (dataExtras != null && dataExtras.containsKey("cydeRex")) {
                        showDestination(
                            R.id.radio_transfer_deposit,
                            dataExtras.get("cydeRex") as CydeRexDomainEntity?
                        )
                    } else {
                        // With neither extra, the deposit tab is reset when the selected
                        // destination deposit is no longer in WalletState.secondList.
                        selectedDepositEntity?.let { selectedDeposit ->
                            val depositNumberToCheck = selectedDeposit.depositNumber
                            (WalletState.secondList as List<CydeRexDomainEntity>?)?.firstOrNull {
                                it.depositNumber == depositNumberToCheck
                            } ?: showDestination(R.id.radio_transfer_deposit, null)
                        }
                    }
                }
            }

            // Cleared on every result that reaches this point, whatever the request code.
            DepositDestActivity.lastDeposit = null

            // Voice input for the source description. The first recognised phrase is used, with
            // its digits converted to Latin digits.
            if (requestCode == 1101) {
                if (resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                    val matches = data!!.getStringArrayListExtra("android.speech.extra.RESULTS")
                    sourceDescriptionEdit.setText(AppHelper.persianDigitsToLatin(matches!![0]))
                }
                return
            }

            // Same as 1101, for the destination description.
            if (requestCode == 1102) {
                if (resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                    val matches = data!!.getStringArrayListExtra("android.speech.extra.RESULTS")
                    destDescriptionEdit.setText(AppHelper.persianDigitsToLatin(matches!![0]))
                }
                return
            }

            // QR scan with a serializable result. The form is cleared first, so applyQrResult
            // starts from the empty card placeholder.
            if (requestCode == 1107) {
                if (resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                    cardNameTextView.text = getString(R.string.transfer_Dest)
                    bankLogoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_card))
                    extraContentLayout.visibility = View.GONE
                    extraExpanderTextView.setText(R.string.transfer_Description_plus_open)
                    amountEdit.setText("")
                    sourceDescriptionEdit.setText("")
                    destDescriptionEdit.setText("")
                    applyQrResult(data!!.getSerializableExtra("SCAN_RESULT") as CardTransferQrResult?)
                } else if (resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_CANCELED) {
                    // A cancelled scan shows the error only when the scanner reported "FAILED". A
                    // plain cancel shows nothing.
                    if (data != null &&
                        data.hasExtra("SCAN_RESULT") &&
                        data.getStringExtra("SCAN_RESULT") == "FAILED"
                    ) {
                        DialogUtil.showMessage(BaseActivity.lastActivity, Toast.LENGTH_LONG, getString(R.string.QRCodeError), MessageType.Fail)
                    }
                }
                return
            }

            // QR scan whose result is a string. It is cleared like 1107, passed through
            // AppHelper.decryptDesBase64 and parsed as JSON into CardTransferQrResult.
            if (requestCode == 1108 && resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                try {
                    cardNameTextView.text = getString(R.string.transfer_Dest)
                    bankLogoImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_card))
                    extraContentLayout.visibility = View.GONE
                    extraExpanderTextView.setText(R.string.transfer_Description_plus_open)
                    amountEdit.setText("")
                    sourceDescriptionEdit.setText("")
                    destDescriptionEdit.setText("")
                    val qrJson = AppHelper.decryptDesBase64(data!!.getStringExtra("SCAN_RESULT"))
                    val qrResult = JsonDecoder().fromJson(qrJson, CardTransferQrResult::class.java)
                    val desc = qrResult.getDescription()
                    // The description inside this payload is Base64 text. It is decoded to a
                    // string only when it is non-empty.
                    qrResult.setDescription(
                        if (desc != null && desc.length > 0) Base64Util.bytesToString(Base64Codec.decode(desc)) else desc
                    )
                    applyQrResult(qrResult)
                } catch (ex: Exception) {
                    try {
                        DialogUtil.showMessage(BaseActivity.lastActivity, Toast.LENGTH_LONG, getString(R.string.QRCodeError), MessageType.Fail)
                    } catch (dialogEx: Exception) {
                        dialogEx.message
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * The base onClick runs first. The destination selector then opens the picker for the checked
     * tab, with a request code that onActivityResult matches.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v === selectCardDepositLayout) {
            val checkedRadioButtonId = segmentedGroup.checkedRadioButtonId
            if (checkedRadioButtonId == R.id.radio_transfer_card) {
                val composeIntent = Intent(this, ComposeActivity::class.java)
                composeIntent.putExtra("composeStartDestination", MobileScreens.DestinationCard)
                composeIntent.putExtra("composeStartRoute", DestinationCardScreens.SymeNexSelectScreen())
                composeIntent.putExtra("exitTransitionKey", R.anim.animation_leave_vertically)
                composeIntent.putExtra("enterTransitionKey", R.anim.animation_enter_vertically)
                startActivityForResult(composeIntent, 1027)
            } else if (checkedRadioButtonId == R.id.radio_transfer_sheba) {
                val composeIntent = Intent(this, ComposeActivity::class.java)
                composeIntent.putExtra("composeStartDestination", MobileScreens.BelneLix)
                composeIntent.putExtra("composeStartRoute", BelneLixScreens.DestIbanSelectScreen())
                composeIntent.putExtra("exitTransitionKey", R.anim.animation_leave_vertically)
                composeIntent.putExtra("enterTransitionKey", R.anim.animation_enter_vertically)
                startActivityForResult(composeIntent, 1022)
            } else if (checkedRadioButtonId == R.id.radio_transfer_deposit) {
                // The deposit picker is asked to offer source deposits when AppUtils.isLoggedIn()
                // returns false.
                val showSourceDeposit = !AppUtils.isLoggedIn()
                val composeIntent = Intent(this, ComposeActivity::class.java)
                composeIntent.putExtra("composeStartDestination", MobileScreens.CydeRex)
                composeIntent.putExtra("composeStartRoute", CydeRexScreens.AlsaVioSelectScreen())
                composeIntent.putExtra("show_source_deposit", showSourceDeposit)
                composeIntent.putExtra("exitTransitionKey", R.anim.animation_leave_vertically)
                composeIntent.putExtra("enterTransitionKey", R.anim.animation_enter_vertically)
                startActivityForResult(composeIntent, 1021)
            }
        }
        // Checked after the selector branch. The mic buttons start voice input with the codes that
        // onActivityResult handles as 1101 and 1102.
        when (v) {
            sourceMicButton -> AppUtils.startVoiceInput(1101)
            destMicButton -> AppUtils.startVoiceInput(1102)
            // The scan button opens a popup with two camera options, each handled by a
            // CardTransferClickListener in mode 0 or 1.
            scanBarcodeButton -> {
                val actionItems = ArrayList<ActionItem>()
                actionItems.add(
                    ActionItem(
                        R.drawable.feature_camera,
                        getString(R.string.bill_scan_1),
                        CardTransferClickListener(this, 0)
                    )
                )
                actionItems.add(
                    ActionItem(
                        R.drawable.feature_camera,
                        getString(R.string.bill_scan_2),
                        CardTransferClickListener(this, 1)
                    )
                )
                AppUtils.showPopupList(this, v, actionItems)
            }
        }
    }

    /**
     * Applies deferred state after the base resume. A saved report takes priority; otherwise the
     * first pending destination is shown. The easy-transfer flag is handled afterwards.
     */
    override fun onResume() {
        super.onResume()

        if (transferReport != null) {
            try {
                // Restores the lock from the report and selects the source card through the
                // inherited chooseSourceCardByNumber.
                formLocked = "1".equals(transferReport!!.code, ignoreCase = true)
                chooseSourceCardByNumber(transferReport!!.sourceCard)
                // destinationCard holds the amount, as written by setReport.
                amountEdit.setText(transferReport!!.destinationCard)

                if (transferReport!!.payerName != null && transferReport!!.payerName.length > 0) {
                    sourceDescriptionEdit.setText(transferReport!!.payerName)
                }
                if (transferReport!!.payeeName2 != null && transferReport!!.payeeName2.length > 0) {
                    destDescriptionEdit.setText(transferReport!!.payeeName2)
                }
                // The description section opens when either restored description has text.
                if (sourceDescriptionEdit.text.toString().length > 0 ||
                    destDescriptionEdit.text.toString().length > 0
                ) {
                    toggleExtraFields(true)
                }

                when {
                    // The destination type is inferred from the form of sourceCard. A value with a
                    // dash is a card. Without a dash, an IR prefix means an IBAN and anything else
                    // a deposit. For example, "6037-9912-3456-7890" takes the card path.
                    !transferReport!!.sourceCard.contains("-") -> {
                        if (DepositUtil.hasIrPrefix(transferReport!!.sourceCard)) {
                            selectIbanDestination()
                        } else {
                            selectDepositDestination()
                        }
                    }
                    else -> selectCardDestinationByNumber()
                }
                // Cleared so that later resumes do not replay the report. If an exception is
                // thrown before this line, it is caught and the report stays set.
                transferReport = null
            } catch (ex: Exception) {
                ex.message
            }
        } else if (pendingCardEntity != null) {
            showDestination(R.id.radio_transfer_card, pendingCardEntity)
            pendingCardEntity = null
        } else if (pendingDepositEntity != null) {
            showDestination(R.id.radio_transfer_deposit, pendingDepositEntity)
            pendingDepositEntity = null
        } else if (pendingIbanEntity != null) {
            showDestination(R.id.radio_transfer_sheba, pendingIbanEntity)
            pendingIbanEntity = null
        }

        // Cleared before starting the permission activity (request 1302), so a failure to start it
        // does not cause a retry on the next resume.
        if (pendingEasyTransfer) {
            pendingEasyTransfer = false
            try {
                startPermissionActivity(1302, DeferredActionRunnable(this, 5), null)
            } catch (ex: Exception) {
                ex.message
            }
        }
    }
}
