/*
 * Sends an OTP request when the submit button is clicked, but only while the button shows the
 * receive-OTP label. The request is built from the card number, after CardNumberUtil strips the
 * extra characters, and the fragment's amount. It posts a loading Resource to otpEvent and then
 * the request to otpCode.
 */
package app.alvenor.payment

import android.view.View
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.rest.entity.Alvenor1RequestEntity
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource

class PaymentClickListener(private val fragment: AlvenorOtpFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val card = fragment.cardEntity
        val viewModel = fragment.viewModel

        // While the button text is anything other than cmd_receive_otp, the click only shows the
        // wait message and sends nothing.
        if (fragment.binding.submitButton.text != fragment.getString(R.string.cmd_receive_otp)) {
            DialogUtil.showMessage(
                fragment.requireActivity(),
                Toast.LENGTH_LONG,
                fragment.getString(R.string.otpTimerWaitMessage),
                MessageType.Fail
            )
            return
        }

        val otpRequest = Alvenor1RequestEntity(
            CardNumberUtil.removeAdditionalCharacterOfCardNumber(card.accountNumber),
            fragment.amount,
        )
        // postValue is used for both values and loading is posted before the request, so the
        // loading Resource is queued ahead of it.
        viewModel.otpEvent.postValue(Resource.newLoading<Any?>())
        viewModel.otpCode.postValue(otpRequest)
    }
}
