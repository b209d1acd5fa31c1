/*
 * Feeds the activity view model's exit events to a KeyIdCollector built from the route view model
 * and the activity. It suspends for as long as collection runs, and returns at once without
 * collecting when the activity view model is null.
 */
package app.card.compose

import app.deposit.fetch.FlowOperator
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.presentation.card.source.add.ui.KeyIdCollector
import mobile.banking.viewmodel.ComposeActivityViewModel

internal suspend fun viewModelCollectSuspend(composeActivityViewModel: ComposeActivityViewModel?, routeViewModel: InsertNewCardFormRouteViewModel, activity: ComposeActivity): Unit {
    // A null view model or flow ends the function here, so no collector is created.
    val sharedFlow = composeActivityViewModel?.exitEventFlow ?: return
    KeyIdCollector(routeViewModel, activity).let {
        sharedFlow.collect(it)
    }
}
