package renlador

import app.error.model.ApiSuccess
import app.sourcecard.SourceCardDependencies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The card list fetch's source in DepositResultCollector's form (issuecard.flow.CardFlowSuspendLambda calls it with a
 * source-card holder and no second value): the customer's cached source cards, read on the holder's dispatcher as
 * DepositResultCollector reads its cached reports, emitted as one success result (ScopedFlowCollector type 0 takes
 * call results only).
 */
internal fun DepositResultCollector(
    dependencies: SourceCardDependencies,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(ApiSuccess(withContext(dependencies.networkHelper) { dependencies.repository.requestCards().filterNotNull() }))
}
