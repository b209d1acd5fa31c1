/*
 * Holds a date, a client request id and an untyped, nullable card map.
 */
package card.domain

data class SourceCardResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val cardList: Map<*, *>?
) {
    /**
     * Takes cardList first, then forwards to the primary constructor in its order.
     */
    constructor(cardList: Map<*, *>?, date: String?, clientRequestId: String?) :
        this(date, clientRequestId, cardList)
}
