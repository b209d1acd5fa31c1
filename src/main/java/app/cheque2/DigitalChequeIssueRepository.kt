/*
 * Serves one of two roles, chosen by the constructor. Kind 0 issues digital cheques and keeps a
 * local record of them through a DAO and a mapper. Kind 1 inquires a card owner's name using a
 * remote source, a zone data source and two dispatchers. The shared fields are typed Any and cast
 * where they are used, so a method that belongs to the other role fails its cast. issueCheque
 * converts the due date, calls the API and, when the call succeeds and no user is logged in, saves
 * the cheque through SaveIssuedChequeBlock. The card owner methods pass this instance to
 * CardOwnerNameFlow and CardOwnerNameQueryFlow, and the ReportService overrides forward to the
 * DAO.
 */
package app.cheque2

import retrofit2.Response as t0
import card.owner.CardOwnerNameFlow
import card.owner.CardOwnerNameQueryFlow
import card.owner.EmptyResultFlow
import digitalcheque.DigitalChequeIssueDao
import app.network.errormapping.PersianDateUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import mobile.banking.dataSource.DigitalChequeIssueDataSource as DigitalChequeIssueMapper
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.service.ReportService
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import mobile.banking.util.AppUtils
import mobile.banking.util.DateUtil
import mobile.banking.viewmodel.safeCall
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameApiService as CardOwnerNameRemoteSource
import mobile.banking.domain.card.inquiryname.zone.implementation.InquiryCardOwnerNameValidationImpl as ZoneDataSource

class DigitalChequeIssueRepository : RestRequests, ReportService {

    // kind 0 holds the cheque issue dependencies, kind 1 the card owner inquiry ones
    private val kind: Int
    /**
     * Holds the DigitalChequeIssueApiService for kind 0 or the card owner remote source for kind
     * 1.
     */
    val service: Any
    /**
     * Holds the DigitalChequeIssueDao for kind 0 or the zone data source for kind 1. getDao
     * returns it uncast.
     */
    private val dataSource: Any
    /**
     * Holds the empty exception handler for kind 0 or the default dispatcher for kind 1.
     */
    internal val contextElement: CoroutineContext.Element
    /**
     * Holds the mapper for kind 0 or the IO dispatcher for kind 1. inquireCardOwnerName casts it
     * to CoroutineDispatcher.
     */
    private val dispatcherOrMapper: Any

    constructor(
        digitalChequeIssueApiService: DigitalChequeIssueApiService,
        digitalChequeIssueDao: DigitalChequeIssueDao,
    ) : super() {
        kind = 0
        service = digitalChequeIssueApiService
        dataSource = digitalChequeIssueDao
        // An empty handler; a failure while saving locally is swallowed in issueCheque rather than
        // failing the issue call.
        contextElement = CoroutineExceptionHandler { _, _ -> }
        dispatcherOrMapper = DigitalChequeIssueMapper()
    }

    constructor(
        cardOwnerNameRemoteSource: CardOwnerNameRemoteSource,
        zoneDataSource: ZoneDataSource,
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
    ) : super() {
        kind = 1
        service = cardOwnerNameRemoteSource
        dataSource = zoneDataSource
        contextElement = defaultDispatcher
        dispatcherOrMapper = ioDispatcher
    }

    suspend fun issueCheque(issueDigitalChequeRequestEntity: IssueDigitalChequeRequestEntity): t0<*> {
        // A copy replaces dueDate with its slash-formatted, converted form, and a null dueDate
        // stays null through ?.let. The unconverted original is what SaveIssuedChequeBlock
        // receives.
        val entity = issueDigitalChequeRequestEntity.copy(dueDate = run {
            issueDigitalChequeRequestEntity.dueDate?.let {
                val gDate = DateUtil.getDateWithSlash(it)
                PersianDateUtils.convertDate(gDate, true)
            }
        })
        val apiResult = (service as DigitalChequeIssueApiService).issueDigitalCheque(
            buildHeaders(),
            entity,
        )
        // A local record is written only when the API call succeeded and AppUtils.isLoggedIn() is
        // false.
        if (apiResult.isSuccessful && !AppUtils.isLoggedIn()) {
            try {
            // The save runs on Dispatchers.IO together with contextElement, so the kind-0
            // exception handler is added to the context.
            withContext(
                Dispatchers.IO + contextElement,
                SaveIssuedChequeBlock(this, issueDigitalChequeRequestEntity, apiResult)
            )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the caller is not absorbed as if it
                // were a save failure.
                throw e
            } catch (e: Exception) {
            }
        }
        // The Retrofit response is returned unchanged, whether the call succeeded or failed and
        // whatever the save did.
        return apiResult
    }

    /**
     * onStart calls EmptyResultFlow with the collector before CardOwnerNameFlow emits, so its
     * emissions come first.
     */
    fun inquireCardOwnerNameFlow(inquiryCardOwnerNameRequestDomainEntity: InquiryCardOwnerNameRequestDomainEntity) =
        flow(CardOwnerNameFlow(this, inquiryCardOwnerNameRequestDomainEntity))
            .onStart { EmptyResultFlow()(this) }

    /**
     * This needs a kind-1 instance. For kind 0, dispatcherOrMapper is the mapper and the cast to
     * CoroutineDispatcher fails.
     */
    suspend fun inquireCardOwnerName(inquiryCardOwnerNameRequestDomainEntity: InquiryCardOwnerNameRequestDomainEntity) =
        safeCall(dispatcherOrMapper as CoroutineDispatcher, block = CardOwnerNameQueryFlow(
            this,
            inquiryCardOwnerNameRequestDomainEntity
        )::invoke)

    /** The cheque issue DAO the cheque issue constructor holds (saveDigitalIxlaDor writes through it). */
    fun getDao(): Any = dataSource

    /** The cheque issue constructor's DigitalChequeIssueMapper (SaveIssuedChequeBlock builds the report row with it). */
    fun getMapper(): Any = dispatcherOrMapper

    /**
     * This and the three overrides after it need a kind-0 instance, because they cast dataSource
     * to DigitalChequeIssueDao.
     */
    override suspend fun deleteByIds(list: ArrayList<Int>) =
        (dataSource as DigitalChequeIssueDao).deleteByIds(list)

    override suspend fun getByToken(token: String) =
        (dataSource as DigitalChequeIssueDao).getByToken(token)

    override suspend fun deleteByToken(token: String) =
        (dataSource as DigitalChequeIssueDao).deleteByToken(token)

    override suspend fun deleteById(id: Int) =
        (dataSource as DigitalChequeIssueDao).deleteById(id)

    /**
     * The value is worked out again on every read. Kind 0 always gives depositService, while kind
     * 1 gives cardService when logged in and depositService otherwise.
     */
    override val serviceCallType: ServiceKind get() {
        return when (kind) {
            0 -> ServiceKind.depositService
            else -> if (AppUtils.isLoggedIn()) ServiceKind.cardService else ServiceKind.depositService
        }
    }
}
