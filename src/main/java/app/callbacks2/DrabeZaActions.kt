package app.callbacks2

import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel

/** ActionLambda2 kind 0's first block: keeps the subsidiary deposit number the row handed (the one removal acts on). */
fun DrabeZaUpdateAction(viewModel: ManageEvdeViaDepositViewModel, number: String): suspend CoroutineScope.() -> Unit = {
    viewModel.depositNumber.value = number
}

/** ActionLambda2 kind 0's second block: reloads the card from the cached wallet items. */
fun DrabeZaRefreshAction(viewModel: ManageEvdeViaDepositViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshSourceCard()
}
