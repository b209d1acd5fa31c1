/*
 * Takes a new mobile number, starts an OTP inquiry for it and keeps a countdown that blocks a
 * repeat request while an earlier one is still valid. The expiry window comes from the post-login
 * config. The time since the last request comes from a timestamp stored in preferences. initViews
 * either makes onClick the button's handler or resumes the countdown and wires the button to
 * checkInternetConnection. onClick checks the number's format and launches the
 * connectivity-checked inquiry, whose outcome arrives on phoneEvent. Every member reads the
 * binding that onCreateView sets.
 */
package mobile.banking.fragment

import mobile.banking.viewmodel.connectivityCheckCoroutine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mobile.banking.databinding.MobileNumberInputBinding as FragmentChangeMobileNumberBinding
import mob.banking.android.R
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.util.ConfigCache
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import mobile.banking.viewmodel.ShahkarOtpInquiry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.otp.verification.OtpCountDownTimer
import java.util.regex.Pattern

class ChangeMobileNumberFragment : Hilt_ChangeMobileNumberFragment(R.layout.fragment_change_mobile_number),
    View.OnClickListener {

    lateinit var binding: FragmentChangeMobileNumberBinding

    private val viewModel: ChangePhoneNumberViewModel by viewModels()

    /**
     * The window in milliseconds is the config's seconds times 1000, and falls back to 120 s
     * (120000 ms) when the config or the field is null.
     */
    val updateMobileNumberExpirationTimeMillis: Long =
        1000L * (ConfigCache.getPostLoginConfig()?.updateMobileNumberExpirationTimeInSecond ?: 120)

    override fun initViews(view: View) {
        // This is the time elapsed since the last request, or -1 when none is stored. With a
        // 120000 ms window, an elapsed time of 30000 resumes the countdown with about 90000 ms
        // left; -1 or 150000 enables the OK button instead.
        val elapsedMillis = getRemainingCountdownMillis()
        if (elapsedMillis <= 0L || updateMobileNumberExpirationTimeMillis <= elapsedMillis) {
            binding.includedLayout.msg = getString(R.string.cmd_Ok)
            binding.includedLayout.button.setOnClickListener(this)
        } else {
            // An earlier request has not expired yet, so the countdown is resumed
            try {
                // The clock is read again here, so remainingTime can be a few milliseconds smaller
                // than the value from elapsedMillis.
                val remainingTime = updateMobileNumberExpirationTimeMillis - getRemainingCountdownMillis()
                if (remainingTime <= updateMobileNumberExpirationTimeMillis && getRemainingCountdownMillis() >= 0) {
                    try {
                        OtpCountDownTimer(remainingTime, this, 2).start()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } catch (e: Exception) {
                e.message
            }

            binding.includedLayout.button.setOnClickListener {
                checkInternetConnection()
            }
        }

        // Paste goes through the first-commit ViewModelAction paste role (normalised number); its
        // onTextPaste reads no kind.
        binding.editText.setOnClipCommandListener(app.support.suspend.ViewModelAction(this, 0))
    }

    override fun setupData() {
        // phoneEvent carries the Shahkar OTP inquiry's Resource (ShahkarOtpInquiry); StateObserver kind 1
        // shows its loading/error and moves on to the verify screen.
        viewModel.phoneEvent.observe(this) { StateObserver(this, 1)(it) }
    }

    override fun setupListeners() {
    }

    override fun onClick(view: View?) {
        try {
            if (view == binding.includedLayout.button) {
                val mobileNumber = binding.editText.text.toString()
                // Accepts exactly 11 digits beginning with 09. For example, "09123456789" passes,
                // while "9123456789" and "091234567890" fail.
                val pattern = Pattern.compile("^09\\d{9}\$")
                val matcher = pattern.matcher(mobileNumber)
                if (matcher.matches()) {
                    val unsignedSendOtpRequest = SendOTPRequestEntity().apply {
                        this.mobileNumber = mobileNumber
                    }

                    try {
                        // The inquiry runs in the view model's scope on its IO context, and
                        // connectivityCheckCoroutine reports on phoneEvent.
                        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                            connectivityCheckCoroutine(viewModel, viewModel.phoneEvent) { ShahkarOtpInquiry(viewModel, unsignedSendOtpRequest) }
                        }
                    } catch (e: Exception) {
                        ChangePhoneNumberViewModel::class.simpleName
                        e.message
                    }
                } else if (binding.editText.text != null && binding.editText.text?.length == 0) {
                    showErrorDialog(getString(R.string.changeMobile_emptyMobileNumber), false)
                } else {
                    showErrorDialog(getString(R.string.changeMobile_wrongMobileNumber), false)
                }
            }
        } catch (_: Exception) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentChangeMobileNumberBinding

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The input gets focus again on every resume, not only the first.
        DialogHelper.requestInputFocus(binding.editText, requireActivity())
    }

    companion object {
        /**
         * Returns the milliseconds since the time stored under the key. If the stored value is
         * missing (it defaults to -1) or not positive, it returns -1. For example, a value stored
         * 1000 ms ago returns 1000.
         */
        fun getRemainingCountdownMillis(): Long {
            val lastTime = AppHelper.getPrefLong(-1L, "keyChangeMobileCountdownTime")
            return if (lastTime <= 0L) {
                -1L
            } else {
                System.currentTimeMillis() - lastTime
            }
        }
    }
}
