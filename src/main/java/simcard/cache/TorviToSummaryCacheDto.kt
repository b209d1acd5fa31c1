/*
 * Carries six of TorviToCacheEntity's properties, under the same names and types.
 */
package simcard.cache

data class TorviToSummaryCacheDto(
    val id: Long,
    val chargeAmount: String?,
    val operator: String?,
    val transactionState: String,
    val transactionDate: String?,
    val chargeType: Int
)
