/*
 * Builds a flow from IssueSecondPinFlowBuilder, using the refresh module's quaveToParams and the
 * event's card number. Each value the builder emits is passed through a TransformingCollector
 * (owner args, caseId 3) into the given collector.
 */
package app.dalnodex

import app.compose.TransformingCollector
import card.pin.issue.IssueSecondPinFlowBuilder
import cardrefresh.CardRefreshModule
import issuecard.secondpin.IssueCardSecondPinStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun collectDalnoDex(
    collector: FlowCollector<*>,
    source: CardRefreshModule,
    args: IssueCardSecondPinStateEvent,
) {
    val quaveToParams = source.quaveToParams
    flow { IssueSecondPinFlowBuilder(quaveToParams, args.cardNumber, this) }.collect(
        TransformingCollector(
            downstream = collector as FlowCollector<Any?>,
            owner = args,
            caseId = 3
        )
    )
}
