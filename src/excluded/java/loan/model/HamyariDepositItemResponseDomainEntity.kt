package loan.model

/**
 * kanon may be null even when depositNumber is set.
 */
data class HamyariDepositItemResponseDomainEntity(
    val depositNumber: String?,
    val kanon: KanonResponseDomainEntity?
)
