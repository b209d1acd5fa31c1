/*
 * Runs one inquiry through the repository's wrapped LansaNexWebService and maps the reply into a
 * DibaResponseDomainEntity. Each invoke reads the service from the repository and builds headers
 * from it. It then calls inquiryDiba and copies the identifiers, nested status, owner list and a
 * formatted date into domain types. Nothing is kept between calls except the repository and
 * request given to the constructor.
 */
package app.cheque.inquiry

import app.cheque.api.DibaResponseApiEntity
import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity
import mobile.core.model.cheque.inquiry.LansaNexByCreditDomainEntity
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity

/**
 * The request is fixed for this object's lifetime, so invoking it again repeats the same inquiry
 * with freshly built headers.
 */
class DibaInquiry(
    private val repository: LansaNexRepository,
    private val request: DibaRequestDomainEntity
) {
    /**
     * Sends only the request's belnotixId. The reply's nested status and owner list are copied field
     * by field, and a null nested object stays null.
     */
    suspend operator fun invoke(): DibaResponseDomainEntity {
        val webService=repository.dataSource.service
        val inquiryRequest = request.let {
            DibaRequestApiEntity(it.belnotixId)
        }
        // Same cast as the other inquiries. A wrapper whose webService is not a
        // LansaNexWebService fails here before any request is sent.
        val response: DibaResponseApiEntity = (webService.webService as LansaNexWebService)
            .inquiryDiba(
                webService.buildHeaders(), inquiryRequest
            )

        // A null element in the owner list still produces an
        // AccountOwnerInquiryStatusDomainEntity, with every field null. trackId, belnotixId and
        // clientRequestId pass through unchanged.
        return DibaResponseDomainEntity(
            trackId = response.trackId,
            belnotixId = response.belnotixId,
            lansaNexStatus = response.lansaNexStatus?.let { status ->
                LansaNexByCreditDomainEntity(
                    iban = status.iban,
                    bankCode = status.bankCode,
                    bankName = status.bankName,
                    branchCode = status.branchCode,
                    accountOwnerInquiryStatus = status.accountOwnerInquiryStatus?.map { owner ->
                        AccountOwnerInquiryStatusDomainEntity(
                            name = owner?.name,
                            lastUpdate = owner?.lastUpdate,
                            status = owner?.status,
                            colorCodeStatusBackground = owner?.colorCodeStatusBackground,
                            colorCodeStatusForeground = owner?.colorCodeStatusForeground
                        )
                    }
                )
            },

            date = response.timestamp?.let {
                // The timestamp is converted with toLong and formatted with a space as the second
                // argument. When the reply has no timestamp, date stays null.
                PersianDateUtils.formatTimestamp(
                    it.toLong()," ")
            },
            clientRequestId = response.clientRequestId
        )
    }

}
