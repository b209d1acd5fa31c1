/*
 * Hosts a card payment form where the user asks for a one-time code and then types it in. The
 * creator must assign viewModel, cardEntity and amount before onViewCreated runs, because those
 * lateinit fields are read there. onCreateView fills binding. onViewCreated links two switchMap
 * streams of viewModel.timerText and the verifyEvent stream to the observer classes, which switch
 * loading on and off, fill in the code or show dialogs. PaymentClickListener sends the request
 * back to the viewModel, and the submit button also serves as the OTP request button.
 */
package app.alvenor.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import mobile.banking.databinding.CodeInputBinding
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel
import mobile.banking.viewmodel.AlvenorOtpFunction

class AlvenorOtpFragment : Fragment() {

    /**
     * PaymentClickListener sends this with each OTP request, so it stays 0 unless the creator sets
     * it.
     */
    var amount: Long = 0
    lateinit var binding: CodeInputBinding
    /**
     * This and cardEntity are lateinit, so reading them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BillPaymentAlvenorOtpViewModel
    lateinit var cardEntity: EncryptedRecord2

    companion object {

        /**
         * Returns the message for the first rule that fails, or null if all pass. The input field
         * is checked only while cvv2Layout is visible, first for being empty and then for being
         * under 3 characters; after that come the code length and the branch value. For example, a
         * visible field holding "12" returns account_Alert14 even when codeField is empty. It
         * reads binding, so it must not be called before onCreateView.
         */
        public fun getValidationError(fragment: AlvenorOtpFragment): String? {
            if (fragment.binding.cvv2Layout.visibility == View.VISIBLE) {
                if (fragment.binding.inputField.text.isEmpty())
                    return fragment.resources.getString(R.string.account_Alert15)
                if (fragment.binding.inputField.text.length < 3)
                    return fragment.resources.getString(R.string.account_Alert14)
            }
            if (fragment.binding.codeField.length() < 3)
                return fragment.resources.getString(R.string.transaction_Alert1)
            if (!AppUtils.isMeaningful(fragment.cardEntity.branch))
                return fragment.resources.getString(R.string.transaction_empty_expire_date)
            return null
        }
    }

    /**
     * INVISIBLE keeps the button's space so the layout does not shift, while GONE drops the
     * progress bar from the layout.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.submitButton.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

        } else {
            binding.submitButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE

        }
    }


    /**
     * Because onViewCreated makes cvv2Layout visible, this returns the typed text unless that
     * visibility is changed later.
     */
    fun getCvv22(): String {
        return if (binding.cvv2Layout.visibility == View.VISIBLE)
            binding.inputField.text.toString()
        else cardEntity.cvv2
    }

    /**
     * A non-blank accountNumber resumes the timer on the submit button for that account, and a
     * blank one resets the button. The observers call this again after a code is requested, so the
     * button is refreshed.
     */
    fun setCardNumber(cardEntity: EncryptedRecord2) {
        try {
            val isCardPinNeeded =
                !AppHelper.isBlank(cardEntity.accountNumber)

            if (isCardPinNeeded) {
                //start Otp Timer

                val accountNumber = cardEntity.accountNumber
                AppHelper.resumeOtpTimer(
                    accountNumber,
                    binding.submitButton
                )
            } else {
                AppHelper.resetOtpButton(binding.submitButton)
            }

        } catch (ex: Exception) {
            ex.message
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_card_payment_component, container, false)
        val view = binding.root as ViewGroup
        AppUtils.applyAppFont(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 5 and 4 passed to AlvenorOtpFunction choose which OTP flow each switchMap drives,
        // matched to the V1 and V2 observers below.
        val timerText = viewModel.timerText.switchMap(AlvenorOtpFunction(viewModel, 5) as (Any?) -> LiveData<Any>?)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale binding.
        timerText.observe(viewLifecycleOwner, Observer<Any>(OtpResultObserver(this)))

        val resendTimerText = viewModel.timerText.switchMap(AlvenorOtpFunction(viewModel, 4) as (Any?) -> LiveData<Any>?)
        resendTimerText.observe(viewLifecycleOwner, Observer<Any>(OtpV2ResultObserver(this)))

        val verifyEvent = viewModel.verifyEvent
        // Errors from verifyEvent end loading and are shown as a failure message.
        verifyEvent.observe(viewLifecycleOwner, Observer<Any>(OtpErrorObserver(this)))

        val card = this.cardEntity

        // the two checks contradict each other, so the else branch is always taken
        if (!BankingUtils.isSpecialCardPrefix(card.accountNumber) &&
            BankingUtils.isSpecialCardPrefix(card.accountNumber)
        )
            binding.submitButton.visibility = View.INVISIBLE
        else {
            binding.submitButton.visibility = View.VISIBLE
            // The click handler is attached only here, so the button does nothing while it is
            // invisible.
            binding.submitButton.setOnClickListener(PaymentClickListener(this))
        }

        binding.apply {
            // Forcing cvv2Layout to be visible makes validation and getCvv22 use the typed value
            // instead of the stored cvv2.
            cvv2Layout.visibility = View.VISIBLE
            cvv2SaveLayout.visibility = View.GONE

            // This runs once binding is ready so the button shows the timer state already kept for
            // this account.
            setCardNumber(cardEntity = card)

            // Tapping anywhere in the row flips the checkbox.
            cvv2Layout.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
