/*
 * Holds card credentials for a transaction, plus an expiry string built from them.
 */
package card.domain

data class CardTransactionSourceCardRequestDomainEntity(
    @JvmField
    val cardNumber: String?,
    @JvmField
    val secondPin: String?,
    @JvmField
    val cvv2: String?,
    @JvmField
    val expireMonth: String?,
    @JvmField
    val expireYear: String?
) {
    /**
     * Rebuilt on each read; a null month or year appears as "null", e.g. month 12 and year null
     * give "12/null".
     */
    val expireDate: String
        get() = expireMonth + "/" + // example: 12/1402
                expireYear

}
