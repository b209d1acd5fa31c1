/*
 * Holds the dependencies of the deposit flow and exposes that flow as a Flow of SealedMarker.
 * createMelriLor wraps MelriLorCoroutine, which uses the database, lorviNixCacheMapper and
 * dispatcher held here. The other coroutines in the package read the same three properties from
 * this class.
 */
package renlador

import chequereportdb.LorviNixDao
import mobile.banking.enums.ChequeFormat
import rest.caller.WebServiceCaller
import transfer.card.mapper.CardTransferReportEntityMapper
import app.cheque.deposit.RenlaDorRequest
import app.cheque.deposit2.RenlaDorResponseApiEntity
import app.error.model.SealedMarker
import depositresponse.ChequeDepositResponseApiMapper
import externalrequest.ExternalDigitalAsAgentRequestMapper
import externalrequest.ExternalDigitalRequestMapper
import externalrequest.ExternalPaperAsAgentRequestMapper
import externalrequest.ExternalPaperRequestMapper
import internalrequest.InternalDigitalAsAgentRequestMapper
import internalrequest.InternalDigitalRequestMapper
import internalrequest.InternalPaperAsAgentRequestMapper
import internalrequest.InternalPaperRequestMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor is internal, so instances are built inside this module. The dispatcher passed
 * here is handed to every withContext and safeCall call in this package.
 */
class RenlaDorRepository internal constructor(
    internal val apiService: WebServiceCaller,

    val database: LorviNixDao,

    val renlaDorExternalPaperRequestApiMapper: ExternalPaperRequestMapper,

    val renlaDorExternalDigitalRequestApiMapper: ExternalDigitalRequestMapper,

    val renlaDorExternalPaperAsAgentRequestApiMapper: ExternalPaperAsAgentRequestMapper,

    val renlaDorExternalDigitalAsAgentRequestApiMapper: ExternalDigitalAsAgentRequestMapper,

    val renlaDorInternalPaperRequestApiMapper: InternalPaperRequestMapper,

    val renlaDorInternalDigitalRequestApiMapper: InternalDigitalRequestMapper,

    val renlaDorInternalPaperAsAgentRequestApiMapper: InternalPaperAsAgentRequestMapper,

    val renlaDorInternalDigitalAsAgentRequestApiMapper: InternalDigitalAsAgentRequestMapper,

    val lorviNixCacheMapper: CardTransferReportEntityMapper,

    val renlaDorResponseApiMapper: ChequeDepositResponseApiMapper,

    val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns a cold flow, so nothing runs until it is collected. Each collection builds a new
     * MelriLorCoroutine and calls source again, so collecting twice sends the request twice and
     * saves two reports.
     */
    fun createMelriLor(
        request: RenlaDorRequest,
        type: ChequeFormat,
        source: suspend () -> RenlaDorResponseApiEntity
    ): Flow<SealedMarker> = flow {
        MelriLorCoroutine(
            repository = this@RenlaDorRepository,
            source = source,
            request = request,
            type = type
        ).collect(this)
    }

}
