package mobile.banking.data.notebook.otherloan.repository.implementation

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.cardtransfer.cache.CustomerQueryAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lannora.api.LannoRaAddRequestApiEntity
import lannora.api.LannoRaUpdateRequestApiEntity
import loan.LannoRaCacheEntity
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.lannora.api.abstraction.LannoRaWebService
import mobile.banking.data.util.EntityMapper
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import ui.LannoRaDao
import wallet.state.WalletState
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

/**
 * The saved other loans of a bank user, joining the pieces that stand beside it (InsertLoanFlow,
 * UpdateLoanApiCall, UpdateLoansResultCall, UpdateOrderCacheCall, updateShouldDeleteFlag): the loan notebook
 * web service through [apiDataSource], the other_loan_entity rows through [cacheDataSource] (the DAO its twin
 * app.loans.LannoRaRepository uses), both run on [ioDispatcher].
 */
class LannoRaRepositoryImpl(
    val apiDataSource: LannoRaWebService,
    val cacheDataSource: LannoRaDao,
    val lannoRaCacheMapper: LannoRaCacheMapper,
    val ioDispatcher: CoroutineDispatcher,
) {

    /** The highest stored order of the current customer's loans, null with none stored or no customer. */
    suspend fun getMaxStoredOrder(): Float? =
        WalletState.currentToken?.let {
            performSuspending(cacheDataSource.database, true, false, CustomerQueryAction(it, 17)) as Float?
        }

    /** Server first, then the cache: loading, then the stored loan or the first failure. */
    fun insertLoan(loan: OtherLoanDomainEntity): Flow<Result<OtherLoanDomainEntity?>> =
        flow(InsertLoanFlow(loan, this))

    /**
     * Server first, as insertLoan: loading, then the server's failure, the cache's failure, or the updated loan,
     * which then replaces its entry (same id) in the session's list.
     */
    fun updateLoan(loan: OtherLoanDomainEntity): Flow<Result<OtherLoanDomainEntity?>> = flow {
        emit(Result.Loading)
        val apiResult = safeApiDataSourceCall(ioDispatcher) { UpdateLoanApiCall(this@LannoRaRepositoryImpl, loan)() }
        if (!apiResult.isSuccess()) {
            emit(apiResult)
            return@flow
        }
        val maxStoredOrder = Ref.FloatRef()
        maxStoredOrder.element = getMaxStoredOrder() ?: 0f
        val cacheResult = safeCacheDataSourceCall(ioDispatcher) {
            UpdateLoansResultCall(this@LannoRaRepositoryImpl, listOf(loan), ArrayList(), maxStoredOrder)()
        }
        if (cacheResult.isSuccess()) {
            DomainSessionData.otherLoans?.replaceAll { if (it.id == loan.id) loan else it }
            emit(Result.Success(loan))
        } else {
            emit(cacheResult as Result<OtherLoanDomainEntity?>)
        }
    }

    /** Writes only the loan's new order. */
    suspend fun updateOrder(loan: OtherLoanDomainEntity, newOrder: Float): Result<Unit> =
        safeCacheDataSourceCall(ioDispatcher, UpdateOrderCacheCall(this, loan, newOrder))
}

/** The other_loan_entity row of a loan and back (the row keeps no loan number or name). */
class LannoRaCacheMapper : EntityMapper<LannoRaCacheEntity, OtherLoanDomainEntity> {
    override fun mapFromEntity(entity: LannoRaCacheEntity): OtherLoanDomainEntity =
        OtherLoanDomainEntity(id = entity.id, mbsId = entity.mbsId, order = entity.order)

    override fun mapToEntity(domainEntity: OtherLoanDomainEntity): LannoRaCacheEntity =
        loan.mapping.mapToLoan(domainEntity)
}

/** The add: the loan in the holder gets the id the server gave it as its mbsId; the loan so changed. */
internal class InsertLoanApiCall(
    private val repository: LannoRaRepositoryImpl,
    private val updatedLoan: Ref.ObjectRef<OtherLoanDomainEntity>,
) : suspend () -> OtherLoanDomainEntity? {
    override suspend fun invoke(): OtherLoanDomainEntity? {
        val loan = updatedLoan.element
        val response = repository.apiDataSource.addLannoRa(
            NotebookLoanHeaders.getHeaders(), LannoRaAddRequestApiEntity(loan.loanName, loan.loanNumber)
        )
        updatedLoan.element = loan.copy(mbsId = response.mbsUniqueId)
        return updatedLoan.element
    }
}

/** The local write: stores the loan in the holder and gives it the id of its stored row. */
internal class InsertLoanCacheCall(
    private val repository: LannoRaRepositoryImpl,
    private val updatedLoan: Ref.ObjectRef<OtherLoanDomainEntity>,
) : suspend () -> OtherLoanDomainEntity? {
    override suspend fun invoke(): OtherLoanDomainEntity? {
        val stored = repository.cacheDataSource.upsertLoans(
            listOf(repository.lannoRaCacheMapper.mapToEntity(updatedLoan.element))
        )?.firstOrNull() ?: return null
        updatedLoan.element = updatedLoan.element.copy(id = stored.id)
        return updatedLoan.element
    }
}

/** The loan notebook's request headers (the notebook services' kind, as the IBAN notebook's). */
internal object NotebookLoanHeaders : BaseRetrofitRequest() {
    override fun getServiceType(): ServiceKind = ServiceKind.mobileBank
}

/** The update: the loan's server id with its name and number. */
internal suspend fun LannoRaWebService.updateLannoRa(loan: OtherLoanDomainEntity) {
    updateLannoRa(
        NotebookLoanHeaders.getHeaders(),
        LannoRaUpdateRequestApiEntity(loan.mbsId, loan.loanName, loan.loanNumber)
    )
}

internal suspend fun LannoRaDao.upsertLoans(entities: List<LannoRaCacheEntity>): List<LannoRaCacheEntity>? =
    fetch(entities)

/** Writes only the order column of the row whose id is the pair's first. */
internal suspend fun LannoRaDao.updateOrder(idToOrder: Pair<Long, Float>) {
    updateRateOrder(idToOrder.second, idToOrder.first)
}

/** Marks (or unmarks) the row for a later delete on the server. */
internal suspend fun LannoRaDao.updateShouldDeleteFlag(id: Long, shouldDelete: Boolean) {
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("UPDATE other_loan_entity SET shouldDelete = ? WHERE id = ?")
        try {
            statement.bindLong(1, if (shouldDelete) 1L else 0L)
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
