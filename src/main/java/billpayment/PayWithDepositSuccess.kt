/*
 * Success result wrapping a nullable deposit bill-payment response.
 */
package billpayment

import app.billpayment.domain.PayBillWithDepositResponseDomainEntity

data class PayWithDepositSuccess(val response: PayBillWithDepositResponseDomainEntity?) :
    BillPaymentResult
