/*
 * Holds one cheque book request record with every field optional; chequeType defaults to a new
 * ChequeType() rather than null.
 */
package mobile.banking.rest.entity

data class SearchChequeBookList(
    val requestCode: String? = null,
    val committedDepositNumber: String? = null,
    val requestDate: String? = null,
    val requestBranch: String? = null,
    val personnelCode: String? = null,
    val chequeType: ChequeType? = ChequeType(),
    val chequeBookCount: String? = null,
    val status: Int? = null,
    val statusDescription: String? = null
)
