/*
 * Holds one offline cheque book report row with all fields nullable; asUiModel maps state to
 * status and id to uniqueNumber.
 */
package mobile.banking.rest.entity

data class ReportOfflineDigitalChequeBook(
    val id: Long? = null,
    val requestDate: String? = null,
    val chequeType: Int? = null,
    val chequeTypeDescription: String? = null,
    val chequeBookCount: Int? = null,
    val requestCode: String? = null,
    val state: Int? = null,
    val stateDescription: String? = null,
    val isOnlineFlow: Boolean? = null,
    val trackingCode: String? = null
)
