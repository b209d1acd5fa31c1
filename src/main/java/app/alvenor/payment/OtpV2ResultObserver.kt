/*
 * Handles Resource states from the second timerText switchMap in the same way as
 * OtpResultObserver. The difference is that this response carries no code to insert. On SUCCESS it
 * starts and broadcasts the account's OTP timer, refreshes the button, and opens a dialog with a
 * single OK button telling the user the code was sent.
 */
package app.alvenor.payment

import android.widget.Toast
import app.dialog2.DismissClickListener
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.rest.entity.AlvenorV2OTPResponseEntity
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ResultState
import mobile.banking.util.Resource

class OtpV2ResultObserver(private val fragment: AlvenorOtpFragment) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        val data = it as Resource<*>
        when (data.status) {
            ResultState.LOADING -> {
                fragment.setLoading(true)
            }

            ResultState.SUCCESS -> {
                // Loading ends first, so a null response on SUCCESS leaves only the button reset
                // and shows no dialog.
                fragment.setLoading(false)

                val card = fragment.cardEntity
                // Only whether the response is present matters here, and none of its fields are
                // read.
                if (data.data as AlvenorV2OTPResponseEntity? != null) {
                    AppHelper.startOtpTimer(card.accountNumber)
                    AppHelper.sendStartOtpTimerBroadcast(
                        card.accountNumber,
                    )
                    fragment.setCardNumber(card)

                    // the code is delivered separately, so only tell the user it was sent
                    val builder = MessageDialogBuilder(fragment.requireActivity())
                    builder.params.message = fragment.getString(R.string.card_Pin2_OTP_Alert0)
                    builder.params.hasMessage = true
                    builder.setPositiveButton(fragment.getString(R.string.cmd_Ok), DismissClickListener(1))
                    builder.show()
                }
            }

            // Errors use the same short failure message as the other observers, with server_error
            // when the error has no text.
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
