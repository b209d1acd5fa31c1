/*
 * Lets the user choose a deposit, enter a code, and request a digital cheque book report, then
 * moves to the list on success. The chosen deposit's number and alias live in an activity-scoped
 * view model, so initViews can restore them after the view is recreated. The footer button checks
 * the deposit and connectivity, then sends the request by one of two paths chosen by connection
 * mode. Results come back through two LiveData observers. onSubmitDone acts only while a submit is
 * pending, and showError returns the footer to its button state.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.chargetype.AppDefaults
import mobile.banking.databinding.PasswordInputBinding
import io.sentry.c
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.enums.ConnectionMode
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import app.fragment.support.FunctionObserver

class ReportDigitalChequeBookFragment :
    ReportDigitalChequeBookFragmentBase(R.layout.fragment_report_digital_cheque_book),
    View.OnClickListener {

    /*
    * ViewBinding fields
    * */
    lateinit var binding: PasswordInputBinding

    /**
     * Scoped to the activity, so belnotixId and referenceNumber outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val viewModel: DigitalChequeViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Set true on each submit and cleared in onSubmitDone. While it is false, onSubmitDone does
     * nothing.
     */
    private var requestPending = false
    private lateinit var resultLauncherSelectDeposit: ActivityResultLauncher<Intent>

    /**
     * A single instance per fragment. It is filled by bindDeposit, initViews and each submit, then
     * passed on to the list screen on success.
     */
    private val reportRequest = ReportDigitalChequeBookRequestEntity()

    override fun setupData() {
        // Both states are observed with viewLifecycleOwner, so delivery stops when the view is
        // destroyed and starts again for a new view.
        viewModel.chequeBookState.observe(
            viewLifecycleOwner,
            FunctionObserver(ReportDigitalChequeBookObserver(this, 0), 21),
        )
        viewModel.inquiryState.observe(
            viewLifecycleOwner,
            FunctionObserver(ReportDigitalChequeBookObserver(this, 1), 21),
        )
    }

    override fun setupListeners() {
        // When a personal deposit is already known, it is bound and the button gets no click
        // listener. The lambda ends in an assignment and yields Unit, not null, so the elvis
        // branch runs only when personalJariDeposit is null.
        viewModel.personalJariDeposit?.let {
            bindDeposit(it)
            binding.actionButton.isClickable = false
        } ?: binding.actionButton.setOnClickListener(this)

        binding.footerBinding.button.setOnClickListener(this)
        showBusyOrMessage(binding.footerBinding, getString(R.string.chakadShow), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(layoutId, container) as PasswordInputBinding
        return binding.root
    }

    override fun initViews(view: View) {
        try {
            // The picker's result arrives through FragmentCallback. Any exception thrown while
            // registering is caught and dropped.
            resultLauncherSelectDeposit =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    FragmentCallback(this, 12),
                )
        } catch (e: Exception) {
            e.message
        }
        // Restores the chosen deposit into the button and request after the view is recreated.
        // belnotixId stays empty until a deposit has been chosen.
        if (viewModel.belnotixId.isNotEmpty()) {
            binding.actionButton.text = viewModel.referenceNumber
            reportRequest.depositNumber = viewModel.belnotixId
            // The request code is read from whatever the input field holds when the view is
            // rebuilt.
            reportRequest.requestCode = binding.inputField.text.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.actionButton ->
                try {
                    // The picker opens only when no personal deposit was preselected.
                    if (viewModel.personalJariDeposit == null) {
                        val intent =
                            Intent(
                                requireActivity(),
                                EntitySourceDepositSelectActivity::class.java,
                            ).apply {
                                putExtra(
                                    "depositType",
                                    AccountPermission.PersonalJariWithoutSatchel,
                                )
                            }
                        resultLauncherSelectDeposit.launch(intent)
                    }
                } catch (e: Exception) {
                    e.message
                }

            binding.footerBinding.button -> {
                // Validate the input before sending the request
                if (checkInternetConnection()) {
                    // Set the deposit number and request code in the request object
                    reportRequest.depositNumber = viewModel.belnotixId
                    reportRequest.requestCode = binding.inputField.text.toString()
                    // Marks that a result is expected, so onSubmitDone will act on the next
                    // outcome.
                    requestPending = true

                    // Handle different connection modes (Offline vs others)
                    if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
                        // The offline path passes the raw id and input text, which may be null,
                        // instead of reportRequest.
                        viewModel.requestLansaNex(
                            viewModel.belnotixId,
                            binding.inputField.text?.toString(),
                        )
                    } else {
                        viewModel.requestChequeBook(reportRequest)
                    }
                }
            }
        }
    }

    /**
     * Adds a precondition before the base check: with no deposit chosen, an error is shown and
     * false is returned without calling super, so nothing is sent.
     */
    override fun checkInternetConnection(): Boolean {
        // A deposit must be selected first
        if (viewModel.belnotixId.isEmpty()) {
            val errorMessage = getString(R.string.deposit_Alert16)
            showErrorDialog(errorMessage, false)
            return false
        }
        return super.checkInternetConnection()
    }

    fun bindDeposit(deposit: Deposit) {
        // Stored in the view model so initViews can put it back into the button and the request
        // after the view is recreated.
        viewModel.belnotixId = deposit.number.toString()
        viewModel.referenceNumber = deposit.aliasORNumber.toString()
        binding.actionButton.text = viewModel.referenceNumber
        reportRequest.depositNumber = viewModel.belnotixId
    }

    /**
     * Returns the footer to its button state, then shows the sanitized message. Any exception is
     * passed to c.t with this class.
     */
    fun showError(message: String?) {
        try {
            // Show a button after processing the error
            showBusyOrMessage(
                binding.footerBinding,
                getString(R.string.chakadShow),
                false,
            )
            // Show an error dialog with the provided message
            showErrorDialog(
                sanitizeErrorMessage(message),
                false,
            )
        } catch (er: Exception) {
            c.t(this@ReportDigitalChequeBookFragment::class.java, er)
        }
    }

    /**
     * A result that arrives with no submit pending is ignored, and the flag is cleared before the
     * outcome is handled.
     */
    fun onSubmitDone(isSuccess: Boolean) {
        // Check if the request is pending before processing the result
        if (requestPending) {
            try {
                // Show a button after processing the result
                showBusyOrMessage(
                    binding.footerBinding,
                    getString(R.string.chakadShow),
                    false,
                )
                // Reset the requestPending flag
                requestPending = false
                // Handle the submission result
                if (isSuccess) {
                    // The request passed on holds the deposit number and code from the latest
                    // submit.
                    navigateWithDirections(
                        ActionReportRequestToDigitalChequeBookList(reportRequest),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally,
                    )
                } else {
                    // Show error message if submission failed
                    val errorMessage = getString(R.string.list_empty)
                    // A failed submit is reported with the list_empty message rather than a server
                    // message.
                    showErrorDialog(errorMessage, false)
                }
            } catch (er: Exception) {
                // Log the exception for debugging purposes
                c.t(
                    ReportDigitalChequeBookFragment::class.java,
                    er,
                )
            }
        }
    }
}
