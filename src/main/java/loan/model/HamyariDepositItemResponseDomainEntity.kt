package loan.model

/**
 * kanon may be null even when depositNumber is set.
 */
data class HamyariDepositItemResponseDomainEntity(
    val depositNumber: String?,
    val kanon: KanonResponseDomainEntity?
) {
    /**
     * Whether this is the customer's main deposit, which the hamyari deposits sheet leaves out; the
     * answer carries no such mark, so it stays false unless a caller sets it.
     */
    var isMain: Boolean = false
}
