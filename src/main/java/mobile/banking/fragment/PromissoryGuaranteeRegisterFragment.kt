/*
 * Collects the promissory guarantee details: the guarantee account, the guarantee address, a
 * description and the payment place address, shown as the second level of the steps. onCreateView
 * inflates the binding and casts the host before the base runs, and initViews wires the buttons
 * and a result launcher whose results go to FragmentCallback with code 10. setupListeners prefills
 * the inputs from the view model's saved register response and from the inquiry model read from
 * the activity intent. checkInternetConnection checks the deposit and both addresses in order and
 * shows the first error it finds before the base connection check.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.TransferFormBinding
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.enums.AccountPermission
import mobile.banking.activity.EntitySourceDepositSelectActivity as TransferAndPaymentActivity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.viewmodel.PromissoryViewModel

class PromissoryGuaranteeRegisterFragment :
    PromissoryGuaranteeRegisterFragmentBase(R.layout.fragment_promissory_guarantee_register) {

    /**
     * Assigned in onCreateView before super.onCreateView; reading it earlier throws.
     */
    lateinit var binding: TransferFormBinding
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * The activity must be a RegisterPromissoryActivity, or the cast in onCreateView throws.
     */
    lateinit var host: RegisterPromissoryActivity

    /**
     * When non-null, tapping the deposit button reopens the picker directly instead of going
     * through the click listener.
     */
    var selectedDeposit: Deposit? = null
    /**
     * Read from the activity intent in setupListeners; null leaves the payment place empty.
     */
    var inquiryModel: DigitalCertificateInquiryForPromissoryResponseModel? = null

    val viewModel: PromissoryViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun initViews(view: View) {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Every picker result is handed to FragmentCallback with code 10.
            FragmentCallback(this, 10).onActivityResult(it)
        }
        binding.buttonBinding.button.setOnClickListener {
            PromissoryRegisterClickListener(this, 0).onClick(it)
        }

        binding.actionButton.setOnClickListener {
            if (selectedDeposit != null) {
                // The view model's inquiry is cleared before a new deposit is picked.
                viewModel.inquiryModel = null
                // The picker's own extras, as PromissoryClickListener opens it for the payment
                // step: the transfer source deposits, with the deposit chosen before marked; its
                // result comes back through launcher (FragmentCallback 10).
                launcher.launch(
                    Intent(requireContext(), TransferAndPaymentActivity::class.java).apply {
                        // Lists deposits that allow transfer without a satchel, and marks the
                        // current choice through depositChosen.
                        putExtra(
                            "depositType", AccountPermission.CanTransferWithoutSatchel)
                        selectedDeposit?.run {
                        putExtra(
                            "depositChosen", number) }
                    }
                )
            } else {
                // With no deposit chosen yet, listener 1 handles the tap.
                PromissoryRegisterClickListener(this, 1).onClick(it)
            }
        }
    }

    override fun setupData() {
        // Each failure event goes to a new StateObserver with code 14.
        viewModel.failureEvent.observe(viewLifecycleOwner) { StateObserver(this, 14)(it) }
    }

    override fun setupListeners() {

        // A missing extra or key gives null, so no payment place is prefilled.
        inquiryModel = requireActivity().intent.extras?.getParcelable("keyPromissoryInquiry")

        // The button starts as Continue with loading off.
        setButton(getString(R.string.cmd_continue), false)

        host.binding.titleView.text = getString(R.string.promissory_guarantee_title)

        // Only values present in the saved response are prefilled; null ones leave their inputs
        // unchanged.
        viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.run {
            guaranteeAddress?.let {
                binding.firstInput.text = Editable.Factory.getInstance().newEditable(it)
            }
            description?.let {
                binding.secondInput.text = Editable.Factory.getInstance().newEditable(it)
            }
        }

        // If no deposit matches the saved account number, the text is null and the button stays
        // empty, which checkInternetConnection then rejects as an empty deposit.
        binding.actionButton.text = DepositUtil.findDepositByNumber(viewModel.guaranteeRegisterResponse?.registerPromissoryGuarantee?.guaranteeAccountNumber)?.aliasORNumber

        inquiryModel?.bankAddressForPromissory?.let {
            binding.thirdInput.text = Editable.Factory.getInstance().newEditable(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<TransferFormBinding>(
            layoutInflater,
            R.layout.fragment_promissory_guarantee_register,
            container,
            false
        )

        AppUtils.applyAppFont(binding.root as ViewGroup)

        // binding and host are set before super.onCreateView, so any base step run from there
        // finds them assigned.
        host = activity as RegisterPromissoryActivity
        binding.levelNavigation.apply {
            setLevelsText(this@PromissoryGuaranteeRegisterFragment.resources.getStringArray(R.array.promissory_guarantee_levels).toList())
            // Level 2; the preview step then shows level 3.
            setActiveLevel(2)
        }

        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun checkInternetConnection(): Boolean {
        // The deposit is checked first, so its error wins over any address error.
        binding.actionButton.text.run {
            if (isNullOrEmpty()) {
                showErrorDialog(getString(R.string.empty_deposit), false)
                return false
            }
        }

        binding.firstInput.text.run {
            if (isNullOrEmpty()) {
                showErrorDialog(getString(R.string.promissory_address_issuer_empty), false)
                return false
            }

            // Accepted lengths run from 5 to 200: 4 characters fails here, 200 passes and 201
            // fails below.
            if (length < 5) {
                showErrorDialog(getString(R.string.promissory_address_min_length_error), false)
                return false
            }

            if (binding.firstInput.text.length > 200) {
                showErrorDialog(getString(R.string.promissory_address_max_length_error), false)
                return false
            }
        }

        // The payment place follows the same 5 to 200 bounds; the description input is not
        // checked.
        binding.thirdInput.text.run {
            if (isNullOrEmpty()) {
                showErrorDialog(getString(R.string.promissory_address_receiver_empty), false)
                return false
            }

            if (length < 5) {
                showErrorDialog(getString(R.string.promissory_address_payment_place_min_length_error), false)
                return false
            }

            if (binding.thirdInput.text.length > 200) {
                showErrorDialog(getString(R.string.promissory_address_payment_place_max_length_error), false)
                return false
            }
        }

        // Reached only when every field check has passed.
        return super.checkInternetConnection()
    }

    /**
     * Sets the button's text and loading state together.
     */
    fun setButton(text: String?, isBusy: Boolean) {
        return binding.buttonBinding.run {
            setMsg(text)
            setLoading(isBusy)
        }
    }
}
