/*
 * Turns one loan request response into the list's row state. It formats the amount, picks a status
 * style, and derives the sign, reject and contract-download flags from the numeric state code.
 */
package app.compose.storage

import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import loan.serializer.LoanRequestState

internal fun LoanRequestItemMapper(responseItem: LoanRequestItemResponseDomainEntity): LoanRequestState {
// A missing state counts as "0", which enables no action. The value must parse as an integer,
// since each flag calls toInt on it.
val state = responseItem.state ?: "0"
val amount = AmountFormatter.format(responseItem.amount.toString())
val entity = responseItem.copy(amount = amount)
return LoanRequestState(
    entity,
    BankingUtils.getStatusStyle(state),
    /* signEnabled */ state.toInt() == 28,
    /* rejectEnabled */ (responseItem.creatorPanelType ?: "").run {
        when (state.toInt()) {
            // Rejecting is allowed only for these state codes and only when the creator panel type
            // is not "BranchPanel". A null panel type becomes "", so state 28 with no panel type
            // enables both signing and rejecting.
            1, 4, 25, 22, 23, 27, 28 -> !equals("BranchPanel")

            else -> false
        }

    },
    /* downloadContractVisible */ state.toInt().run {
        when {
            // The contract download is shown only for states 1, 2 and 4. For example, state 4 also
            // allows rejecting, while state 2 allows only the download.
            this == 1 || this == 2 || this == 4 -> {
                true
            }

            else -> false
        }
    },
)
}
