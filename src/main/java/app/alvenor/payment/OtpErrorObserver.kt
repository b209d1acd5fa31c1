/*
 * Handles values from viewModel.verifyEvent: it casts each one to ErrorResponseMessage, ends
 * loading, and shows a short failure message, using server_error when errorMessage is null.
 */
package app.alvenor.payment

import android.widget.Toast
import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

class OtpErrorObserver(private val fragment: AlvenorOtpFragment) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        val message = it as ErrorResponseMessage
        fragment.setLoading(false)

        DialogUtil.showMessage(
            fragment.requireActivity(), Toast.LENGTH_SHORT,
            message.errorMessage ?: fragment.getString(R.string.server_error),
            MessageType.Fail
        )
    }
}
