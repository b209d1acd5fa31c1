/*
 * Immutable screen state: a card, a chosen package, phone and SIM details, a second PIN, an OTP
 * timer state, CVV2 and expiry fields. Text inputs are TextFieldValue, so copy-based updates keep
 * cursor and selection.
 */
package app.ui.zaltarex

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.IssueCardActivationEmpty as ExitResetTask
import app.ui.components.RemainedTimeState
import mobile.banking.entity.EncryptedRecord2
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.core.model.zaltarex.SimCardType

data class ZaltaRexUiModel(
    val card: EncryptedRecord2?,
    val selectedPackage: ZaltaRexResponseDomainItem? = null,
    val phoneNumber: TextFieldValue = TextFieldValue(),
    val simOperator: SimCardOperator? = null,
    val simType: SimCardType = SimCardType.PERMANENT,
    val secondPin: TextFieldValue = TextFieldValue(),
    val otpState: RemainedTimeState = ExitResetTask,
    val cvv2: TextFieldValue = TextFieldValue(),
    val expireMonth: TextFieldValue = TextFieldValue(),
    val expireYear: TextFieldValue = TextFieldValue(),
    val isSourceCardSelectable: Boolean,
)
