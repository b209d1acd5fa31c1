package app.torvito

import android.content.Context
import android.widget.Toast
import app.state2.PinSuccess
import loan.event.ViewState
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel

/**
 * The sim card charge confirm route's view-state effect. The view model applies its view states
 * itself (the OTP timer and field, the selection reset) and the results reach the route through the
 * message queue, so no state shows anything of its own here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun handleViewState(context: Context, viewState: ViewState?) = Unit

/**
 * The phone-call permission's answer after a pin charge was bought (the success dialog's charge
 * button): granted, the bought pin is dialled for its operator, as the charge report's button
 * dials it, and the flow ends; refused, only the refusal message shows.
 */
internal fun onPermissionResult(
    context: Context,
    isGranted: Boolean,
    viewState: ViewState?,
    uiModel: SimCardChargeUiModel,
    onSuccess: () -> Unit,
) {
    if (isGranted) {
        val result = (viewState as? PinSuccess)?.result
        BankingUtils.dialSimOperatorCode(
            balanceCode = result?.chargePin,
            operator = result?.chargeCompany ?: uiModel.simOperator
        )
        onSuccess()
    } else {
        DialogUtil.showMessage(context, Toast.LENGTH_LONG, context.getString(R.string.accessPhonePermissionDeny), MessageType.Success)
    }
}
