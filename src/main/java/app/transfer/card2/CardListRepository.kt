/*
 * Fetches card reports for the session's customer number through cardListApi's target, which must
 * be a d_2 or the cast throws. A non-null result is wrapped as SourceCardList, and a null one
 * gives null.
 */
package app.transfer.card2

import cards.CardListData
import io.sentry.clientreport.d_2
import mobile.banking.session.SessionState
import common.dispatch.GenericHandler as SourceCardInquiryRepository

class CardListRepository(
    val cardListApi: SourceCardInquiryRepository,
    val fallbackApi: SourceCardInquiryRepository
) {
    suspend fun fetchCardList(): CardListData? = (cardListApi.target as d_2).getCardReports(
        SessionState.customerNumber
    )?.let {
        CardListData.SourceCardList(it)
    }
}
