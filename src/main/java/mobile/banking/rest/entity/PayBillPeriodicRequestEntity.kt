/*
 * Groups a deposit number, mobile number, Long amount, period, period type, count, start date and
 * comment, all non-null.
 */
package mobile.banking.rest.entity

data class PayBillPeriodicRequestEntity(
    var depositNumber: String,
    var mobileNumber: String,
    var amount: Long,
    var period: Int,
    var periodType: Int,
    var count: Int,
    var startDate: String,
    var comment: String,
)
