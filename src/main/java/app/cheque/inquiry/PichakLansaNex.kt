/*
 * Queries a batch of cheques in one call through the repository's wrapped LansaNexWebService and
 * maps the batch reply into a LansaNexResponse. invoke reads the cheques from the incoming
 * LansaNexRequest and builds a new LansaNexRequest whose chequeList holds API entities instead. It
 * sends that request with headers from the same wrapper, then converts each result together with
 * its nested cheque info, holders and signers. The incoming and outgoing requests share one type
 * but carry different element types in chequeList.
 */
package app.cheque.inquiry

import app.cheque.api.PichakLansaNexInfoRequestApiEntity
import app.cheque.api.PichakLansaNexResponseApiEntity
import app.cheque.ChequeInfoResponse
import app.cheque.LansaNexInfoRequest
import app.cheque.LansaNexRequest
import app.cheque.LansaNexResponse
import app.cheque.LansaNexResultResponse
import app.cheque.PichakChequeHolderAndSingerDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService

/**
 * The request is held for the object's lifetime; each invoke sends its whole cheque list again.
 */
class PichakLansaNex (
    private val repository: LansaNexRepository,
    private val request: LansaNexRequest
){
    /**
     * Because of type erasure the unchecked cast checks no elements. An element of another type
     * fails with ClassCastException inside map, when its fields are first read. An empty
     * chequeList still sends a request with an empty list.
     */
    suspend operator fun invoke() : LansaNexResponse{
        // Only dataSource is read from the repository here; its mappers take no part in this call.
        val dataSource=repository.dataSource
        // The requested cheques are LansaNexInfoRequest items (DepositListFlow builds them)
        @Suppress("UNCHECKED_CAST")
        val cheques = request.chequeList as List<LansaNexInfoRequest>
        // Only belnotixId and nationalCode are sent for each cheque; no other request fields are
        // carried over.
        val inquiryRequest = LansaNexRequest(
            chequeList = cheques.map { cheque ->
                PichakLansaNexInfoRequestApiEntity(
                    belnotixId = cheque.belnotixId,
                    nationalId = cheque.nationalCode
                )
            }
        )
        // The headers come from the same wrapper that supplies the web service, so both refer
        // to one service instance.
        val response: PichakLansaNexResponseApiEntity = (dataSource.service.webService as LansaNexWebService).inquiryCheque(
            dataSource.service.buildHeaders(), inquiryRequest
        )
        // date is the timestamp converted with toLong and formatted with a space as the second
        // argument, or null when absent. The result list keeps the reply's order, one
        // LansaNexResultResponse per entry, and is null when the service sends no list.
        return LansaNexResponse(
            date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong()," ") },
            clientRequestId = response.clientRequestId,
            inquiryChequeResultList = response.inquiryChequeResultList?.map {
                // Each result keeps its own belnotixId, rsCode and isSuccess, so one response can mix
                // successful and failed cheques. chequeInfo is null when the service sends none
                // for that entry.
                LansaNexResultResponse(
                    chequeInfo = it.chequeInfo?.let { info ->
                        ChequeInfoResponse(
                            serialNo = info.serialNo,
                            seriesNo = info.seriesNo,
                            bankCode = info.bankCode,
                            amount = info.amount,
                            currency = info.currency,
                            dueDate = info.dueDate,
                            branchCode = info.branchCode,
                            chequeStatus = info.chequeStatus,
                            chequeStatusStr = info.chequeStatusStr,
                            fromIban = info.fromIban,
                            description = info.description,
                            requestTraceId = info.requestTraceId,
                            chequeType = info.chequeType,
                            chequeTypeStr = info.chequeTypeStr,
                            chequeMedia = info.chequeMedia,
                            chequeMediaStr = info.chequeMediaStr,
                            guaranteeStatus = info.guaranteeStatus,
                            guaranteeStatusStr = info.guaranteeStatusStr,
                            blockStatus = info.blockStatus,
                            blockStatusStr = info.blockStatusStr,
                            locked = info.locked,
                            lockedStr = info.lockedStr,
                            reason = info.reason,
                            issueDate =info.issueDate,
                            holders = info.holders?.map {
                                // Inside this lambda, it is the holder and shadows the outer
                                // result's it. Holders and signers map to the same domain type
                                // with the same six fields, so a caller tells them apart only by
                                // the list that holds them.
                                PichakChequeHolderAndSingerDomainEntity(
                                    name = it.name,
                                    idCode = it.idCode,
                                    idType = it.idType,
                                    shahabId = it.shahabId,
                                    legalStamp = it.legalStamp,
                                    idTypeDescription = it.idTypeDescription
                                )
                            },
                            signers = info.signers?.map {
                                // As with holders, a null signers list stays null rather than
                                // becoming empty, and an empty list maps to an empty list.
                                PichakChequeHolderAndSingerDomainEntity(
                                    name = it.name,
                                    idCode = it.idCode,
                                    idType = it.idType,
                                    shahabId = it.shahabId,
                                    legalStamp = it.legalStamp,
                                    idTypeDescription = it.idTypeDescription
                                )
                            },
                            inquiryId = info.inquiryId,
                            neededOtp = info.neededOtp
                        )
                    },
                    belnotixId = it.belnotixId,
                    rsCode = it.rsCode,
                    success = it.success,
                    message = it.message,
                    bankCode=it.bankCode
                )
            }
        )
    }
}
