/*
 * Holds two helpers for the report details route. The first is a permission-result handler that
 * dials the report's charge code when granted and shows a long message when refused. The second is
 * a disposable-effect body that keeps the busy dialog in step with a loading flag.
 */
package mobile.banking.flow

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import simcard.report.TorviToReportDetailsUiModel

internal fun chargeReportCallback(
    context: Context,
    state: State<TorviToReportDetailsUiModel>
): (Boolean) -> Unit = { isGranted ->
    if (isGranted) {
        // The report is read from state.value when the result arrives, not when the lambda is
        // made, so a remembered handler still sees the latest report. A null report passes null
        // for both the pin and the company.
        val report = state.value.report
        BankingUtils.dialSimOperatorCode(
            balanceCode = report?.chargePin,
            operator = report?.chargeCompany
        )
    } else {
        DialogUtil.showMessage(context,Toast.LENGTH_LONG, 
            context.getString(R.string.accessPhonePermissionDeny),
            MessageType.Success
        )
    }
}

// Shows the busy dialog while loading, dismisses it otherwise
internal fun ObserveChargeResultState(
    context: Context,
    isLoading: State<Boolean>
): DisposableEffectScope.() -> DisposableEffectResult = {
    if (isLoading.value) {
        // This runs each time the effect restarts. Its key should follow isLoading, or the dialog
        // will not close when loading ends.
        DialogHelper.showProgressDialog(
            context, context.getString(R.string.alert_Busy)
        )
    } else {
        DialogHelper.dismissDialog()
    }
    onDispose { }
}
