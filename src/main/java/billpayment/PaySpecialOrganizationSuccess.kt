/*
 * Success result wrapping a nullable special-organization payment response.
 */
package billpayment

import bill.payment.PaySpecialOrganizationResponseDomainEntity

data class PaySpecialOrganizationSuccess(val response: PaySpecialOrganizationResponseDomainEntity?) :
    BillPaymentResult
