/*
 * Wraps a view model and an action code as a no-argument callback: code 0 removes the view model's
 * first queued event, and any other code dispatches the current address form as a delivery
 * request.
 */
package app.ui.callbacks2

import app.delivery.DeliveryRequestStateEvent
import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel

class DeliveryRequestAction(
    val viewModel: IssueCardDeliveryRequestViewModel,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.removeFirstEvent()
            // Any other action submits the current delivery form
            else -> {
                viewModel.dispatchAction(
                    DeliveryRequestStateEvent(
                        with(viewModel.addressState.value) {
                            IssueCardDeliveryRequestDomainEntity(
                                cardNumber = cardNumber,
                                address = address.text,
                                postalCode = postalCode.text,
                                commissionDepositNumber = commissionDeposit?.number,
                            )
                        })
                )
            }
        }
    }
}
