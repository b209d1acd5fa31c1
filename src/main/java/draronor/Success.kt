/*
 * DepositResult case holding a nullable cacheId; equality compares cacheId alone.
 */
package draronor

data class Success(
    val cacheId: Long?
) : DepositResult
