/*
 * Collects a card's CVV2 and one-time code for a payment and lets the user ask the server for that
 * code. onViewCreated subscribes to three view-model events, shows the request button when
 * CardOtpUtil permits, shows the CVV2 container, and resumes any running OTP countdown on the
 * submit button. A successful request starts a per-card timer, broadcasts it and either fills the
 * code field or shows a notice. The host reads the entered values through getOTP, getCVV2 and
 * checkPolicy, which all touch the binding and so need onCreateView to have run first.
 */
package mobile.banking.fragment.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import mob.banking.android.R
import mobile.banking.databinding.CardPasswordFormBinding as ViewCardPaymentComponentBinding
import mobile.banking.entity.Card
import mobile.banking.rest.entity.Alvenor1RequestEntity
import mobile.banking.rest.entity.AlvenorV1OTPResponseEntity
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.util.AppHelper
import mobile.banking.util.CardOtpUtil
import mobile.banking.util.CardNumberUtil as CardUtil
import mobile.banking.util.Log
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ToastUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.viewmodel.AlvenorOtpViewModel

/**
 * amount is sent unchanged with every OTP request made from this fragment.
 */
@AndroidEntryPoint
class CardPaymentFragment(
    var viewModel: AlvenorOtpViewModel,
    var card: Card,
    var amount: Long,
    var correction: Boolean
) : Hilt_CardPaymentFragment() {

    /**
     * Assigned in onCreateView, so any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewCardPaymentComponentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_card_payment_component,
            container,
            false
        )
        // Applied to the root before returning so every child view gets the font.
        AppUtils.applyFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // Runs before setupOTPTimer, so the countdown label is applied after the button's
        // visibility and click handler are set.
        setupRequestCardOTPButton(true)
        setupCVV2Layout(card, correction)
        setupOTPTimer(card)

        // Tapping anywhere in the CVV2 container toggles the checkbox.
        binding.container.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }

    }

    fun saveCVV2() {
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner so callbacks stop once the view is destroyed and never touch
        // a stale binding.
        viewModel.otpEvent.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {

                ResultState.LOADING -> {
                    changeVisibilityOfButton(true)
                }

                ResultState.SUCCESS -> {
                    changeVisibilityOfButton(false)
                    (resource.data as AlvenorV1OTPResponseEntity?)?.let {
                        AppHelper.startOtpTimer(
                            card.cardNumber
                        )
                        AppHelper.sendStartOtpTimerBroadcast(card.cardNumber)
                        setupOTPTimer(card)
                        val passwordEditText = binding.codeField
                        // The returned code is filled in for the user, and the cursor is moved to
                        // its end.
                        passwordEditText.setText(it.otp)
                        passwordEditText.setSelection(passwordEditText.length())
                    }
                }

                ResultState.ERROR -> {
                    changeVisibilityOfButton(false)
                    // Falls back to the generic server error text when the response carries no
                    // message.
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        resource.error?.errorMessage
                            ?: getString(R.string.server_error),
                        ToastUtil.ToastType.Fail
                    )
                }

                else -> {
                }
            }
        }

        // Same flow as otpEvent, but success shows a notice dialog instead of filling the code
        // field.
        viewModel.resendEvent.observe(viewLifecycleOwner) { resource ->
            when ((resource as Resource<*>).status) {

                ResultState.LOADING -> {
                    changeVisibilityOfButton(true)
                }

                ResultState.SUCCESS -> {
                    changeVisibilityOfButton(false)
                    resource.data?.let {
                        AppHelper.startOtpTimer(
                            card.cardNumber
                        )
                        AppHelper.sendStartOtpTimerBroadcast(card.cardNumber)
                        setupOTPTimer(card)
                        showOtpDialog()
                    }
                }

                ResultState.ERROR -> {
                    changeVisibilityOfButton(false)
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_SHORT,
                        resource.error?.errorMessage
                            ?: getString(R.string.server_error),
                        ToastUtil.ToastType.Fail
                    )

                }

                else -> {
                }

            }
        }

        // Every emitted value is shown as a failure toast, and the button is restored.
        viewModel.verifyEvent.observe(viewLifecycleOwner) {
            changeVisibilityOfButton(false)
            ToastUtil.showToast(
                requireActivity(),
                Toast.LENGTH_SHORT,
                (it as ErrorResponseMessage).errorMessage ?: getString(R.string.server_error),
                ToastUtil.ToastType.Fail
            )
        }
    }

    private fun setupRequestCardOTPButton(visible: Boolean) {
        // Both conditions must hold; otherwise the button is INVISIBLE, keeping its space in the
        // layout.
        if (visible && CardOtpUtil.isAllowToGetOTP(card.cardNumber)) {
            binding.submitButton.visibility = View.VISIBLE
            binding.submitButton.setOnClickListener {
                // the button shows the remaining time while an OTP timer is running
                if (binding.submitButton.text != getString(R.string.cmd_receive_otp)) {
                    ToastUtil.showToast(
                        requireActivity(),
                        Toast.LENGTH_LONG,
                        getString(R.string.otpTimerWaitMessage),
                        ToastUtil.ToastType.Fail
                    )
                } else {
                    // Separators are stripped so only the bare card number goes into the request.
                    val cardNumberNoSeparator: String =
                        CardUtil.removeAdditionalCharacterOfCardNumber(card.cardNumber)
                    viewModel.requestAlvenorOtp(Alvenor1RequestEntity(cardNumberNoSeparator, amount))
                }
            }
        } else binding.submitButton.visibility = View.INVISIBLE
    }


    // setting cvv2 layout
    private fun setupCVV2Layout(mCard: Card, correction: Boolean) {
        // Always shows the CVV2 container with the save-button row hidden.
        showCVV2Layout(false)
    }

    private fun setupOTPTimer(mCard: Card) {
        try {
            // An empty card number resets the button to its default label; otherwise the stored
            // timer for that card restores the remaining time on it. Any exception is logged and
            // not rethrown.
            if (!ValidationUtil.isEmpty(mCard.cardNumber)) {
                AppHelper.resumeOtpTimer(
                    mCard.cardNumber,
                    binding.submitButton
                )
            } else {
                AppHelper.resetOtpButton(binding.submitButton)
            }
        } catch (ex: Exception) {
            Log.e(
                this.javaClass.simpleName + " :setLastCardOTPTimer",
                ex.javaClass.name + ": " + ex.message
            )
        }
    }

    /**
     * The flag affects only the button row; GONE removes its space entirely.
     */
    private fun showCVV2Layout(showSaveLayout: Boolean) {
        binding.container.visibility = View.VISIBLE
        binding.buttonLayout.visibility =
            if (showSaveLayout) View.VISIBLE else View.GONE
    }

    /**
     * Fills the field from the card and checks the box; on any exception it falls back to clearing
     * both.
     */
    private fun fillCVV2Data(mCard: Card) {
        try {
            // set cvv2
            binding.inputField.setText(mCard.cvv2)
            binding.checkBox.isChecked = true
        } catch (ex: Exception) {
            Log.e(null, ex.message)
            resetCVV2Data()
        }
    }


    private fun resetCVV2Data() {
        try {
            binding.inputField.setText("")
            binding.checkBox.isChecked = false
        } catch (ex: java.lang.Exception) {
            Log.e(null, ex.message)
        }
    }

    /**
     * Loading swaps the button for the progress bar; INVISIBLE keeps the button's space so the
     * layout does not shift.
     */
    private fun changeVisibilityOfButton(isLoading: Boolean) {
        if (isLoading) {
            binding.submitButton.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.submitButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    fun getOTP(): String {
        return binding.codeField.text.toString()
    }

    fun getCVV2(): String {
        // While the container is visible, the typed text wins over the value stored on the card,
        // even when the typed text is empty.
        return if (binding.container.visibility == View.VISIBLE) binding.inputField.text.toString() else card.cvv2
    }

    /**
     * The dialog can be cancelled, and its single button only dismisses it.
     */
    private fun showOtpDialog() {
        AppUtils.createAlertDialogBuilder(requireActivity())
            .setMessage(getString(R.string.card_Pin2_OTP_Alert0))
            .setCancelable(true)
            .setNeutralButton(getString(R.string.cmd_Ok)) { dialog, _ -> dialog?.dismiss() }.show()
    }

    /**
     * Returns the first failing message or null when all checks pass, in this order: CVV2 empty,
     * CVV2 shorter than 3, code shorter than 3, then a missing expiry date if checkExpireDate is
     * true. For example, CVV2 "12" returns account_Alert14 before the code is checked.
     */
    fun checkPolicy(checkExpireDate: Boolean = true): String? {
        if (binding.container.visibility == View.VISIBLE) {
            if (binding.inputField.text.isEmpty()) return resources.getString(R.string.account_Alert15)
            if (binding.inputField.text.length < 3) return resources.getString(R.string.account_Alert14)
        }

        // The code check runs even when the CVV2 container is hidden.
        if (binding.codeField.length() < 3) return resources.getString(R.string.transaction_Alert1)

        if (checkExpireDate && !AppUtils.hasText(card.expDate)) return resources.getString(R.string.transaction_empty_expire_date)

        return null
    }


}
