package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.TransferType
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.view.AmountLayout
import mobile.banking.view.SegmentedRadioGroup
import mobile.banking.view.ViewMobileInput
import mobile.banking.viewmodel.FromDigitalInquiryViewModel
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

/**
 * This activity is used to transfer from a digital deposit to another deposit
 * or to a digital account identified by a mobile number
 */
class FromDigitalTransferActivity : FromDigitalTransferComponentActivity() {
    /**
     * this object contains information of source deposit
     */
    private var sourceDeposit: Deposit? = null
    /**
     * source deposit account title
     */
    private lateinit var accountTitleTextView: TextView
    /**
     * source deposit Identifier
     */
    private lateinit var accountIdTextView: TextView
    /**
     * a image for source deposit currency
     */
    private lateinit var accountBalanceImageView: ImageView
    /**
     * source deposit balance
     */
    private lateinit var accountBalanceTextView: TextView
    /**
     * dest deposit and mobile picker segment
     */
    lateinit var transferTypeSegment: SegmentedRadioGroup
    /**
     * shows the name or number of the selected destination deposit
     */
    private lateinit var vDestinationButton: Button
    /**
     * dest mobile number field
     */
    private lateinit var viewMobileInput: ViewMobileInput
    /**
     * amount view for amount field
     */
    private lateinit var vAmountLayout: AmountLayout
    /** edittext for amount value  */
    private lateinit var vAmountEditText: EditText
    /** edittext for concern field  */
    private lateinit var concernEditText: EditText
    /** transfer dest type, either deposit or mobile  */
    private var transferType = TransferType.FromDigitalToDeposit
    /** a string for keep deposit number of destination in deposit transfer type  */
    private var cydeRexNumber = ""
    /** a string for keep name of destination in deposit transfer type  */
    private var destinationName = ""

    companion object {
        /** The int the Java handlers read from this class before they act (their locals are not used further). */
        const val DEFAULT_STATE = 0

        /**
         * checks if amount is not a number greater than zero
         *
         * @param amount amount selected to transfer
         * @return true if amount is invalid or not greater than zero, otherwise false
         */
        @JvmStatic
        fun isInvalidAmount(amount: String): Boolean {
            var longAmount: Long = 0
            try {
                // digitsOnly strips non-digits first, so "1,250" becomes 1250; an empty or null
                // result, or more than 19 digits (beyond Long range), throws and counts as
                // invalid.
                longAmount = AppUtils.digitsOnly(amount)!!.toLong()
            } catch (ex: Exception) {
                ex.message
                return true
            }
            // Zero and, after stripping, any value that parsed are checked here; "0" or "000" is
            // invalid.
            return longAmount <= 0
        }
    }

    /**
     * The destination button's click: ActivityClickListener kind 11 opens the destination deposit
     * pick for this screen (request 1021, read back in onActivityResult).
     */
    private fun destinationClickListener(view: View?) = ActivityClickListener(this, 11).onClick(view)

    /** The concern's microphone: voice input under request 1105, read back in onActivityResult. */
    private fun speak() = AppUtils.startVoiceInput(1105)

    /**
     * shows destination layout in deposit transfer mode
     */
    fun showDepositDestination() {
        DialogHelper.setViewVisibility(View.GONE, viewMobileInput)
        DialogHelper.setViewVisibility(View.VISIBLE, vDestinationButton)
        transferType = TransferType.FromDigitalToDeposit
    }

    /**
     * shows destination layout in mobile transfer mode
     */
    fun showDigitalDestination() {
        DialogHelper.setViewVisibility(View.VISIBLE, viewMobileInput)
        DialogHelper.setViewVisibility(View.GONE, vDestinationButton)
        transferType = TransferType.FromDigitalToDigital
    }

    /*
     * initializes the form views
     */
    override fun initForm() {
        setContentView(R.layout.activity_digital_transaction)

        viewMobileInput = findViewById(R.id.viewMobileInput)

        val accountInfoLayout = findViewById<LinearLayout>(R.id.accountSourceInfoLayout)
        accountTitleTextView = findViewById(R.id.accountTitleTextView)
        accountIdTextView = findViewById(R.id.accountIdTextView)
        accountBalanceImageView = findViewById(R.id.accountBalanceImageView)
        accountBalanceTextView = findViewById(R.id.accountBalanceTextView)

        val accountBalanceTitleTextView = findViewById<TextView>(R.id.accountBalanceTitleTextView)
        okButton = findViewById(R.id.transactionOkButton)

        // dest deposit/mobile transfer segment
        transferTypeSegment = findViewById(R.id.deposit_transfer_segment)

        // deposit dest
        vDestinationButton = findViewById(R.id.deposit_transfer_destination_Button)
        vDestinationButton.setOnClickListener {b-> destinationClickListener(b) }

        vAmountLayout = findViewById(R.id.view_amount)
        // 19 characters is the field limit; with separators a long amount can still fail toLong in
        // isInvalidAmount and be reported as invalid.
        vAmountLayout.setMaxLength(19)
        vAmountEditText = vAmountLayout.findViewById(R.id.transfer_amount_value)

        concernEditText = findViewById(R.id.editTextConcern)
        val voiceConcern = findViewById<ImageView>(R.id.imageViewConcernMicrophone)
        voiceConcern.setOnClickListener {
            speak()
        }
        val bundle = intent.extras
        if (null != bundle) {
            sourceDeposit = bundle.get("deposit") as Deposit?

            val isCorrection = bundle.getBoolean("correction", false)
            // Correction mode refills the form from extras; if both AlsaVio and destMobile are
            // present, the mobile branch runs last, so the mobile destination wins.
            if (isCorrection) {
                val Description = bundle.getString("DESCRIPTION")
                val AlsaVio = bundle.getString("AlsaVio")
                val transferAmount = bundle.getString("transferAmount")
                val destMobile = bundle.getString("destMobile")

                // set data
                if (transferAmount != null) {
                    vAmountEditText.setText(transferAmount)
                }

                if (AlsaVio != null) {
                    // A deposit found among the user's own deposits is applied first; a matching
                    // wallet destination then overwrites the button, tag and number.
                    val cydeRex = DepositUtil.findDepositByNumber(AlsaVio)
                    if (cydeRex != null) {
                        setCydeRex(cydeRex)
                    }
                    val destinationDigital = WalletState.secondList?.find { it.depositNumber == AlsaVio }
                    if (destinationDigital != null) {
                        setDestinationEntity(destinationDigital)
                    }
                    // The mode is set before the segment is checked; the segment listener is only
                    // attached in setupForm, so check() here does not itself switch the mode.
                    showDepositDestination()
                    transferTypeSegment.check(R.id.deposit_transfer_to_this_bank_radio)
                }

                if (destMobile != null) {
                    viewMobileInput.mobile = destMobile
                    showDigitalDestination()
                    transferTypeSegment.check(R.id.deposit_transfer_to_digital_radio)
                }

                if (Description != null) {
                    concernEditText.setText(Description)
                }
            }
        }
        // show source deposit info
        accountTitleTextView.text = getString(R.string.deposit_DepositTypeDigital)
        if (sourceDeposit != null) {
            accountIdTextView.text = sourceDeposit!!.aliasORNumber
            accountBalanceTextView.text = AppUtils.formatNumberWithCommas(sourceDeposit?.getAmount())
            // A non-positive icon id means no green icon exists for this currency, so the image is
            // hidden instead of showing a blank.
            if (DepositUtil.getGreenCurrencyIcon(sourceDeposit?.currency) > 0) {
                accountBalanceImageView.setImageResource(DepositUtil.getGreenCurrencyIcon(sourceDeposit?.currency))
            } else {
                accountBalanceImageView.visibility = View.GONE
            }

            val alias = sourceDeposit?.alias
            // The literal "null" is also treated as no alias, since an alias may arrive as that
            // text.
            if (alias != null && alias.isNotEmpty() && alias != "null") {
                accountTitleTextView.text = getString(R.string.deposit_name)
            }
        }
    }

    /**
     * view model for destination inquiries
     */
    private val viewModel: FromDigitalInquiryViewModel by viewModels()

    /**
     * returns title of activity
     *
     * @return return string
     */
    override fun getActivityTitle(): String {
        return getString(R.string.transfer)
    }

    override fun hasOkCommand(): Boolean {
        return true
    }

    override fun setupForm() {
        super.setupForm()
        // Any checked id other than the deposit radio switches to mobile mode.
        transferTypeSegment.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.deposit_transfer_to_this_bank_radio) {
                showDepositDestination()
            } else {
                showDigitalDestination()
            }
        }
        // The kind tells the shared handler which reply model the state carries: the view model
        // posts deposit-inquiry replies to digitalInquiryState (kind 0) and digital ones to
        // depositInquiryState (any other kind).
        viewModel.digitalInquiryState.observe(this, Observer<Any?>(DigitalTransferInquiryHandler(this, 0)::invoke))

        viewModel.depositInquiryState.observe(this, Observer<Any?>(DigitalTransferInquiryHandler(this, 1)::invoke))
    }

    /**
     * checks source deposit, destination and concern
     *
     * @return null if everything is entered correctly, otherwise error
     * message
     */
    override fun checkPolicy(): String? {
        var deposit = sourceDeposit
        val sourceError = if (deposit == null) {
            getString(R.string.transfer_Alert26)
        } else if (deposit.isSatchelActive) {
            getString(R.string.transfer_Alert45)
        } else {
            null
        }
        // The source check is evaluated twice with the same inputs, so the second result always
        // matches the first and the error is returned.
        if (!sourceError.isNullOrEmpty()) {
            deposit = sourceDeposit
            val error = if (deposit == null) {
                getString(R.string.transfer_Alert26)
            } else if (deposit.isSatchelActive) {
                getString(R.string.transfer_Alert45)
            } else {
                null
            }
            if (error != null) {
                return error
            }
        } else {
            // validationError is read twice; it depends only on form state, so both reads give the
            // same message.
            val destinationError = validationError
            if (!destinationError.isNullOrEmpty()) {
                val error = validationError
                if (error != null) {
                    return error
                }
            } else {
                val concernError = if (AppUtils.containsDollarOrHash(concernEditText.text.toString())) resources.getString(R.string.transaction_Alert7) else null
                if (concernError.isNullOrEmpty()) {
                    return null
                }
                val error = if (AppUtils.containsDollarOrHash(concernEditText.text.toString())) resources.getString(R.string.transaction_Alert7) else null
                if (error != null) {
                    return error
                }
            }
        }
        // An empty string, not null, comes back when no branch returned, so callers that treat
        // only null as success see this as a failure; the source error path also reaches it only
        // when both identical checks disagree.
        return ""
    }

    /**
     * this method requests inquiry of the selected destination
     */
    override fun handleOk() {
        when (transferType) {
            TransferType.FromDigitalToDeposit -> {
                // Inquiry uses the stored destination number, which is empty when nothing was
                // picked; checkPolicy is expected to reject that before this runs.
                viewModel.getDepositInquiry(cydeRexNumber)
            }

            TransferType.FromDigitalToDigital -> {
                viewModel.getDigitalInquiry(viewMobileInput.mobile)
            }

            else -> {
                DialogUtil.showMessage(GeneralActivity.lastActivity, Toast.LENGTH_SHORT, "else")
            }
        }
    }

    private val validationError: String?
        /**
         * this method validate selected destination
         *
         * @return null if every item is entered correctly ,
         * otherwise error message
         */
        get() {
            when (transferType) {
                TransferType.FromDigitalToDeposit -> {
                    if (AppHelper.isNotNullOrEmpty(cydeRexNumber)) {
                        if (AppUtils.isMeaningful(cydeRexNumber)) {
                            // Transferring to the source deposit itself is refused before the
                            // amount is checked.
                            if (sourceDeposit?.number == cydeRexNumber) {
                                return getString(R.string.transfer_Alert32)
                            } else if (vAmountEditText.length() > 0) {
                                return if (isInvalidAmount(vAmountEditText.text.toString())) getString(R.string.transfer_Alert49) else null
                            } else {
                                return getString(R.string.transfer_Alert24)
                            }
                        } else
                            return getString(R.string.transfer_Alert25)
                    } else {
                        return getString(R.string.transfer_Alert25)
                    }
                }

                TransferType.FromDigitalToDigital -> {

                    return if (AppHelper.isNotNullOrEmpty(viewMobileInput.mobile)) {
                        if (AppHelper.isMobileNumber(viewMobileInput.mobile)) {
                            var srcDigital: Deposit? = null

                            try {
                                // Only the first deposit of kind "101" found in iteration order is
                                // used; any later ones are never compared.
                                if (SessionState.depositsByKey != null && SessionState.depositsByKey.size > 0) {
                                    // first digital deposit (kind 101) of the session
                                    for (i in SessionState.depositsByKey.elements()) {
                                        val deposit = i as Deposit?
                                        if (deposit != null && deposit.kind == "101") {
                                            srcDigital = deposit
                                            break
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.message
                            }

                            // srcDigital stays null when the session holds no deposit of kind
                            // "101" or the search throws, and the owner check then does not match;
                            // this check compares the mobile against the owner number of the first
                            // such deposit, not of sourceDeposit.
                            if (srcDigital?.depositOwnerNumber == viewMobileInput.mobile) {
                                getString(R.string.transfer_Alert48)
                            } else if (vAmountEditText.length() > 0) {
                                if (isInvalidAmount(vAmountEditText.text.toString())) {
                                    getString(R.string.transfer_Alert49)
                                } else
                                    null
                            } else {
                                getString(R.string.transfer_Alert24)
                            }
                        } else {
                            getString(R.string.bill_Alert4)
                        }
                    } else {
                        getString(R.string.bill_Alert5)
                    }
                }

                else -> return null
            }
        }

    /**
     * this receives information of selected deposit, then fill in the
     * destination button
     *
     * @param cydeRex entity of Deposit
     */
    fun setCydeRex(cydeRex: Deposit?) {
        try {
            // The tag keeps the selected entity so onActivityResult can later recheck it; it is
            // set even when the entity is null.
            vDestinationButton.tag = cydeRex
            if (cydeRex != null) {
                // set name or number on the button
                val label = cydeRex.aliasORNumber
                vDestinationButton.text = label

                // Only the number is kept for inquiry; the alias shown on the button may differ
                // from it.
                cydeRexNumber = cydeRex.number ?: ""
            } else {
                clearDestination()
                cydeRexNumber = ""
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * this receives information of selected deposit, then fill in the
     * destination button
     *
     * @param destinationDigital entity of destination digital
     */
    fun setDestinationEntity(destinationDigital: CydeRexDomainEntity?) {
        try {
            vDestinationButton.tag = destinationDigital
            if (destinationDigital != null) {
                val label = destinationDigital.depositName
                val number = destinationDigital.depositNumber

                destinationName = label ?: ""

                if (AppHelper.isNotNullOrEmpty(destinationName)) {
                    // A name equal to the unknown-destination text is not shown; the deposit
                    // number is shown instead.
                    if (label != GeneralActivity.lastActivity.getString(R.string.transfer_Dest_Unknown)) {
                        vDestinationButton.text =
                            AppHelper.fixReversedText(destinationName)
                    } else {
                        vDestinationButton.text = number
                    }
                } else {
                    vDestinationButton.text = number
                }
                // A null deposit number leaves the destination empty, which validation then
                // rejects.
                cydeRexNumber =
                    number ?: ""
            } else {
                clearDestination()
                cydeRexNumber = ""
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * this method clears destination button
     */
    fun clearDestination() {
        try {
            vDestinationButton.setText(R.string.transfer_Destination)
            cydeRexNumber = ""
        } catch (ex: Exception) {
            ex.message
        }

    }

    /**
     * this method starts FromDigitalTransferConfirmActivity
     *
     * @param podUserId               user id of the destination
     * @param cydeRexOwner owner of the destination deposit
     */
    fun startConfirmActivity(podUserId: String?, cydeRexOwner: String?) {
        val intent = Intent(this, FromDigitalTransferConfirmActivity::class.java)
        intent.putExtra("sourceDepositNumber", sourceDeposit?.number)
        if (AppHelper.isNotNullOrEmpty(concernEditText.text.toString()))
            intent.putExtra("DESCRIPTION", concernEditText.text.toString())
        if (AppHelper.isNotNullOrEmpty(vAmountEditText.text.toString()))
            // The amount is passed as raw field text under the key "transformAmount"; the receiver
            // must read that exact key.
            intent.putExtra("transformAmount", vAmountEditText.text.toString())
        if (AppHelper.isNotNullOrEmpty(podUserId))
            intent.putExtra("podUserId", podUserId)
        // The destination is chosen by the checked segment rather than transferType, so both must
        // stay in step.
        if (transferTypeSegment.getCheckedRadioButtonId() == R.id.deposit_transfer_to_this_bank_radio) {
            if (AppHelper.isNotNullOrEmpty(cydeRexNumber)) {
                intent.putExtra("cydeRexNumber", cydeRexNumber)
            }
        } else {
            if (AppHelper.isNotNullOrEmpty(viewMobileInput.mobile)) {
                intent.putExtra("destinationMobileNumber", viewMobileInput.mobile)
            }
        }
        if (AppHelper.isNotNullOrEmpty(cydeRexOwner)) {
            intent.putExtra("cydeRexOwner", cydeRexOwner)
        }
        // The form finishes before the confirm screen starts, so backing out of the confirm screen
        // does not return to this form.
        finish()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1021 returns from destination picking: a wallet destination or a deposit is
        // applied, else the current wallet choice is rechecked.
        if (requestCode == 1021) {
            if (data != null && data.extras != null) {
                val bundle = data.extras
                if (bundle != null && bundle.containsKey("cydeRex")) {
                    val destinationDigital: CydeRexDomainEntity? =
                        bundle.get("cydeRex") as CydeRexDomainEntity?
                    setDestinationEntity(destinationDigital)
                } else if (bundle != null && bundle.containsKey("sourceDeposit")) {
                    val sourceDeposit = bundle.get("sourceDeposit") as Deposit?
                    setCydeRex(sourceDeposit)
                } else if (vDestinationButton.tag != null) {
                    if (vDestinationButton.tag is CydeRexDomainEntity) {
                        val depositNum =
                            (vDestinationButton.tag as CydeRexDomainEntity).depositNumber
                        // Check if this deposit still present in wallet
                        val digitalList = WalletState.itemsById
                        val itemIfExists = WalletState.secondList?.find {
                            it.depositNumber == depositNum
                        }
                        if (itemIfExists == null) {
                            setDestinationEntity(null)

                        }
                    }
                }
            }
        } else if (requestCode == 1105 && resultCode == Activity.RESULT_OK && data != null) {
            var concern = ""
            try {
                val afterVoiceToTextArrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                concern = AppHelper.persianDigitsToLatin(afterVoiceToTextArrayList!![0]) ?: ""
            } catch (ex: Exception) {
                ex.message
            }
            // On any failure the concern field is set to empty, replacing earlier text.
            concernEditText.setText(concern)
        }
    }
}
