package app.loans

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import wallet.state.WalletState

/**
 * Creates a new loan entry: runs the remote call first, then stores the
 * entry locally and appends it to the session list.
 */
internal suspend fun FlowCollector<Any>.submitLannoRa(
    repository: LannoRaRepository,
    loanEntry: LannoRaDomainEntity
) {
    // Collectors see the loading marker before any remote or database work starts.
    emit(LoadingMarker)

    // New entries start with a zero id and order; without a rate they go after the highest stored one
    var pendingEntry = loanEntry.copy(
        id = 0L,
        order = loanEntry.order ?: ((repository.getMaxRate() ?: 0f) + 1f)
    )

    // Step 1: remote call
    val serverResult = safeApiCall(repository.dispatcher) { repository.save(pendingEntry) }
    // A failed remote call is passed on as is, and nothing is stored locally or added to the
    // session list.
    if (!serverResult.isSuccess()) {
        emit(serverResult)
        return
    }
    // The remote call's result is the entry with the mbsId the server gave it.
    pendingEntry = (serverResult.dataOrNull() as LannoRaDomainEntity?) ?: pendingEntry

    // The remote call must leave an mbsId on the entry; without one the entry is rejected before
    // the local write.
    if (pendingEntry.mbsId == null) {
        emit(
            GenericErrorResponse(
                ErrorResponseDomainEntity(
                    errorMessage = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
                )
            )
        )
        return
    }

    // Step 2: local storage
    val insertResult = safeDbCall(repository.dispatcher) { repository.update(pendingEntry) }
    // If the local write fails, the remote entry already exists but the session list is left
    // unchanged.
    if (!insertResult.isSuccess()) {
        emit(insertResult)
        return
    }

    // Step 3: Sync to application session state
    WalletState.thirdList?.add(pendingEntry)

    // Success is emitted only after the session list holds the new entry.
    emit(ApiSuccess(pendingEntry))
}
