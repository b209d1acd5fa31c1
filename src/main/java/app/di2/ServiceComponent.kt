/*
 * Builds the dependency graph of web services, request and response mappers, local stores,
 * repositories and use cases. Construction creates the Provider properties in textual order. Most
 * come from calling c.a with this component and an integer key, a few from wrapping a
 * ServiceFactory, and one from a ReleasingProvider in the init block; keys do not follow
 * declaration order. Factory methods call get() on a group of providers, cast each result to a
 * concrete type and nest the results into new repository or use case objects on each call.
 * Override members hand chosen providers or factory results to the implemented entry point
 * interfaces.
 */
package app.di2

import walletmapping.WalletInvoiceResponseMapper
import walletmapping.WalletInvoiceRequestMapper
import walletmapping.WalletCollectionResponseMapper
import walletmapping.WalletChargeResponseMapper
import walletmapping.WalletChargeRequestMapper
import walletmapping.WalletBalanceResponseMapper
import mobile.banking.data.card.common.api.mapper.ZaltanoHubSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardRequestApiMapper
import mobile.banking.data.card.common.api.mapper.AddSourceCardResponseApiMapper
import mobile.banking.data.card.common.api.mapper.AddSourceCardRequestApiMapper
import mapping.Alvenor2ResponseApiMapper
import mapper.ShaparakReactivationResponseApiMapper
import mapper.ShaparakReactivationRequestApiMapper
import mapper.ShaparakProvisioningResponseApiMapper
import mapper.ShaparakProvisioningRequestApiMapper
import mapper.ShaparakInquiryCardResponseApiMapper
import mapper.ShaparakInquiryCardRequestApiMapper
import mapper.ShaparakEditSourceCardResponseApiMapper
import mapper.ShaparakEditSourceCardRequestApiMapper
import mapper.ShaparakCardEnrollmentResponseApiMapper
import mapper.ShaparakCardEnrollmentRequestApiMapper
import cardtoibanmapper.MellaRelInquiryResponseApiMapper
import cardtoibanmapper.MellaRelInquiryRequestApiMapper
import cardtoibanmapper.MellaRelConfirmResponseApiMapper
import cardtoibanmapper.MellaRelConfirmRequestApiMapper
import cardtodepositmapper.CardToDraroNorResponseApiMapper
import cardtodepositmapper.CardToDraroNorRequestApiMapper
import cardtodepositmapper.CardToDepositInquiryResponseApiMapper
import cardtodepositmapper.CardToDepositInquiryRequestApiMapper
import app.zaltarex.mapping.ZaltaRexMigrationMapper
import app.zaltarex.mapping.ZaltaRexCacheMapper
import app.misc.ZaltaRexResponseItemMapper
import app.misc.ZaltaRexPurchaseResponseApiMapper
import app.misc.ZaltaRexPurchaseRequestApiMapper
import app.misc.ZaltaRexListRequestApiMapper
import app.misc.ZaltaRexAlvenor2RequestApiMapper
import mapper.HamyariDepositsResponseApiMapper
import mapper.LoanDetailResponseApiMapper
import mobile.banking.data.loan.inquiryName.api.mapper.LoanInquiryNameResponseApiMapper
import mapper.LoanInstallmentListResponseApiMapper
import mapper.LoanItemResponseApiMapper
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
import androidx.datastore.core.DataStore
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker

import app.banking.model.ComponentApi
import app.card.repository2.CardRepository
import app.refresh.CardRefreshModule as CardMapperFactory
import app.cardtocard.CardToCardRemoteSource
import app.cardtocard.mapper.ByHubConfirmRequestApiMapper
import app.cardtocard.mapper.ByHubConfirmResponseApiMapper
import app.cardtocard.mapper.ConfirmRequestApiMapper
import app.cardtocard.mapper.ConfirmResponseApiMapper
import app.cardtocard.mapper.InquiryRequestApiMapper
import app.cardtocard.mapper.InquiryResponseApiMapper
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardUserRepository
import deposit.repository.DepositRepository
import app.core.network.MultiRoleAdapter
import app.database.UpsertAdapterHolder
import app.registry.SourceCardHandler as ApiDataSource
import mobile.banking.data.card.common.api.implementation.SourceCardApiServiceImplementation
import datamatrix.DepositAssignmentUseCase
import datamatrix.DepositItemMapper
import app.deposit.transfer.TaldeTroRepository
import app.di.AppModule
import app.di.ContextFactory
import app.di3.FileCacheManager
import entrypoint.ServiceEntryPoint
import mobile.banking.di.MobileBankEntryPoint
import di.AppEntryPoint
import entrypoint.CardReportEntryPoint
import app.di.ChequeRegisterEntryPoint
import app.inject.ReportCallback
import mobile.banking.repository.TokenRepository
import di.provider.ReleasingProvider
import di.provider.Provider
import app.di.provider.Providers
import app.entrypoint.ComponentProvider
import b4.DiskCacheFallback
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordRequestApiMapper as ForceChangeRequestMapper
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordResponseApiMapper as ForceChangeResponseMapper
import mobile.banking.data.account.login.api.mappers.LoginRequestApiMapper as LoginRequestMapper
import mobile.banking.data.account.login.api.mappers.LoginResponseApiMapper as LoginResponseMapper
import mobile.banking.data.account.login.api.mappers.LogoutResponseApiMapper as LogoutResponseMapper
import app.holder.SecureValueResolver as LoginEncryptionApiMapper
import iban.IbanService as IbanRepository
import app.inject.Injectable
import report.ReportDao as ZaltaRexApi
import app.lifecycle.ManagedComponent
import app.loan.LoanRepositoryImpl
import app.database.UpsertAdapterHolder as LoanLocalSource
import app.loan.mapper.LoanMapper
import cachemapper.LoanPayInstallmentCacheMapper
import cachemapper.LoanPayInstallmentMigrationMapper
import mobile.banking.data.account.login.api.implementation.login.LoginApiServiceImpl
import mobile.banking.domain.account.login.api.implementation.login.LoginApiDataSourceImpl
import app.migration.MigrationSource
import app.migration.MigrationTarget
import app.newfeatures.ComponentHolder
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPRequestApiMapper as CoreOtpInquiryRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPResponseApiMapper as CoreOtpInquiryResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPRequestApiMapper as CoreOtpRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPResponseApiMapper as CoreOtpResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPRequestApiMapper as ShahkarOtpInquiryRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPResponseApiMapper as ShahkarOtpInquiryResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPRequestApiMapper as ShahkarOtpRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPResponseApiMapper as ShahkarOtpResponseMapper
import repository.PreLoginRepository
import app.banking.model.ProxyAdapter
import app.refresh.CardRefreshModule
import app.repository.RemoteRepository
import app.continuation3.CoreOtpUseCase
import app.continuation3.ShahkarOtpUseCase
import rest.caller.WebServiceCaller
import app.satchel.SatchelComponents
import app.satchel.mapper.SatchelMapper
import app.satchel.mapper.SatchelResultMapper
import app.security.keygen.KeyPairCreator
import app.transfer2.TransferRepository
import conversion.AlertCacheStore
import preferences.PreferenceStore
import mobile.banking.datastore.model.UserProto
import app.wallet.CoroutineDispatchers
import app.wallet.otp.WalletOtpRemoteSource
import app.webservice.WebServiceCall

import io.sentry.c
import io.sentry.hints.h
import mobile.banking.domain.account.login.cache.implementation.LoginCacheDataSourceImpl

import mobile.banking.data.account.login.api.abstraction.login.LoginWebService
import mobile.banking.data.account.login.api.abstraction.otp.CoreOTPWebService
import mobile.banking.data.account.login.api.abstraction.otp.ShahkarOTPWebService
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.zaltano.api.abstraction.ZaltanoWebService
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import mobile.banking.data.zaltarex.api.abstraction.ZaltaRexWebService
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroWebService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferWebService
import mobile.banking.data.wallet.api.abstraction.WalletWebService
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.rest.service.apiService.PostLoginApiService

import kotlinx.coroutines.CoroutineScope as x_2

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Takes the ContextFactory, which the companion's appContextOf returns, and an h value kept as the
 * public hintsHolder property. Because it implements the many entry point interfaces, one instance
 * can be passed wherever any of them is expected. The override members below satisfy those
 * interfaces, among them depositApiServiceProvider, tokenRepository, createRefreshTokenUseCase and
 * the cheque and card report providers.
 */
class ServiceComponent(
    val appContext: ContextFactory,
    val hintsHolder: h
) : ComponentApi,
    Injectable, ComponentProvider, ApplicationEntryPoint, ApplicationBindings, MigrationSource, MigrationTarget,
    ManagedComponent, ServiceEntryPoint, MobileBankEntryPoint, ReportCallback, AppEntryPoint, ChequeRegisterEntryPoint, CardReportEntryPoint,
    dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Refers to this same instance. It is assigned before any provider, so the var properties
     * further down that pass component to c.a and ServiceFactory get this object and not null,
     * even though construction is still under way.
     */
    val component: ServiceComponent = this
    /**
     * Overrides an interface member with a getter rather than a stored field; each read returns
     * this, the same object as component.
     */
    override val self: ServiceComponent
        get() = this
    /**
     * Kotlin runs these initializers in the order written, so each c.a call here receives this
     * while the properties lower in the class are still unset. The keys jump around (2, 4, 9, 10,
     * 8, 7, 11, 6, 5, 3, 1). Moving a line changes when its provider is created, not which key it
     * binds, because the key is the literal argument.
     */
    val baseUrl: Provider<Any> = c.a(this, 2)
    val timeoutSeconds: Provider<Any> = c.a(this, 4)
    val baseClient: Provider<Any> = c.a(this, 9)
    val gson: Provider<Any> = c.a(this, 10)
    val authRetrofit: Provider<Any> = c.a(this, 8)
    /**
     * Read by createRefreshTokenUseCase, which casts its value to RefreshTokenWebService and
     * stores it on a new TokenRepository.
     */
    val refreshTokenWebService: Provider<Any> = c.a(this, 7)
    val responseMarker: Provider<Any> = c.a(this, 11)
    val refreshTokenRetrier: Provider<Any> = c.a(this, 6)
    val refreshTokenInterceptor: Provider<Any> = c.a(this, 5)
    val client: Provider<Any> = c.a(this, 3)
    val retrofit: Provider<Any> = c.a(this, 1)
    /**
     * Key 0 is created only after all of keys 1 through 11. At run time the cast to
     * javax.inject.Provider<DepositApiService> checks only the Provider interface; the type
     * argument is erased. A provider of another type would therefore fail later, at the place its
     * value is used as a DepositApiService.
     */
    override val depositApiServiceProvider = c.a(this, 0) as javax.inject.Provider<DepositApiService>
    /**
     * Key 12 follows key 0. As with the deposit service, the cast checks only that the object is a
     * javax.inject.Provider, not what it provides.
     */
    override val digitalApiServiceProvider = c.a(this, 12) as javax.inject.Provider<DigitalApiService>
    /**
     * createLoginUseCase reads this web service together with keys 14, 16, 17, 18 and 19 below. It
     * casts each one to the matching login, logout or force-change-password mapper.
     */
    val loginWebService: Provider<Any> = c.a(this, 13)
    /**
     * Declared before key 14 but read only by createLogoutUseCase. That method casts it to
     * LoginEncryptionApiMapper, which is the local import alias of SecureValueResolver.
     */
    val loginEncryptionApiMapper: Provider<Any> = c.a(this, 15)
    val loginRequestMapper: Provider<Any> = c.a(this, 14)
    val loginResponseMapper: Provider<Any> = c.a(this, 16)
    val logoutResponseMapper: Provider<Any> = c.a(this, 17)
    val forceChangePasswordRequestMapper: Provider<Any> = c.a(this, 18)
    val forceChangePasswordResponseMapper: Provider<Any> = c.a(this, 19)
    /**
     * The same Provider object is exposed a second time through componentHolderDependencyProvider,
     * cast to a FileCacheManager provider, so both names hand out one underlying provider.
     */
    val provider20: Provider<Any> = c.a(this, 20)
    val preLoginWebService: Provider<Any> = c.a(this, 22)
    val screenAlertMapper: Provider<Any> = c.a(this, 23)
    /**
     * createUserDataStore reads these two and casts the scope's value to the aliased
     * CoroutineScope (x_2). Key 25 is created before key 24.
     */
    val coroutineScope: Provider<Any> = c.a(this, 25)
    val userProtoDataStore: Provider<Any> = c.a(this, 24)
    val domainMapper: Provider<Any> = c.a(this, 26)
    /**
     * Created after keys 22 to 26 although its own key is 21. The cast types it as a
     * PreLoginRepository provider, so createLogoutUseCase can call get() on it with no further
     * cast.
     */
    override val preLoginRepositoryProvider = c.a(this, 21) as javax.inject.Provider<PreLoginRepository>
    /**
     * The file cache of the application context (key 20), which the application's ComponentHolder wraps.
     */
    override val componentHolderDependencyProvider = provider20 as javax.inject.Provider<FileCacheManager>
    /**
     * A computed property: each read calls createRefreshTokenUseCase and so returns a new
     * TokenRepository rather than a cached one.
     */
    override val tokenRepository: TokenRepository
        get() = createRefreshTokenUseCase()
    /**
     * A val without an initializer, so Kotlin requires the init block below to assign it exactly
     * once before construction ends.
     */
    override val fetchScreenAlertsWorkerProvider: javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>

    /**
     * Sits between property declarations, so it runs after the providers above and before database
     * and every property declared after it.
     */
    init {
        // Key 27 is not passed to c.a; the ServiceFactory for it is handed to a ReleasingProvider
        // instead.
        val factory = ServiceFactory(this, 27)
        val cachedProvider = ReleasingProvider()
        // The value slot starts at the UNINITIALIZED marker and the delegate is set after it. Both
        // are in place before the holder is assigned to the property two lines down.
        cachedProvider.value = ReleasingProvider.UNINITIALIZED
        cachedProvider.delegate = factory
        // The cast to a javax.inject.Provider of worker factories checks only the interface,
        // because the generic type is erased at run time.
        fetchScreenAlertsWorkerProvider = cachedProvider as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>
    }

    /**
     * Key 29 is created before key 28. The four providers for keys 30 to 33 are also reachable
     * through the override getters just below.
     */
    val database: Provider<Any> = c.a(this, 29)
    val provider28: Provider<Any> = c.a(this, 28)
    val provider30: Provider<Any> = c.a(this, 30)
    val provider31: Provider<Any> = c.a(this, 31)
    val provider32: Provider<Any> = c.a(this, 32)
    val provider33: Provider<Any> = c.a(this, 33)
    /**
     * These overrides are getters that return the fields for keys 30 to 33. The entry point and
     * the field therefore give the same Provider instance on every read, and the getter does no
     * work beyond reading the field.
     */
    override val recordStoreProvider: Provider<Any> get() = provider30
    override val cardReportMapperProvider: Provider<Any> get() = provider31
    override val cardReportEntityMapperProvider: Provider<Any> get() = provider32
    override val cardReportDaoProvider: Provider<Any> get() = provider33
    /**
     * createZaltaRexUseCase reads keys 34 to 38, 40 to 43 and 46 from this block, in that order of
     * arguments. Key 35 is cast to ReportDao through its ZaltaRexApi alias and then wrapped in a
     * MultiRoleAdapter.
     */
    val zaltaRexWebService: Provider<Any> = c.a(this, 34)
    val zaltaRexApi: Provider<Any> = c.a(this, 35)
    val zaltaRexListRequestApiMapper: Provider<Any> = c.a(this, 36)
    val zaltaRexResponseItemMapper: Provider<Any> = c.a(this, 37)
    val cardInfoFactory: Provider<Any> = c.a(this, 39)
    val zaltaRexPurchaseRequestApiMapper: Provider<Any> = c.a(this, 38)
    val zaltaRexPurchaseResponseApiMapper: Provider<Any> = c.a(this, 40)
    val alvenor2ResponseApiMapper: Provider<Any> = c.a(this, 41)
    val zaltaRexAlvenor2RequestApiMapper: Provider<Any> = c.a(this, 42)
    val secretKey: Provider<Any> = c.a(this, 45)
    val symmetricCryptography: Provider<Any> = c.a(this, 44)
    val zaltaRexCacheMapper: Provider<Any> = c.a(this, 43)
    val zaltaRexMigrationMapper: Provider<Any> = c.a(this, 46)
    /**
     * Keys 47, 48 and 55 in this block are built by Providers.wrap around a ServiceFactory instead
     * of by c.a. Key 49 is created before key 48.
     */
    val torviToWebService: Provider<Any> = c.a(this, 49)
    val torviToProvider: Provider<Any> = Providers.wrap(ServiceFactory(this, 48))
    val torviToPinRequestMapper: Provider<Any> = c.a(this, 50)
    val torviToTopUpRequestMapper: Provider<Any> = c.a(this, 51)
    val torviToTopUpResponseMapper: Provider<Any> = c.a(this, 52)
    val torviToPinResponseMapper: Provider<Any> = c.a(this, 53)
    val torviToAlvenorRequestMapper: Provider<Any> = c.a(this, 54)
    val databaseHolder: Provider<Any> = c.a(this, 56)
    val torviToLocalRepository: Provider<Any> = Providers.wrap(ServiceFactory(this, 55))
    val torviToEntityMapper: Provider<Any> = c.a(this, 57)
    val torviToToDomainMapper: Provider<Any> = c.a(this, 58)
    val torviToHistoryMapper: Provider<Any> = c.a(this, 59)
    /**
     * Key 47 is created last in this group, after keys 48 to 59.
     */
    val provider47: Provider<Any> = Providers.wrap(ServiceFactory(this, 47))
    /**
     * Unlike the getter overrides for keys 30 to 33, these three overrides store the c.a result
     * directly. Each initializer runs once, during construction.
     */
    override val chequeRegisterDaoProvider: Provider<Any> = c.a(this, 60)
    override val belnotixChequeTransferDaoProvider: Provider<Any> = c.a(this, 61)
    override val belnotixChequeGiveBackDaoProvider: Provider<Any> = c.a(this, 62)
    /**
     * createRefreshTokenUseCase reads this provider, in addition to the refresh token web service,
     * and casts it to PostLoginApiService.
     */
    val postLoginApiService: Provider<Any> = c.a(this, 63)
    val bankUserDao: Provider<Any> = c.a(this, 65)
    val destinationCardWebService: Provider<Any> = c.a(this, 66)
    val destinationCardMapper: Provider<Any> = c.a(this, 67)
    val destinationCardCacheMapper: Provider<Any> = c.a(this, 68)
    val destinationCardApiMapper: Provider<Any> = c.a(this, 69)
    /**
     * Key 64 is created after its neighbours 65 to 69. createBankUserRepositories reads keys 64,
     * 70, 73, 79, 82 and 87, the six bank-user and payment-user repositories. Each of them is
     * created after the providers listed just above it.
     */
    val cardBankUserRepository: Provider<Any> = c.a(this, 64)
    val paymentUserDao: Provider<Any> = c.a(this, 71)
    val destinationCardEncryptingMapper: Provider<Any> = c.a(this, 72)
    val cardPaymentUserRepository: Provider<Any> = c.a(this, 70)
    val cydeRexBankUserDao: Provider<Any> = c.a(this, 74)
    val cydeRexWebService: Provider<Any> = c.a(this, 75)
    val depositDomainMapper: Provider<Any> = c.a(this, 76)
    val depositListResponseApiMapper: Provider<Any> = c.a(this, 77)
    /**
     * createDepositListUseCase casts this to DepositListWebService and wraps it in a new
     * WebServiceCaller on each call.
     */
    val depositListWebService: Provider<Any> = c.a(this, 78)
    val depositBankUserRepository: Provider<Any> = c.a(this, 73)
    val cydeRexPaymentUserDao: Provider<Any> = c.a(this, 80)
    val depositEntityMapper: Provider<Any> = c.a(this, 81)
    val depositPaymentUserRepository: Provider<Any> = c.a(this, 79)
    val ibanUserDao: Provider<Any> = c.a(this, 83)
    val belneLixWebService: Provider<Any> = c.a(this, 84)
    val belneLixMapper: Provider<Any> = c.a(this, 85)
    val belneLixCacheMapper: Provider<Any> = c.a(this, 86)
    val ibanBankUserRepository: Provider<Any> = c.a(this, 82)
    val itemDao: Provider<Any> = c.a(this, 88)
    val belneLixConverter: Provider<Any> = c.a(this, 89)
    val ibanPaymentUserRepository: Provider<Any> = c.a(this, 87)
    val provider90: Provider<Any> = c.a(this, 90)
    val provider91: Provider<Any> = c.a(this, 91)
    val provider92: Provider<Any> = c.a(this, 92)
    val provider93: Provider<Any> = c.a(this, 93)
    val provider94: Provider<Any> = c.a(this, 94)
    val manageCardDepositWebServiceProvider: Provider<Any> = c.a(this, 95)
    val daoCache: Provider<Any> = c.a(this, 97)
    val cardResponseMapper: Provider<Any> = c.a(this, 98)
    val sourceCardWebService: Provider<Any> = c.a(this, 99)
    val hubSourceCardResponseMapper: Provider<Any> = c.a(this, 100)
    val addSourceCardRequestMapper: Provider<Any> = c.a(this, 101)
    val addSourceCardResponseMapper: Provider<Any> = c.a(this, 102)
    val deleteSourceCardResponseMapper: Provider<Any> = c.a(this, 103)
    val deleteSourceCardRequestMapper: Provider<Any> = c.a(this, 104)
    /**
     * Key 96 is created after keys 97 to 104. createSourceCardUseCase reads keys 99 to 104: the
     * web service and the five add, delete and hub mappers above.
     */
    val sourceCardStoreProvider: Provider<Any> = c.a(this, 96)
    val provider105: Provider<Any> = c.a(this, 105)
    val keyPairGenerator: Provider<Any> = c.a(this, 107)
    /**
     * Both OTP factories, createCoreOtpUseCase and createShahkarOtpUseCase, read this key 106
     * provider and cast it to KeyPairCreator. Key 107 on the line above is created first.
     */
    val keyPairBuilder: Provider<Any> = c.a(this, 106)
    /**
     * Keys 108 to 112 are read only by createCoreOtpUseCase. It reads them in the order web
     * service, request, response, inquiry request, inquiry response, and passes them to its
     * TransferRepository in that same order.
     */
    val coreOtpWebService: Provider<Any> = c.a(this, 108)
    val coreOtpRequestMapper: Provider<Any> = c.a(this, 109)
    val coreOtpResponseMapper: Provider<Any> = c.a(this, 110)
    val coreOtpInquiryRequestMapper: Provider<Any> = c.a(this, 111)
    val coreOtpInquiryResponseMapper: Provider<Any> = c.a(this, 112)
    val provider113: Provider<Any> = c.a(this, 113)
    val depositToTaldeTroWebServiceProvider: Provider<Any> = c.a(this, 114)
    val taldeTroOtpWebServiceProvider: Provider<Any> = c.a(this, 115)
    val provider116: Provider<Any> = c.a(this, 116)
    val taldeTroReasonMapper: Provider<Any> = c.a(this, 117)
    val provider118: Provider<Any> = c.a(this, 118)
    val provider119: Provider<Any> = c.a(this, 119)
    val provider120: Provider<Any> = c.a(this, 120)
    val alvenorOtpWebServiceProvider: Provider<Any> = c.a(this, 121)
    val provider122: Provider<Any> = c.a(this, 122)
    val provider123: Provider<Any> = c.a(this, 123)
    val alvenorOtpRequestMapperProvider: Provider<Any> = c.a(this, 124)
    val alvenorOtpResponseMapperProvider: Provider<Any> = c.a(this, 125)
    val provider126: Provider<Any> = c.a(this, 126)
    val provider127: Provider<Any> = c.a(this, 127)
    val provider128: Provider<Any> = c.a(this, 128)
    val provider129: Provider<Any> = c.a(this, 129)
    val provider130: Provider<Any> = c.a(this, 130)
    /**
     * Keys 131 to 141 are read by createTaldeTroUseCase and passed there in key order. That order
     * puts the enrollment and reactivation response mappers before their request mappers, while
     * the inquiry, provisioning and edit mappers come request first.
     */
    val zaltanoWebService: Provider<Any> = c.a(this, 131)
    val shaparakCardEnrollmentResponseApiMapper: Provider<Any> = c.a(this, 132)
    val shaparakCardEnrollmentRequestApiMapper: Provider<Any> = c.a(this, 133)
    val shaparakInquiryCardRequestApiMapper: Provider<Any> = c.a(this, 134)
    val shaparakInquiryCardResponseApiMapper: Provider<Any> = c.a(this, 135)
    val shaparakProvisioningRequestApiMapper: Provider<Any> = c.a(this, 136)
    val shaparakProvisioningResponseApiMapper: Provider<Any> = c.a(this, 137)
    val shaparakEditSourceCardRequestApiMapper: Provider<Any> = c.a(this, 138)
    val shaparakEditSourceCardResponseApiMapper: Provider<Any> = c.a(this, 139)
    val shaparakReactivationResponseApiMapper: Provider<Any> = c.a(this, 140)
    val shaparakReactivationRequestApiMapper: Provider<Any> = c.a(this, 141)
    val issueCardWebServiceProvider: Provider<Any> = c.a(this, 142)
    /**
     * cardToCardRemoteSource reads keys 143 to 149 and sets each value on a new
     * CardToCardRemoteSource.
     */
    val cardToCardTransferService: Provider<Any> = c.a(this, 143)
    val byHubConfirmRequestMapper: Provider<Any> = c.a(this, 144)
    val byHubConfirmResponseMapper: Provider<Any> = c.a(this, 145)
    val confirmRequestMapper: Provider<Any> = c.a(this, 146)
    val confirmResponseMapper: Provider<Any> = c.a(this, 147)
    val inquiryRequestMapper: Provider<Any> = c.a(this, 148)
    val inquiryResponseMapper: Provider<Any> = c.a(this, 149)
    /**
     * cardToDepositRemoteSource reads keys 150 to 154 and passes them to TransferRepository
     * positionally, in key order.
     */
    val cardToTaldeTroService: Provider<Any> = c.a(this, 150)
    val cardToDepositInquiryRequestApiMapper: Provider<Any> = c.a(this, 151)
    val cardToDepositInquiryResponseApiMapper: Provider<Any> = c.a(this, 152)
    val cardToDraroNorRequestApiMapper: Provider<Any> = c.a(this, 153)
    val cardToDraroNorResponseApiMapper: Provider<Any> = c.a(this, 154)
    /**
     * mellaRelRemoteSource reads keys 155 to 159, in the same positional order as the
     * card-to-deposit group above.
     */
    val mellaRelTransferService: Provider<Any> = c.a(this, 155)
    val mellaRelInquiryRequestApiMapper: Provider<Any> = c.a(this, 156)
    val mellaRelInquiryResponseApiMapper: Provider<Any> = c.a(this, 157)
    val mellaRelConfirmRequestApiMapper: Provider<Any> = c.a(this, 158)
    val mellaRelConfirmResponseApiMapper: Provider<Any> = c.a(this, 159)
    val transferStatusWebServiceProvider: Provider<Any> = c.a(this, 160)
    val transferStatusRequestMapperProvider: Provider<Any> = c.a(this, 161)
    val transferStatusResponseMapperProvider: Provider<Any> = c.a(this, 162)
    val provider163: Provider<Any> = c.a(this, 163)
    /**
     * Keys 167, 166, 165 and 164 are created in falling order here.
     */
    val changeCardPinPublicKeyInterceptor: Provider<Any> = c.a(this, 167)
    val loggingClient: Provider<Any> = c.a(this, 166)
    val changePinRetrofit: Provider<Any> = c.a(this, 165)
    val provider164: Provider<Any> = c.a(this, 164)
    val provider168: Provider<Any> = c.a(this, 168)
    val provider169: Provider<Any> = c.a(this, 169)
    val provider170: Provider<Any> = c.a(this, 170)
    val provider171: Provider<Any> = c.a(this, 171)
    val lansaNexWebServiceProvider: Provider<Any> = c.a(this, 172)
    val pelmeLiaWebServiceProvider: Provider<Any> = c.a(this, 173)
    /**
     * createLoanUseCase reads the loan web service, the local source and mappers from this block.
     * It casts each mapper to the type of its constructor position.
     */
    val loanWebService: Provider<Any> = c.a(this, 174)
    val loanLocalSource: Provider<Any> = c.a(this, 175)
    val loanInquiryNameMapper: Provider<Any> = c.a(this, 176)
    val loanRemainingDebtMapper: Provider<Any> = c.a(this, 177)
    val loanItemMapper: Provider<Any> = c.a(this, 178)
    val loanAmountResponseApiMapper: Provider<Any> = c.a(this, 180)
    val loanPayInstallmentRequestMapper: Provider<Any> = c.a(this, 181)
    val loanPayInstallmentResponseMapper: Provider<Any> = c.a(this, 182)
    val loanInstallmentListResponseMapper: Provider<Any> = c.a(this, 183)
    val loanRequestApplyLoanRequestMapper: Provider<Any> = c.a(this, 184)
    val loanRequestApplyLoanResponseMapper: Provider<Any> = c.a(this, 185)
    val loanRequestCalculateLifeInsuranceRequestMapper: Provider<Any> = c.a(this, 186)
    val loanRequestChangeStatusRequestMapper: Provider<Any> = c.a(this, 187)
    /**
     * Key 179 is created after keys 180 to 187. Its field name reads as a request list mapper, but
     * createLoanUseCase casts it to LoanItemResponseApiMapper, while loanItemMapper is cast to
     * LoanDetailResponseApiMapper. The casts, not the names, decide which mapper fills each
     * position.
     */
    val loanRequestListResponseMapper: Provider<Any> = c.a(this, 179)
    val loanMapper: Provider<Any> = c.a(this, 188)
    val loanSettleResponseMapper: Provider<Any> = c.a(this, 190)
    val loanPayInstallmentCacheMapper: Provider<Any> = c.a(this, 191)
    val loanPaySatchelInstallmentRequestMapper: Provider<Any> = c.a(this, 193)
    val loanPaySatchelInstallmentResponseMapper: Provider<Any> = c.a(this, 194)
    val loanPayInstallmentMigrationMapper: Provider<Any> = c.a(this, 192)
    /**
     * Key 189 is created last among the loan mappers. createLoanUseCase places it after loanMapper
     * and before the settle mapper.
     */
    val hamyariDepositsResponseMapper: Provider<Any> = c.a(this, 189)
    val provider195: Provider<Any> = c.a(this, 195)
    val provider196: Provider<Any> = c.a(this, 196)
    val provider197: Provider<Any> = c.a(this, 197)
    /**
     * Key 199 is created before key 198.
     */
    val telreVanItemMapper: Provider<Any> = c.a(this, 199)
    val provider198: Provider<Any> = c.a(this, 198)
    val provider200: Provider<Any> = c.a(this, 200)
    val provider201: Provider<Any> = c.a(this, 201)
    val depositInquiryRequestMapperProvider: Provider<Any> = c.a(this, 202)
    val depositInquiryResponseMapperProvider: Provider<Any> = c.a(this, 203)
    val draroNorRequestMapperProvider: Provider<Any> = c.a(this, 204)
    val draroNorResponseMapperProvider: Provider<Any> = c.a(this, 205)
    val scheduledOtpRequestMapperProvider: Provider<Any> = c.a(this, 206)
    val scheduledOtpResponseMapperProvider: Provider<Any> = c.a(this, 207)
    val scheduledDepositRequestMapperProvider: Provider<Any> = c.a(this, 208)
    val scheduledDepositResponseMapperProvider: Provider<Any> = c.a(this, 209)
    val provider210: Provider<Any> = c.a(this, 210)
    /**
     * From key 211 to 253 the providers come in blocks: a transfer web service followed by its own
     * request and response mappers, in ascending key order. Creation order and key order agree
     * here.
     */
    val depositToDigitalTransferWebServiceProvider: Provider<Any> = c.a(this, 211)
    val depositToDigitalInquiryRequestMapperProvider: Provider<Any> = c.a(this, 212)
    val depositToDigitalInquiryResponseMapperProvider: Provider<Any> = c.a(this, 213)
    val depositToDigitalConfirmRequestMapperProvider: Provider<Any> = c.a(this, 214)
    val depositToDigitalConfirmResponseMapperProvider: Provider<Any> = c.a(this, 215)
    val payaTransferWebServiceProvider: Provider<Any> = c.a(this, 216)
    val payaInquiryRequestMapperProvider: Provider<Any> = c.a(this, 217)
    val payaInquiryResponseMapperProvider: Provider<Any> = c.a(this, 218)
    val payaConfirmRequestMapperProvider: Provider<Any> = c.a(this, 219)
    val payaConfirmResponseMapperProvider: Provider<Any> = c.a(this, 220)
    val payaScheduledOtpResponseMapperProvider: Provider<Any> = c.a(this, 221)
    val payaScheduledTransferRequestMapperProvider: Provider<Any> = c.a(this, 222)
    val payaScheduledTransferResponseMapperProvider: Provider<Any> = c.a(this, 223)
    val satnaTransferWebServiceProvider: Provider<Any> = c.a(this, 224)
    val satnaInquiryRequestMapperProvider: Provider<Any> = c.a(this, 225)
    val satnaInquiryResponseMapperProvider: Provider<Any> = c.a(this, 226)
    val satnaConfirmRequestMapperProvider: Provider<Any> = c.a(this, 227)
    val satnaConfirmResponseMapperProvider: Provider<Any> = c.a(this, 228)
    val polTransferWebServiceProvider: Provider<Any> = c.a(this, 229)
    val polInquiryRequestMapperProvider: Provider<Any> = c.a(this, 230)
    val polInquiryResponseMapperProvider: Provider<Any> = c.a(this, 231)
    val polConfirmRequestMapperProvider: Provider<Any> = c.a(this, 232)
    val polConfirmResponseMapperProvider: Provider<Any> = c.a(this, 233)
    val satchelDepositToDepositWebServiceProvider: Provider<Any> = c.a(this, 234)
    val satchelDepositInquiryRequestMapperProvider: Provider<Any> = c.a(this, 235)
    val satchelDepositInquiryResponseMapperProvider: Provider<Any> = c.a(this, 236)
    val satchelDraroNorRequestMapperProvider: Provider<Any> = c.a(this, 237)
    val satchelDraroNorResponseMapperProvider: Provider<Any> = c.a(this, 238)
    val satchelPayaTransferWebServiceProvider: Provider<Any> = c.a(this, 239)
    val satchelPayaInquiryRequestMapperProvider: Provider<Any> = c.a(this, 240)
    val satchelPayaInquiryResponseMapperProvider: Provider<Any> = c.a(this, 241)
    val satchelPayaConfirmRequestMapperProvider: Provider<Any> = c.a(this, 242)
    val satchelPayaConfirmResponseMapperProvider: Provider<Any> = c.a(this, 243)
    val satchelSatnaTransferWebServiceProvider: Provider<Any> = c.a(this, 244)
    val satchelSatnaInquiryRequestMapperProvider: Provider<Any> = c.a(this, 245)
    val satchelSatnaInquiryResponseMapperProvider: Provider<Any> = c.a(this, 246)
    val satchelSatnaConfirmRequestMapperProvider: Provider<Any> = c.a(this, 247)
    val satchelSatnaConfirmResponseMapperProvider: Provider<Any> = c.a(this, 248)
    val torlaRoTransferWebServiceProvider: Provider<Any> = c.a(this, 249)
    val torlaRoInquiryRequestMapperProvider: Provider<Any> = c.a(this, 250)
    val torlaRoInquiryResponseMapperProvider: Provider<Any> = c.a(this, 251)
    val torlaRoConfirmRequestMapperProvider: Provider<Any> = c.a(this, 252)
    val torlaRoConfirmResponseMapperProvider: Provider<Any> = c.a(this, 253)
    val provider254: Provider<Any> = c.a(this, 254)
    val provider255: Provider<Any> = c.a(this, 255)
    val provider256: Provider<Any> = c.a(this, 256)
    val provider257: Provider<Any> = c.a(this, 257)
    val provider258: Provider<Any> = c.a(this, 258)
    val provider259: Provider<Any> = c.a(this, 259)
    val provider260: Provider<Any> = c.a(this, 260)
    val provider261: Provider<Any> = c.a(this, 261)
    val generalWebServiceProvider: Provider<Any> = c.a(this, 262)
    val provider263: Provider<Any> = c.a(this, 263)
    val telroNixWebServiceProvider: Provider<Any> = c.a(this, 264)
    val provider265: Provider<Any> = c.a(this, 265)
    val provider266: Provider<Any> = c.a(this, 266)
    val customerWebServiceProvider: Provider<Any> = c.a(this, 267)
    val quaveToWebServiceProvider: Provider<Any> = c.a(this, 268)
    val provider269: Provider<Any> = c.a(this, 269)
    /**
     * Keys 270 to 274 feed createShahkarOtpUseCase in the same order as the Core OTP keys 108 to
     * 112 feed createCoreOtpUseCase.
     */
    val shahkarOtpWebService: Provider<Any> = c.a(this, 270)
    val shahkarOtpRequestMapper: Provider<Any> = c.a(this, 271)
    /**
     * From here the properties are var and pass component instead of this; component already
     * points to this object. Because they are var, these providers can be reassigned after
     * construction. createShahkarOtpUseCase, createSatchelUseCase and createWalletUseCase then use
     * whichever provider is set at the moment of the call.
     */
    var shahkarOtpResponseMapper: Provider<Any> = Providers.wrap(ServiceFactory(component, 272))
    var shahkarOtpInquiryRequestMapper: Provider<Any> = c.a(component, 273)
    var shahkarOtpInquiryResponseMapper: Provider<Any> = c.a(component, 274)
    var provider275: Provider<Any> = c.a(component, 275)
    var provider276: Provider<Any> = c.a(component, 276)
    /**
     * Keys 278 to 281 are created before key 277.
     */
    var lannoRaCacheDao: Provider<Any> = c.a(component, 278)
    var lannoRaWebService: Provider<Any> = c.a(component, 279)
    var lannoRaLoanMapper: Provider<Any> = c.a(component, 280)
    var lannoRaMapper: Provider<Any> = c.a(component, 281)
    var provider277: Provider<Any> = c.a(component, 277)
    var openDepositWebServiceProvider: Provider<Any> = c.a(component, 282)
    var provider283: Provider<Any> = c.a(component, 283)
    var provider284: Provider<Any> = c.a(component, 284)
    var provider285: Provider<Any> = c.a(component, 285)
    var provider286: Provider<Any> = c.a(component, 286)
    /**
     * createSatchelUseCase reads this var provider and wraps its value in a new WebServiceCall.
     */
    var satchelWebService: Provider<Any> = c.a(component, 287)
    var transferCeilingWebServiceProvider: Provider<Any> = c.a(component, 288)
    var provider289: Provider<Any> = c.a(component, 289)
    var provider290: Provider<Any> = c.a(component, 290)
    var provider291: Provider<Any> = c.a(component, 291)
    /**
     * createWalletUseCase reads keys 292 to 298 and passes them in key order as the arguments of
     * WalletOtpRemoteSource.
     */
    var walletWebService: Provider<Any> = c.a(component, 292)
    var walletBalanceResponseMapper: Provider<Any> = c.a(component, 293)
    var walletChargeRequestMapper: Provider<Any> = c.a(component, 294)
    var walletChargeResponseMapper: Provider<Any> = c.a(component, 295)
    var walletCollectionResponseMapper: Provider<Any> = c.a(component, 296)
    /**
     * The last two keys return to val and this. Key 297 goes through Providers.wrap and a
     * ServiceFactory, like key 272.
     */
    val walletInvoiceRequestMapper: Provider<Any> = Providers.wrap(ServiceFactory(this, 297))
    val walletInvoiceResponseMapper: Provider<Any> = c.a(this, 298)

    /**
     * Builds a new CardToCardRemoteSource per call. All seven providers are read and cast before
     * the object exists. A provider of the wrong type throws ClassCastException at that point, so
     * no half-filled source is returned.
     */
    fun cardToCardRemoteSource(): CardToCardRemoteSource {
        val service = cardToCardTransferService.get() as CardToCardTransferWebService
        val byHubConfirmRequestApiMapper = byHubConfirmRequestMapper.get() as ByHubConfirmRequestApiMapper
        val byHubConfirmResponseApiMapper = byHubConfirmResponseMapper.get() as ByHubConfirmResponseApiMapper
        val confirmRequestApiMapper = confirmRequestMapper.get() as ConfirmRequestApiMapper
        val confirmResponseApiMapper = confirmResponseMapper.get() as ConfirmResponseApiMapper
        val inquiryRequestApiMapper = inquiryRequestMapper.get() as InquiryRequestApiMapper
        val inquiryResponseApiMapper = inquiryResponseMapper.get() as InquiryResponseApiMapper
        // Constructed with 0 and then filled through property setters. The caller receives it only
        // after all seven setters have run.
        val remoteSource = CardToCardRemoteSource(0)
        remoteSource.cardToCardTransferWebService = service
        remoteSource.byHubConfirmRequestApiMapper = byHubConfirmRequestApiMapper
        remoteSource.byHubConfirmResponseApiMapper = byHubConfirmResponseApiMapper
        remoteSource.confirmRequestApiMapper = confirmRequestApiMapper
        remoteSource.confirmResponseApiMapper = confirmResponseApiMapper
        remoteSource.inquiryRequestApiMapper = inquiryRequestApiMapper
        remoteSource.inquiryResponseApiMapper = inquiryResponseApiMapper
        return remoteSource
    }

    /**
     * Each call builds a new TransferRepository. The five arguments are positional: web service,
     * inquiry request and response mappers, then the DraroNor request and response mappers.
     */
    fun cardToDepositRemoteSource(): TransferRepository {
        return TransferRepository(
            cardToTaldeTroService.get() as CardToTaldeTroWebService,
            cardToDepositInquiryRequestApiMapper.get() as CardToDepositInquiryRequestApiMapper,
            cardToDepositInquiryResponseApiMapper.get() as CardToDepositInquiryResponseApiMapper,
            cardToDraroNorRequestApiMapper.get() as CardToDraroNorRequestApiMapper,
            cardToDraroNorResponseApiMapper.get() as CardToDraroNorResponseApiMapper
        )
    }

    /**
     * Same layout as cardToDepositRemoteSource, with the MellaRel service and its inquiry and
     * confirm mappers in the same positions. TransferRepository is also built by the two OTP
     * factories and createLogoutUseCase, each with a different argument list.
     */
    fun mellaRelRemoteSource(): TransferRepository {
        return TransferRepository(
            mellaRelTransferService.get() as MellaRelTransferWebService,
            mellaRelInquiryRequestApiMapper.get() as MellaRelInquiryRequestApiMapper,
            mellaRelInquiryResponseApiMapper.get() as MellaRelInquiryResponseApiMapper,
            mellaRelConfirmRequestApiMapper.get() as MellaRelConfirmRequestApiMapper,
            mellaRelConfirmResponseApiMapper.get() as MellaRelConfirmResponseApiMapper
        )
    }

    /**
     * The OTP TransferRepository is the use case's remote source, beside the key pair creator.
     */
    fun createCoreOtpUseCase(): CoreOtpUseCase {
        // AppModule.provideAppConfig() is called again on each factory call; its result becomes
        // the last argument of CoreOtpUseCase.
        val dispatcher = AppModule.provideAppConfig()
        val keyPairCreator = keyPairBuilder.get() as KeyPairCreator
        val service = coreOtpWebService.get() as CoreOTPWebService
        val otpRequestMapper = coreOtpRequestMapper.get() as CoreOtpRequestMapper
        val otpResponseMapper = coreOtpResponseMapper.get() as CoreOtpResponseMapper
        val otpInquiryRequestMapper = coreOtpInquiryRequestMapper.get() as CoreOtpInquiryRequestMapper
        val otpInquiryResponseMapper = coreOtpInquiryResponseMapper.get() as CoreOtpInquiryResponseMapper
        val transferRepository = TransferRepository(
            service,
            otpRequestMapper,
            otpResponseMapper,
            otpInquiryRequestMapper,
            otpInquiryResponseMapper
        )
        // The authorize-key store, as in createShahkarOtpUseCase and createLogoutUseCase.
        val hints = LoginCacheDataSourceImpl()
        // The order here is key pair creator, repository, cache data source, dispatcher.
        // createShahkarOtpUseCase passes its four arguments in a different order, so one call
        // cannot be copied onto the other unchanged.
        return CoreOtpUseCase(keyPairCreator, transferRepository, hints, dispatcher)
    }

    /**
     * Only the refresh token web service and the post-login API service are set here.
     */
    override fun createRefreshTokenUseCase(): TokenRepository {
        // Built empty and then given its two services by property assignment. Both the
        // tokenRepository getter and external callers end up here, so every read yields a separate
        // object.
        val dataSource = TokenRepository()
        dataSource.refreshTokenWebService = refreshTokenWebService.get() as RefreshTokenWebService
        dataSource.postLoginApiService = postLoginApiService.get() as PostLoginApiService
        return dataSource
    }

    /**
     * The six slots of SourceCardHandler (the holder whose submit*Destination members read them) are
     * filled by position: context and secretKey hold the card bank-user and payment-user repositories,
     * cipher and mac the deposit ones, auxiliary and params the IBAN ones. Code that reads the slots
     * depends on this order.
     */
    fun createBankUserRepositories(): ApiDataSource {
        // CardUserRepository and IbanRepository are local import aliases of
        // DestinationCardRepository and IbanService. In each of the three pairs, two different
        // providers are cast to the same type, so swapping the two lines of a pair still compiles.
        val cardBankUser = cardBankUserRepository.get() as CardUserRepository
        val cardPaymentUser = cardPaymentUserRepository.get() as CardUserRepository
        val depositBankUser = depositBankUserRepository.get() as DepositRepository
        val depositPaymentUser = depositPaymentUserRepository.get() as DepositRepository
        val ibanBankUser = ibanBankUserRepository.get() as IbanRepository
        val ibanPaymentUser = ibanPaymentUserRepository.get() as IbanRepository
        // ApiDataSource is the local alias of SourceCardHandler. A new one is created per call, so
        // its six slots are not shared between callers.
        val dataSource = ApiDataSource()
        dataSource.context = cardBankUser
        dataSource.secretKey = cardPaymentUser
        dataSource.cipher = depositBankUser
        dataSource.mac = depositPaymentUser
        dataSource.auxiliary = ibanBankUser
        dataSource.params = ibanPaymentUser
        return dataSource
    }

    /**
     * Each call wraps a new WebServiceCaller around the ZaltaRex web service and a new
     * MultiRoleAdapter around its DAO.
     */
    fun createZaltaRexUseCase(): CardRepository {
        // serviceCaller is named but is followed by positional arguments. Kotlin allows this only
        // when the named argument stands in its own position, so it must stay first; the remaining
        // arguments bind by position.
        return CardRepository(
            serviceCaller = WebServiceCaller(zaltaRexWebService.get() as ZaltaRexWebService),
            MultiRoleAdapter(dao = zaltaRexApi.get() as ZaltaRexApi),
            AppModule.provideAppConfig(),
            zaltaRexListRequestApiMapper.get() as ZaltaRexListRequestApiMapper,
            zaltaRexResponseItemMapper.get() as ZaltaRexResponseItemMapper,
            zaltaRexPurchaseRequestApiMapper.get() as ZaltaRexPurchaseRequestApiMapper,
            zaltaRexPurchaseResponseApiMapper.get() as ZaltaRexPurchaseResponseApiMapper,
            alvenor2ResponseApiMapper.get() as Alvenor2ResponseApiMapper,
            zaltaRexAlvenor2RequestApiMapper.get() as ZaltaRexAlvenor2RequestApiMapper,
            zaltaRexCacheMapper.get() as ZaltaRexCacheMapper,
            zaltaRexMigrationMapper.get() as ZaltaRexMigrationMapper
        )
    }

    /**
     * Loan calls go through a new WebServiceCall, and the local source through a ProxyAdapter.
     * The twenty mapper arguments are positional and must match the
     * constructor order.
     */
    fun createLoanUseCase(): LoanRepositoryImpl {
        // LoanLocalSource is an import alias of UpsertAdapterHolder, the type
        // createDepositListUseCase returns. The local source is cast to it before being wrapped
        // with 21. A new repository, WebServiceCall and ProxyAdapter are built on each call.
        return LoanRepositoryImpl(
            AppModule.provideAppConfig(),
            WebServiceCall(loanWebService.get() as LoanWebService),
            ProxyAdapter(loanLocalSource.get() as LoanLocalSource, 21),
            loanInquiryNameMapper.get() as LoanInquiryNameResponseApiMapper,
            loanRemainingDebtMapper.get() as LoanRemainingDebtResponseApiMapper,
            loanItemMapper.get() as LoanDetailResponseApiMapper,
            loanRequestListResponseMapper.get() as LoanItemResponseApiMapper,
            loanPayInstallmentRequestMapper.get() as LoanPayInstallmentRequestApiMapper,
            loanPayInstallmentResponseMapper.get() as LoanPayInstallmentResponseApiMapper,
            loanInstallmentListResponseMapper.get() as LoanInstallmentListResponseApiMapper,
            loanRequestApplyLoanRequestMapper.get() as LoanRequestApplyLoanRequestApiMapper,
            loanRequestApplyLoanResponseMapper.get() as LoanRequestApplyLoanResponseApiMapper,
            loanRequestCalculateLifeInsuranceRequestMapper.get() as LoanRequestCalculateLifeInsuranceRequestApiMapper,
            loanRequestChangeStatusRequestMapper.get() as LoanRequestChangeStatusRequestApiMapper,
            loanMapper.get() as LoanMapper,
            hamyariDepositsResponseMapper.get() as HamyariDepositsResponseApiMapper,
            loanSettleResponseMapper.get() as LoanSettleResponseApiMapper,
            loanPayInstallmentCacheMapper.get() as LoanPayInstallmentCacheMapper,
            loanPayInstallmentMigrationMapper.get() as LoanPayInstallmentMigrationMapper,
            loanPaySatchelInstallmentRequestMapper.get() as LoanPaySatchelInstallmentRequestApiMapper,
            loanPaySatchelInstallmentResponseMapper.get() as LoanPaySatchelInstallmentResponseApiMapper
        )
    }

    /**
     * The login data source: LoginApiServiceImpl over the login web service and its login,
     * logout and force-change-password mappers.
     */
    /**
     * The login data source that the application's logout repository holds (BaseApplication builds
     * it with the IO dispatcher, as LogoutRepositoryImpl takes them): keys 13 to 19 are the ones this
     * read adds to the graph, after 12 and before the file cache (20) and the pre-login repository (21).
     */
    override fun dataSource(): Any = createLoginUseCase()

    /**
     * Every call yields a new LoginApiDataSourceImpl, so dataSource() and createLogoutUseCase
     * never receive the same instance. All six providers are read and cast before anything is
     * built, and LoginApiServiceImpl takes them in the same order as they are read.
     */
    fun createLoginUseCase(): LoginApiDataSourceImpl {
        val service = loginWebService.get() as LoginWebService
        val loginRequestApiMapper = loginRequestMapper.get() as LoginRequestMapper
        val loginResponseApiMapper = loginResponseMapper.get() as LoginResponseMapper
        val logoutResponseApiMapper = logoutResponseMapper.get() as LogoutResponseMapper
        val forceChangePasswordRequestApiMapper =
            forceChangePasswordRequestMapper.get() as ForceChangeRequestMapper
        val forceChangePasswordResponseApiMapper =
            forceChangePasswordResponseMapper.get() as ForceChangeResponseMapper
        return LoginApiDataSourceImpl(
            LoginApiServiceImpl(
                service,
                loginRequestApiMapper,
                loginResponseApiMapper,
                logoutResponseApiMapper,
                forceChangePasswordRequestApiMapper,
                forceChangePasswordResponseApiMapper,
            )
        )
    }

    /**
     * Calls createLoginUseCase, so each logout use case gets its own new login data source, not one
     * shared with other callers.
     */
    fun createLogoutUseCase(): TransferRepository {
        // The arguments, by position: the new login data source, the pre-login repository from key
        // 21, a new LoginCacheDataSourceImpl, the key 15 value cast through its
        // SecureValueResolver alias, and the app config.
        return TransferRepository(
            createLoginUseCase(),
            preLoginRepositoryProvider.get(),
            LoginCacheDataSourceImpl(),
            loginEncryptionApiMapper.get() as LoginEncryptionApiMapper,
            AppModule.provideAppConfig()
        )
    }

    /**
     * Assembles a RemoteRepository through property setters rather than a constructor. primary is
     * the SatchelComponents around a new WebServiceCall, and secondary is a DiskCacheFallback;
     * hints and dispatcher follow.
     */
    fun createSatchelUseCase(): RemoteRepository {
        val service = satchelWebService.get() as SatchelWebService
        val webServiceCall = WebServiceCall(service)
        val satchelComponents = SatchelComponents(webServiceCall)
        // DiskCacheFallback and h are both constructed with 29 here, whereas createTaldeTroUseCase
        // builds its DiskCacheFallback with 20.
        val fallback = DiskCacheFallback(29)
        val hints = h(29)
        // Built and discarded right away
        SatchelMapper(1)
        SatchelMapper(0)
        SatchelResultMapper(0)
        val dispatcher = AppModule.provideAppConfig()
        // The repository is returned only after all four of its properties have been assigned.
        val repository = RemoteRepository()
        repository.primary = satchelComponents
        repository.secondary = fallback
        repository.hints = hints
        repository.dispatcher = dispatcher
        return repository
    }

    /**
     * Mirrors createCoreOtpUseCase with the Shahkar service and mappers. The OTP repository is
     * wrapped in a ComponentHolder with 1, the use case's component holder.
     */
    fun createShahkarOtpUseCase(): ShahkarOtpUseCase {
        // Reads keys 270 to 274. Three of those fields are var, so if one was replaced after
        // construction, the replacement provider is the one used here.
        val service = shahkarOtpWebService.get() as ShahkarOTPWebService
        val otpRequestMapper = shahkarOtpRequestMapper.get() as ShahkarOtpRequestMapper
        val otpResponseMapper = shahkarOtpResponseMapper.get() as ShahkarOtpResponseMapper
        val otpInquiryRequestMapper = shahkarOtpInquiryRequestMapper.get() as ShahkarOtpInquiryRequestMapper
        val otpInquiryResponseMapper = shahkarOtpInquiryResponseMapper.get() as ShahkarOtpInquiryResponseMapper
        val transferRepository = TransferRepository(
            service,
            otpRequestMapper,
            otpResponseMapper,
            otpInquiryRequestMapper,
            otpInquiryResponseMapper
        )
        // Unlike createCoreOtpUseCase, which passes its TransferRepository straight to the use
        // case, this method first wraps it in a ComponentHolder.
        val componentHolder = ComponentHolder(transferRepository, 1)
        val keyPairCreator = keyPairBuilder.get() as KeyPairCreator
        val dispatcher = AppModule.provideAppConfig()
        val hints = LoginCacheDataSourceImpl()
        // The argument order is holder, key pair creator, dispatcher, cache data source.
        return ShahkarOtpUseCase(componentHolder, keyPairCreator, dispatcher, hints)
    }

    /**
     * Nesting from the inside out: the Zaltano service and ten mappers go into a CardRepository,
     * that goes into a CardRefreshModule with 14, and the result is combined with a
     * DiskCacheFallback with 20, the app config and 2.
     */
    fun createTaldeTroUseCase(): TaldeTroRepository {
        // Each call builds the whole chain anew, including a new CardRepository, CardRefreshModule
        // and DiskCacheFallback. The eleven CardRepository arguments bind by position.
        return TaldeTroRepository(
            CardRefreshModule(
                CardRepository(
                    zaltanoWebService.get() as ZaltanoWebService,
                    shaparakCardEnrollmentResponseApiMapper.get() as ShaparakCardEnrollmentResponseApiMapper,
                    shaparakCardEnrollmentRequestApiMapper.get() as ShaparakCardEnrollmentRequestApiMapper,
                    shaparakInquiryCardRequestApiMapper.get() as ShaparakInquiryCardRequestApiMapper,
                    shaparakInquiryCardResponseApiMapper.get() as ShaparakInquiryCardResponseApiMapper,
                    shaparakProvisioningRequestApiMapper.get() as ShaparakProvisioningRequestApiMapper,
                    shaparakProvisioningResponseApiMapper.get() as ShaparakProvisioningResponseApiMapper,
                    shaparakEditSourceCardRequestApiMapper.get() as ShaparakEditSourceCardRequestApiMapper,
                    shaparakEditSourceCardResponseApiMapper.get() as ShaparakEditSourceCardResponseApiMapper,
                    shaparakReactivationResponseApiMapper.get() as ShaparakReactivationResponseApiMapper,
                    shaparakReactivationRequestApiMapper.get() as ShaparakReactivationRequestApiMapper
                ),
                14
            ),
            DiskCacheFallback(20),
            AppModule.provideAppConfig(),
            2
        )
    }

    /**
     * SourceCardApiServiceImplementation takes the web service, the hub response mapper, the add
     * request and response mappers, then the delete response mapper and the delete request mapper.
     * Delete lists the response before the request, unlike add. The source goes into
     * CardMapperFactory with 15.
     */
    fun createSourceCardUseCase(): CardMapperFactory {
        // CardMapperFactory is an import alias of CardRefreshModule, the same class that
        // createTaldeTroUseCase builds with 14.
        val service = sourceCardWebService.get() as SourceCardWebService
        val hubResponseMapper = hubSourceCardResponseMapper.get() as ZaltanoHubSourceCardResponseApiMapper
        val addRequestMapper = addSourceCardRequestMapper.get() as AddSourceCardRequestApiMapper
        val addResponseMapper = addSourceCardResponseMapper.get() as AddSourceCardResponseApiMapper
        val deleteResponseMapper = deleteSourceCardResponseMapper.get() as DeleteSourceCardResponseApiMapper
        val deleteRequestMapper = deleteSourceCardRequestMapper.get() as DeleteSourceCardRequestApiMapper
        val dataSource = SourceCardApiServiceImplementation(
            service, hubResponseMapper, addRequestMapper, addResponseMapper, deleteResponseMapper, deleteRequestMapper
        )
        return CardMapperFactory(dataSource, 15)
    }

    /**
     * The first and third arguments are both DepositAssignmentUseCase: one built with
     * DepositItemMapper(8) and 14, the other with DepositItemMapper(0) and 0. Because they share a
     * type, exchanging them still compiles, so their positions must be kept by hand. A new holder
     * and caller are built per call.
     */
    fun createDepositListUseCase(): UpsertAdapterHolder {
        return UpsertAdapterHolder(
            DepositAssignmentUseCase(DepositItemMapper(8), 14),
            WebServiceCaller(depositListWebService.get() as DepositListWebService),
            DepositAssignmentUseCase(DepositItemMapper(0), 0),
            AppModule.provideAppConfig()
        )
    }

    /**
     * The data store and scope are fetched first because state is derived from dataStore.data in
     * that same scope when the store is created. Both are also kept on the PreferenceStore.
     */
    fun createUserDataStore(): PreferenceStore {
        // The cast checks only that the object is a DataStore; UserProto is erased. A store of
        // another type would fail later, where its data is read as UserProto.
        val dataStore = userProtoDataStore.get() as DataStore<UserProto>
        val scope = coroutineScope.get() as x_2
        // Runs once per call, so every PreferenceStore derives its own state from the shared data
        // store.
        return PreferenceStore(dataStore, scope)
    }

    /** The wallet statement the invoice result and detail screens share (one for the app). */
    val invoiceHolder: app.wallet.invoice.InvoiceHolder by lazy { app.wallet.invoice.InvoiceHolder() }

    /** The wallet screens' shared list holder (one for the app, as its @Singleton says). */
    val walletDataHolder: walletdata.WalletDataHolder by lazy { walletdata.WalletDataHolder() }

    /**
     * Built with a WalletOtpRemoteSource holding the wallet service and six mappers, and the
     * app config.
     */
    fun createWalletUseCase(): CoroutineDispatchers {
        // invoiceHolder is a lazy property with the default synchronized mode. The first factory
        // call creates it and every later call passes that same InvoiceHolder, while the remote
        // source and the outer object are new on each call.
        return CoroutineDispatchers(
            WalletOtpRemoteSource(
                walletWebService.get() as WalletWebService,
                walletBalanceResponseMapper.get() as WalletBalanceResponseMapper,
                walletChargeRequestMapper.get() as WalletChargeRequestMapper,
                walletChargeResponseMapper.get() as WalletChargeResponseMapper,
                walletCollectionResponseMapper.get() as WalletCollectionResponseMapper,
                walletInvoiceRequestMapper.get() as WalletInvoiceRequestMapper,
                walletInvoiceResponseMapper.get() as WalletInvoiceResponseMapper
            ),
            AppModule.provideAppConfig(),
            invoiceHolder,
        )
    }

    /** Hilt fragments' context-fix flags: no module contributes one, so the set is empty (the fix stays on). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    companion object {
        // Returns the application context module the component was built with
        @JvmStatic
        fun appContextOf(component: ServiceComponent): ContextFactory {
            // Reads the constructor property as given; no provider lookup is involved.
            return component.appContext
        }
    }
}
