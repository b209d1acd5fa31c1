/*
 * Sends the Diba and cheque-owner-status inquiries to the web service, attaching headers from
 * getHeaders() to each call and returning the response entities unchanged.
 */
package mobile.banking.data.cheque.inquiry.api.implementation

import javax.inject.Inject

import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexApiService
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import app.cheque.api.ChequeOwnerStatusRequestApiEntity
import app.cheque.api.ChequeOwnerStatusResponseApiEntity
import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity
import app.cheque.api.DibaResponseApiEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

class LansaNexApiServiceImpl @Inject constructor(
    private val webService: LansaNexWebService
) : BaseRetrofitRequest(), LansaNexApiService {

    /**
     * Headers are built again on every call, so each inquiry carries whatever getHeaders() yields
     * at that moment.
     */
    override suspend fun inquiryDiba(request: DibaRequestApiEntity): DibaResponseApiEntity =
        webService.inquiryDiba(
            getHeaders(),
            request
        )

    override suspend fun inquiryChequeOwnerStatus(request: ChequeOwnerStatusRequestApiEntity): ChequeOwnerStatusResponseApiEntity =
        webService.inquiryChequeOwnerStatus(
            getHeaders(),
            request
        )

    /**
     * Both inquiries are classed as depositService.
     */
    override fun getServiceType(): ServiceKind =
        ServiceKind.depositService
}
