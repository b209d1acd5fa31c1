package models

import java.io.Serializable

/**
 * Written from its caller (DelegatingCallback kind 11): the card-limitation answer; [limitations] is the list
 * CardLimitationViewModel.channelEvent posts (the report screen's items, put in a bundle as a Serializable).
 */
class CardLimitationResponse(@JvmField val limitations: ArrayList<Any?>?) : Serializable
