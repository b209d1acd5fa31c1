package belnelix

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import iban.IbanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.insert.DestinationIbanInsertUseCase
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

/**
 * The select-IBAN screen's requests (BelneLixSelectViewModel.dispatchAction), over the IBAN store of
 * the current user kind (as UpsertBelneLixUseCase picks it): the typed IBAN is added through the
 * insert use case (checked against the saved ones), the saved list is fetched, one IBAN is removed,
 * and a dragged IBAN gets the order between its new neighbours (the rule of the IBAN list screen).
 */
class BelneLixSelectUseCase(
    val insertUseCase: DestinationIbanInsertUseCase,
) {

    private val service: IbanService
        get() = if (AppUtils.isLoggedIn()) insertUseCase.primaryIbanService else insertUseCase.secondaryIbanService

    fun insertBelneLix(event: BelneLixInsert): Flow<Any?> = flow {
        val iban = BelneLixDomainEntity(
            mbsId = null,
            order = null,
            ibanNumber = event.ibanNumber,
            ibanName = event.ibanName,
            bankModel = DepositUtil.getBankModelByAccount(event.ibanNumber),
        )
        insertUseCase(iban).collect { emit(BelneLixSelectResultMapper(it as SealedMarker, event).map()) }
    }

    fun syncDestinationIbans(event: BelneLixSync): Flow<Any?> = flow {
        service.observeAllIbans().collect { emit(BelneLixSelectResultMapper(it, event).map()) }
    }

    fun deleteBelneLix(event: BelneLixSingleDelete): Flow<Any?> = flow {
        val result: SealedMarker = try {
            service.deleteIban(event.iban)
            ApiSuccess(event.iban)
        } catch (e: Exception) {
            GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = event.getErrorText()))
        }
        emit(BelneLixSelectResultMapper(result, event).map())
    }

    fun updateBelneLixOrder(event: BelneLixUpdateOrder): Flow<Any?> = flow {
        val newOrder = newOrderOf(event.toIndex, event.fromIndex)
        if (newOrder == null) {
            // No neighbour order to place the IBAN by: the error, and the saved list is fetched again.
            emit(BelneLixSelectResultMapper(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = event.getErrorText())), event).map())
            return@flow
        }
        service.updateIbanRating(event.iban, newOrder).collect { emit(BelneLixSelectResultMapper(it, event).map()) }
    }

    /** The order between the saved IBANs' neighbours at [toIndex] (as DestIbanListViewModel.newOrderOf). */
    private fun newOrderOf(toIndex: Int, fromIndex: Int): Float? {
        val stored = WalletState.fourthList.orEmpty().sortedBy { it.order ?: 0f }
        return when {
            toIndex < 0 || toIndex > stored.lastIndex -> null
            toIndex == stored.lastIndex -> stored.last().order?.plus(1f)
            toIndex == 0 -> stored.first().order?.div(2f)
            else -> {
                val offset = if (toIndex > fromIndex) 1 else if (toIndex == fromIndex) 0 else -1
                val order = stored[toIndex].order
                val neighbour = stored[toIndex + offset].order
                if (order != null && neighbour != null) (order + neighbour) / 2f else null
            }
        }
    }
}

/**
 * The select screen's states: the fetched list (or the cleared list when none is saved), the saved
 * IBAN and its loading state, and a changed list (after a removal or a new order, and after a
 * failed reorder) that makes the screen fetch again. Failures keep the base mapper's message.
 */
class BelneLixSelectResultMapper(
    result: SealedMarker,
    private val event: BelneLixError,
) : SuspendResultMapper<DataState>(result, event) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun mapData(data: Any?): DataState {
        val state = when (event) {
            is BelneLixSync -> (data as? List<BelneLixDomainEntity>).orEmpty()
                .let { if (it.isEmpty()) FetchIbanListCleared else FetchIbanListSuccess(it) }
            is BelneLixInsert -> InsertIbanSuccess(data as BelneLixDomainEntity)
            is BelneLixSingleDelete, is BelneLixUpdateOrder -> IbanListChanged
        }
        return DataState(null, state, event)
    }

    override suspend fun mapEmpty(): DataState? =
        if (event is BelneLixInsert) DataState(null, InsertIbanLoading, null) else super.mapEmpty()

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.also { if (event is BelneLixUpdateOrder) it.viewState = IbanListChanged }
}
