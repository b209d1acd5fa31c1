/*
 * Holds the outcome of paying a loan installment, optionally tied to a satchel with its title,
 * description and expiry date. Most fields are nullable or defaulted, so only clientRequestId,
 * isSettle, state and transactionDate must be passed; id defaults to 0 and isSelected to false.
 */
package loan.model

data class LoanPayInstallmentResponse(
    val id: Long = 0L,

    val clientRequestId: String?,

    val transactionId:String? = null,

    val sourceDepositNumber: String? = null,

    val loanNumber: String? = null,

    val loanName: String? = null,

    val isSettle: Boolean ,

    val state: String,

    val paidAmount: Long? =null,

    val transactionDate: String?,

    val isSelected: Boolean =false,

    val satchelTitle:String? = null,

    val satchelDescription:String? = null,

    val satchelExpiredDate:String? = null,

    val transactionNote:String? =null


) {
    /**
     * Builds the text form by hand under the label LoanPayInstallmentResponseDomainEntity, listing
     * every constructor field but not the derived value.
     */
    override fun toString(): String =
        "LoanPayInstallmentResponseDomainEntity(id=$id, clientRequestId=$clientRequestId, " +
            "transactionId=$transactionId, sourceDepositNumber=$sourceDepositNumber, loanNumber=$loanNumber, " +
            "loanName=$loanName, isSettle=$isSettle, state=$state, paidAmount=$paidAmount, " +
            "transactionDate=$transactionDate, isSelected=$isSelected, satchelTitle=$satchelTitle, " +
            "satchelDescription=$satchelDescription, satchelExpiredDate=$satchelExpiredDate, " +
            "transactionNote=$transactionNote)"

    /** The payment's value (app.json.codec.ActionCallbackWrapper case 10 hands it on): the amount paid. */
    val value: Long?
        get() = paidAmount
}
