/*
 * Registers a digital cheque book. The user first picks a deposit, either from an activity
 * launched for a result or from a preset personalJariDeposit. They then pick a page count, kept in
 * secondButton's tag, and confirm with buttonWithProgress. checkInternetConnection is overridden
 * to validate the deposit and count before the base check runs. Registration outcomes arrive
 * through two view-model states, each routed to a result handler by an action number. On success,
 * a dialog shows any reference number and offers details or close.
 */
package mobile.banking.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.chargetype.AppDefaults
import app.dialog2.MessageDialogBuilder
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.databinding.SelectDepositPageBinding as FragmentDigitalChequeRegisterBinding
import mobile.banking.adapter.OkClickListener
import mobile.banking.entity.Deposit
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.DigitalChequeViewModel

class DigitalChequeRegisterFragment : DigitalChequeRegisterFragmentBase(R.layout.fragment_digital_cheque_register) {

    companion object {
        /**
         * Takes counts from the post-login config or, when that is null, from the AppDefaults
         * list. Each value becomes one RequestData with its list position and its value run
         * through toInt().toString(), so the label is a whole number.
         */
        @JvmStatic
        fun buildCheckBookCountItems(): ArrayList<RequestData> = arrayListOf<RequestData>().apply {
            (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.chakadCheckBookCounts
                ?: AppDefaults.retryDelays.asList())
                .forEachIndexed { index, it ->
                    add(RequestData(0, index, 0, it.toInt().toString()))
                }
        }
    }

    /**
     * This view model is scoped to this fragment, unlike the activity-scoped one on the receivers
     * screen.
     */
    val viewModel: DigitalChequeViewModel by viewModels()

    ///START OF data biding////
    lateinit var binding: FragmentDigitalChequeRegisterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with the fragment's layoutInflater, not the parameter.
        // super.onCreateView is still called for the base class, but its returned view is ignored.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_digital_cheque_register,
            container, false
        )
        AppUtils.applyAppFont(binding.root as ViewGroup)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
    ///END OF data biding////

    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set by the picker result or by showDeposit, and read by checkInternetConnection as the
     * validation source.
     */
    var selectedDeposit: Deposit? = null

    ///  START OF DIALOG PART
    fun showSuccessDialog(
        registerDigitalChequeBookUiModel: RegisterDigitalChequeBookUiModel?
    ) {
        // The reference line appears when either id is meaningful. A non-null uniqueNumber is
        // shown ahead of coreRequestId; if neither is meaningful, the message is an empty string.
        val uniqueNumberString =
            if (AppUtils.isMeaningful(registerDigitalChequeBookUiModel?.uniqueNumber?.toString())
                || AppUtils.isMeaningful(registerDigitalChequeBookUiModel?.coreRequestId)
            ) {
                getString(R.string.chakadRefrenceNumber) + ": " + (registerDigitalChequeBookUiModel?.uniqueNumber
                    ?: registerDigitalChequeBookUiModel?.coreRequestId)
            } else ""
        val builder = MessageDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.digital_cheque_book_success_alert_title))
            .setTitleColor(R.color.successTextColor)
            .setIcon(R.drawable.ic_success_light)
            .setMessageTextSize(15)
            .setMessageColor(R.color.textColor1)
            .setMessage(uniqueNumberString)
            .setCancelable(false)
        // The details button carries the result model as target and this fragment as payload,
        // under actionId 6.
        builder.setPositiveButtonText(
            getString(R.string.digital_cheque_book_details),
            OkClickListener(
                actionId = 6,
                target = registerDigitalChequeBookUiModel,
                payload = this
            )
        )
        builder.setNegativeButtonText(
            getString(R.string.cmd_close),
            DigitalChequeRegisterClickListener2(
                this,
                0
            )
        )
        builder.show()
    }
    ///  END OF DIALOG PART

    /// Fragment life cycle
    override fun initViews(view: View) {
        // The selection changes only on RESULT_OK with non-null data; a cancelled pick keeps the
        // previous deposit. The result is read as a Serializable "deposit" extra.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        selectedDeposit = data.getSerializableExtra("deposit") as Deposit?
                        selectedDeposit?.let { showDeposit(it) }
                    }
                }
            }

        setContinueButton(getString(R.string.cmd_Ok), false)

        // With a preset personal deposit the chooser is disabled, and setupListeners shows that
        // deposit instead.
        if (viewModel.personalJariDeposit == null) {
            binding.firstButton.setOnClickListener(
                DigitalChequeRegisterClickListener(fragment = this)
            )
        } else binding.firstButton.isClickable = false

        binding.secondButton.setOnClickListener(
            DigitalChequeRegisterClickListener(
                fragment = this,
                caseId = 1
            )
        )
        binding.buttonWithProgress.button.setOnClickListener(
            DigitalChequeRegisterClickListener(
                fragment = this,
                caseId = 2
            )
        )
        // With exactly one count option, it is preselected by setting its title and its typeCode
        // tag. For example, a config with a single count passes the page-count check with no user
        // choice.
        val list = buildCheckBookCountItems()
        if (list.size == 1) {
            binding.secondButton.text = list[0].title
            binding.secondButton.tag = list[0].typeCode
        }
    }

    override fun setupData() {
        viewModel.chequeBookResultState.observe(
            viewLifecycleOwner
        ) { DigitalChequeRegisterResultHandler(fragment = this, action = 0)(it) }
        viewModel.chequeBookMessageState.observe(
            viewLifecycleOwner
        ) { DigitalChequeRegisterResultHandler(fragment = this,action = 1)(it) }
    }

    override fun setupListeners() {
        viewModel.personalJariDeposit?.let { showDeposit(it) }
    }

    /**
     * The checks run in order: missing deposit or a deposit number that is not meaningful first,
     * then a null count tag. The first failure shows an error dialog and returns false without
     * calling the base check.
     */
    override fun checkInternetConnection(): Boolean {
        val errorType = when {
            selectedDeposit == null || !AppUtils.isMeaningful(selectedDeposit!!.number) ->
                getString(R.string.digital_cheque_book_validator_deposit)

            binding.secondButton.tag == null ->
                getString(R.string.digital_cheque_book_validator_page_count)

            else -> null
        }
        if (errorType != null) {
            showErrorDialog(errorType, false)
            return false
        }
        return super.checkInternetConnection()
    }

    /**
     * This also sets selectedDeposit, so a preset deposit passes validation.
     */
    fun showDeposit(deposit: Deposit) {
        selectedDeposit = deposit
        binding.firstButton.text = deposit.aliasORNumber
        try {
            // The arrow is sized 35×6 dp and goes on the left; the deposit icon is sized 25×25 dp
            // and goes on the right. Explicit bounds are needed because setCompoundDrawables does
            // not size drawables itself.
            val myDepositsIcon = ContextCompat.getDrawable(requireContext(), R.drawable.current_bank_icon)
            val arrowDeposits = ContextCompat.getDrawable(requireContext(), R.drawable.modal_view_with_black_arrow)

            myDepositsIcon?.apply {
                setBounds(0, 0, AppUtils.dpToPx(25f).toInt(), AppUtils.dpToPx(25f).toInt())
            }

            arrowDeposits?.apply {
                setBounds(0, 0, AppUtils.dpToPx(35f).toInt(), AppUtils.dpToPx(6f).toInt())
            }
            binding.firstButton.setCompoundDrawables(arrowDeposits, null, myDepositsIcon, null)
        } catch (e: Exception) {
            e.message
            // If loading or sizing fails, intrinsic-size resources are used instead, with
            // ic_deposit_select on the right.
            binding.firstButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.modal_view_with_black_arrow,
                0,
                R.drawable.ic_deposit_select,
                0
            )
        }
    }
    /**
     * The included progress button shows text together with the loading state, so pass the label
     * again when a request finishes.
     */
    fun setContinueButton(text: String?, isBusy: Boolean) {
        binding.apply {
            buttonWithProgress.msg = text
            buttonWithProgress.loading = isBusy
        }
    }
}
