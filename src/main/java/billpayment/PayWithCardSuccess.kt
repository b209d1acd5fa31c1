/*
 * Success result wrapping a nullable card bill-payment response.
 */
package billpayment

import app.billpayment.domain.PayBillWithCardResponseDomainEntity

data class PayWithCardSuccess(val response: PayBillWithCardResponseDomainEntity?) :
    BillPaymentResult
