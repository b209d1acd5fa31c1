/*
 * A plain holder for three nullable strings; it has no defaults, so all three must be passed.
 */
package loan.model

data class PridaVikInquiryRequestDomainEntity(
        val loanNumber: String?,
        val respiteSerial: String?,
        val sourceDeposit: String?
)
