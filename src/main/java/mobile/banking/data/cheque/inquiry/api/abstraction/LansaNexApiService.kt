package mobile.banking.data.cheque.inquiry.api.abstraction

import app.cheque.api.ChequeOwnerStatusRequestApiEntity
import app.cheque.api.ChequeOwnerStatusResponseApiEntity
import app.cheque.api.DibaResponseApiEntity
import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity

/**
 * Cheque inquiries: the Diba inquiry and the cheque owner's status.
 */
interface LansaNexApiService {

    suspend fun inquiryDiba(request: DibaRequestApiEntity): DibaResponseApiEntity

    suspend fun inquiryChequeOwnerStatus(request: ChequeOwnerStatusRequestApiEntity): ChequeOwnerStatusResponseApiEntity
}
