/*
 * Holds one page of digital cheque satchel entries, with a trace ID and total, page-count and
 * current-page counters.
 */
package mobile.banking.rest.entity.chakad

import mobile.banking.rest.ClientRequestHeader

data class DigitalChequeSatchelResponseEntity(
    var requestTraceId: String?,
    var chequeDetails: ArrayList<DigitalChequeSatchelDetailsResponseApiEntity>?,
    var totalElement: Int?,
    var totalPages: Int?,
    var currentPage: Int?
) : ClientRequestHeader(0)
