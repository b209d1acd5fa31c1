package app.ui.callbacks3

import android.app.Activity
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.util.ToastUtil

/** What the register authentication screen hands its view model. */
sealed class RegisterUiAction {
    /** The RECEIVE_SMS permission answer: granted sends the inquiry, denied tells the user. */
    data class HandleRequestPermissionResult(val activity: Activity, val isGranted: Boolean) : RegisterUiAction()

    /** OK: sends the inquiry, or calls onFailure when the SMS permission must be asked first. */
    data class HandleShahkarOkButtonClick(val onFailure: () -> Unit) : RegisterUiAction()
}

fun ShahkarAuthenticationViewModel.dispatchAction(action: RegisterUiAction) {
    when (action) {
        is RegisterUiAction.HandleRequestPermissionResult ->
            if (action.isGranted) submit()
            else ToastUtil.showToast(
                action.activity,
                Toast.LENGTH_LONG,
                action.activity.getString(R.string.accessSMSPermissionDeny),
                ToastUtil.ToastType.Fail
            )

        is RegisterUiAction.HandleShahkarOkButtonClick ->
            // Without Play services the code SMS is read directly, which needs RECEIVE_SMS first
            if (canSubmit && !hasGooglePlayServices() && !hasSmsPermission()) action.onFailure()
            else submit()
    }
}

/** The shown message is done with: drop it from the queue. */
fun ShahkarAuthenticationViewModel.consumeShahkarError() {
    removeFirstEvent()
}
