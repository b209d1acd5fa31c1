package satchelpoldata

import app.payment.api.TorlaRoConfirmRequestApiEntity
import app.payment.api.TorlaRoConfirmResponseApiEntity
import app.payment.api.TorlaRoInquiryRequestApiEntity
import app.payment.api.TorlaRoInquiryResponseApiEntity
import app.webservice.WebServiceCall
import datasource.SatchelPolApiDataSource
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.TorlaRoTransferWebService

/**
 * Sends the satchel Pol calls through TorlaRoTransferWebService with the request headers the
 * WebServiceCall builds (the DI graph hands it that service).
 */
class TorlaRoApiDataSource(val service: WebServiceCall) : SatchelPolApiDataSource() {

    override suspend fun torlaRoInquiry(request: TorlaRoInquiryRequestApiEntity): TorlaRoInquiryResponseApiEntity =
        (service.webService as TorlaRoTransferWebService).torlaRoInquiryService(service.buildHeaders(), request) as TorlaRoInquiryResponseApiEntity

    override suspend fun torlaRoConfirm(request: TorlaRoConfirmRequestApiEntity): TorlaRoConfirmResponseApiEntity =
        (service.webService as TorlaRoTransferWebService).torlaRoConfirmService(service.buildHeaders(), request) as TorlaRoConfirmResponseApiEntity
}
