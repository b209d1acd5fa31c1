package app.dalnodex

import app.compose.TransformingCollector
import card.pin.issue.QuaveToParams
import card.pin.issue.IssueSecondPinFlowBuilder
import cardrefresh.CardRefreshModule
import issuecard.secondpin.IssueCardSecondPinStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Runs the second-PIN issue flow for the card in args and forwards each value through a
 * transforming collector with kind 3.
 */
suspend fun collectDalnoDex(
    collector: FlowCollector<*>,
    source: CardRefreshModule,
    args: IssueCardSecondPinStateEvent,
) {
    // Throws ClassCastException if the module's params are not QuaveToParams.
    val quaveToParams = source.quaveToParams as QuaveToParams
    flow(IssueSecondPinFlowBuilder(quaveToParams, args.cardNumber, null)).collect(
        TransformingCollector(
            downstream = collector as FlowCollector<Any>,
            args = args,
            kind = 3
        )
    )
}
