/*
 * Routes each emitted key ID: text accepted by AppUtils.hasText goes to the view model, and
 * anything else raises a key ID error and shows a dialog.
 */
package mobile.banking.presentation.card.source.add.ui

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.AppUtils

internal class KeyIdCollector(
    private val viewModel: InsertNewCardFormRouteViewModel,
    private val context: ComposeActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (AppUtils.hasText(value)) {
            value?.let(viewModel::setKeyID)
        } else {
            viewModel.setKeyIdErrorEvent()
            // The first callback retries addNewCard on the view model, and the second does
            // nothing.
            CardUtils.zaltanoHubActivationErrorDialog(
                context,
                { viewModel.addNewCard() },
                {}
            )
        }
    }
}
