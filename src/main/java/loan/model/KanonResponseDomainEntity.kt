/*
 * Holds a kanon's code, name, status and status description, each nullable.
 */
package loan.model

data class KanonResponseDomainEntity(
    val code: String?,
    val name: String?,
    val status: String?,
    val statusDescription: String?
)
