/*
 * Collects the compose view model's exit events, handing each to an EventCollector built with the
 * card view model and activity.
 */
package cardedit.ui

import androidx.activity.ComponentActivity
import app.deposit.fetch.FlowOperator as EventCollector
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.viewmodel.ComposeActivityViewModel

class CardEditCollector(
    private val composeViewModel: ComposeActivityViewModel?,
    private val cardViewModel: EditCardViewModel,
    private val activity: ComponentActivity
) {
    suspend fun collect() {
        // Without a compose view model nothing is collected, and a null exitEventFlow also returns
        // at once.
        val composeViewModel = composeViewModel ?: return
        composeViewModel.exitEventFlow?.collect(EventCollector(cardViewModel, activity, 15, composeViewModel))
    }
}
