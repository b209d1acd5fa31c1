package app.deposit.flow2

import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.CydeRexDomainEntity

/** A new deposit saved through [this] repository (its getMelriLor), as CydeRexFlowCollector submits it. */
@Suppress("UNCHECKED_CAST")
fun DepositRepository.submit(deposit: CydeRexDomainEntity): Flow<SealedMarker> = getMelriLor(deposit) as Flow<SealedMarker>

/** The deposit an update event carries, the request MelriLorCollector's update step sends. */
val solderex.RenlaDorDataSource.request: CydeRexDomainEntity
    get() = deposit
