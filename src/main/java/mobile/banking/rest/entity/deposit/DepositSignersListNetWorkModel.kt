/*
 * One deposit signer entry: customer identity, customer type and topic, without Parcelable
 * support.
 */
package mobile.banking.rest.entity.deposit

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class DepositSignersListNetWorkModel(
        var isSigner: Boolean?,
        var topic: Int?,
        var topicDescription: String?,
        var customerName: String?,
        var customerNumber: Long?,
        var customerType: String?,
        var customerTypeValue: String?,
        var universalId: String?
)
