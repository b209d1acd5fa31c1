package app.cheque.inquiry

import app.cheque.api.LansaNexInfoRequestEntity
import api.ChequeInquiryRequestEntity
import app.cheque.ChequeInfoResponse
import app.cheque.LansaNexRequest
import app.cheque.LansaNexResponse
import app.cheque.LansaNexResultResponse
import app.cheque.PichakChequeHolderAndSingerDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import q7.s_2

class PichakLansaNex (
    private val repository: LansaNexRepository,
    private val request: LansaNexRequest
){
    /**
     * Sends every requested cheque in one batch call and maps each result entry. A null result
     * list from the service stays null rather than becoming empty.
     */
    suspend operator fun invoke() : LansaNexResponse{
        val dataSource=repository.dataSource
        // Collection step applied to the requested cheques before they are mapped
        val cheques=s_2.T(request.chequeList)
        // Only belnotixId and nationalCode are sent for each cheque; no other request fields are
        // carried over.
        val inquiryRequest =ChequeInquiryRequestEntity(
            chequeList = cheques.map { cheque ->
                LansaNexInfoRequestEntity(
                    belnotixId = cheque.belnotixId,
                    nationalCode = cheque.nationalCode
                )
            }
        )
        // The call type comes from the same wrapper that supplies the web service, so both refer
        // to one service instance.
        val response= (dataSource.service.webService as LansaNexWebService).inquiryCheque(
            callType = dataSource.service.callType(), request = inquiryRequest
        )
        return LansaNexResponse(
            timestamp = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong()," ") },
            clientRequestUid = response.clientRequestId,
            inquiryChequeResultList = response.inquiryChequeResultList?.map {
                // Each result keeps its own belnotixId, rsCode and isSuccess, so one response can mix
                // successful and failed cheques. chequeInfo is null when the service sends none
                // for that entry.
                LansaNexResultResponse(
                    chequeInfo = it.chequeInfo?.let { info ->
                        ChequeInfoResponse(
                            belnotixId = info.serialNo,
                            nationalCodeEmitter = info.seriesNo,
                            bankCode = info.bankCode,
                            chequeAmount = info.chequeAmount,
                            currency = info.currency,
                            dueDate = info.dueDate,
                            branchCode = info.branchCode,
                            status = info.status,
                            statusMessage = info.statusMessage,
                            fromIban = info.fromIban,
                            description = info.description,
                            trackingUid = info.trackingUid,
                            chequeType = info.chequeType,
                            chequeTypeTitle = info.chequeTypeTitle,
                            chequeMedia = info.chequeMedia,
                            chequeMediaTitle = info.chequeMediaTitle,
                            guaranteeStatus = info.guaranteeStatus,
                            guaranteeStatusTitle = info.guaranteeStatusTitle,
                            chequeBlockStatus = info.chequeBlockStatus,
                            chequeBlockStatusTitle = info.chequeBlockStatusTitle,
                            lockStatus = info.lockStatus,
                            lockStatusTitle = info.lockStatusTitle,
                            lockMessage = info.lockMessage,
                            issueDate =info.issueDate,
                            chequeHolders = info.chequeHolders?.map {
                                // Holders and signers share one domain type and are built with
                                // identical field mappings. A change to either list's mapping
                                // should be made to both.
                                PichakChequeHolderAndSingerDomainEntity(
                                    idCodeType = it.idCodeType,
                                    idCode = it.idCode,
                                    idType = it.idType,
                                    identity = it.identity,
                                    sealStatus = it.sealStatus,
                                    idTypeTitle = it.idTypeTitle
                                )
                            },
                            chequeSigners = info.chequeSigners?.map {
                                // Same mapping as for holders. A null signer list stays null.
                                PichakChequeHolderAndSingerDomainEntity(
                                    idCodeType = it.idCodeType,
                                    idCode = it.idCode,
                                    idType = it.idType,
                                    identity = it.identity,
                                    sealStatus = it.sealStatus,
                                    idTypeTitle = it.idTypeTitle
                                )
                            },
                            lansaNexTrackUid = info.lansaNexTrackUid,
                            spare = info.spare
                        )
                    },
                    belnotixId = it.belnotixId,
                    rsCode = it.rsCode,
                    isSuccess = it.isSuccess,
                    message = it.message,
                    chequeBank=it.chequeBank
                )
            }
        )
    }
}
