package iban

import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * The store of the IBANs saved in the notebook (BelneLix). Results arrive as the app's result
 * markers: LoadingMarker, ApiSuccess(data) or an error marker. app.iban.sync.IbanRepository
 * implements it over the bank-user cache.
 */
interface IbanService {

    suspend fun syncAll(): SealedMarker

    /** The card service login's IBAN step (com.google.android.material.datepicker.d_2's c_2): syncs the saved IBANs, as [syncAll] does. */
    suspend fun check(): SealedMarker = syncAll()

    suspend fun refreshBankUsers()

    suspend fun mergeIbanLists(belneLixList: List<BelneLixDomainEntity>): SealedMarker

    fun observeIban(belneLixDomainEntity: BelneLixDomainEntity?): Flow<SealedMarker>

    /** A new destination IBAN built from an entered sheba (ShebaLookupLambda, TransferEventCollector): saved as [observeIban] saves it. */
    fun observeDestination(destination: BelneLixDomainEntity): Flow<SealedMarker> = observeIban(destination)

    suspend fun deleteIban(iban: BelneLixDomainEntity)

    /**
     * Written from its caller (app.deposit.fetch.FlowOperator arity 13, the IBAN twin of arity 5's deleteCard):
     * takes the IBAN out of the store, which is [deleteIban]'s work.
     */
    suspend fun deactivateIban(iban: BelneLixDomainEntity) = deleteIban(iban)

    fun observeIbanList(ibanList: ArrayList<BelneLixDomainEntity>): Flow<SealedMarker>

    /** Every saved IBAN; ApiSuccess carries the list. */
    fun observeAllIbans(): Flow<SealedMarker>

    /** Stores a new sort order for one IBAN. */
    fun updateIbanRating(iban: BelneLixDomainEntity, newWeight: Float): Flow<SealedMarker>

    /** The sort-order move (mirorel's lambdas): stores [sortOrder] as the IBAN's new order, as updateIbanRating does. */
    fun observeWithSortOrder(iban: BelneLixDomainEntity, sortOrder: Float): Flow<SealedMarker> =
        updateIbanRating(iban, sortOrder)

    fun observeIbanState(iban: BelneLixDomainEntity): Flow<SealedMarker>

    fun observeIbanUpdates(iban: BelneLixDomainEntity): Flow<SealedMarker>
}
