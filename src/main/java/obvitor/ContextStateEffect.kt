package obvitor

import android.content.Context
import androidx.compose.runtime.State
import mob.banking.android.R
import mobile.banking.util.DialogHelper

/**
 * The add-sub-deposit route's busy effect: the progress dialog shows while a request runs and is
 * dismissed otherwise, as the charge screens' busy effect does.
 */
internal fun ContextStateEffect(context: Context, isLoading: State<Boolean>) {
    if (isLoading.value) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }
}
