package app.cheque.inquiry

import mobile.banking.data.cheque.inquiry.mapper.ChequeOwnerStatusRequestMapper
import mobile.banking.data.cheque.inquiry.mapper.ChequeOwnerStatusResponseMapper
import mobile.banking.data.cheque.inquiry.mapper.DibaRequestMapper
import mobile.banking.data.cheque.inquiry.mapper.DibaResponseMapper
import mapper.PichakChequeInquiryRequestMapper
import mapper.PichakChequeInquiryResponseMapper
import kotlinx.coroutines.CoroutineDispatcher as t_2
import app.wrapper.ServiceWrapper

/**
 * Shared by all the cheque inquiries, which read only dataSource from it. The service inside
 * dataSource must be a LansaNexWebService for their casts to succeed. helper is nullable, so
 * it may be passed as null.
 */
class LansaNexRepository(
    val dataSource: ServiceWrapper,
    val dibaRequestMapper: DibaRequestMapper,
    val dibaResponseMapper: DibaResponseMapper,
    val chequeOwnerStatusRequestMapper: ChequeOwnerStatusRequestMapper,
    val chequeOwnerStatusResponseMapper: ChequeOwnerStatusResponseMapper,
    val pichakLansaNexRequestMapper: PichakChequeInquiryRequestMapper,
    val pichakLansaNexResponseMapper: PichakChequeInquiryResponseMapper,
    val helper: t_2?
)
