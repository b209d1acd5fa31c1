/*
 * Reacts to Resource states from the first timerText switchMap. LOADING shows the progress bar and
 * ERROR shows the error text, or server_error if there is none. SUCCESS starts the account's OTP
 * timer, sends the start broadcast, refreshes the button and fills codeField with the returned
 * otp.
 */
package app.alvenor.payment

import android.widget.Toast
import mob.banking.android.R
import mobile.banking.rest.entity.AlvenorV1OTPResponseEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ResultState
import mobile.banking.util.Resource

class OtpResultObserver(private val fragment: AlvenorOtpFragment) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        val data = it as Resource<*>
        when (data.status) {
            ResultState.LOADING -> {
                fragment.setLoading(true)
            }

            ResultState.SUCCESS -> {
                // Loading is cleared before the data check, so a SUCCESS with null data only ends
                // the spinner.
                fragment.setLoading(false)

                val card = fragment.cardEntity
                (data.data as AlvenorV1OTPResponseEntity?)?.let { otpResponse ->
                    AppHelper.startOtpTimer(card.accountNumber)
                    AppHelper.sendStartOtpTimerBroadcast(
                        card.accountNumber,
                    )
                    // This is called after startOtpTimer so the button refresh uses the account
                    // whose timer has just started.
                    fragment.setCardNumber(card)
                    fragment.binding.codeField.apply {
                        setText(otpResponse.otp)
                        // This puts the cursor after the inserted code so that any further typing
                        // appends to it.
                        setSelection(length())
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.setLoading(false)

                DialogUtil.showMessage(
                    fragment.requireActivity(), Toast.LENGTH_SHORT,
                    data.error?.errorMessage ?: fragment.getString(R.string.server_error),
                    MessageType.Fail
                )
            }
        }
    }
}
