package app.ui.callbacks2

import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel

/** OK on the delivery form: submits the current form (DeliveryRequestAction code 1). */
fun IssueCardDeliveryRequestViewModel.onOkButtonClicked() {
    DeliveryRequestAction(this, 1)()
}

/** The shown delivery message is done with: drop it (DeliveryRequestAction code 0). */
fun IssueCardDeliveryRequestViewModel.onCardDeliverySuccessDialogShown() {
    DeliveryRequestAction(this, 0)()
}
