/*
 * Describes a repeated bill payment in which every field is required, except period and
 * periodType, which default to 1 and 30.
 */
package app.billpayment.domain

data class PayBillPeriodicRequestDomainEntity(
    val depositNumber: String,
    val mobileNumber: String,
    val amount: Long,
    val period: Int = 1,
    val periodType: Int = 30,
    val count: Int,
    val startDate: String,
    val comment: String
)
