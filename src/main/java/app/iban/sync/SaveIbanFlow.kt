package app.iban.sync

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.iban.api.BelneLixUpdateRequestApiEntity
import app.webservice.WebServiceCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

/**
 * Edits one IBAN of a bank user: the server gets the new name and number under the IBAN's mbsId, then the shared list
 * takes the edited entry in place of the one with the same mbsId (its order is kept). Loading first, then the result.
 */
class SaveIbanFlow(
    private val entity: BelneLixDomainEntity?,
    private val repository: IbanRepository
) {
    operator fun invoke(): Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        val result = safeApiCall(repository.dispatcher) {
            val iban = entity!!
            // The remote source is the repository's WebServiceCall over the IBAN web service, as for the add.
            val remote = repository.cacheDataSource.target as WebServiceCall
            (remote.webService as BelneLixWebService).updateBelneLix(
                remote.buildHeaders(),
                BelneLixUpdateRequestApiEntity(iban.mbsId, iban.ibanName, iban.ibanNumber)
            )
            // The server's reply is not used: the edited entity is the result.
            iban
        }
        if (result.isSuccess()) {
            // Matched by mbsId; an entry not in the list leaves it unchanged.
            val index = WalletState.fourthList?.indexOfFirst { it.mbsId == entity?.mbsId }
            if (index != null && index != -1) WalletState.fourthList?.set(index, entity)
        }
        emit(result)
    }
}
