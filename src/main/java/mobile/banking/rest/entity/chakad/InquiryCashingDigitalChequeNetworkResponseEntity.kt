/*
 * Holds a digital cheque cashing inquiry result: numeric status, its description and any rejection
 * reason.
 */
package mobile.banking.rest.entity.chakad

import mobile.banking.rest.ClientRequestHeader

data class InquiryCashingDigitalChequeNetworkResponseEntity(
    var requestStatus: Int = 0,
    var requestStatusDescription: String?,
    var rejectReason: String?
) : ClientRequestHeader(0)
