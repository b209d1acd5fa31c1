/*
 * Carries transfer requests between domain entities and web service API entities for two roles:
 * deposit-to-deposit transfers and Paya transfers. The constructor used decides the role. All nine
 * fields are typed Any, and each method casts them to the mapper or web service type its role
 * expects. Every call takes the same path: a request mapper turns the domain entity into an API
 * entity, the web service is called with the header map, and a response mapper turns the API
 * response back into a domain entity. The interface overrides at the end copy the incoming header
 * map into a HashMap and delegate to the matching method. The only shared state is the nine val
 * fields, which each constructor sets once and no method writes.
 */
package transfer.deposit.service

import javax.inject.Provider
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmRequestApiMapper as ConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmResponseApiMapper as ConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryRequestApiMapper as InquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper as InquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositRequestApiMapper as ScheduledDepositRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositResponseApiMapper as ScheduledDepositResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferRequestApiMapper as ScheduledOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferResponseApiMapper as ScheduledOtpResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmRequestApiMapper as BaseListActivity
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryResponseApiMapper as CardTransactionTask
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaOTPTransferResponseApiMapper as CreationExtrasLambda
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaResponseApiMapper as DepositGateway
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaTransferRequestApiMapper as DestinationContentFactory
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryRequestApiMapper as ReportCallback
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmResponseApiMapper as ScreenContentLambda
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroApiService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferApiService
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity

// The fields hold either the deposit-to-deposit or the Paya dependencies, depending on the constructor used.
// Built with the Paya web service it is the PayaTransferApiService, with the deposit web service the
// DepositToTaldeTroApiService (the overrides at the end pass to the members of that role).
class TaldeTroRepository : PayaTransferApiService, DepositToTaldeTroApiService {
    /**
     * Methods cast this with `as`, which throws ClassCastException when the stored object is not
     * of the cast type. A method whose role differs from the one fixed at construction therefore
     * stops at a cast before any network call is made.
     */
    val webService: Any
    /**
     * Read only by depositToDepositInquiry, cast to InquiryRequestMapper, and by payaInquiry, cast
     * to ReportCallback. inquiryResponseMapper below is read by the same two methods.
     */
    val inquiryRequestMapper: Any
    val inquiryResponseMapper: Any
    /**
     * Read only by depositToDraroNor, cast to ConfirmRequestMapper, and by payaConfirm, cast to
     * BaseListActivity. confirmResponseMapper below follows the same split.
     */
    val confirmRequestMapper: Any
    val confirmResponseMapper: Any
    /**
     * Both methods that read this cast it to ScheduledOtpRequestMapper, and both typed
     * constructors take a parameter of that same type. The request side of the scheduled OTP flow
     * is therefore identical for both roles.
     */
    val scheduledOtpRequestMapper: Any
    /**
     * Unlike its request counterpart, this is cast differently per role: to CreationExtrasLambda
     * in scheduledPayaOtpTransfer and to ScheduledOtpResponseMapper in
     * depositToDepositScheduledOtp.
     */
    val scheduledOtpResponseMapper: Any
    /**
     * In the Paya role this holds the scheduled Paya transfer mapper, which scheduledPayaTransfer
     * casts to DestinationContentFactory. In the deposit role it is cast to
     * ScheduledDepositRequestMapper.
     */
    val scheduledDepositRequestMapper: Any
    val scheduledDepositResponseMapper: Any

    /**
     * Assigns each Provider argument, as the object it is, to the field at the same position. No
     * get() is called here.
     */
    constructor(webServiceProvider: Provider<*>, inquiryRequestMapperProvider: Provider<*>, inquiryResponseMapperProvider: Provider<*>, confirmRequestMapperProvider: Provider<*>, confirmResponseMapperProvider: Provider<*>, scheduledOtpRequestMapperProvider: Provider<*>, scheduledOtpResponseMapperProvider: Provider<*>, scheduledDepositRequestMapperProvider: Provider<*>, scheduledDepositResponseMapperProvider: Provider<*>) {
        webService = webServiceProvider
        inquiryRequestMapper = inquiryRequestMapperProvider
        inquiryResponseMapper = inquiryResponseMapperProvider
        confirmRequestMapper = confirmRequestMapperProvider
        confirmResponseMapper = confirmResponseMapperProvider
        scheduledOtpRequestMapper = scheduledOtpRequestMapperProvider
        scheduledOtpResponseMapper = scheduledOtpResponseMapperProvider
        scheduledDepositRequestMapper = scheduledDepositRequestMapperProvider
        scheduledDepositResponseMapper = scheduledDepositResponseMapperProvider
    }

    /**
     * Sets up the deposit-to-deposit role, whose stored objects the depositTo… methods and the
     * transferDepositToDeposit… overrides cast and use.
     */
    constructor(depositToTaldeTroWebService: DepositToTaldeTroWebService, inquiryRequestMapper: InquiryRequestMapper, inquiryResponseMapper: InquiryResponseMapper, confirmRequestMapper: ConfirmRequestMapper, confirmResponseMapper: ConfirmResponseMapper, scheduledOTPRequestMapper: ScheduledOtpRequestMapper, scheduledOTPResponseMapper: ScheduledOtpResponseMapper, scheduledDepositRequestApiMapper: ScheduledDepositRequestMapper, scheduledDepositResponseApiMapper: ScheduledDepositResponseMapper) {
        webService = depositToTaldeTroWebService
        this.inquiryRequestMapper = inquiryRequestMapper
        this.inquiryResponseMapper = inquiryResponseMapper
        this.confirmRequestMapper = confirmRequestMapper
        this.confirmResponseMapper = confirmResponseMapper
        // Each of the nine vals has no initializer, so every constructor must assign all of them
        // exactly once; the parameter names here differ only in case from the field names.
        scheduledOtpRequestMapper = scheduledOTPRequestMapper
        scheduledOtpResponseMapper = scheduledOTPResponseMapper
        scheduledDepositRequestMapper = scheduledDepositRequestApiMapper
        scheduledDepositResponseMapper = scheduledDepositResponseApiMapper
    }

    /**
     * Sets up the Paya role. The scheduled OTP request mapper is typed ScheduledOtpRequestMapper,
     * the same type the deposit constructor takes, while the other eight parameters are of
     * Paya-side types.
     */
    constructor(apiService: PayaTransferWebService, payaInquiryRequestApiMapper: ReportCallback, payaInquiryResponseApiMapper: CardTransactionTask, payaConfirmRequestApiMapper: BaseListActivity, payaConfirmResponseApiMapper: ScreenContentLambda, scheduledOTPTransferRequestApiMapper: ScheduledOtpRequestMapper, scheduledPayaOTPTransferResponseApiMapper: CreationExtrasLambda, scheduledPayaTransferRequestApiMapper: DestinationContentFactory, scheduledPayaTransferResponseApiMapper: DepositGateway) {
        webService = apiService
        inquiryRequestMapper = payaInquiryRequestApiMapper
        inquiryResponseMapper = payaInquiryResponseApiMapper
        confirmRequestMapper = payaConfirmRequestApiMapper
        confirmResponseMapper = payaConfirmResponseApiMapper
        scheduledOtpRequestMapper = scheduledOTPTransferRequestApiMapper
        scheduledOtpResponseMapper = scheduledPayaOTPTransferResponseApiMapper
        // The scheduled Paya mappers go into the scheduledDeposit… fields, because
        // scheduledPayaTransfer reads those fields.
        scheduledDepositRequestMapper = scheduledPayaTransferRequestApiMapper
        scheduledDepositResponseMapper = scheduledPayaTransferResponseApiMapper
    }

    /**
     * Takes the same request entity type as depositToDepositScheduledOtp but returns a
     * ScheduledPayaOTPTransferResponseDomainEntity. Only the web service call and the response
     * mapper differ between the two.
     */
    suspend fun scheduledPayaOtpTransfer(
        headerMap: HashMap<String, String>,
        payaScheduledOTPTransferRequestDomainEntity: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledPayaOTPTransferResponseDomainEntity {
        val apiEntity = (scheduledOtpRequestMapper as ScheduledOtpRequestMapper).mapToEntity(payaScheduledOTPTransferRequestDomainEntity)
        val apiResponse = (webService as PayaTransferWebService).scheduledPayaOTPTransfer(headerMap, apiEntity)
        return (scheduledOtpResponseMapper as CreationExtrasLambda).mapFromEntity(apiResponse)
    }

    /**
     * Keys and values are typed nullable here, and the same HashMap<String?, String?> is passed on
     * unchanged to the web service.
     */
    suspend fun scheduledPayaTransfer(
        mapHeader: HashMap<String?, String?>,
        pPayaScheduledTransferRequestDomainEntity: ScheduledPayaRequestDomainEntity,
    ): ScheduledPayaResponseDomainEntity {

        val payaScheduledTransferApiEntity =
            (scheduledDepositRequestMapper as DestinationContentFactory).mapToEntity(
                pPayaScheduledTransferRequestDomainEntity
            )

        // The call's parameter type matches the HashMap<String?, String?> header map passed in
        // here.
        val payaScheduledTransferApiResponse =
            (webService as PayaTransferWebService).scheduledPayaTransfer(mapHeader, payaScheduledTransferApiEntity)

        return (scheduledDepositResponseMapper as DepositGateway).mapFromEntity(payaScheduledTransferApiResponse)
    }


    /**
     * Confirm step of the deposit role, using the confirm mapper pair. It accepts the same
     * DepositToDepositRequestDomainEntity type as depositToDepositInquiry, so one request entity
     * can feed both calls.
     */
    suspend fun depositToDraroNor(
        headerMap: HashMap<String, String?>,
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity
    ): DepositToDraroNorResponseDomainEntity {
        val apiEntity = (confirmRequestMapper as ConfirmRequestMapper).mapToEntity(depositToDepositRequestDomainEntity)
        // Its header map allows null values, which is why the override at the end builds a
        // HashMap<String, String?>.
        val apiResponse = (webService as DepositToTaldeTroWebService).transferDepositToDraroNorService(headerMap, apiEntity)
        return (confirmResponseMapper as ConfirmResponseMapper).mapFromEntity(apiResponse)
    }


    suspend fun depositToDepositInquiry(
        headerMap: HashMap<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity {
        // The request mapper cast comes before the web service cast, so a role mismatch fails
        // here, before anything is sent.
        val apiEntity = (inquiryRequestMapper as InquiryRequestMapper).mapToEntity(request)
        val apiResponse = (webService as DepositToTaldeTroWebService).transferDepositToDepositInquiryService(headerMap, apiEntity)
        return (inquiryResponseMapper as InquiryResponseMapper).mapFromEntity(apiResponse)
    }

    suspend fun depositToDepositScheduledOtp(mapHeader: HashMap<String, String>, pDepositToTaldeTroRequestDomainEntity: ScheduledOTPTransferRequestDomainEntity): ScheduledOTPTransferResponseDomainEntity {
        val mScheduledOTPTransferApiEntity = (scheduledOtpRequestMapper as ScheduledOtpRequestMapper).mapToEntity(pDepositToTaldeTroRequestDomainEntity)

        // Passes the scheduled OTP entity built by the shared request mapper to the deposit-side
        // scheduled OTP endpoint.
        val mDepositToTaldeTroResponse = (webService as DepositToTaldeTroWebService).transferDepositToDepositScheduledOTPService(mapHeader, mScheduledOTPTransferApiEntity)

        return (scheduledOtpResponseMapper as ScheduledOtpResponseMapper).mapFromEntity(mDepositToTaldeTroResponse)
    }

    suspend fun depositToDepositScheduled(mapHeader: HashMap<String, String>, pScheduledDepositRequestDomainEntity: ScheduledDepositRequestDomainEntity): ScheduledDepositResponseDomainEntity {


        // The variable name says OTP, but it holds the output of the scheduled deposit mapper, not
        // the OTP one.
        val mScheduledOTPTransferApiEntity = (scheduledDepositRequestMapper as ScheduledDepositRequestMapper).mapToEntity(pScheduledDepositRequestDomainEntity)

        val mDepositToTaldeTroResponse = (webService as DepositToTaldeTroWebService).transferDepositToDepositScheduledService(mapHeader, mScheduledOTPTransferApiEntity)

        return (scheduledDepositResponseMapper as ScheduledDepositResponseMapper).mapFromEntity(mDepositToTaldeTroResponse)
    }

    suspend fun payaConfirm(mapHeader: HashMap<String?, String?>, pPayaTransferRequestDomainEntity: PayaRequestDomainEntity): PayaConfirmResponseDomainEntity {


        // Same request entity type as payaInquiry. Only the mapper pair and the web service
        // endpoint distinguish confirm from inquiry.
        val mPayaConfirmRequestApiEntity = (confirmRequestMapper as BaseListActivity).mapToEntity(pPayaTransferRequestDomainEntity)

        val mPayaConfirmResponse = (webService as PayaTransferWebService).transferPayaConfirmService(mapHeader, mPayaConfirmRequestApiEntity)

        return (confirmResponseMapper as ScreenContentLambda).mapFromEntity(mPayaConfirmResponse)
    }

    suspend fun payaInquiry(mapHeader: HashMap<String?, String?>, pPayaTransferRequestDomainEntity: PayaRequestDomainEntity): PayaInquiryResponseDomainEntity {


        val mPayaInquiryRequestApiEntity = (inquiryRequestMapper as ReportCallback).mapToEntity(pPayaTransferRequestDomainEntity)

        // Headers reach the web service exactly as received from the override, as a copied
        // HashMap.
        val mPayaInquiryResponse = (webService as PayaTransferWebService).transferPayaInquiryService(mapHeader, mPayaInquiryRequestApiEntity)

        return (inquiryResponseMapper as CardTransactionTask).mapFromEntity(mPayaInquiryResponse)
    }

    /**
     * The explicit HashMap<String?, String?> type argument matters because Map's key type is
     * invariant. A HashMap<String?, String?> is not a Map<String, String>, so this call can only
     * resolve to the two-argument payaInquiry above and cannot recurse. Example: headers mapOf("k"
     * to "v") are copied into a new HashMap, the request is mapped by ReportCallback, sent through
     * transferPayaInquiryService, and the response is mapped by CardTransactionTask.
     */
    override suspend fun transferPayaInquiryService(headers: Map<String, String>, request: PayaRequestDomainEntity) = payaInquiry(HashMap<String?, String?>(headers), request)
    override suspend fun transferPayaConfirmService(headers: Map<String, String>, request: PayaRequestDomainEntity) = payaConfirm(HashMap<String?, String?>(headers), request)
    /**
     * Same name as the member above. The explicit HashMap<String?, String?> argument is what
     * steers the call to the member overload instead of back into this override.
     */
    override suspend fun scheduledPayaTransfer(headers: Map<String, String>, request: ScheduledPayaRequestDomainEntity): ScheduledPayaResponseDomainEntity = scheduledPayaTransfer(HashMap<String?, String?>(headers), request)
    /**
     * HashMap(headers) infers HashMap<String, String>, which matches scheduledPayaOtpTransfer. Its
     * name differs in case from this override, so no overload choice arises.
     */
    override suspend fun scheduledPayaOTPTransfer(headers: Map<String, String>, request: ScheduledOTPTransferRequestDomainEntity) = scheduledPayaOtpTransfer(HashMap(headers), request)
    override suspend fun transferDepositToDepositInquiryService(headers: Map<String, String>, request: DepositToDepositRequestDomainEntity) = depositToDepositInquiry(HashMap(headers), request)
    /**
     * The value type is widened to String? because depositToDraroNor takes HashMap<String,
     * String?>, and HashMap is invariant in its value type.
     */
    override suspend fun transferDepositToDraroNorService(headers: Map<String, String>, request: DepositToDepositRequestDomainEntity) = depositToDraroNor(HashMap<String, String?>(headers), request)
    override suspend fun transferDepositToDepositScheduledService(headers: Map<String, String>, request: ScheduledDepositRequestDomainEntity) = depositToDepositScheduled(HashMap(headers), request)
    /**
     * Like every override here, this passes a new HashMap copied from headers, so any change the
     * callee makes to the map does not reach the caller's map.
     */
    override suspend fun transferDepositToDepositScheduledOTPService(headers: Map<String, String>, request: ScheduledOTPTransferRequestDomainEntity) = depositToDepositScheduledOtp(HashMap(headers), request)
}
