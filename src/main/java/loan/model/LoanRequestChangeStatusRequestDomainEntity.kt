/*
 * @JvmOverloads gives Java callers constructors that leave out the trailing defaulted comment
 * fields, which then become null.
 */
package loan.model

data class LoanRequestChangeStatusRequestDomainEntity @JvmOverloads constructor(
    val serialNumber: String?,
    val requestVersion: String?,
    val status: LoanRequestStatus?,
    val commentForCustomer: String? = null,
    val comment: String? = null
)
