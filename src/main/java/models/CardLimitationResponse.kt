package models

import java.io.Serializable

/**
 * Written from its caller (DelegatingCallback kind 11): the card-limitation answer; [limitations] is the list
 * CardLimitationViewModel.channelEvent posts (the report screen's items). The legacy reply to the limit request
 * (`87$`, CardResponseHandler kind 7) is app.message.LoanListResponse, which implements it.
 */
interface CardLimitationResponse : Serializable {
    val limitations: ArrayList<Any?>?
}
