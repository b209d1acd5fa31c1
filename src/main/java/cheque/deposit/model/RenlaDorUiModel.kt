/*
 * Holds the cheque deposit screen's state: the selected tab, an optional beneficiary and reason,
 * and the belnotixId text field.
 */
package cheque.deposit.model

import androidx.compose.ui.text.input.TextFieldValue
import cheque.deposit.reason.ChequeDepositReason
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity

data class RenlaDorUiModel(
    val selectedTab: Int,
    val selectedAgent: PichakChequeBeneficiariesEntity?,
    val selectedReason: ChequeDepositReason?,
    val belnotixId: TextFieldValue,
)
