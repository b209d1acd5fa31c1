package deposit.list.sync

import app.loans.LannoRaRepository
import app.loans.addLannoRa
import app.loan.LoanNameFlow
import android.app.Application
import app.cardissue.IssueCard
import app.zaltano.provisioning.ResponseMapper
import card.issue.coroutines.IssueCardUseCase
import loan.event.DataState
import app.transfer2.TransferRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * The dependencies a list screen or a save runs through: it keeps what it is given in
 * [dependencies] (LannoRaFetcher reads another CardDependencies there, whose [dependencies] is the
 * loan repository), and tells its readers when to fetch again ([refreshEvents],
 * TorviToReportListViewModel).
 */
class CardDependencies(@JvmField var dependencies: Any? = null) {

    /** One event per refresh request; readers fetch their list again from the start. */
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The validation flows' slots (CardSourceFlow, CommissionFlow): the dispatcher the checks run on and the validators. */
    @JvmField
    var ioDispatcher: Any? = null

    @JvmField
    var validation: Any? = null

    /** The invoice flows' slots (app.wallet.balance): the dispatchers in [primary], the request validator in [secondary]. */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /** The destination-deposit save's data source (deposit.destination.saveDeposit). */
    @JvmField
    var requestFactory: Any? = null

    /** The deposit-list assignment's web service caller and its submit use case (deposit.list.sync suspends). */
    @JvmField
    var webServiceCaller: Any? = null

    /** The dispatcher the deposit list requests run on (hu.ReminderDataSourceHolder's deps): [ioDispatcher], else IO. */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher
        get() = ioDispatcher as? kotlinx.coroutines.CoroutineDispatcher ?: kotlinx.coroutines.Dispatchers.IO

    @JvmField
    var assignmentUseCase: Any? = null

    /** The migration steps' slots (migration.initMigration / migrationStep): the application the repository is built from, and that repository. */
    lateinit var application: Application

    lateinit var migrationRepository: TransferRepository

    /** The refresh requests as TorviToReportListCollector reads them. */
    fun updates(): Flow<Unit> = refreshEvents

    companion object {
        /**
         * The new-card issue once its deposits passed the check (commission.CommissionFlow): the
         * request goes out through the issue use case held in [dependencies], its reply is mapped as
         * the request screen maps it (ResponseMapper kind 10), and the deposit readers are told to
         * fetch again (the commission comes off a deposit).
         */
        suspend fun refreshDeposits(holder: CardDependencies, issueCard: IssueCard): DataState? {
            val result = (holder.dependencies as IssueCardUseCase).issueNewCard(issueCard.issueNewCardRequestDomainEntity)
            holder.refreshEvents.tryEmit(Unit)
            return ResponseMapper(result, issueCard, 10).map() as DataState?
        }

        /**
         * The checked source card, its activation mode set by the caller (cardsource.CardSourceFlow),
         * handed back to the form as its submit success for [event].
         */
        fun syncCardStatus(
            holder: CardDependencies,
            model: mobile.core.model.card.common.SourceCardResponseDomainModel,
            event: loan.event.StateEvent,
        ): DataState = DataState(null, app.cardstate.SubmitSuccessResult, event)
    }

    /**
     * Asks the server again for the saved [loan] (app.flow.LoanFetchCollector's reload): the loan name
     * inquiry of its number through the loan repository held in [dependencies] (loading, then the
     * inquiry's result), as the list's inquiry of a tapped loan asks it (product.LoanNameSource).
     */
    fun loadLoan(loan: LannoRaDomainEntity): Flow<Any> =
        (dependencies as app.loan.LoanRepositoryImpl).LoanNameFlow(loan.loanNumber.toString())

    /** Saves [loan] through the held loan repository: loading, then the add result (app.loans.addLannoRa). */
    fun saveLannoRa(loan: LannoRaDomainEntity): Flow<Any> = flow {
        addLannoRa(dependencies as LannoRaRepository, loan)
    }
}
