package app.deposit2

import d5.JsonField

/**
 * Every list may be null when the response omits it, so callers must treat null as empty.
 */
data class EvraBexOpenDepositTypeConfigResponseApiEntity(
    @JsonField("withInterests")
    val withInterestDeposits: List<OpenDepositModelResponseApiEntity>?,
    @JsonField("withoutInterests")
    val withoutInterestDeposits: List<OpenDepositModelResponseApiEntity>?,
)
