/*
 * Runs the step where the user types the verification code sent to a new mobile number to finish
 * changing it. The number and inquiry id come from navigation arguments, and the typed code is
 * sent with them through MobileNumberChanger. The icon asks PhoneOtpSender for a fresh code. Both
 * run in the view model's scope on its IO context, and the result comes back through the view
 * model's LiveData: phoneNumberEvent selects the success dialog, an error dialog or closing the
 * activity, while phoneNumberState restarts the countdown. The binding must be inflated in
 * onCreateView before getBinding() is used, and response must be set by showMobileNumberMessage
 * before any click reads it.
 */
package mobile.banking.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import mob.banking.android.R
import mobile.banking.databinding.VerificationCodeBinding as FragmentVerifyNewMobileNumberBinding
import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import mobile.banking.viewmodel.MobileNumberChanger
import mobile.banking.viewmodel.PhoneOtpSender
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.otp.verification.OtpCountDownTimer

/**
 * Implements View.OnClickListener itself, so one onClick handles both the resend icon and the
 * confirm button by comparing the clicked view.
 */
class VerifyChangeMobileNumberFragment : VerifyChangeMobileNumberHiltBase(R.layout.fragment_verify_new_mobile_number),
    View.OnClickListener {

    /**
     * Set only in onCreateView; any earlier access throws because the property is lateinit.
     */
    private lateinit var binding: FragmentVerifyNewMobileNumberBinding
    /**
     * Holds the mobile number and shahkarInquiryId that both request entities copy from it.
     */
    lateinit var response: ShahkarWithOTPMobileNumberResponseEntity
    /**
     * Scoped to this fragment, so both observers and both launched requests share one view model
     * instance.
     */
    private val viewModel: ChangePhoneNumberViewModel by viewModels()

    private val args by navArgs<VerifyChangeMobileNumberFragmentArgs>()

    override fun initViews(view: View) {
        try {
            // The resend icon starts hidden, and startCountdown hides it again each time it runs.
            getBinding().iconImage.visibility = View.GONE
            getBinding().iconImage.setOnClickListener(this)
            getBinding().includedBinding.button.setOnClickListener(this)

        } catch (e: Exception) {
            e.message
        }
    }

    override fun setupData() {
        try {
            // Observed with the view lifecycle owner, so these observers follow the fragment view
            // rather than the activity. A successful change shows the success dialog;
            // the server's refusal shows its message; any other value closes the activity.
            viewModel.phoneNumberEvent.observe(viewLifecycleOwner, { it ->
                if (it == true || (it as? mobile.banking.util.Resource<*>)?.status == mobile.banking.util.ResultState.SUCCESS)
                    showTrustChangeDialog()
                else if (it is mobile.banking.util.Resource<*> && it.message != null)
                    showErrorDialog(it.message, false)
                else
                    requireActivity().finish()
            })

            // Restarts the countdown on every emission, whatever value is emitted.
            viewModel.phoneNumberState.observe(viewLifecycleOwner, {
                startCountdown()
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setupListeners() {
        showMobileNumberMessage()
    }

    fun showMobileNumberMessage() {
        try {
            // Must run before onClick, which reads response without checking whether it is set.
            response = args.shahkarWithOTPMobileNumberResponse

            getBinding().includedBinding.setMsg(getString(R.string.cmd_Ok))

            val mobileNumber = response.mobileNumber

            val message = String.format(
                getString(R.string.changeMobile_enterVerifyCodeAfterRecieve),
                mobileNumber
            )

            // Wraps each occurrence of the number in a dark font tag so that Html.fromHtml renders
            // it as a distinct colour inside the message.
            val modifiedText = message.replace(
                mobileNumber.toString(),
                "<font color='#2a2a2a'>$mobileNumber</font>"
            )

            getBinding().titleText.text = Html.fromHtml(
                modifiedText,
                Html.FROM_HTML_MODE_LEGACY
            )

            startCountdown()

        } catch (e: Exception) {
            e.message
        }
    }

    private fun startCountdown() {
        try {

            getBinding().iconImage.visibility = View.GONE

            // Converts the configured expiry in seconds to milliseconds, falling back to 120 s
            // when no config is present: 120 becomes 120000 ms.
            val updateMobileNumberExpirationTimeInSecond =
                (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.updateMobileNumberExpirationTimeInSecond
                    ?: 120) * 1000

            // Preference key whose stored timestamp marks when the countdown began.
            val key = "keyChangeMobileCountdownTime"

            // محاسبه زمان باقی‌مانده برای شمارش معکوس
            val timePassed = AppHelper.getPrefLong(
                System.currentTimeMillis(),
                key
            ).let { time ->
                if (time > 0) System.currentTimeMillis() - time else -1
            }

            // Example: with a 120000 ms expiry and 30000 ms elapsed, 90000 ms remain. When no
            // positive timestamp was read, elapsed is -1 and the result is 120001.
            val timeRemaining = updateMobileNumberExpirationTimeInSecond - timePassed

            // The elapsed value is read a second time, and the timer starts only if it is not
            // negative, so a missing or non-positive stored timestamp starts no countdown.
            if (timeRemaining <= updateMobileNumberExpirationTimeInSecond && AppHelper.getPrefLong(
                    System.currentTimeMillis(),
                    key
                ).let { time ->
                    if (time > 0) System.currentTimeMillis() - time else -1
                } >= 0) {

                // Starts the countdown from the remaining milliseconds, passing this fragment to
                // the timer.
                OtpCountDownTimer(timeRemaining, this, 3).start()
            }

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onClick(view: View?) {
        try {
            // The resend path first resets the message text to a normal style and
            // depositNumberColor, then requests a new code for the same number.
            if (view == getBinding().iconImage) {
                getBinding().messageText
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.depositNumberColor
                        )
                    )
                getBinding().messageText.setTypeface(Typeface.create(
                    getBinding().messageText.typeface, Typeface.NORMAL))

                SendOTPRequestEntity().apply {
                    mobileNumber = response.mobileNumber
                }.also { sendOTPRequestEntity ->
                    viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                        // Runs on the view model's scope, so the request is not cancelled when the
                        // fragment's view is destroyed.
                        PhoneOtpSender(viewModel, sendOTPRequestEntity)
                    }
                }
            } else if (view == getBinding().includedBinding.button) {
                // An empty field shows an error dialog instead of sending a request.
                if (getBinding().inputText.text
                        .isNotEmpty()
                ) {

                    val verifyCode = getBinding().inputText.text.toString()

                    // Sends the number and inquiry id from the navigation response together with
                    // the typed code, and the outcome returns through phoneNumberEvent.
                    ChangeMobileNumberRequestEntity().apply {
                        mobileNumber = response.mobileNumber
                        verifiedCode = verifyCode
                        shahkarInquiryId = response.shahkarInquiryId
                    }.also { requestEntity ->
                        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) { MobileNumberChanger(viewModel, requestEntity) }
                    }

                } else {
                    showErrorDialog(
                        getString(R.string.changeMobile_enterVerifyCode), false
                    )
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the base class's layoutId and casts the result to the verification-code binding
        // type. The cast throws if the inflated type differs.
        binding = inflateBinding(layoutId, container) as FragmentVerifyNewMobileNumberBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Moves focus to the code field each time the fragment resumes.
        DialogHelper.requestInputFocus(
            getBinding().inputText,
            requireActivity()
        )
    }

    fun getBinding(): FragmentVerifyNewMobileNumberBinding = binding

    private fun showTrustChangeDialog() {
        try {
            val view = LayoutInflater.from(requireActivity())
                .inflate(
                    R.layout.dialog_trust_change_mobile_number, null
                )

            // The image view is hidden, so the dialog shows only text.
            val linearLayout = view.findViewById<ImageView>(R.id.imageView)
            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
            val descriptionLayout = view.findViewById<RelativeLayout>(R.id.descriptionLayout)

            // Sets a 10 dp top margin, converted to pixels by applyDialogMargins.
            descriptionLayout.applyDialogMargins(topMargin = 10)

            linearLayout.visibility = View.GONE

            titleTextView.text =
                getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully)

            descriptionLayout.visibility = View.VISIBLE

            descriptionTextView.text =
                getString(R.string.changeMobile_changingMobileNumberDoAfter24Hours)

            descriptionTextView.gravity = Gravity.CENTER
            descriptionTextView.setTextSize(15f)

            val origin = view.findViewById<ViewGroup>(R.id.constraintRoot)

            AppUtils.applyAppFont(origin)

            // The dialog has no title and one button, and pressing that button closes the whole
            // activity.
            AlertDialogBuilder(requireActivity())
                .apply {
                    params.apply {
                        customView = view
                    }

                    setPositiveButtonText(
                        getString(R.string.close_app)
                    ) { _, _ ->
                        requireActivity().finish()
                    }

                    params.apply {
                        hasTitle = false
                    }
                }.also { it ->
                    it.show()
                }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        /**
         * Converts dp to pixels with the display density and truncates toward zero. Example: 10 dp
         * at density 2.0 gives 20 px, and 10 dp at 1.5 gives 15 px.
         */
        private fun dpToPx(
            dp: Int,
            context: Context
        ): Int {
            val displayMetrics = context.resources.displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                displayMetrics
            ).toInt()
        }

        /**
         * Does nothing unless the current layoutParams are MarginLayoutParams. Start and end are
         * written as left and right margins, so they do not swap in right-to-left layouts.
         */
        fun RelativeLayout.applyDialogMargins(
            topMargin: Int,
            startMargin: Int = 0,
            endMargin: Int = 0
        ) {
            if (layoutParams is ViewGroup.MarginLayoutParams)
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = dpToPx(startMargin, context)
                    this.topMargin = dpToPx(topMargin, context)
                    rightMargin = dpToPx(endMargin, context)
                    // Asks for a new layout pass, because changing the margins alone does not
                    // redraw the view.
                    requestLayout()
                }
        }
    }
}
