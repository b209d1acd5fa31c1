/*
 * Runs the promissory-information step of the registration wizard. It collects the place of
 * payment, the issuer address, an optional postal code and, when the row is shown, the receiver's
 * details. Empty fields are prefilled from WalletState.lastError and from the activity intent.
 * validate() checks the form before click listener kind 28 sends it. The PromissoryViewModel is
 * scoped to the activity, so its results come back through the observers registered in setupData
 * and setupListeners. onCreateView must assign binding before any listener or observer reads it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import mobile.banking.databinding.PromissoryWizardBindingBase
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.PromissoryViewModel
import mobile.banking.viewmodel.trimValue
import wallet.state.WalletState
import mobile.module.compose.widgets.isValidPhone

class RegisterPromissoryDetailsInformationFragment :
    RegisterPromissoryDetailsInformationFragmentBase(R.layout.fragment_register_promissory_details_information) {
    lateinit var binding: PromissoryWizardBindingBase
    /**
     * ownerProducer is the activity, so any fragment of this activity that asks for the view model
     * the same way gets this same instance and the same LiveData.
     */
    val viewModel by viewModels<PromissoryViewModel>(ownerProducer = { requireActivity() })

    /**
     * args and argsLazy both read this fragment's navigation arguments; they differ only in how
     * callers reach them.
     */
    val args: RegisterPromissoryDetailsInformationFragmentArgs by navArgs()
    /** The same arguments' lazy holder, read from Java (PromissoryDialogListener). */
    @JvmField
    val argsLazy: Lazy<RegisterPromissoryDetailsInformationFragmentArgs> = navArgs()
    /**
     * Filled by the segmented group listener under ExtraPromissoryParticipantIsSender and
     * ExtraPromoterSpec, and each new selection overwrites both keys.
     */
    private val extraValues = LinkedHashMap<String, Any?>()
    private var isFirstLoad = true
    // Cleared when a request is sent (ClickActionListener2 kind 28), set once its result was handled
    // (RegisterPromissoryDetailsObserver kind 0), so a re-delivered result is not handled twice.
    var requestHandled = false
    // Recipient phone and national code captured by ClickActionListener2 kind 28.
    val entities = HashMap<String, String>()


    override fun initViews(view: View) {
    }

    override fun setupData() {
        // The request result (resultLiveData), the draft load (cancelEvent) and the draft delete
        // (retryEvent) go to the first-commit observer's kinds 0, 1 and 2.
        viewModel.resultLiveData.observe(this@RegisterPromissoryDetailsInformationFragment, Observer {
            // Each emission creates a new observer object carrying this fragment and the kind, so
            // an observer keeps no state between emissions.
            RegisterPromissoryDetailsObserver(this, 0)(it)
        })
        viewModel.cancelEvent.observe(this@RegisterPromissoryDetailsInformationFragment, Observer {
            RegisterPromissoryDetailsObserver(this, 1)(it)
        })
        viewModel.retryEvent.observe(this@RegisterPromissoryDetailsInformationFragment, Observer {
            RegisterPromissoryDetailsObserver(this, 2)(it)
        })
    }

    override fun setupListeners() {
        (getActivity() as RegisterPromissoryActivity).binding.titleView.setText(getString(R.string.promissory_information))
        // The sent request input comes back on progressLiveData and refills the form.
        viewModel.progressLiveData.observe(viewLifecycleOwner, Observer { input ->
            RegisterPromissoryDetailsObserver(this, 3)(input)
        })
        binding.buttonBinding.apply {
            // Puts the button back in its idle state with the continue label, for example when the
            // view returns after a request.
            showBusyOrMessage(
                this,
                getString(R.string.cmd_continue),
                false
            )
        }

        val header = binding.headerBinding
        val firstInput = header.firstInput
        val secondInput = header.secondInput
        // Only empty fields are prefilled, so text the user typed or the system restored is kept.
        if (firstInput.text.isNullOrEmpty()) {
            val value = WalletState.lastError?.nationalCode
            if (value != null) {
                header.firstInput.setText(Editable.Factory.getInstance().newEditable(value))
            }
        }
        if (secondInput.text.isNullOrEmpty()) {
            // The postal code is trimmed with trimValue before it is shown; a null lastError or
            // null code leaves the field empty.
            val value = WalletState.lastError?.postalCode?.trimValue()
            if (value != null) {
                secondInput.setText(Editable.Factory.getInstance().newEditable(value))
            }
        }
        // A missing or unreadable "keyPromissoryInquiry" extra is caught here, so the step still
        // opens with the address left as it was.
        try {
            val promissoryInquiry =
                requireActivity().intent.extras?.getParcelable<DigitalCertificateInquiryForPromissoryResponseModel>(
                    "keyPromissoryInquiry"
                )
            val input = binding.inputEdit
            if (input.text.isNullOrEmpty()) {
                // The bank's address is offered as the place of payment only when radioButton is
                // checked and the field is still empty.
                if (binding.radioButton.isChecked) {
                    promissoryInquiry?.bankAddressForPromissory?.let {
                        input.setText(
                            Editable.Factory.getInstance().newEditable(it)
                        )
                    }
                }
            }
        } catch (error: Exception) {
            error.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_promissory_details_information, container, false
        )
        // The app font is applied to the whole inflated tree before it is returned.
        AppUtils.applyAppFont(binding.root as ViewGroup)
        binding.levelNavigation.setLevelsText(
            resources.getStringArray(R.array.promissory_levels).toList()
        )
        // Index 1 of the promissory_levels labels marks this step as the active one.
        binding.levelNavigation.setActiveLevel(1)
        // This default is set before onViewCreated adds the group listener, so it does not change
        // the hint; the hint changes only on the user's own selections.
        binding.rowBinding.secondRadio.isChecked = true
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing post-login config counts as false, which hides contentLayout.
        val isOtherParticipantAllowed =
            BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.promissoryOtherParticipantAllowed ?: false
        binding.contentLayout.visibility = if (isOtherParticipantAllowed) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A valid form is sent by the first-commit click listener of this step (kind 28).
        binding.buttonBinding.button.setOnClickListener {
            // validate() shows its own error dialog and also requires a connection, so kind 28
            // runs only for a complete form while online.
            if (validate()) ClickActionListener2(this, 28).onClick(it)
        }

        binding.rowBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadio = group.findViewById<RadioButton>(checkedId)
            // The radio is recognised by comparing its label with prompt_nationalID, and a match
            // selects the national_id_without_hyphen hint.
            val isNationalID = selectedRadio.text == getString(R.string.prompt_nationalID)
            val formattedText = getString(
                if (isNationalID) {
                    R.string.national_id_without_hyphen
                } else {
                    R.string.prompt_nationalIDNumber
                }
            )
            binding.rowBinding.textInputLayoutInquiryBillNumber.hint = formattedText
        }

        binding.segmentedGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // radioSender marks the user as not the payer; radioSelf marks them as payer and
                // takes nationalID from WalletState.lastError.
                R.id.radioSender -> {
                    binding.isPayer = false
                    extraValues[ExtraPromissoryParticipantIsSender] = false
                    extraValues[ExtraPromoterSpec] = PromoterSpec(isPayToFamily = true)
                }

                R.id.radioSelf -> {
                    binding.isPayer = true
                    extraValues[ExtraPromissoryParticipantIsSender] = true
                    extraValues[ExtraPromoterSpec] = PromoterSpec(
                        nationalID = WalletState.lastError?.nationalCode
                    )
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, a 4-character place of
     * payment reports the minimum-length error even if the issuer is empty. Lengths from 5 to 200
     * inclusive pass. When every check passes, the result is checkInternetConnection().
     */
    fun validate(): Boolean {
        val error: String? = when {
            binding.inputEdit.text.isNullOrEmpty() -> getString(R.string.promissory_address_receiver_empty)
            binding.inputEdit.text.count() < 5 -> getString(R.string.promissory_address_payment_place_min_length_error)
            binding.inputEdit.text.count() > 200 -> getString(R.string.promissory_address_payment_place_max_length_error)
            binding.headerBinding.firstInput.text.isNullOrEmpty() -> getString(R.string.promissory_address_issuer_empty)
            binding.headerBinding.firstInput.text.count() < 5 -> getString(R.string.promissory_address_min_length_error)
            binding.headerBinding.firstInput.text.count() > 200 -> getString(R.string.promissory_address_max_length_error)
            // validatePostalCode() is called once to test and once more to get the message, with
            // the same result both times.
            !validatePostalCode().isNullOrEmpty() -> validatePostalCode()
            // Receiver fields are checked only while the row is visible; a hidden row skips them
            // all.
            binding.rowBinding.root.isVisible -> {
                with(binding.rowBinding) {
                    // The national id branch checks the fragment's own visibility, not the row's
                    if (this@RegisterPromissoryDetailsInformationFragment.isVisible && firstRadio.isChecked) {
                        when {
                            secondInput.text.isNullOrEmpty() -> getString(R.string.promissory_receiver_national_id_empty)
                            // The national id must be exactly 11 characters.
                            secondInput.text.count() != 11 -> getString(R.string.invalid_national_id)
                            fourthInput.text.isNullOrEmpty() -> getString(R.string.empty_home_number)
                            !try {
                                val homeNumber = fourthInput.text.toString()
                                // The home number must be numeric, pass isValidPhone, be exactly
                                // 11 digits and start with "0" but not "09". "02112345678" passes
                                // and "09121234567" fails. Any exception counts as invalid.
                                AppUtils.isNumeric(homeNumber) && homeNumber.isValidPhone() &&
                                        !homeNumber.startsWith("09") && homeNumber.length == 11 &&
                                        homeNumber.startsWith("0")
                            } catch (e: Exception) {
                                false
                            } -> getString(R.string.invalid_home_number)

                            lastInput.text.isNullOrEmpty() -> getString(R.string.promissory_receiver_name_empty)
                            else -> null
                        }
                    } else if (thirdInput.text.isNullOrEmpty()) {
                        getString(R.string.promissory_receiver_national_code_empty)
                    } else if (thirdInput.text.count() != 10) {
                        // The national code must be exactly 10 characters.
                        getString(R.string.invalid_national_code)
                    } else {
                        // The mobile number is normalized first and then must be 11 characters
                        // starting with "09", such as "09121234567".
                        val mobileNumber = AppHelper.normalizeNumber(firstInput.text.toString(), true)
                        if (mobileNumber.isNullOrEmpty()) {
                            getString(R.string.promissory_receiver_mobile_number_empty)
                        } else if (!mobileNumber.startsWith("09") || mobileNumber.count() != 11) {
                            getString(R.string.promissory_receiver_mobile_number_error)
                        } else if (lastInput.text.isNullOrEmpty()) {
                            getString(R.string.promissory_receiver_name_empty)
                        } else {
                            null
                        }
                    }
                }
            }

            else -> null
        }

        // A non-empty message stops the send and is shown as a dialog.
        if (!error.isNullOrEmpty()) {
            showErrorDialog(error, false)
            return false
        }

        return checkInternetConnection()
    }


    private fun demand() {
        if (validate()) {

            // The payer comes from WalletState.lastError, and a null lastError gives null codes
            // and a name built from nulls.
            val participant = if (binding.isPayer == true) {
                PromissoryParticipant.Payer(
                    PromissoryUser(
                        name = WalletState.lastError?.firstName + WalletState.lastError?.lastName,
                        nationalCode = WalletState.lastError?.nationalCode,
                        phoneNumber = WalletState.lastError?.cellPhoneNumber
                    )
                )
            } else {
                // With firstRadio unchecked, the payee carries no national id or home number;
                // otherwise both come from secondInput and fourthInput.
                if (!binding.rowBinding.firstRadio.isChecked) {
                    PromissoryParticipant.Payee(
                        PromissoryUser(
                            name = binding.rowBinding.lastInput.text.toString(),
                            nationalCode = binding.rowBinding.thirdInput.text.toString(),
                            phoneNumber = AppHelper.normalizeNumber(binding.rowBinding.firstInput.text.toString(), true)
                        )
                    )
                } else {
                    PromissoryParticipant.Payee(
                        PromissoryUser(
                            name = binding.rowBinding.lastInput.text.toString(),
                            nationalCode = binding.rowBinding.thirdInput.text.toString(),
                            phoneNumber = AppHelper.normalizeNumber(binding.rowBinding.firstInput.text.toString(), true)
                        ), nationalId = binding.rowBinding.secondInput.text.toString(),
                        phoneNumber = binding.rowBinding.fourthInput.text.toString()
                    )
                }
            }

            // The draft holds exactly one participant. An empty postal code becomes null, and the
            // bank fields come from the navigation argument digitalCertificateInquiry.
            val draft = PromissoryDraftModel(placeToPay = binding.inputEdit.text.toString(),
                participants = mutableSetOf<PromissoryParticipant>().apply {
                    add(participant)
                },
                issuer = binding.headerBinding.firstInput.text.toString(),
                phoneNumber = WalletState.lastError?.cellPhoneNumber,
                postalCode = binding.headerBinding.secondInput.text.toString()
                    .takeIf { it.isNullOrEmpty().not() },
                bankNumber = args.digitalCertificateInquiry.bankAccountNumber,
                bankName = args.digitalCertificateInquiry.bankName,
                bankBranch = args.digitalCertificateInquiry.bankNameBranch,
                bankNationalCode = args.digitalCertificateInquiry.bankNationalCode
            )

            // first() is the single participant added above, and a null national code throws at
            // the !! assertion.
            viewModel.onEvent(
                PromissoryViewModel.Events.CheckExistingDrafts(
                    nationalCode = draft.participants.first().user.nationalCode!!, draft = draft
                )
            )
        }

    }


    /**
     * The postal code is optional: empty gives null, while any non-empty value must be exactly 10
     * characters. The !! throws if the EditText's text is null.
     */
    fun validatePostalCode(): String? {
        return when {
            binding.headerBinding.secondInput.text!!.isEmpty() -> null
            binding.headerBinding.secondInput.text!!.length != 10 -> getString(R.string.invalid_postal_code)
            else -> null
        }
    }


}
