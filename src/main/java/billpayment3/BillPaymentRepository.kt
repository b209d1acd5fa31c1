package billpayment3

import app.banking.services.BankServiceProvider
import app.bill.mapper.BillEntityDecryptor
import app.bill.mapper.BillEntityEncryptor
import app.bill.mapper.BillReportEntityMapper
import app.core.network.MultiRoleAdapter
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.billpayment.Alvenor2BillPaymentRequest
import app.billpayment.domain.Alvenor2BillPaymentRequestDomainEntity
import app.billpayment.domain.OtpBillPaymentRequestDomainEntity
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import mapping.EntityMapper
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Bill payment repository. Its calls stand as the flows and functions of this package
 * (BillInfoFlow, SavePayBillFlow, cardBillPayment, ...), which read the parts below: the bill and
 * deposit web services with their headers, the local bill payment cache, the report row
 * encryptor/decryptor, the old-report mapper, and the dispatcher they run on.
 */
class BillPaymentRepository(
    val serviceProvider: BankServiceProvider,
    val localRepository: MultiRoleAdapter,
    val billEntityEncryptor: BillEntityEncryptor,
    val billPaymentSelectMapper: BillEntityDecryptor,
    val billPaymentMigrationMapper: BillReportEntityMapper,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Copies the old stored bill payment reports into the bill payment cache (BillReportLoader);
     * BillPaymentMigration runs it once per wallet token.
     */
    suspend fun flush() {
        withContext(dispatcher) { BillReportLoader(this@BillPaymentRepository).invoke() }
    }

    /** A bill paid from a deposit and recorded (SavePayBillFlow): a loading marker, then the one result. */
    fun savePayBillFlow(request: app.billpayment.domain.PayBillWithDepositRequestDomainEntity): Flow<SealedMarker> =
        flow { SavePayBillFlow(this@BillPaymentRepository, request).collect(this) }

    /** The current customer's stored bill payment rows (PendingBillsCall), read by TransferListCollector. */
    suspend fun billPaymentSelectFlow(): List<*>? = PendingBillsCall(this)()

    /** A special organization's bill paid deposit to deposit and recorded (CombineTransferResults). */
    fun billPaymentFlow(request: PaySpecialOrganizationRequestDomainEntity): Flow<Any?> =
        flow { CombineTransferResults(this@BillPaymentRepository, request)(this) }

    /** The OTP of a bill payment from a deposit (requestBillPaymentAction), as a call result. */
    suspend fun requestBillPaymentWithCode(request: OtpBillPaymentRequestDomainEntity): SealedMarker =
        safeApiCall(dispatcher) { requestBillPaymentAction(request) }

    /** The card's dynamic password for a bill payment (alvenor2), as a card OTP result. */
    suspend fun requestBillPaymentWithCode(request: Alvenor2BillPaymentRequestDomainEntity): SealedMarker =
        safeApiCall(dispatcher) {
            EntityMapper.toModel(serviceProvider.billWebService.alvenor2(serviceProvider.buildHeaders(),
                Alvenor2BillPaymentRequest(request.amount, request.cardNumber, request.billId)))
        }

    /** The OTP of a special organization's deposit transfer (RequestTransferOtp), as a call result. */
    suspend fun requestOtpTransfer(request: OTPTransferRequestDomainEntity): SealedMarker =
        safeApiCall(dispatcher) { RequestTransferOtp(this, request)() }

    companion object {
        /**
         * The transaction state a report row stores for a call's result, as the bill cache keeps
         * it: "S" for a success, "UC" for an uncertain error, "F" for any other failure.
         */
        @JvmStatic
        fun getResultCode(result: SealedMarker, error: ErrorResponseDomainEntity?): String = when {
            result is ApiSuccess -> "S"
            error?.isUncertainErrorType() == true -> "UC"
            else -> "F"
        }

        /** The transaction note a report row stores: the error's message, none for a success. */
        @JvmStatic
        fun getErrorMessage(result: SealedMarker, error: ErrorResponseDomainEntity?): String? =
            if (result is ApiSuccess) null else error?.errorMessage
    }
}
