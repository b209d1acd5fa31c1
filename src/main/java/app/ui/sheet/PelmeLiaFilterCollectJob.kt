/*
 * Collects the view model's state flow until cancelled, so it never returns normally.
 */
package app.ui.sheet

import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel

suspend fun PelmeLiaFilterCollectJob(
    model: PelmeLiaFilterViewModel,
    onResult: (Any?) -> Unit,
): Nothing = model.viewStateFlow.collect(StateFlowCollector(onResult, 0))
