package ibanevents

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import iban.IbanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.insert.DestinationIbanInsertUseCase
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The add/edit saved-IBAN screen's requests (UpsertBelneLixViewModel.dispatchAction): a new IBAN goes
 * through the insert use case (checked against the saved ones, then added), an edited one through the
 * IBAN store of the current user kind (IbanService.observeIban, the edit call). Loading, then the
 * saved IBAN; a failure keeps the base mapper's error message.
 */
class UpsertBelneLixUseCase(
    val insertUseCase: DestinationIbanInsertUseCase,
) {

    fun upsert(event: CreateIbanEvent): Flow<Any?> = flow {
        val iban = BelneLixDomainEntity(
            mbsId = null,
            order = null,
            ibanNumber = event.ibanNumber,
            ibanName = event.ibanName,
            bankModel = DepositUtil.getBankModelByAccount(event.ibanNumber),
        )
        insertUseCase(iban).collect { emit(UpsertBelneLixResultMapper(it as SealedMarker, event, iban).map()) }
    }

    fun load(event: UpdateIbanEvent): Flow<Any?> = flow {
        val service: IbanService =
            if (AppUtils.isLoggedIn()) insertUseCase.primaryIbanService else insertUseCase.secondaryIbanService
        service.observeIban(event.iban).collect { emit(UpsertBelneLixResultMapper(it, event, event.iban).map()) }
    }
}

/** Loading and success states of a create or an update (the saved IBAN, else the one sent). */
class UpsertBelneLixResultMapper(
    result: SealedMarker,
    private val event: UpsertBelneLixAction,
    private val sent: BelneLixDomainEntity,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState {
        val iban = data as? BelneLixDomainEntity ?: sent
        val state = when (event) {
            is CreateIbanEvent -> DestinationIbanUpsertViewState.InsertSuccess(iban)
            is UpdateIbanEvent -> DestinationIbanUpsertViewState.UpdateSuccess(iban)
        }
        return DataState(null, state, event)
    }

    override suspend fun mapEmpty(): DataState = DataState(
        null,
        when (event) {
            is CreateIbanEvent -> DestinationIbanUpsertViewState.InsertLoading
            is UpdateIbanEvent -> DestinationIbanUpsertViewState.UpdateLoading
        },
        null,
    )
}
