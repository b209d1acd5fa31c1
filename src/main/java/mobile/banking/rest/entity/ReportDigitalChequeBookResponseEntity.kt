/*
 * Carries a cheque book search response: a timestamp, a client request id, and the found cheque
 * books, which default to empty.
 */
package mobile.banking.rest.entity

import java.util.ArrayList

data class ReportDigitalChequeBookResponseEntity(
    val timestamp: Long? = null,

    val clientRequestId: String? = null,

    val searchChequeBookList: List<SearchChequeBookList> = ArrayList()
)
