package cardrefresh

import app.dalnodex.collectDalnoDex
import card.pin.issue.QuaveToParams
import issuecard.secondpin.IssueCardSecondPinStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Issues a card's second PIN for IssueCardSecondPinViewModel: runs the second-PIN request of
 * [quaveToParams] and hands its results, mapped for the screen, to the flow's collector
 * (collectDalnoDex).
 */
class CardRefreshModule(val quaveToParams: QuaveToParams) {

    operator fun invoke(event: IssueCardSecondPinStateEvent): Flow<Any?> = flow {
        collectDalnoDex(this, this@CardRefreshModule, event)
    }
}
