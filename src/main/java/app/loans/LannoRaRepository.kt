package app.loans

import app.holder.DepositHolder
import app.otherloanapi.LoanMapper
import app.otherloancache.LannoRaMapper
import card.otp.flow.LoanDataGateway
import app.error.model.SealedMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref.FloatRef
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.valueOrNull
import app.deposit.SortComparator
import wallet.state.WalletState
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * The saved other loans (loan notebook): the other_loan_entity rows through [holder], the notebook web service
 * through [source] (a LoanDataGateway over the web-service caller), both run on [dispatcher]. ServiceFactory 277
 * builds it; LannoRaManager, k2_2 and the app.loans flows and collectors read it.
 */
class LannoRaRepository(
    @JvmField val holder: DepositHolder,
    @JvmField val source: LoanDataGateway,
    @JvmField val loanMapper: LoanMapper,
    @JvmField val mapper: LannoRaMapper,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The highest stored order of the current customer's loans, null with none stored. */
    suspend fun getMaxRate(): Float? = LoanTableClearer(this)() as Float?

    /** The remote add: the entity with the mbs id the server gave it. */
    suspend fun save(entry: LannoRaDomainEntity): LannoRaDomainEntity = LoanIdAssigner(this, entry)()

    /** The local write: the stored row's id, mbs id and order, null when nothing was stored. */
    suspend fun update(entry: LannoRaDomainEntity): LannoRaDomainEntity? = LoanInserter(this, entry)()

    /**
     * Stores the given loans (the ones with no order go after the highest stored one); the stored loans as an
     * ApiSuccess, or the failure.
     */
    suspend fun saveOtherLoans(loans: List<LannoRaDomainEntity>): SealedMarker = safeCall(dispatcher) {
        val max = FloatRef()
        max.element = getMaxRate() ?: 0f
        BuildLannoRaListAction(this, loans, ArrayList(), max).execute()
    }

    /**
     * The sync's remote loans with no stored row (LoanSyncCollector, after the list is published): stores them as
     * [saveOtherLoans] does and merges them, with their stored ids and orders, into WalletState.thirdList - the step
     * the IBAN sync's mergeIbanLists and the deposit sync's saveDeposits take at the same place.
     */
    suspend fun mergeOtherLoans(loans: List<LannoRaDomainEntity>): SealedMarker {
        val result = saveOtherLoans(loans)
        val stored = result.valueOrNull<List<LannoRaDomainEntity>>()
        if (stored != null) {
            // Keyed by mbsId; loans the save did not return keep their incoming id and order.
            val storedByMbsId = stored.associateBy { it.mbsId }
            val merged = loans.map { loan ->
                storedByMbsId[loan.mbsId]?.let { loan.copy(id = it.id, order = it.order) } ?: loan
            }
            val list: MutableList<LannoRaDomainEntity> = WalletState.thirdList ?: arrayListOf()
            list.removeAll { entry -> merged.any { it.id == entry.id } }
            list.addAll(merged)
            if (list.size > 1) {
                list.sortWith(SortComparator(3))
            }
            WalletState.thirdList = list
        }
        return result
    }

    /** Gives the loan a new order (a move in the list): loading, then the stored loan or the failure. */
    fun replaceOtherLoans(loan: LannoRaDomainEntity, order: Float): Flow<Any> = flow {
        replaceLannoRa(this@LannoRaRepository, loan, order)
    }
}
