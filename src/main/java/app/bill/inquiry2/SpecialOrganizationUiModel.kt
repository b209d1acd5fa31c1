/*
 * Holds the state of a payment form for a selected organization, including amount, descriptions,
 * deposits, extra bill inputs and an optional reason list. It also checks whether that state is
 * complete enough to submit.
 */
package app.bill.inquiry2

import androidx.compose.ui.text.input.TextFieldValue
import bill.payment.BillGeneratorResponseDomainEntity
import bill.payment.Organization
import mobile.banking.entity.Deposit
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

data class SpecialOrganizationUiModel(
    val amount: TextFieldValue,
    val sourceDescription: TextFieldValue,
    val destinationDescription: TextFieldValue,
    val isSourceSelectable: Boolean,
    val showInputData: Boolean,
    val deposit: Deposit?,
    val selectedOrganization: Organization?,
    val selectedOrganizationDeposit: Deposit?,
    val showSelectOrganizationDeposit: Boolean,
    val billGeneratorResponse: BillGeneratorResponseDomainEntity?,
    val extraInput: List<BillStructureKeyUiModel>,
    val reasons: List<TaldeTroReasonDomainEntity>?,
    val selectedReason: TaldeTroReasonDomainEntity?
) {
    fun isValid(): Boolean {
        // An empty organization deposit number counts as missing, so the number of the selected
        // organization deposit is used instead; if both are absent, the form is invalid.
        val depositNumber = selectedOrganization?.depositNumber?.takeIf { it.isNotEmpty() }
            ?: selectedOrganizationDeposit?.number
        val isDepositValid = !depositNumber.isNullOrEmpty()

        val isAmountEmpty =
            amount.text.isBlank()

        // A null or empty reason list needs no choice; only a non-empty list requires a selected
        // reason.
        val isReasonValid = reasons?.let {
            it.isEmpty() || selectedReason != null
        } ?: true

        // Every extra input must be non-blank, and an empty list passes.
        val isChequeValid = extraInput
            .none {
                it.value.text
                    .isBlank()
            }

        return isDepositValid &&
            !isAmountEmpty &&
            isReasonValid &&
            isChequeValid
    }
}
