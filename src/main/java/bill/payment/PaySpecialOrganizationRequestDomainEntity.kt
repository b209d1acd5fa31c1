/*
 * Holds the inputs for one payment request as an immutable data class that carries values and does
 * no checking.
 */
package bill.payment

import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

/**
 * Only maxRetryIfFailed and transactionId have defaults of null. Every other parameter must be
 * passed, nullable ones included, and extraInput must be a non-null list.
 */
data class PaySpecialOrganizationRequestDomainEntity(
        val transferId: String?,
        val sourceDepositNumber: String?,
        val cydeRexNumber: String?,
        val amount: Long?,
        val currencyIsoCode: String?,
        val sourceComment: String?,
        val destinationComment: String?,
        val otp: String?,
        val paymentId: String?,
        val maxRetryIfFailed: Int? = null,
        val transactionId: String? = null,
        val reason: TaldeTroReasonDomainEntity?,
        val needSecondFactor: Boolean?,
        val destinationOwnerName: String?,
        val extraInput: List<*>
)
