package app.cheque.inquiry

import app.cheque.LansaNexRequest
import app.error.model.SealedMarker
import kotlinx.coroutines.Dispatchers
import mobile.banking.viewmodel.safeApiCall

/**
 * The cheque deposit inquiry (DepositListFlow, the RenlaDor inquiry screen's request): the Pichak
 * cheque inquiry of [request]'s cheques ([PichakLansaNex]) on the repository's dispatcher, its
 * answer or failure as a result marker for the response mapper.
 */
suspend fun LansaNexRepository.inquire(request: LansaNexRequest): SealedMarker =
    safeApiCall(helper ?: Dispatchers.IO) { PichakLansaNex(this, request)() }
