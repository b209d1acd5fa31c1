/*
 * Connects loan screens to local storage and the remote service by exposing cold flows. Each flow
 * emits a loading state first, then runs one suspend fetch on ioDispatcher through safeCall or
 * safeApiCall and emits the resulting marker. Cached installment payments are read for the user
 * whose token is in WalletState.currentToken and converted by the cache mapper, while deletions go
 * straight to databaseHolder. Remote hamyari deposits and installment lists are converted into
 * domain entities inside this class, including long conversion, date formatting and row ordering.
 * The remaining-debt flow differs in that it passes both of its markers through
 * ResponseStateMapper along with the request event.
 */
package app.loan

import retrofit2.Response as t0
import com.google.gson.GsonBuilder
import cachemapper.LoanPayInstallmentCacheMapper
import cachemapper.LoanPayInstallmentMigrationMapper
import app.banking.model.ProxyAdapter
import app.database.UpsertAdapterHolder
import app.database.getForUser
import app.network.errormapping.PersianDateUtils
import loan.model.HamyariDepositItemResponseDomainEntity
import loan.model.KanonResponseDomainEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.dalnodex.ResponseStateMapper
import pridavik.InquiryDebtStateEvent
import app.loan.api.LoanInstallmentListRequest
import loanpay.cache.LoanPayInstallmentCacheEntity
import mapper.HamyariDepositsResponseApiMapper
import mapper.LoanDetailResponseApiMapper
import mobile.banking.data.loan.inquiryName.api.mapper.LoanInquiryNameResponseApiMapper
import mapper.LoanInstallmentListResponseApiMapper
import mapper.LoanItemResponseApiMapper
import app.loan.mapper.LoanMapper
import mapper.LoanPayInstallmentRequestApiMapper
import mapper.LoanPayInstallmentResponseApiMapper
import mapper.LoanPaySatchelInstallmentRequestApiMapper
import mapper.LoanPaySatchelInstallmentResponseApiMapper
import mapper.LoanRemainingDebtResponseApiMapper
import mapper.LoanRequestApplyLoanRequestApiMapper
import mapper.LoanRequestApplyLoanResponseApiMapper
import mapper.LoanRequestCalculateLifeInsuranceRequestApiMapper
import mapper.LoanRequestChangeStatusRequestApiMapper
import mapper.LoanSettleResponseApiMapper
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.loan.LoanInstallmentPaymentResponseDomainItem
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import kotlinx.coroutines.CoroutineDispatcher as t_2
import app.webservice.WebServiceCall
import wallet.state.WalletState
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

/**
 * ioDispatcher is passed to every safeCall and safeApiCall below, so the database and network work
 * all goes through that one dispatcher.
 */
class LoanRepositoryImpl constructor(
    val ioDispatcher: t_2,
    val remoteService: WebServiceCall,
    val databaseHolder: ProxyAdapter,
    val loanInquiryNameResponseApiMapper: LoanInquiryNameResponseApiMapper,
    val loanRemainingDebtResponseApiMapper: LoanRemainingDebtResponseApiMapper,
     loanDetailResponseApiMapper: LoanDetailResponseApiMapper,
    val loanItemResponseApiMapper: LoanItemResponseApiMapper,
    val loanPayInstallmentRequestApiMapper: LoanPayInstallmentRequestApiMapper,
    private val loanPayInstallmentResponseApiMapper: LoanPayInstallmentResponseApiMapper,
    private val loanInstallmentListResponseApiMapper: LoanInstallmentListResponseApiMapper,
    val loanRequestApplyLoanRequestApiMapper: LoanRequestApplyLoanRequestApiMapper,
    val loanRequestApplyLoanResponseApiMapper: LoanRequestApplyLoanResponseApiMapper,
    val loanRequestCalculateLifeInsuranceRequestApiMapper: LoanRequestCalculateLifeInsuranceRequestApiMapper,
    val loanRequestChangeStatusRequestApiMapper: LoanRequestChangeStatusRequestApiMapper,
    val loanRequestListResponseApiMapper: LoanMapper,
    private val hamyariDepositsResponseApiMapper: HamyariDepositsResponseApiMapper,
    private val loanSettleResponseApiMapper: LoanSettleResponseApiMapper,
    val loanPayInstallmentCacheMapper: LoanPayInstallmentCacheMapper,
    val loanPayInstallmentMigrationMapper: LoanPayInstallmentMigrationMapper,
    private val loanPaySatchelInstallmentRequestApiMapper: LoanPaySatchelInstallmentRequestApiMapper,
    private val loanPaySatchelInstallmentResponseApiMapper: LoanPaySatchelInstallmentResponseApiMapper,

    ) {

    // Falls back to a generic error when the error body is missing or cannot be parsed.
    fun <T> parseErrorResponse(response: t0<T>): ErrorResponseDomainEntity {
        return try {
            // string() consumes the error body stream, so a given response's error body should be
            // parsed only once.
            response.errorBody()?.string()?.let {
                // A fresh Gson with default settings maps the error JSON onto
                // ErrorResponseDomainEntity.
                GsonBuilder().create().fromJson(it, ErrorResponseDomainEntity::class.java)
            } ?: ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته", errorCode = -100)
        } catch (e: Exception) {
            e.message
            ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته", errorCode = -100)
        }
    }

    private suspend fun loadCachedInstallments(): List<loan.model.LoanPayInstallmentResponse>? {
        // Without a current token there is no user to look up, so the function returns null and
        // never touches the database.
        val userSerial = WalletState.currentToken
        val rows = userSerial?.let {
            (databaseHolder.delegate as UpsertAdapterHolder).getForUser(it)
        } ?: return null
        // Rows are mapped one by one, so the result keeps whatever order getForUser returned.
        return rows.map { loanPayInstallmentCacheMapper.toDomain(it) }
    }

    // The flow builder is cold and this property holds one instance, so every collector reruns the
    // sequence and reads the cache again.
    val loanInstallmentFlow: Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        // safeCall wraps the cached list, which may be null, into the marker that is emitted next.
        val sealedEvent = safeCall(ioDispatcher) { loadCachedInstallments() }
        emit(sealedEvent)
    }

    /** The stored installment payment reports (the report list's fetch, syncItems). */
    fun getItems(): Flow<SealedMarker> = loanInstallmentFlow

    /** Deletes the stored reports with these ids (the report list's delete, loadItems): Loading, then the count. */
    fun deleteItems(ids: List<Long>?): Flow<SealedMarker> = flow {
        // Loading is emitted before the delete runs; a null ids list is handed to
        // deleteLoanInstallments unchanged.
        emit(LoadingMarker)
        emit(safeCall(ioDispatcher) { databaseHolder.deleteLoanInstallments(ids) })
    }

    private suspend fun fetchHamyariDepositStates(): List<HamyariDepositItemResponseDomainEntity>? {
        // A null deposit list from the service stays null instead of becoming an empty list, and
        // each item maps to exactly one domain entity.
        return remoteService.fetchHamyariDeposits()?.map { item ->
            val k = item.kanon
            // Deposit number and kanon code go through DialogUtil.replaceForbidenCharacters, while name, status
            // and description pass through unchanged; a null kanon gives a Kanon with all fields
            // derived from null.
            HamyariDepositItemResponseDomainEntity(
                DialogUtil.replaceForbidenCharacters(item.depositNumber),
                KanonResponseDomainEntity(
                    code = DialogUtil.replaceForbidenCharacters(k?.code),
                    name = k?.name,
                    status = k?.status,
                    statusDescription = k?.statusDescription
                )
            )
        }
    }

    // Also a cold flow, so each collection issues a fresh fetchHamyariDeposits call.
    val satchelItemsFlow: Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        val sealed = safeApiCall(ioDispatcher) { fetchHamyariDepositStates() }
        emit(sealed)
    }

    /** The settlement inquiry's remaining debt of the event's loan (RemainingDebtFetcher), loading first; ResponseStateMapper tag 22 maps both. */
    fun getRemainingDebt(event: InquiryDebtStateEvent): Flow<Any?> = flow {
        // The loading marker goes through ResponseStateMapper with the same event and tag as the
        // result, so both emissions share one mapped form.
        emit(ResponseStateMapper(LoadingMarker, event, 22).map())
        // The loan number and respite serial both come from the event, so the request depends only
        // on what the caller put in it.
        emit(ResponseStateMapper(safeApiCall(ioDispatcher) { RemainingDebtFetcher(event.loanNumber, event.respiteSerial) }, event, 22).map())
    }

    private suspend fun fetchInstallmentList(loanNumber: String?, startDate: String?): List<LoanInstallmentResponseDomainEntity>? {
        // The loan number and start date are sent as given, nulls included.
        val request = LoanInstallmentListRequest(loanNumber, startDate)
        val response = remoteService.installmentList(request)
        // A null installments field yields a null result rather than an empty list; null amounts,
        // dates and penalties stay null per field.
        val installments = response.installments?.map { item ->
            LoanInstallmentResponseDomainEntity(
                rowNum = item.rowNum,
                dateOfInstallment = item.dateOfInstallmentObject?.let { PersianDateUtils.formatDateTime(12, it, false) },
                amount = item.amount?.toLong(),
                interestAmount = item.interestAmount?.toLong(),
                mainAmount = item.mainAmount?.toLong(),
                payAmount = item.payAmount?.toLong(),
                totalRemain = item.totalRemain?.toLong(),
                isDelayedPayment = item.isDelayedPayment == true,
                installmentPayments = item.installmentPayments?.map { payment ->
                    LoanInstallmentPaymentResponseDomainItem(
                        amount = payment.amount?.toLong(),
                        interest = payment.interest?.toLong(),
                        penalty = payment.penalty?.toLong(),
                        date = payment.gregorianDate?.let { PersianDateUtils.formatDateTime(12, it, false) },
                        paymentForType = payment.paymentForType
                    )
                },
                remainPenalty = item.remainPenalty?.toLong(),
                mainPenalty = item.mainPenalty?.toLong(),
                status = item.status,
                remainInstallmentAmount = item.remainInstallmentAmount?.toLong(),
                isLoanPaid = response.isPaid == true
            )
        }
        // compareValues orders a null rowNum before any number, so rows numbered 3, null and 1
        // come out as null, 1, 3.
        return installments?.sortedWith { first, second -> compareValues(first.rowNum, second.rowNum) }
    }

    // Each call builds a new flow, and no request is sent until that flow is collected; after
    // Loading, the next emission is safeApiCall's marker for the fetched list.
    fun installmentListFlow(loanNumber: String?, startDate: String?): Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        val sealed = safeApiCall(ioDispatcher) { fetchInstallmentList(loanNumber, startDate) }
        emit(sealed)
    }
}
