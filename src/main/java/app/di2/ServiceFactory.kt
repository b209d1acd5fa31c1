/*
 * Turns an integer id into one object of the app's dependency graph, acting as a switching
 * Provider. get() divides the id by 100, hands 0 to 99 to createInstance() and covers 100 to 199
 * and 200 to 298 in two nested when blocks; every other id throws AssertionError carrying the id.
 * Each branch pulls its dependencies at call time through component's provider fields or factory
 * methods and casts them. The objects built include OkHttp clients, Gson, Retrofit instances, Room
 * DAOs, an AES cipher, a DataStore, a coroutine scope and repositories stacked from adapters and
 * mappers. Nothing here caches a result, so sharing an instance depends on how component wraps
 * each provider.
 */
package app.di2

import walletmapping.WalletInvoiceResponseMapper
import walletmapping.WalletInvoiceRequestMapper
import walletmapping.WalletCollectionResponseMapper
import walletmapping.WalletChargeResponseMapper
import walletmapping.WalletChargeRequestMapper
import walletmapping.WalletBalanceResponseMapper
import mobile.banking.data.loan.inquiryName.api.mapper.LoanInquiryNameResponseApiMapper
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
import mapper.LoanSettleResponseApiMapper
import mapper.LoanRequestChangeStatusRequestApiMapper
import mapper.LoanRequestCalculateLifeInsuranceRequestApiMapper
import mapper.LoanRequestApplyLoanResponseApiMapper
import mapper.LoanRequestApplyLoanRequestApiMapper
import mapper.LoanRemainingDebtResponseApiMapper
import mapper.LoanPaySatchelInstallmentResponseApiMapper
import mapper.LoanPaySatchelInstallmentRequestApiMapper
import mapper.LoanPayInstallmentResponseApiMapper
import mapper.LoanPayInstallmentRequestApiMapper
import mapper.LoanItemResponseApiMapper
import mapper.LoanInstallmentListResponseApiMapper
import mapper.LoanDetailResponseApiMapper
import mapper.HamyariDepositsResponseApiMapper
import cardtoibanmapper.MellaRelInquiryResponseApiMapper
import cardtoibanmapper.MellaRelInquiryRequestApiMapper
import cardtoibanmapper.MellaRelConfirmResponseApiMapper
import cardtoibanmapper.MellaRelConfirmRequestApiMapper
import cardtodepositmapper.CardToDraroNorResponseApiMapper
import cardtodepositmapper.CardToDraroNorRequestApiMapper
import cardtodepositmapper.CardToDepositInquiryResponseApiMapper
import cardtodepositmapper.CardToDepositInquiryRequestApiMapper
import cachemapper.LoanPayInstallmentMigrationMapper
import cachemapper.LoanPayInstallmentCacheMapper
import app.zaltarex.mapping.ZaltaRexMigrationMapper
import app.zaltarex.mapping.ZaltaRexCacheMapper
import app.misc.ZaltaRexResponseItemMapper
import app.misc.ZaltaRexPurchaseResponseApiMapper
import app.misc.ZaltaRexPurchaseRequestApiMapper
import app.misc.ZaltaRexListRequestApiMapper
import app.misc.ZaltaRexAlvenor2RequestApiMapper
import remote.DestinationDepositListResponseApiMapper
import remotemapper.ScreenAlertResponseApiMapper
import mobile.banking.data.notebook.destinationiban.api.mapper.BelneLixListResponseApiMapper
import mapper.SatchelPolConfirmRequestApiMapper
import mapper.SatchelPolConfirmResponseApiMapper
import mapper.SatchelPolInquiryRequestApiMapper
import mapper.SatchelPolInquiryResponseApiMapper
import mobile.banking.rest.RestUtils
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.room.Room
import androidx.work.WorkManager
import cachemapper.DomainMapper
import app.cachesource.CacheSourceAdapter
import app.cardcommon.CardPaymentRequestMapper
import app.cardcommon.CardPaymentResponseMapper
import mapping.Alvenor2ResponseApiMapper as CardTransactionResultMapper
import app.cardcommon.AlvenorOtpInfoMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1RequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.AlvenorOtpV1ResponseApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusRequestApiMapper as TransferStatusRequestMapper
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusResponseApiMapper as TransferStatusResponseMapper
import app.security.cardkey.CardInfoFactory as CardTransactionSourceCardRequestMapper
import mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameRequestApiMapper as CardOwnerNameMapper
import mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameResponseApiMapper as CardOwnerNameResponseMapper
import transfer.card.mapper.CardTransferReportEntityMapper
import app.transfer.mapper.CardTransferReportMapper
// Singletons 144-149 are the mappers ServiceComponent.cardToCardRemoteSource reads in this order (by-hub confirm, confirm, inquiry).
import app.cardtocard.mapper.ByHubConfirmRequestApiMapper as CardToCardConfirmRequestMapper
import app.cardtocard.mapper.ByHubConfirmResponseApiMapper as CardToCardConfirmResponseMapper
import app.cardtocard.mapper.ConfirmRequestApiMapper as CardToCardInquiryRequestMapper
import app.cardtocard.mapper.ConfirmResponseApiMapper as CardToCardInquiryResponseMapper
import app.cardtocard.mapper.InquiryRequestApiMapper as CardToCardOtpRequestMapper
import app.cardtocard.mapper.InquiryResponseApiMapper as CardToCardOtpResponseMapper
import mobile.banking.rest.interceptor.CardPublicKeyInterceptor as ChangeCardPinPublicKeyInterceptor
import mobile.banking.data.account.login.api.mappers.clientcardkey.ClientCardKeyRequestApiMapper as ClientCardKeyRequestMapper
import mobile.banking.data.account.login.api.mappers.clientcardkey.ClientCardKeyResponseApiMapper as ClientCardKeyResponseMapper
import security.AesCipher
import app.datasource.DataSourceAdapter
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanItemMapper
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListRequestMapper as TelreVanRequestMapper
import mobile.banking.data.invoice.deposit.api.mappers.TelreVanListResponseMapper as TelreVanResponseMapper
import app.depositlocal.DepositLocalSource
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmRequestApiMapper as ConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositConfirmResponseApiMapper as ConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryRequestApiMapper as InquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.DepositToDepositInquiryResponseApiMapper as InquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmRequestApiMapper as SatchelConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmResponseApiMapper as SatchelConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryRequestApiMapper as SatchelInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryResponseApiMapper as SatchelInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositRequestApiMapper as ScheduledDepositRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledDepositResponseApiMapper as ScheduledDepositResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferRequestApiMapper as ScheduledOtpRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.ScheduledOTPTransferResponseApiMapper as ScheduledOtpResponseMapper
import otp.OtpRequestMapper
import otp.OtpResponseMapper
import app.cards3.DestinationCardRepositoryImpl
import app.cards3.DestinationCardRepositoryImpl2
import app.core.network.MultiRoleAdapter
import app.banking.model.ProxyAdapter
import common.dispatch.GenericHandler
import rest.caller.WebServiceCaller
import app.support.suspend.ViewModelAction
import mobile.banking.databinding.DelegatingCallback
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardListResponseApiMapper
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardUpdateRequestApiMapper
import destination.card.dao.BankUserDao
import destination.card.dao.PaymentUserDao
import app.card.mapper.DestinationCardEncryptingMapper
import app.card.mapper.DestinationCardMapper
import app.cyderex.CydeRexPaymentRepositoryImpl
import cyderex.data.CydeRexRepositoryImpl
import app.process.CydeRexBankUserDao
import app.process.CydeRexPaymentUserDao
import deposit.mapper.DepositDomainMapper
import deposit.mapper.DepositEntityMapper
import app.iban.sync.BelneLixLocalRepository
import app.iban.sync.IbanRepository
import app.elberio.IbanUserDao
import app.elberio.ItemDao
import app.iban.mapper.BelneLixConverter
import app.iban.mapper.BelneLixMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmRequestApiMapper as DigitalTransferConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmResponseApiMapper as DigitalTransferConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryRequestApiMapper as DigitalTransferInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryResponseApiMapper as DigitalTransferInquiryResponseMapper
import app.di.AppModule
import app.holder.DepositHolder
import app.security.keygen.KeyPairCreator
import app.loan.mapper.LoanAmountMapper as LoanAmountResponseApiMapper
import app.local.LocalDaoSource
import app.di3.FileCacheManager as LocalStateManager
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordRequestApiMapper
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordResponseApiMapper as ForceChangeResponseMapper
import app.holder.SecureValueResolver as LoginEncryptionApiMapper
import mobile.banking.data.account.login.api.mappers.LoginRequestApiMapper
import mobile.banking.data.account.login.api.mappers.LoginResponseApiMapper as LoginResponseMapper
import mobile.banking.data.account.login.api.mappers.LogoutResponseApiMapper as LogoutResponseMapper
import mobile.banking.data.account.login.api.mappers.RefreshTokenResponseApiMapper as RefreshTokenApiMapper
import mobile.banking.data.account.login.repository.implementation.RefreshTokenRepositoryImpl
import mobile.banking.domain.account.login.api.implementation.refreshtoken.RefreshTokenApiDataSourceImpl
import b4.DiskCacheFallback as ConfigOption
import app.loans.LannoRaRepository
import app.otherloanapi.LoanMapper
import app.otherloancache.LannoRaMapper
import ui.LannoRaDao
import card.otp.flow.LoanDataGateway as LannoRaAdapter
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPRequestApiMapper as CoreOtpRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPResponseApiMapper as CoreOtpResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPRequestApiMapper as CoreOtpVerifyRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPResponseApiMapper as CoreOtpVerifyResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPRequestApiMapper as ShahkarOtpRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPResponseApiMapper as ShahkarOtpResponseMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPRequestApiMapper as ShahkarOtpVerifyRequestMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPResponseApiMapper as ShahkarOtpVerifyResponseMapper
import refresh.RefreshTokenRetrier
import app.refreshtoken.RefreshTokenRemoteDataSource
import app.webservice.WebServiceCall as RemoteDataSource
import app.support.suspend.ViewModelAction as RemoteSourceAdapter
import app.report3.ReportManagerRef as CardTransferReportManager
import app.report3.ReportManagerProvider
import app.sync.ScreenAlertSyncManager
import mobile.banking.datastore.UserDataStoreSerializer
import mobile.banking.datastore.model.UserProto
import mobile.banking.data.account.login.api.mappers.sessionkey.GetSessionKeyResponseApiMapper as SessionKeyMapper
import app.shebatransfer.TaldeTroReasonMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmRequestApiMapper as PayaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaConfirmResponseApiMapper as PayaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryRequestApiMapper as PayaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PayaInquiryResponseApiMapper as PayaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmRequestApiMapper as PolConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmResponseApiMapper as PolConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryRequestApiMapper as PolInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryResponseApiMapper as PolInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmRequestApiMapper as SatchelPayaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmResponseApiMapper as SatchelPayaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryRequestApiMapper as SatchelPayaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryResponseApiMapper as SatchelPayaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmRequestApiMapper as SatchelSatnaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmResponseApiMapper as SatchelSatnaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryRequestApiMapper as SatchelSatnaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryResponseApiMapper as SatchelSatnaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmRequestApiMapper as SatnaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmResponseApiMapper as SatnaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryRequestApiMapper as SatnaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryResponseApiMapper as SatnaInquiryResponseMapper
import app.shebatransfer.TransferChainRequestMapper
import app.shebatransfer.TransferChainResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaTransferRequestApiMapper as TransferFeeInfoMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaOTPTransferResponseApiMapper as TransferFeeRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.ScheduledPayaResponseApiMapper as TransferFeeResponseMapper
import app.welverex.TorviToRepository as TorviToRepositoryImpl
import app.simchargecache.TorviToEntityMapper
import torvito.mapper.TorviToToDataMapper as TorviToHistoryMapper
import torvito.mapper.TorviToToDomainMapper
import charge.ChargeDao as TorviToDao
import app.simchargelocal.TorviToLocalRepository
import app.simchargemapper.TorviToAlvenorRequestMapper
import app.simchargemapper.TorviToPinRequestMapper
import app.simchargemapper.TorviToPinResponseMapper
import app.simchargemapper.TorviToTopUpRequestMapper
import app.simchargemapper.TorviToTopUpResponseMapper
import simcard.charge.TorviToProvider
import mobile.banking.data.card.common.SourceCardRepositoryImpl
import app.card.mapper2.CardResponseMapper
import app.cache.connection.DaoCache
import app.card.flow2.SourceCardStore
import app.storage.ContextFileProducer
import app.transferresult.TaldeTroResultMapper
import rest.caller.WebServiceCaller as WebServiceSource
import app.wrapper.SourceWrapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import dagger.internal.Preconditions
import di.provider.Provider
import java.security.KeyPairGenerator
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mobile.banking.application.MobileApplication
import mobile.banking.data.account.credentials.api.abstraction.AccountCredentialsWebService
import mobile.banking.data.account.login.api.abstraction.clientcardkey.ClientCardKeyWebService
import mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService
import mobile.banking.data.account.login.api.abstraction.login.LoginWebService
import mobile.banking.data.account.login.api.abstraction.otp.CoreOTPWebService
import mobile.banking.data.account.login.api.abstraction.otp.ShahkarOTPWebService
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import mobile.banking.data.account.login.api.abstraction.sessionkey.GetSessionKeyWebService
import mobile.banking.data.account.register.api.abstraction.TelroNixWebService
import mobile.banking.data.bill.api.abstraction.BillWebService
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameWebService
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService
import mobile.banking.data.card.pin.api.abstraction.QuaveToWebService
import mobile.banking.data.card.zaltano.api.abstraction.ZaltanoWebService
import mobile.banking.data.cheque.deposit.api.abstraction.RenlaDorWebService
import mobile.banking.data.cheque.inquiry.api.abstraction.LansaNexWebService
import mobile.banking.data.cheque.reminder.api.abstraction.PelmeLiaWebService
import mobile.banking.data.convert.api.abstraction.ConverterWebService
import mobile.banking.data.customer.api.abstraction.CustomerWebService
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import mobile.banking.data.deposit.open.api.abstraction.OpenDepositWebService
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.data.zaltarex.api.abstraction.ZaltaRexWebService
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.data.notebook.cyderex.api.abstraction.CydeRexWebService
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.banking.data.notebook.lannora.api.abstraction.LannoRaWebService
import mobile.banking.data.prelogin.api.abstraction.PreLoginWebService
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.data.torvito.api.abstraction.TorviToWebService
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpWebService
import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusWebService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroWebService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferWebService
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingWebService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.TorlaRoTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService
import mobile.banking.data.wallet.api.abstraction.WalletWebService
import mobile.banking.database.AppDatabase
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor
import mobile.banking.rest.service.apiService.BrokerApiService
import mobile.banking.rest.service.apiService.CardListOtpApiService
import mobile.banking.rest.service.apiService.CardPaymentApiService
import mobile.banking.rest.service.apiService.ChakadBaseApiService
import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService
import mobile.banking.rest.service.apiService.ChangePinCardApiService
import mobile.banking.rest.service.apiService.ChequeAgentApiService
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.rest.service.apiService.DigitalChequeApiService
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService
import mobile.banking.rest.service.apiService.HtmlApiService
import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService
import mobile.banking.rest.service.apiService.NewFeaturesApiService
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.rest.service.apiService.SamatApiService
import mobile.banking.rest.service.apiService.TransferChainApiService
import mobile.banking.util.AppUtils
import mobile.banking.util.LambdaDispatcher
import dagger.hilt.android.internal.Contexts
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Switching provider of the dependency graph: creates the dependency numbered [id].
 */
class ServiceFactory(
    val component: ServiceComponent,
    val id: Int,
) : Provider<Any> {
    /**
     * Builds the object for ids 0 through 99. get() forwards only that range here, but the method
     * is public, so a direct call with any other id reaches the else branch and throws
     * AssertionError carrying the id. Each branch reads its dependencies through component at the
     * moment it runs and casts every result with as. A provider that yields the wrong type
     * therefore fails with ClassCastException inside this call rather than at first use. No result
     * is remembered, so two calls with the same id run the branch twice.
     */
    fun createInstance(): Any =
        when (id) {
            // Passes component.retrofit, a label string and the DepositApiService class to
            // io.sentry.c.d, then casts what comes back. The same four-argument shape recurs for
            // every web-service id below; only the Retrofit field and the target class change, and
            // a mismatch between them shows up as a ClassCastException at this cast.
            0 ->
                io.sentry.c.d(
                    component.retrofit.get() as Retrofit,
                    "retrofit",
                    DepositApiService::class.java,
                    "create(...)",
                ) as DepositApiService

            // Assembles a Retrofit from three component values: the base URL string, an OkHttp
            // client and a Gson. Retrofit.Builder.baseUrl throws IllegalArgumentException when the
            // URL's path does not end in a slash, and build() throws without a base URL, so
            // component.baseUrl must yield a full URL ending in /.
            1 ->
                {
                    val baseUrl = component.baseUrl.get() as String
                    val client = component.client.get() as OkHttpClient
                    val gson = component.gson.get() as Gson
                    // The Gson converter factory is the only converter added, so every request and
                    // response body through this Retrofit is written and read by the Gson taken
                    // from component.gson.
                    Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                }

            // Returns the server base URL string that RestUtils.serverUrl produces from a fixed
            // address. Id 8 passes the same literal inline instead of reading a URL through
            // component, so changing the address means editing both places.
            2 -> RestUtils.serverUrl("https://server.example:443/MobileBankingServer/")

            // Builds the main OkHttp client with one refresh-token interceptor and all three
            // timeouts set from component.timeoutSeconds, read as seconds. If that value is the
            // 120 that id 4 returns, connect, read and write may each wait up to 120 s, the same
            // limit id 9 writes as 120000 ms.
            3 ->
                {
                    // The cast is to Long, so the provider behind component.timeoutSeconds must
                    // hand out a boxed Long; an Int would fail here with ClassCastException.
                    val timeoutSeconds = component.timeoutSeconds.get() as Long
                    val interceptor = component.refreshTokenInterceptor.get() as RefreshTokenRetrofitInterceptor
                    // addInterceptor registers an application interceptor, which OkHttp runs once
                    // per call and which may inspect the response and issue the request again
                    // before returning.
                    val builder = OkHttpClient.Builder().addInterceptor(interceptor)
                    val unit = TimeUnit.SECONDS
                    val client =
                        builder.writeTimeout(timeoutSeconds, unit).readTimeout(timeoutSeconds, unit)
                            .connectTimeout(timeoutSeconds, unit).build()
                    // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException
                    // for a null value; OkHttpClient.Builder.build() returns a non-null client, so
                    // the check passes here.
                    Preconditions.checkNotNullFromProvides(client)
                    client
                }

            // Timeout value boxed as a Long. Ids 3 and 166 cast component.timeoutSeconds with as
            // Long, so whichever provider feeds that field must produce a Long; writing 120
            // without the L suffix would box an Integer and make those casts throw.
            4 -> 120L

            // Wraps the RefreshTokenRetrier read from component.refreshTokenRetrier in a
            // RefreshTokenRetrofitInterceptor, the type that ids 3 and 166 read from
            // component.refreshTokenInterceptor before adding it to their clients.
            5 ->
                {
                    RefreshTokenRetrofitInterceptor(component.refreshTokenRetrier.get() as RefreshTokenRetrier)
                }

            // Assembles the refresh-token chain from the inside out. The web service and response
            // mapper form a RefreshTokenRemoteDataSource; RefreshTokenApiDataSourceImpl wraps
            // that; RefreshTokenRepositoryImpl joins the wrapper with the value from
            // AppModule.provideAppConfig(); and RefreshTokenRetrier receives the repository last.
            // Each layer takes only the layer below it, so adding a step means changing just the
            // two neighbouring constructors.
            6 ->
                {
                    val service = component.refreshTokenWebService.get() as RefreshTokenWebService
                    // component.responseMarker is cast to RefreshTokenApiMapper, which is the
                    // import alias of RefreshTokenResponseApiMapper, the class id 11 constructs.
                    val mapper = component.responseMarker.get() as RefreshTokenApiMapper
                    val remoteDataSource = RefreshTokenRemoteDataSource(service, mapper)
                    val adapter = RefreshTokenApiDataSourceImpl(remoteDataSource)
                    // AppModule.provideAppConfig() is called directly here and in every repository
                    // branch below rather than read through a component field, so each branch gets
                    // whatever that call returns at that moment.
                    val dispatcher = AppModule.provideAppConfig()
                    val tokenRepository = RefreshTokenRepositoryImpl(adapter, dispatcher)
                    RefreshTokenRetrier(tokenRepository)
                }

            // The refresh-token web service is taken from component.authRetrofit, not
            // component.retrofit. Ids 13, 108, 264 and 270 also use authRetrofit; the other
            // web-service ids use retrofit, apart from id 164.
            7 ->
                {
                    io.sentry.c.d(
                        component.authRetrofit.get() as Retrofit,
                        "retrofit",
                        RefreshTokenWebService::class.java,
                        "create(...)",
                    ) as RefreshTokenWebService
                }

            // Builds a second Retrofit that differs from id 1 in two ways: the base URL is
            // computed inline with RestUtils.serverUrl instead of coming from component.baseUrl,
            // and the client comes from component.baseClient instead of component.client. The
            // trailing-slash rule of baseUrl applies here as well.
            8 ->
                {
                    val client = component.baseClient.get() as OkHttpClient
                    val gson = component.gson.get() as Gson
                    Retrofit.Builder()
                        .baseUrl(RestUtils.serverUrl("https://server.example:443/MobileBankingServer/"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                }

            // Builds an OkHttp client with no interceptors, so requests sent through it carry none
            // of the refresh-token handling that ids 3 and 166 add. Its timeouts use milliseconds:
            // 120000 ms is 120 s for each of write, read and connect.
            9 ->
                {
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.MILLISECONDS
                    val client =
                        builder.writeTimeout(120000L, unit).readTimeout(120000L, unit)
                            .connectTimeout(120000L, unit).build()
                    Preconditions.checkNotNullFromProvides(client)
                    client
                }

            // Gson in lenient mode accepts JSON that strict parsing rejects, such as unquoted
            // names, single-quoted strings and NaN or Infinity numbers. Switching to strict would
            // make server bodies in those forms fail to parse in every converter built on this
            // Gson.
            10 ->
                {
                    GsonBuilder().setStrictness(Strictness.LENIENT).create()
                }

            11 ->
                {
                    // RefreshTokenApiMapper is the import alias of RefreshTokenResponseApiMapper;
                    // it takes no constructor arguments.
                    RefreshTokenApiMapper()
                }

            // Digital API service on the main component.retrofit, following the same cast pattern
            // as id 0.
            12 ->
                {
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        DigitalApiService::class.java,
                        "create(...)",
                    ) as DigitalApiService
                }

            // Login web service from component.authRetrofit, the same Retrofit the refresh-token
            // service of id 7 uses.
            13 ->
                {
                    io.sentry.c.d(
                        component.authRetrofit.get() as Retrofit,
                        "retrofit",
                        LoginWebService::class.java,
                        "create(...)",
                    ) as LoginWebService
                }

            // The login request mapper receives component.loginEncryptionApiMapper cast to
            // LoginEncryptionApiMapper, the import alias of app.holder.SecureValueResolver; id 18
            // takes the same dependency for the forced password change.
            14 ->
                {
                    LoginRequestApiMapper(component.loginEncryptionApiMapper.get() as LoginEncryptionApiMapper)
                }

            15 ->
                {
                    mobile.banking.domain.account.login.cache.implementation.LoginCacheDataSourceImpl()
                    // Returns a new SecureValueResolver under its alias LoginEncryptionApiMapper,
                    // the type that ids 14 and 18 cast component.loginEncryptionApiMapper to.
                    LoginEncryptionApiMapper()
                }

            16 ->
                {
                    // LoginResponseMapper is the import alias of LoginResponseApiMapper; no
                    // arguments.
                    LoginResponseMapper()
                }

            17 ->
                {
                    // LogoutResponseMapper is the import alias of LogoutResponseApiMapper; no
                    // arguments.
                    LogoutResponseMapper()
                }

            18 ->
                {
                    // Same resolver dependency as id 14, so the login request mapper and this
                    // mapper depend on one component field for their LoginEncryptionApiMapper.
                    ForceChangePasswordRequestApiMapper(component.loginEncryptionApiMapper.get() as LoginEncryptionApiMapper)
                }

            19 ->
                {
                    // ForceChangeResponseMapper is the import alias of
                    // ForceChangePasswordResponseApiMapper.
                    ForceChangeResponseMapper()
                }

            20 ->
                {
                    // Contexts.getApplication resolves the context held by component.appContext to
                    // its Application, which LocalStateManager.getInstance receives.
                    // LocalStateManager is the import alias of app.di3.FileCacheManager, and the
                    // instance returned is whatever its getInstance yields for that Application.
                    val application = Contexts.getApplication(component.appContext.context)
                    Preconditions.checkNotNullFromProvides(application)
                    val manager: LocalStateManager = LocalStateManager.getInstance(application)
                    manager
                }

            // Wires the screen-alert sync manager from six parts: PreLoginWebService wrapped in
            // RemoteDataSource, the import alias of app.webservice.WebServiceCall; the value of
            // AppModule.provideAppConfig(); the screen-alert response mapper; a user DataStore; a
            // DomainMapper; and the CoroutineScope from component.coroutineScope. The arguments
            // are positional, so their order must match the ScreenAlertSyncManager constructor.
            21 ->
                {
                    val service = component.preLoginWebService.get() as PreLoginWebService
                    val remoteDataSource = RemoteDataSource(service)
                    val dispatcher = AppModule.provideAppConfig()
                    val screenAlertMapper = component.screenAlertMapper.get() as ScreenAlertResponseApiMapper
                    // createUserDataStore() is a method on component, not a provider field, so it
                    // is called each time this branch runs.
                    val userDataStore = component.createUserDataStore()
                    val domainMapper = component.domainMapper.get() as DomainMapper
                    val scope = component.coroutineScope.get() as CoroutineScope
                    ScreenAlertSyncManager(
                        remoteDataSource,
                        dispatcher,
                        screenAlertMapper,
                        userDataStore,
                        domainMapper,
                        scope,
                    )
                }

            // Pre-login web service on component.retrofit; id 21 reads it through
            // component.preLoginWebService and wraps it for the screen-alert sync.
            22 ->
                {
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        PreLoginWebService::class.java,
                        "create(...)",
                    ) as PreLoginWebService
                }

            // Response mapper for screen alerts with no constructor arguments; id 21 reads it
            // through component.screenAlertMapper.
            23 ->
                {
                    ScreenAlertResponseApiMapper()
                }

            // Creates the typed DataStore holding UserProto. Its scope adds the value of
            // AppModule.provideAppConfig() to the context of component.coroutineScope; the +
            // replaces only elements with the same key, so unless that value carries its own Job,
            // cancelling the outer scope also stops this store's work. DataStore allows one active
            // instance per file in a process, so this result must be held and reused rather than
            // rebuilt.
            24 ->
                {
                    val context = component.appContext.context
                    val dispatcher = AppModule.provideAppConfig()
                    val scope = component.coroutineScope.get() as CoroutineScope
                    val serializer = UserDataStoreSerializer
                    val store =
                        DataStoreFactory.create(
                            serializer = serializer,
                            corruptionHandler = ReplaceFileCorruptionHandler { LambdaDispatcher(17)(it) as UserProto },
                            scope = CoroutineScope(scope.coroutineContext + dispatcher),
                            produceFile = ContextFileProducer(context),
                        )
                    // The factory returns a non-null DataStore, so this Dagger check passes.
                    Preconditions.checkNotNullFromProvides(store)
                    store
                }

            // Application-wide scope on Dispatchers.Default with a SupervisorJob, so one failing
            // child coroutine does not cancel the scope or its siblings. No
            // CoroutineExceptionHandler is installed, so an uncaught failure in a launched child
            // still reaches the thread's default handler.
            25 ->
                {
                    val dispatcher = Dispatchers.Default
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    CoroutineScope(SupervisorJob() + dispatcher)
                }

            26 ->
                {
                    // DomainMapper with no arguments; id 21 reads it through
                    // component.domainMapper.
                    DomainMapper()
                }

            27 ->
                {
                    // Passes this provider itself, which carries id 27, into the worker factory;
                    // any get() the factory makes on it runs this branch again and yields another
                    // FetchScreenAlertsWorkerFactory.
                    FetchScreenAlertsWorkerFactory(this)
                }

            // Reads the databaseProvider property of the AppDatabase from component.database.
            // checkNotNullFromProvides throws NullPointerException if a DAO accessor yields null.
            // Every DAO branch below follows this shape and differs only in the accessor, which is
            // sometimes a property and sometimes a call such as cardTransferCacheDao().
            28 ->
                {
                    val database = component.database.get() as AppDatabase
                    val dao = database.databaseProvider
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            // Builds the Room database named mobileBanking.db on the Application context. Nothing
            // here caches it, so each run of this branch builds another AppDatabase over the same
            // file; every DAO branch reads component.database instead of calling this branch
            // directly. No migration or destructive fallback is added, so raising the AppDatabase
            // version without a migration makes Room throw IllegalStateException on open.
            29 ->
                {
                    val application = Contexts.getApplication(component.appContext.context)
                    Preconditions.checkNotNullFromProvides(application)
                    // allowMainThreadQueries turns off Room's check that otherwise throws
                    // IllegalStateException when a query runs on the main thread.
                    val database =
                        Room.databaseBuilder(application, AppDatabase::class.java, "mobileBanking.db")
                            .allowMainThreadQueries().build()
                    Preconditions.checkNotNullFromProvides(database)
                    database
                }

            // Reads the transferRecord property of the ReportManagerProvider singleton; the
            // declared type CardTransferReportManager is the import alias of
            // app.report3.ReportManagerRef.
            30 ->
                {
                    val manager: CardTransferReportManager =
                        ReportManagerProvider.getInstance().transferRecord
                    manager
                }

            31 ->
                {
                    // Card transfer report mapper, constructed fresh with no arguments.
                    CardTransferReportMapper()
                }

            32 ->
                {
                    // CardTransferReportEntityMapper is referenced without parentheses, so it
                    // names a single object and every request for id 32 returns that same
                    // instance.
                    CardTransferReportEntityMapper
                }

            33 ->
                {
                    // Unlike id 28, this DAO is reached through a method call,
                    // cardTransferCacheDao(), rather than a property.
                    val database = component.database.get() as AppDatabase
                    val dao = database.cardTransferCacheDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            34 ->
                {
                    // ZaltaRex web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        ZaltaRexWebService::class.java,
                        "create(...)",
                    ) as ZaltaRexWebService
                }

            35 ->
                {
                    // The reportDao property of the shared database; the null check follows the
                    // DAO pattern of id 28.
                    val database = component.database.get() as AppDatabase
                    val dao = database.reportDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            36 ->
                {
                    // No-argument list request mapper for ZaltaRex.
                    ZaltaRexListRequestApiMapper()
                }

            37 ->
                {
                    // No-argument item mapper for ZaltaRex responses.
                    ZaltaRexResponseItemMapper()
                }

            // Returns a new ZaltaRexPurchaseRequestApiMapper built with no constructor arguments.
            38 ->
                {
                    component.cardInfoFactory.get() as CardTransactionSourceCardRequestMapper
                    ZaltaRexPurchaseRequestApiMapper()
                }

            39 ->
                {
                    // CardTransactionSourceCardRequestMapper is the import alias of
                    // app.security.cardkey.CardInfoFactory, so this id builds a CardInfoFactory
                    // with no arguments.
                    CardTransactionSourceCardRequestMapper()
                }

            40 ->
                {
                    ZaltaRexPurchaseResponseApiMapper()
                }

            41 ->
                {
                    // Alvenor2ResponseApiMapper is also imported as CardTransactionResultMapper,
                    // the name id 47 casts component.alvenor2ResponseApiMapper to.
                    Alvenor2ResponseApiMapper()
                }

            42 ->
                {
                    // No-argument request mapper for the ZaltaRex Alvenor2 call.
                    ZaltaRexAlvenor2RequestApiMapper()
                }

            43 ->
                {
                    // The cache mapper encrypts or decrypts through the AesCipher from
                    // component.symmetricCryptography. Ids 46, 57, 58, 59, 72, 81 and 89 read the
                    // same field, so they share one key whenever that field yields one cipher.
                    ZaltaRexCacheMapper(component.symmetricCryptography.get() as AesCipher)
                }

            // Builds AesCipher from component.secretKey cast to javax.crypto.SecretKey; the
            // SecretKeySpec that id 45 returns is such a key.
            44 ->
                {
                    val module = component.hintsHolder
                    AesCipher(component.secretKey.get() as SecretKey)
                }

            // Derives AES key material from AppUtils.getDeviceId(). The same device id always
            // gives the same key bytes, and any change to this derivation changes the key, leaving
            // data the cipher already wrote unreadable under the new key.
            45 ->
                {
                    val module = component.hintsHolder
                    var uniqueId: String = AppUtils.getDeviceId()
                    // Repeats the id until it is long enough for a 16-byte AES key
                    try {
                        val length = uniqueId.length
                        if (length < 16) {
                            val builder = StringBuilder(uniqueId)
                            var remaining = 16 - length
                            // Trace for a 6-character id: remaining starts at 10; the first append
                            // gives 12 characters and remaining 4; the second gives 18 characters
                            // and remaining -2, which ends the loop. The string can overshoot 16
                            // characters because only the first 16 bytes are used below.
                            while (remaining > 0) {
                                builder.append(uniqueId)
                                remaining -= length
                            }
                            uniqueId = builder.toString()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                    // UTF-8 never encodes a string in fewer bytes than its UTF-16 length, so an id
                    // of at least 16 characters yields at least 16 bytes.
                    val bytes = uniqueId.toByteArray(Charsets.UTF_8)
                    // SecretKeySpec copies only bytes 0 to 15, so two ids that share their first
                    // 16 bytes produce the same key. It throws IllegalArgumentException when fewer
                    // than 16 bytes are available from offset 0.
                    SecretKeySpec(bytes, 0, 16, "AES")
                }

            46 ->
                {
                    // Migration mapper with the same AesCipher dependency as id 43, so both
                    // mappers use the cipher from component.symmetricCryptography.
                    ZaltaRexMigrationMapper(component.symmetricCryptography.get() as AesCipher)
                }

            // Assembles the TorviTo repository, imported as TorviToRepositoryImpl though it is
            // app.welverex.TorviToRepository, from thirteen positional arguments. The request and
            // response mappers are interleaved as pin request, top-up request, top-up response,
            // pin response. Their classes differ, so a misordering fails to compile instead of
            // quietly swapping behaviour.
            47 ->
                {
                    val provider = component.torviToProvider.get() as TorviToProvider
                    val pinRequestMapper = component.torviToPinRequestMapper.get() as TorviToPinRequestMapper
                    val topUpRequestMapper =
                        component.torviToTopUpRequestMapper.get() as TorviToTopUpRequestMapper
                    val topUpResponseMapper =
                        component.torviToTopUpResponseMapper.get() as TorviToTopUpResponseMapper
                    val pinResponseMapper =
                        component.torviToPinResponseMapper.get() as TorviToPinResponseMapper
                    val alvenorRequestMapper =
                        component.torviToAlvenorRequestMapper.get() as TorviToAlvenorRequestMapper
                    // component.alvenor2ResponseApiMapper is cast to CardTransactionResultMapper,
                    // the import alias of mapping.Alvenor2ResponseApiMapper, the class id 41
                    // builds.
                    val resultMapper = component.alvenor2ResponseApiMapper.get() as CardTransactionResultMapper
                    val localRepository =
                        component.torviToLocalRepository.get() as TorviToLocalRepository
                    val entityMapper = component.torviToEntityMapper.get() as TorviToEntityMapper
                    val toDomainMapper = component.torviToToDomainMapper.get() as TorviToToDomainMapper
                    // TorviToHistoryMapper is the import alias of
                    // torvito.mapper.TorviToToDataMapper.
                    val historyMapper = component.torviToHistoryMapper.get() as TorviToHistoryMapper
                    // A fresh createUserDataStore() call, as in id 21; its result goes to the
                    // repository with the other arguments.
                    val userDataStore = component.createUserDataStore()
                    val dispatcher = AppModule.provideAppConfig()
                    TorviToRepositoryImpl(
                        provider,
                        pinRequestMapper,
                        topUpRequestMapper,
                        topUpResponseMapper,
                        pinResponseMapper,
                        alvenorRequestMapper,
                        resultMapper,
                        localRepository,
                        entityMapper,
                        toDomainMapper,
                        historyMapper,
                        userDataStore,
                        dispatcher,
                    )
                }

            48 ->
                {
                    // TorviToProvider wraps the TorviTo web service taken from
                    // component.torviToWebService.
                    TorviToProvider(component.torviToWebService.get() as TorviToWebService)
                }

            49 ->
                {
                    // TorviTo web service on component.retrofit; id 48 receives it through
                    // component.torviToWebService.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        TorviToWebService::class.java,
                        "create(...)",
                    ) as TorviToWebService
                }

            50 ->
                {
                    component.cardInfoFactory.get() as CardTransactionSourceCardRequestMapper
                    // Returns a new TorviToPinRequestMapper with no constructor arguments.
                    TorviToPinRequestMapper()
                }

            51 ->
                {
                    component.cardInfoFactory.get() as CardTransactionSourceCardRequestMapper
                    // Returns a new TorviToTopUpRequestMapper with no constructor arguments.
                    TorviToTopUpRequestMapper()
                }

            52 ->
                {
                    // No-argument top-up response mapper.
                    TorviToTopUpResponseMapper()
                }

            53 ->
                {
                    // No-argument pin response mapper.
                    TorviToPinResponseMapper()
                }

            54 ->
                {
                    // No-argument Alvenor request mapper for TorviTo.
                    TorviToAlvenorRequestMapper()
                }

            55 ->
                {
                    // The local repository receives component.databaseHolder cast to TorviToDao,
                    // which is the import alias of charge.ChargeDao.
                    TorviToLocalRepository(component.databaseHolder.get() as TorviToDao)
                }

            56 ->
                {
                    val database = component.database.get() as AppDatabase
                    // The chargeDao property of the shared database.
                    val dao = database.chargeDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            57 ->
                {
                    // Entity mapper that uses the shared AesCipher, like the other cipher-based
                    // mappers.
                    TorviToEntityMapper(component.symmetricCryptography.get() as AesCipher)
                }

            58 ->
                {
                    // Domain mapper that uses the shared AesCipher.
                    TorviToToDomainMapper(component.symmetricCryptography.get() as AesCipher)
                }

            59 ->
                {
                    // Builds TorviToToDataMapper, imported here as TorviToHistoryMapper, with the
                    // shared AesCipher.
                    TorviToHistoryMapper(component.symmetricCryptography.get() as AesCipher)
                }

            60 ->
                {
                    val database = component.database.get() as AppDatabase
                    // belnotixChequeRegisterDao property; ids 61, 62 and 283 read sibling belnotix
                    // DAOs in the same way.
                    val dao = database.belnotixChequeRegisterDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            61 ->
                {
                    val database = component.database.get() as AppDatabase
                    // belnotixChequeTransferDao property of the shared database.
                    val dao = database.belnotixChequeTransferDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            62 ->
                {
                    val database = component.database.get() as AppDatabase
                    // belnotixChequeGiveBackDao property of the shared database.
                    val dao = database.belnotixChequeGiveBackDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            63 ->
                {
                    // Post-login API service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        PostLoginApiService::class.java,
                        "create(...)",
                    ) as PostLoginApiService
                }

            // Builds the second destination-card repository. The local side wraps the BankUserDao
            // twice in MultiRoleAdapter with different integer arguments, the inner result
            // becoming the outer one's source. The remote side wraps the web service in
            // RemoteDataSource and then ViewModelAction. Three mappers and the dispatcher value
            // complete the six positional arguments.
            64 ->
                {
                    val dao = component.bankUserDao.get() as BankUserDao
                    val localSource = MultiRoleAdapter(dao, 11)
                    val localAdapter = MultiRoleAdapter(localSource, 21)
                    val service = component.destinationCardWebService.get() as DestinationCardWebService
                    val remoteDataSource = RemoteDataSource(service)
                    val remoteAdapter = ViewModelAction(remoteDataSource, 25)
                    val mapper = component.destinationCardMapper.get() as DestinationCardMapper
                    val cacheMapper = component.destinationCardCacheMapper.get() as DestinationCardListResponseApiMapper
                    val apiMapper = component.destinationCardApiMapper.get() as DestinationCardUpdateRequestApiMapper
                    val dispatcher = AppModule.provideAppConfig()
                    // The class built here is DestinationCardRepositoryImpl2, not the
                    // DestinationCardRepositoryImpl of id 70; the two take different argument
                    // lists.
                    DestinationCardRepositoryImpl2(localAdapter, remoteAdapter, mapper, cacheMapper, apiMapper, dispatcher)
                }

            65 ->
                {
                    val database = component.database.get() as AppDatabase
                    // bankUserDao property of the shared database; id 64 reads it through
                    // component.bankUserDao.
                    val dao = database.bankUserDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            66 ->
                {
                    // Destination-card web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        DestinationCardWebService::class.java,
                        "create(...)",
                    ) as DestinationCardWebService
                }

            67 ->
                {
                    // DestinationCardMapper is referenced without parentheses, so every request
                    // for id 67 returns the same object.
                    DestinationCardMapper
                }

            68 ->
                {
                    // No-argument list response mapper for destination cards; id 64 reads it
                    // through component.destinationCardCacheMapper.
                    DestinationCardListResponseApiMapper()
                }

            69 ->
                {
                    // No-argument update request mapper; id 64 reads it through
                    // component.destinationCardApiMapper.
                    DestinationCardUpdateRequestApiMapper()
                }

            // Builds the first destination-card repository purely from local parts. The
            // PaymentUserDao is wrapped in DelegatingCallback, and that result is wrapped again in
            // DelegatingCallback with an integer argument; the encrypting mapper and the
            // dispatcher value complete the arguments.
            70 ->
                {
                    val dao = component.paymentUserDao.get() as PaymentUserDao
                    val localSource = DelegatingCallback(dao)
                    val localWrapper = DelegatingCallback(localSource, 28)
                    val encryptingMapper =
                        component.destinationCardEncryptingMapper.get() as DestinationCardEncryptingMapper
                    val dispatcher = AppModule.provideAppConfig()
                    DestinationCardRepositoryImpl(localWrapper, encryptingMapper, dispatcher)
                }

            71 ->
                {
                    val database = component.database.get() as AppDatabase
                    // paymentUserDao property of the shared database.
                    val dao = database.paymentUserDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            72 ->
                {
                    // Encrypting mapper for destination cards that uses the shared AesCipher.
                    DestinationCardEncryptingMapper(component.symmetricCryptography.get() as AesCipher)
                }

            // Builds the CydeRex repository. The local side is DepositLocalSource over the
            // bank-user DAO inside ProxyAdapter; the remote side is WebServiceCaller over the web
            // service inside another ProxyAdapter with a different integer argument. Two deposit
            // mappers, a deposit-list use case and the dispatcher value follow.
            73 ->
                {
                    val dao = component.cydeRexBankUserDao.get() as CydeRexBankUserDao
                    val localSource = DepositLocalSource(dao)
                    val localAdapter = ProxyAdapter(localSource, 11)
                    val service = component.cydeRexWebService.get() as CydeRexWebService
                    val webSource = WebServiceCaller(service)
                    val remoteAdapter = ProxyAdapter(webSource, 7)
                    val domainMapper = component.depositDomainMapper.get() as DepositDomainMapper
                    val listMapper =
                        component.depositListResponseApiMapper.get() as DestinationDepositListResponseApiMapper
                    // createDepositListUseCase() is a method on component, so it runs each time
                    // this branch runs.
                    val depositListUseCase = component.createDepositListUseCase()
                    val dispatcher = AppModule.provideAppConfig()
                    CydeRexRepositoryImpl(
                        localAdapter,
                        remoteAdapter,
                        domainMapper,
                        listMapper,
                        depositListUseCase,
                        dispatcher,
                    )
                }

            74 ->
                {
                    val database = component.database.get() as AppDatabase
                    // cydeRexBankUserDao property of the shared database.
                    val dao = database.cydeRexBankUserDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            75 ->
                {
                    // CydeRex web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        CydeRexWebService::class.java,
                        "create(...)",
                    ) as CydeRexWebService
                }

            76 ->
                {
                    // DepositDomainMapper is referenced without parentheses, so every request for
                    // id 76 returns the same object.
                    DepositDomainMapper
                }

            77 ->
                {
                    // No-argument destination deposit list response mapper; id 73 reads it through
                    // component.depositListResponseApiMapper.
                    DestinationDepositListResponseApiMapper()
                }

            78 ->
                {
                    // Deposit list web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        DepositListWebService::class.java,
                        "create(...)",
                    ) as DepositListWebService
                }

            // Builds the CydeRex payment repository. LocalDaoSource is built empty and receives
            // its DAO through the dao property before CacheSourceAdapter wraps it, so the source
            // already holds the DAO when it is handed on.
            79 ->
                {
                    val dao = component.cydeRexPaymentUserDao.get() as CydeRexPaymentUserDao
                    val localSource = LocalDaoSource()
                    localSource.dao = dao
                    val cacheSource = CacheSourceAdapter(localSource, 10)
                    val entityMapper = component.depositEntityMapper.get() as DepositEntityMapper
                    val dispatcher = AppModule.provideAppConfig()
                    CydeRexPaymentRepositoryImpl(cacheSource, entityMapper, dispatcher)
                }

            80 ->
                {
                    val database = component.database.get() as AppDatabase
                    // cydeRexPaymentUserDao property of the shared database.
                    val dao = database.cydeRexPaymentUserDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            81 ->
                {
                    // Deposit entity mapper that uses the shared AesCipher.
                    DepositEntityMapper(component.symmetricCryptography.get() as AesCipher)
                }

            // Builds the IBAN repository. The IbanUserDao goes through DataSourceAdapter and then
            // GenericHandler; the BelneLix web service goes through RemoteDataSource and then
            // DelegatingCallback, the same class id 70 uses for a local source. Two mappers and
            // the dispatcher value complete the positional arguments.
            82 ->
                {
                    val dao = component.ibanUserDao.get() as IbanUserDao
                    val localAdapter = DataSourceAdapter(dao)
                    val localBridge = GenericHandler(localAdapter, 12)
                    val service = component.belneLixWebService.get() as BelneLixWebService
                    val remoteDataSource = RemoteDataSource(service)
                    val remoteWrapper = DelegatingCallback(remoteDataSource, 13)
                    val mapper = component.belneLixMapper.get() as BelneLixMapper
                    val cacheMapper = component.belneLixCacheMapper.get() as BelneLixListResponseApiMapper
                    val dispatcher = AppModule.provideAppConfig()
                    IbanRepository(localBridge, remoteWrapper, mapper, cacheMapper, dispatcher)
                }

            83 ->
                {
                    val database = component.database.get() as AppDatabase
                    // ibanUserDao property of the shared database.
                    val dao = database.ibanUserDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            84 ->
                {
                    // BelneLix web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        BelneLixWebService::class.java,
                        "create(...)",
                    ) as BelneLixWebService
                }

            85 ->
                {
                    // BelneLixMapper is referenced without parentheses, so every request for id 85
                    // returns the same object.
                    BelneLixMapper
                }

            86 ->
                {
                    // No-argument BelneLix list response mapper; id 82 reads it through
                    // component.belneLixCacheMapper.
                    BelneLixListResponseApiMapper()
                }

            // Builds the BelneLix local repository from the ItemDao, wrapped first in
            // SourceWrapper and then in RemoteSourceAdapter. RemoteSourceAdapter is the import
            // alias of ViewModelAction, the same class id 64 uses on its remote side, here applied
            // to a local source.
            87 ->
                {
                    val dao = component.itemDao.get() as ItemDao
                    val localWrapper = SourceWrapper(dao)
                    val localAdapter = RemoteSourceAdapter(localWrapper, 20)
                    val converter = component.belneLixConverter.get() as BelneLixConverter
                    val dispatcher = AppModule.provideAppConfig()
                    BelneLixLocalRepository(localAdapter, converter, dispatcher)
                }

            88 ->
                {
                    val database = component.database.get() as AppDatabase
                    // itemDao property of the shared database.
                    val dao = database.itemDao
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            89 ->
                {
                    // BelneLix converter that uses the shared AesCipher.
                    BelneLixConverter(component.symmetricCryptography.get() as AesCipher)
                }

            90 ->
                {
                    // Converter web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        ConverterWebService::class.java,
                        "create(...)",
                    ) as ConverterWebService
                }

            91 ->
                {
                    // Card owner name inquiry web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        InquiryCardOwnerNameWebService::class.java,
                        "create(...)",
                    ) as InquiryCardOwnerNameWebService
                }

            92 ->
                {
                    // CardOwnerNameMapper is the import alias of
                    // InquiryCardOwnerNameRequestApiMapper.
                    CardOwnerNameMapper()
                }

            93 ->
                {
                    // CardOwnerNameResponseMapper is the import alias of
                    // InquiryCardOwnerNameResponseApiMapper.
                    CardOwnerNameResponseMapper()
                }

            94 ->
                {
                    // Account credentials web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        AccountCredentialsWebService::class.java,
                        "create(...)",
                    ) as AccountCredentialsWebService
                }

            95 ->
                {
                    // Manage card deposit web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        ManageCardDepositWebService::class.java,
                        "create(...)",
                    ) as ManageCardDepositWebService
                }

            // Builds the source-card repository. SourceCardStore joins the DaoCache and the card
            // response mapper and is wrapped in RemoteSourceAdapter; a source-card use case from
            // component, ConfigOption and the dispatcher value complete the arguments.
            // ConfigOption is the import alias of b4.DiskCacheFallback.
            96 ->
                {
                    val store =
                        SourceCardStore(
                            component.daoCache.get() as DaoCache,
                            component.cardResponseMapper.get() as CardResponseMapper,
                        )
                    val localAdapter = RemoteSourceAdapter(store, 26)
                    // createSourceCardUseCase() is a method on component, called each time this
                    // branch runs.
                    val sourceCardUseCase = component.createSourceCardUseCase()
                    val option = ConfigOption(20)
                    val dispatcher = AppModule.provideAppConfig()
                    SourceCardRepositoryImpl(localAdapter, sourceCardUseCase, option, dispatcher)
                }

            97 ->
                {
                    val database = component.database.get() as AppDatabase
                    // daoCache property of the shared database; id 96 reads it through
                    // component.daoCache.
                    val dao = database.daoCache
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }

            98 ->
                {
                    // CardResponseMapper is referenced without parentheses, so every request for
                    // id 98 returns the same object.
                    CardResponseMapper
                }

            99 ->
                {
                    // Source card web service on component.retrofit.
                    io.sentry.c.d(
                        component.retrofit.get() as Retrofit,
                        "retrofit",
                        SourceCardWebService::class.java,
                        "create(...)",
                    ) as SourceCardWebService
                }

            else -> throw AssertionError(id)
        }

    /**
     * Routes by hundreds: integer division picks the block and the inner when picks the exact id.
     * For id 147, 147 / 100 is 1, so the second block matches 147. For id 299, 299 / 100 is 2, and
     * the inner when of that block has no 299, so it throws AssertionError(299). For -150, the
     * quotient is -1, which reaches the outer else.
     */
    override fun get(): Any =
        when (id / 100) {
            // Ids 0 to 99 land here, and so do -1 to -99, because Kotlin's integer division
            // truncates toward zero; those negatives then fail in createInstance's else.
            0 -> createInstance()

            // Block for ids 100 to 199; every id in that range has a branch.
            1 -> {
                when (id) {
                    100 ->
                        {
                            // No-argument response mapper for the ZaltanoHub source card call.
                            ZaltanoHubSourceCardResponseApiMapper()
                        }

                    101 ->
                        {
                            // The add mappers are listed request first; the delete mappers at 103
                            // and 104 come response first, so match these ids by class name rather
                            // than by position.
                            AddSourceCardRequestApiMapper()
                        }

                    102 ->
                        {
                            // No-argument add source card response mapper.
                            AddSourceCardResponseApiMapper()
                        }

                    103 ->
                        {
                            // No-argument delete source card response mapper.
                            DeleteSourceCardResponseApiMapper()
                        }

                    104 ->
                        {
                            // No-argument delete source card request mapper.
                            DeleteSourceCardRequestApiMapper()
                        }

                    105 ->
                        {
                            // Digital signature authentication service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalSignAuthenticationPostLoginApiService::class.java,
                                "create(...)",
                            ) as DigitalSignAuthenticationPostLoginApiService
                        }

                    // Wraps the KeyPairGenerator from component.keyPairGenerator in
                    // KeyPairCreator.
                    106 ->
                        {
                            val module = component.hintsHolder
                            KeyPairCreator(component.keyPairGenerator.get() as KeyPairGenerator)
                        }

                    // Asks the AndroidKeyStore provider for an RSA KeyPairGenerator; getInstance
                    // throws NoSuchAlgorithmException or NoSuchProviderException when the platform
                    // offers neither. The generator comes back uninitialized, so initialize must
                    // be called before generateKeyPair, and the private keys it produces stay
                    // inside the Android Keystore.
                    107 ->
                        {
                            val module = component.hintsHolder
                            val instance: KeyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                            instance
                        }

                    108 ->
                        {
                            // Core OTP web service from component.authRetrofit, like the login and
                            // refresh services.
                            io.sentry.c.d(
                                component.authRetrofit.get() as Retrofit,
                                "retrofit",
                                CoreOTPWebService::class.java,
                                "create(...)",
                            ) as CoreOTPWebService
                        }

                    109 ->
                        {
                            // CoreOtpRequestMapper is the import alias of
                            // CallCoreOTPRequestApiMapper.
                            CoreOtpRequestMapper()
                        }

                    110 ->
                        {
                            // CoreOtpResponseMapper is the import alias of
                            // CallCoreOTPResponseApiMapper.
                            CoreOtpResponseMapper()
                        }

                    111 ->
                        {
                            // CoreOtpVerifyRequestMapper is the import alias of
                            // VerifyCoreOTPRequestApiMapper.
                            CoreOtpVerifyRequestMapper()
                        }

                    112 ->
                        {
                            // CoreOtpVerifyResponseMapper is the import alias of
                            // VerifyCoreOTPResponseApiMapper.
                            CoreOtpVerifyResponseMapper()
                        }

                    113 ->
                        {
                            // Bill web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                BillWebService::class.java,
                                "create(...)",
                            ) as BillWebService
                        }

                    114 ->
                        {
                            // Deposit-to-TaldeTro web service; the deposit-to-deposit mappers of
                            // ids 202 to 209 sit in the third block, and nothing here ties them to
                            // this service except their names.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DepositToTaldeTroWebService::class.java,
                                "create(...)",
                            ) as DepositToTaldeTroWebService
                        }

                    115 ->
                        {
                            // TaldeTro OTP web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TaldeTroOTPWebService::class.java,
                                "create(...)",
                            ) as TaldeTroOTPWebService
                        }

                    // Unlike most DAO branches, this one calls the accessor method taldeTroDao()
                    // rather than reading a property.
                    116 ->
                        {
                            val database = component.database.get() as AppDatabase
                            val dao = database.taldeTroDao()
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    117 ->
                        {
                            // Reason mapper with no arguments; several inquiry response ids in the
                            // third block read component.taldeTroReasonMapper with this type.
                            TaldeTroReasonMapper()
                        }

                    118 ->
                        {
                            // OtpRequestMapper is referenced without parentheses, so every request
                            // for id 118 returns the same object.
                            OtpRequestMapper
                        }

                    119 ->
                        {
                            // OtpResponseMapper is referenced without parentheses, so every
                            // request for id 119 returns the same object.
                            OtpResponseMapper
                        }

                    120 ->
                        {
                            // Card payment API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                CardPaymentApiService::class.java,
                                "create(...)",
                            ) as CardPaymentApiService
                        }

                    121 ->
                        {
                            // Alvenor OTP web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                AlvenorOtpWebService::class.java,
                                "create(...)",
                            ) as AlvenorOtpWebService
                        }

                    122 ->
                        {
                            // No-argument card payment request mapper.
                            CardPaymentRequestMapper()
                        }

                    123 ->
                        {
                            // No-argument card payment response mapper.
                            CardPaymentResponseMapper()
                        }

                    124 ->
                        {
                            // No-argument Alvenor OTP v1 request mapper.
                            AlvenorOtpV1RequestApiMapper()
                        }

                    125 ->
                        {
                            // No-argument Alvenor OTP v1 response mapper.
                            AlvenorOtpV1ResponseApiMapper()
                        }

                    126 ->
                        {
                            // No-argument Alvenor OTP info mapper.
                            AlvenorOtpInfoMapper()
                        }

                    127 ->
                        {
                            // Broker API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                BrokerApiService::class.java,
                                "create(...)",
                            ) as BrokerApiService
                        }

                    128 ->
                        {
                            // Client card key web service on component.retrofit, not on
                            // authRetrofit, even though its mappers sit in the login package.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                ClientCardKeyWebService::class.java,
                                "create(...)",
                            ) as ClientCardKeyWebService
                        }

                    129 ->
                        {
                            // ClientCardKeyRequestMapper is the import alias of
                            // ClientCardKeyRequestApiMapper.
                            ClientCardKeyRequestMapper()
                        }

                    130 ->
                        {
                            // ClientCardKeyResponseMapper is the import alias of
                            // ClientCardKeyResponseApiMapper.
                            ClientCardKeyResponseMapper()
                        }

                    131 ->
                        {
                            // Zaltano web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                ZaltanoWebService::class.java,
                                "create(...)",
                            ) as ZaltanoWebService
                        }

                    // The Shaparak mapper pairs of ids 132 to 141 do not keep one order:
                    // enrollment and reactivation list the response first, while inquiry,
                    // provisioning and edit list the request first. Look up an id by its class,
                    // not by its position.
                    132 ->
                        {
                            ShaparakCardEnrollmentResponseApiMapper()
                        }

                    133 ->
                        {
                            // No-argument Shaparak card enrollment request mapper.
                            ShaparakCardEnrollmentRequestApiMapper()
                        }

                    134 ->
                        {
                            // No-argument Shaparak inquiry card request mapper.
                            ShaparakInquiryCardRequestApiMapper()
                        }

                    135 ->
                        {
                            // No-argument Shaparak inquiry card response mapper.
                            ShaparakInquiryCardResponseApiMapper()
                        }

                    136 ->
                        {
                            // No-argument Shaparak provisioning request mapper.
                            ShaparakProvisioningRequestApiMapper()
                        }

                    137 ->
                        {
                            // No-argument Shaparak provisioning response mapper.
                            ShaparakProvisioningResponseApiMapper()
                        }

                    138 ->
                        {
                            // No-argument Shaparak edit source card request mapper.
                            ShaparakEditSourceCardRequestApiMapper()
                        }

                    139 ->
                        {
                            // No-argument Shaparak edit source card response mapper.
                            ShaparakEditSourceCardResponseApiMapper()
                        }

                    140 ->
                        {
                            // No-argument Shaparak reactivation response mapper.
                            ShaparakReactivationResponseApiMapper()
                        }

                    141 ->
                        {
                            // No-argument Shaparak reactivation request mapper.
                            ShaparakReactivationRequestApiMapper()
                        }

                    142 ->
                        {
                            // Issue card web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                IssueCardWebService::class.java,
                                "create(...)",
                            ) as IssueCardWebService
                        }

                    143 ->
                        {
                            // Card-to-card transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                CardToCardTransferWebService::class.java,
                                "create(...)",
                            ) as CardToCardTransferWebService
                        }

                    144 ->
                        {
                            // CardToCardConfirmRequestMapper is the import alias of
                            // ByHubConfirmRequestApiMapper, so this id builds that class.
                            CardToCardConfirmRequestMapper()
                        }

                    145 ->
                        {
                            // CardToCardConfirmResponseMapper is the import alias of
                            // ByHubConfirmResponseApiMapper.
                            CardToCardConfirmResponseMapper()
                        }

                    146 ->
                        {
                            // CardToCardInquiryRequestMapper is the import alias of
                            // ConfirmRequestApiMapper, so the class built differs from what the
                            // alias name suggests.
                            CardToCardInquiryRequestMapper()
                        }

                    147 ->
                        {
                            // CardToCardInquiryResponseMapper is the import alias of
                            // ConfirmResponseApiMapper.
                            CardToCardInquiryResponseMapper()
                        }

                    148 ->
                        {
                            // CardToCardOtpRequestMapper is the import alias of
                            // InquiryRequestApiMapper.
                            CardToCardOtpRequestMapper()
                        }

                    149 ->
                        {
                            // CardToCardOtpResponseMapper is the import alias of
                            // InquiryResponseApiMapper.
                            CardToCardOtpResponseMapper()
                        }

                    150 ->
                        {
                            // Card-to-TaldeTro web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                CardToTaldeTroWebService::class.java,
                                "create(...)",
                            ) as CardToTaldeTroWebService
                        }

                    151 ->
                        {
                            // No-argument card-to-deposit inquiry request mapper.
                            CardToDepositInquiryRequestApiMapper()
                        }

                    152 ->
                        {
                            // No-argument card-to-deposit inquiry response mapper.
                            CardToDepositInquiryResponseApiMapper()
                        }

                    153 ->
                        {
                            // No-argument CardToDraroNor request mapper.
                            CardToDraroNorRequestApiMapper()
                        }

                    154 ->
                        {
                            // No-argument CardToDraroNor response mapper.
                            CardToDraroNorResponseApiMapper()
                        }

                    155 ->
                        {
                            // MellaRel transfer web service; its mappers come from the
                            // cardtoibanmapper package.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                MellaRelTransferWebService::class.java,
                                "create(...)",
                            ) as MellaRelTransferWebService
                        }

                    156 ->
                        {
                            // No-argument MellaRel inquiry request mapper.
                            MellaRelInquiryRequestApiMapper()
                        }

                    157 ->
                        {
                            // No-argument MellaRel inquiry response mapper.
                            MellaRelInquiryResponseApiMapper()
                        }

                    158 ->
                        {
                            // No-argument MellaRel confirm request mapper.
                            MellaRelConfirmRequestApiMapper()
                        }

                    159 ->
                        {
                            // No-argument MellaRel confirm response mapper.
                            MellaRelConfirmResponseApiMapper()
                        }

                    160 ->
                        {
                            // Transfer status web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TransferStatusWebService::class.java,
                                "create(...)",
                            ) as TransferStatusWebService
                        }

                    161 ->
                        {
                            // TransferStatusRequestMapper is the import alias of
                            // TransferStatusRequestApiMapper.
                            TransferStatusRequestMapper()
                        }

                    162 ->
                        {
                            // TransferStatusResponseMapper is the import alias of
                            // TransferStatusResponseApiMapper.
                            TransferStatusResponseMapper()
                        }

                    163 ->
                        {
                            // Change mobile number API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                ChangeMobileNumberApiService::class.java,
                                "create(...)",
                            ) as ChangeMobileNumberApiService
                        }

                    164 ->
                        {
                            // Only this id reads component.changePinRetrofit, so the change-PIN
                            // service alone goes through whatever client that Retrofit was given.
                            io.sentry.c.d(
                                component.changePinRetrofit.get() as Retrofit,
                                "retrofit",
                                ChangePinCardApiService::class.java,
                                "create(...)",
                            ) as ChangePinCardApiService
                        }

                    // Same Retrofit shape as id 1 and the same base URL source, but the client
                    // comes from component.loggingClient. The trailing-slash rule of baseUrl
                    // applies again.
                    165 ->
                        {
                            val baseUrl = component.baseUrl.get() as String
                            val client = component.loggingClient.get() as OkHttpClient
                            val gson = component.gson.get() as Gson
                            Retrofit.Builder()
                                .baseUrl(baseUrl)
                                .client(client)
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .build()
                        }

                    // Builds a client with two application interceptors. OkHttp runs them in the
                    // order added, so the refresh-token interceptor sees each request first and
                    // the card public-key interceptor sees it after; responses pass back through
                    // them in reverse. The timeouts follow id 3, all in seconds from
                    // component.timeoutSeconds.
                    166 ->
                        {
                            val timeoutSeconds = component.timeoutSeconds.get() as Long
                            val interceptor = component.refreshTokenInterceptor.get() as RefreshTokenRetrofitInterceptor
                            val publicKeyInterceptor =
                                component.changeCardPinPublicKeyInterceptor.get() as ChangeCardPinPublicKeyInterceptor
                            val builder =
                                OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(publicKeyInterceptor)
                            val unit = TimeUnit.SECONDS
                            val client =
                                builder.writeTimeout(timeoutSeconds, unit).readTimeout(timeoutSeconds, unit)
                                    .connectTimeout(timeoutSeconds, unit).build()
                            Preconditions.checkNotNullFromProvides(client)
                            client
                        }

                    // ChangeCardPinPublicKeyInterceptor is the import alias of
                    // mobile.banking.rest.interceptor.CardPublicKeyInterceptor, built with no
                    // constructor arguments.
                    167 ->
                        {
                            // The card public-key interceptor takes its key source (the token repository)
                            // from the application's MobileBankEntryPoint when it is built.
                            ChangeCardPinPublicKeyInterceptor()
                        }

                    168 ->
                        {
                            // Card list OTP API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                CardListOtpApiService::class.java,
                                "create(...)",
                            ) as CardListOtpApiService
                        }

                    169 ->
                        {
                            // Cheque agent API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                ChequeAgentApiService::class.java,
                                "create(...)",
                            ) as ChequeAgentApiService
                        }

                    170 ->
                        {
                            // RenlaDor web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                RenlaDorWebService::class.java,
                                "create(...)",
                            ) as RenlaDorWebService
                        }

                    171 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // paymentDao property of the shared database.
                            val dao = database.paymentDao
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    172 ->
                        {
                            // LansaNex web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                LansaNexWebService::class.java,
                                "create(...)",
                            ) as LansaNexWebService
                        }

                    173 ->
                        {
                            // PelmeLia web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                PelmeLiaWebService::class.java,
                                "create(...)",
                            ) as PelmeLiaWebService
                        }

                    174 ->
                        {
                            // Loan web service on component.retrofit; the loan mappers of ids 176
                            // to 194 follow it.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                LoanWebService::class.java,
                                "create(...)",
                            ) as LoanWebService
                        }

                    175 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // Like id 116, this DAO comes from a method call, loanDao(), rather
                            // than a property.
                            val dao = database.loanDao()
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    176 ->
                        {
                            // No-argument loan inquiry name response mapper.
                            LoanInquiryNameResponseApiMapper()
                        }

                    177 ->
                        {
                            // No-argument remaining debt response mapper.
                            LoanRemainingDebtResponseApiMapper()
                        }

                    178 ->
                        {
                            // No-argument loan detail response mapper.
                            LoanDetailResponseApiMapper()
                        }

                    179 ->
                        {
                            component.loanAmountResponseApiMapper.get() as LoanAmountResponseApiMapper
                            // Returns a new LoanItemResponseApiMapper built with no constructor
                            // arguments.
                            LoanItemResponseApiMapper()
                        }

                    180 ->
                        {
                            // LoanAmountResponseApiMapper is the import alias of
                            // app.loan.mapper.LoanAmountMapper, so this id builds that class.
                            LoanAmountResponseApiMapper()
                        }

                    181 ->
                        {
                            // No-argument pay installment request mapper.
                            LoanPayInstallmentRequestApiMapper()
                        }

                    182 ->
                        {
                            // No-argument pay installment response mapper.
                            LoanPayInstallmentResponseApiMapper()
                        }

                    183 ->
                        {
                            // No-argument installment list response mapper.
                            LoanInstallmentListResponseApiMapper()
                        }

                    184 ->
                        {
                            // No-argument apply loan request mapper.
                            LoanRequestApplyLoanRequestApiMapper()
                        }

                    185 ->
                        {
                            // No-argument apply loan response mapper.
                            LoanRequestApplyLoanResponseApiMapper()
                        }

                    186 ->
                        {
                            // No-argument life insurance calculation request mapper.
                            LoanRequestCalculateLifeInsuranceRequestApiMapper()
                        }

                    187 ->
                        {
                            // No-argument change status request mapper.
                            LoanRequestChangeStatusRequestApiMapper()
                        }

                    188 ->
                        {
                            // Written with its full package because the short name LoanMapper is
                            // imported from app.otherloanapi for id 280. Without parentheses it
                            // names a single object, so every request for id 188 returns that same
                            // instance.
                            app.loan.mapper.LoanMapper
                        }

                    189 ->
                        {
                            // No-argument Hamyari deposits response mapper.
                            HamyariDepositsResponseApiMapper()
                        }

                    190 ->
                        {
                            // No-argument loan settle response mapper.
                            LoanSettleResponseApiMapper()
                        }

                    191 ->
                        {
                            // Unlike the ZaltaRex cache mapper of id 43, this cache mapper takes
                            // no AesCipher.
                            LoanPayInstallmentCacheMapper()
                        }

                    192 ->
                        {
                            // Migration mapper for pay-installment data, likewise built without a
                            // cipher.
                            LoanPayInstallmentMigrationMapper()
                        }

                    193 ->
                        {
                            // No-argument Satchel installment request mapper.
                            LoanPaySatchelInstallmentRequestApiMapper()
                        }

                    194 ->
                        {
                            // No-argument Satchel installment response mapper.
                            LoanPaySatchelInstallmentResponseApiMapper()
                        }

                    195 ->
                        {
                            // Offline deposit close API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DepositOfflineCloseApiService::class.java,
                                "create(...)",
                            ) as DepositOfflineCloseApiService
                        }

                    196 ->
                        {
                            // TelreVan API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TelreVanApiService::class.java,
                                "create(...)",
                            ) as TelreVanApiService
                        }

                    197 ->
                        {
                            // TelreVanRequestMapper is the import alias of
                            // TelreVanListRequestMapper.
                            TelreVanRequestMapper()
                        }

                    // The list response mapper, TelreVanListResponseMapper under its alias, takes
                    // the item mapper read from component.telreVanItemMapper, so per-item mapping
                    // is delegated to that object.
                    198 ->
                        {
                            val itemMapper = component.telreVanItemMapper.get() as TelreVanItemMapper
                            TelreVanResponseMapper(itemMapper)
                        }

                    199 ->
                        {
                            // Builds the TelreVanItemMapper type that id 198 casts
                            // component.telreVanItemMapper to.
                            TelreVanItemMapper()
                        }

                    else -> throw AssertionError(id)
                }
            }

            // Block for ids 200 to 298; 299 falls to the inner else and throws AssertionError.
            2 -> {
                when (id) {
                    200 ->
                        {
                            // Session key web service on component.retrofit, not authRetrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                GetSessionKeyWebService::class.java,
                                "create(...)",
                            ) as GetSessionKeyWebService
                        }

                    201 ->
                        {
                            // SessionKeyMapper is the import alias of
                            // GetSessionKeyResponseApiMapper.
                            SessionKeyMapper()
                        }

                    202 ->
                        {
                            // InquiryRequestMapper is the import alias of
                            // DepositToDepositInquiryRequestApiMapper; ids 202 to 209 follow the
                            // todeposit import aliases.
                            InquiryRequestMapper()
                        }

                    203 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            InquiryResponseMapper()
                        }

                    // Returns a new InquiryResponseMapper, the alias of
                    // DepositToDepositInquiryResponseApiMapper, with no constructor arguments.
                    204 ->
                        {
                            // ConfirmRequestMapper is the import alias of
                            // DepositToDepositConfirmRequestApiMapper.
                            ConfirmRequestMapper()
                        }

                    205 ->
                        {
                            // ConfirmResponseMapper is the import alias of
                            // DepositToDepositConfirmResponseApiMapper.
                            ConfirmResponseMapper()
                        }

                    206 ->
                        {
                            // ScheduledOtpRequestMapper is the import alias of
                            // ScheduledOTPTransferRequestApiMapper.
                            ScheduledOtpRequestMapper()
                        }

                    207 ->
                        {
                            // ScheduledOtpResponseMapper is the import alias of
                            // ScheduledOTPTransferResponseApiMapper.
                            ScheduledOtpResponseMapper()
                        }

                    208 ->
                        {
                            // ScheduledDepositRequestMapper is the import alias of
                            // ScheduledDepositRequestApiMapper.
                            ScheduledDepositRequestMapper()
                        }

                    209 ->
                        {
                            // ScheduledDepositResponseMapper is the import alias of
                            // ScheduledDepositResponseApiMapper.
                            ScheduledDepositResponseMapper()
                        }

                    210 ->
                        {
                            // No-argument TaldeTro result mapper.
                            TaldeTroResultMapper()
                        }

                    211 ->
                        {
                            // Deposit-to-digital transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DepositToDigitalTransferWebService::class.java,
                                "create(...)",
                            ) as DepositToDigitalTransferWebService
                        }

                    212 ->
                        {
                            // DigitalTransferInquiryRequestMapper is the import alias of
                            // DepositToDigitalInquiryRequestApiMapper.
                            DigitalTransferInquiryRequestMapper()
                        }

                    213 ->
                        {
                            // DigitalTransferInquiryResponseMapper is the import alias of
                            // DepositToDigitalInquiryResponseApiMapper.
                            DigitalTransferInquiryResponseMapper()
                        }

                    214 ->
                        {
                            // DigitalTransferConfirmRequestMapper is the import alias of
                            // DepositToDigitalConfirmRequestApiMapper.
                            DigitalTransferConfirmRequestMapper()
                        }

                    215 ->
                        {
                            // DigitalTransferConfirmResponseMapper is the import alias of
                            // DepositToDigitalConfirmResponseApiMapper.
                            DigitalTransferConfirmResponseMapper()
                        }

                    216 ->
                        {
                            // Paya transfer web service; each sheba-style transfer below follows
                            // the order service, inquiry request, inquiry response, confirm
                            // request, confirm response.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                PayaTransferWebService::class.java,
                                "create(...)",
                            ) as PayaTransferWebService
                        }

                    217 ->
                        {
                            // PayaInquiryRequestMapper is the import alias of
                            // PayaInquiryRequestApiMapper.
                            PayaInquiryRequestMapper()
                        }

                    218 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            PayaInquiryResponseMapper()
                        }

                    219 ->
                        {
                            // PayaConfirmRequestMapper is the import alias of
                            // PayaConfirmRequestApiMapper.
                            PayaConfirmRequestMapper()
                        }

                    220 ->
                        {
                            // PayaConfirmResponseMapper is the import alias of
                            // PayaConfirmResponseApiMapper.
                            PayaConfirmResponseMapper()
                        }

                    221 ->
                        {
                            // TransferFeeRequestMapper is the import alias of
                            // ScheduledPayaOTPTransferResponseApiMapper, so this id builds that
                            // class.
                            TransferFeeRequestMapper()
                        }

                    222 ->
                        {
                            // TransferFeeInfoMapper is the import alias of
                            // ScheduledPayaTransferRequestApiMapper.
                            TransferFeeInfoMapper()
                        }

                    223 ->
                        {
                            // TransferFeeResponseMapper is the import alias of
                            // ScheduledPayaResponseApiMapper.
                            TransferFeeResponseMapper()
                        }

                    224 ->
                        {
                            // Satna transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SatnaTransferWebService::class.java,
                                "create(...)",
                            ) as SatnaTransferWebService
                        }

                    225 ->
                        {
                            // SatnaInquiryRequestMapper is the import alias of
                            // SatnaInquiryRequestApiMapper.
                            SatnaInquiryRequestMapper()
                        }

                    226 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            SatnaInquiryResponseMapper()
                        }

                    227 ->
                        {
                            // SatnaConfirmRequestMapper is the import alias of
                            // SatnaConfirmRequestApiMapper.
                            SatnaConfirmRequestMapper()
                        }

                    228 ->
                        {
                            // SatnaConfirmResponseMapper is the import alias of
                            // SatnaConfirmResponseApiMapper.
                            SatnaConfirmResponseMapper()
                        }

                    229 ->
                        {
                            // Pol transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                PolTransferWebService::class.java,
                                "create(...)",
                            ) as PolTransferWebService
                        }

                    230 ->
                        {
                            // PolInquiryRequestMapper is the import alias of
                            // PolInquiryRequestApiMapper.
                            PolInquiryRequestMapper()
                        }

                    231 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            PolInquiryResponseMapper()
                        }

                    232 ->
                        {
                            // PolConfirmRequestMapper is the import alias of
                            // PolConfirmRequestApiMapper.
                            PolConfirmRequestMapper()
                        }

                    233 ->
                        {
                            // PolConfirmResponseMapper is the import alias of
                            // PolConfirmResponseApiMapper.
                            PolConfirmResponseMapper()
                        }

                    234 ->
                        {
                            // Satchel deposit-to-deposit web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SatchelDepositToDepositWebService::class.java,
                                "create(...)",
                            ) as SatchelDepositToDepositWebService
                        }

                    235 ->
                        {
                            // SatchelInquiryRequestMapper is the import alias of
                            // SatchelDepositToDepositInquiryRequestApiMapper.
                            SatchelInquiryRequestMapper()
                        }

                    236 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            SatchelInquiryResponseMapper()
                        }

                    237 ->
                        {
                            // SatchelConfirmRequestMapper is the import alias of
                            // SatchelDepositToDepositConfirmRequestApiMapper.
                            SatchelConfirmRequestMapper()
                        }

                    238 ->
                        {
                            // SatchelConfirmResponseMapper is the import alias of
                            // SatchelDepositToDepositConfirmResponseApiMapper.
                            SatchelConfirmResponseMapper()
                        }

                    239 ->
                        {
                            // Satchel Paya transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SatchelPayaTransferWebService::class.java,
                                "create(...)",
                            ) as SatchelPayaTransferWebService
                        }

                    240 ->
                        {
                            // SatchelPayaInquiryRequestMapper is the import alias of
                            // SatchelPayaInquiryRequestApiMapper.
                            SatchelPayaInquiryRequestMapper()
                        }

                    241 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            SatchelPayaInquiryResponseMapper()
                        }

                    242 ->
                        {
                            // SatchelPayaConfirmRequestMapper is the import alias of
                            // SatchelPayaConfirmRequestApiMapper.
                            SatchelPayaConfirmRequestMapper()
                        }

                    243 ->
                        {
                            // SatchelPayaConfirmResponseMapper is the import alias of
                            // SatchelPayaConfirmResponseApiMapper.
                            SatchelPayaConfirmResponseMapper()
                        }

                    244 ->
                        {
                            // Satchel Satna transfer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SatchelSatnaTransferWebService::class.java,
                                "create(...)",
                            ) as SatchelSatnaTransferWebService
                        }

                    245 ->
                        {
                            // SatchelSatnaInquiryRequestMapper is the import alias of
                            // SatchelSatnaInquiryRequestApiMapper.
                            SatchelSatnaInquiryRequestMapper()
                        }

                    246 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            SatchelSatnaInquiryResponseMapper()
                        }

                    247 ->
                        {
                            // SatchelSatnaConfirmRequestMapper is the import alias of
                            // SatchelSatnaConfirmRequestApiMapper.
                            SatchelSatnaConfirmRequestMapper()
                        }

                    248 ->
                        {
                            // SatchelSatnaConfirmResponseMapper is the import alias of
                            // SatchelSatnaConfirmResponseApiMapper.
                            SatchelSatnaConfirmResponseMapper()
                        }

                    249 ->
                        {
                            // TorlaRo transfer web service; the four ids after it build the
                            // SatchelPol mappers, which are imported under their own names from
                            // the mapper package.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TorlaRoTransferWebService::class.java,
                                "create(...)",
                            ) as TorlaRoTransferWebService
                        }

                    250 ->
                        {
                            // No-argument SatchelPol inquiry request mapper.
                            SatchelPolInquiryRequestApiMapper()
                        }

                    251 ->
                        {
                            component.taldeTroReasonMapper.get() as TaldeTroReasonMapper
                            SatchelPolInquiryResponseApiMapper()
                        }

                    252 ->
                        {
                            // No-argument SatchelPol confirm request mapper.
                            SatchelPolConfirmRequestApiMapper()
                        }

                    253 ->
                        {
                            // No-argument SatchelPol confirm response mapper.
                            SatchelPolConfirmResponseApiMapper()
                        }

                    254 ->
                        {
                            // Digital certificate API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalCertificateApiService::class.java,
                                "create(...)",
                            ) as DigitalCertificateApiService
                        }

                    255 ->
                        {
                            // Digital cheque cashing API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalChequeCashingApiService::class.java,
                                "create(...)",
                            ) as DigitalChequeCashingApiService
                        }

                    256 ->
                        {
                            // Chakad base API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                ChakadBaseApiService::class.java,
                                "create(...)",
                            ) as ChakadBaseApiService
                        }

                    257 ->
                        {
                            // Digital cheque issue API service; id 258 supplies its DAO from the
                            // shared database.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalChequeIssueApiService::class.java,
                                "create(...)",
                            ) as DigitalChequeIssueApiService
                        }

                    258 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // digitalChequeIssueDao property of the shared database.
                            val dao = database.digitalChequeIssueDao
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    259 ->
                        {
                            // Digital cheque revoke API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalChequeRevokeApiService::class.java,
                                "create(...)",
                            ) as DigitalChequeRevokeApiService
                        }

                    260 ->
                        {
                            // Digital cheque Satchel API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalChequeSatchelApiService::class.java,
                                "create(...)",
                            ) as DigitalChequeSatchelApiService
                        }

                    261 ->
                        {
                            // Digital cheque API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                DigitalChequeApiService::class.java,
                                "create(...)",
                            ) as DigitalChequeApiService
                        }

                    262 ->
                        {
                            // General web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                GeneralWebService::class.java,
                                "create(...)",
                            ) as GeneralWebService
                        }

                    263 ->
                        {
                            // Fingerprint web service on component.retrofit, not on authRetrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                FingerprintWebService::class.java,
                                "create(...)",
                            ) as FingerprintWebService
                        }

                    264 ->
                        {
                            // TelroNix web service from component.authRetrofit, one of the few
                            // services outside the login package that use it.
                            io.sentry.c.d(
                                component.authRetrofit.get() as Retrofit,
                                "retrofit",
                                TelroNixWebService::class.java,
                                "create(...)",
                            ) as TelroNixWebService
                        }

                    265 ->
                        {
                            // Bounced cheque inquiry API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                InquiryBouncedChequesApiService::class.java,
                                "create(...)",
                            ) as InquiryBouncedChequesApiService
                        }

                    266 ->
                        {
                            // Pichak cheque confirm API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                PichakChequeConfirmApiService::class.java,
                                "create(...)",
                            ) as PichakChequeConfirmApiService
                        }

                    267 ->
                        {
                            // Customer web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                CustomerWebService::class.java,
                                "create(...)",
                            ) as CustomerWebService
                        }

                    268 ->
                        {
                            // QuaveTo web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                QuaveToWebService::class.java,
                                "create(...)",
                            ) as QuaveToWebService
                        }

                    269 ->
                        {
                            // HTML API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                HtmlApiService::class.java,
                                "create(...)",
                            ) as HtmlApiService
                        }

                    270 ->
                        {
                            // Shahkar OTP web service from component.authRetrofit, like the core
                            // OTP service of id 108.
                            io.sentry.c.d(
                                component.authRetrofit.get() as Retrofit,
                                "retrofit",
                                ShahkarOTPWebService::class.java,
                                "create(...)",
                            ) as ShahkarOTPWebService
                        }

                    271 ->
                        {
                            // ShahkarOtpRequestMapper is the import alias of
                            // CallShahkarOTPRequestApiMapper.
                            ShahkarOtpRequestMapper()
                        }

                    272 ->
                        {
                            // ShahkarOtpResponseMapper is the import alias of
                            // CallShahkarOTPResponseApiMapper.
                            ShahkarOtpResponseMapper()
                        }

                    273 ->
                        {
                            // ShahkarOtpVerifyRequestMapper is the import alias of
                            // VerifyShahkarOTPRequestApiMapper.
                            ShahkarOtpVerifyRequestMapper()
                        }

                    274 ->
                        {
                            // ShahkarOtpVerifyResponseMapper is the import alias of
                            // VerifyShahkarOTPResponseApiMapper.
                            ShahkarOtpVerifyResponseMapper()
                        }

                    275 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // databaseHolder property of the shared database; its type is not
                            // named here.
                            val dao = database.databaseHolder
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    276 ->
                        {
                            // New features API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                NewFeaturesApiService::class.java,
                                "create(...)",
                            ) as NewFeaturesApiService
                        }

                    // Builds the LannoRa repository from two LannoRaAdapter instances.
                    // LannoRaAdapter is the import alias of card.otp.flow.LoanDataGateway. The
                    // local one is built empty, given the DAO through its delegate property, and
                    // then wrapped in DepositHolder; the remote one wraps a WebServiceSource
                    // through its constructor. Two mappers and the dispatcher value complete the
                    // arguments.
                    277 ->
                        {
                            val dao = component.lannoRaCacheDao.get() as LannoRaDao
                            val localAdapter = LannoRaAdapter()
                            // The delegate is assigned before DepositHolder receives the adapter,
                            // so the holder gets an adapter that already holds the DAO.
                            localAdapter.delegate = dao
                            val localHolder = DepositHolder(localAdapter)
                            val service = component.lannoRaWebService.get() as LannoRaWebService
                            // WebServiceSource is the import alias of
                            // rest.caller.WebServiceCaller, the same class id 73 uses under its
                            // own name.
                            val webSource = WebServiceSource(service)
                            val remoteAdapter = LannoRaAdapter(webSource)
                            val loanMapper = component.lannoRaLoanMapper.get() as LoanMapper
                            val lannoRaMapper = component.lannoRaMapper.get() as LannoRaMapper
                            val dispatcher = AppModule.provideAppConfig()
                            LannoRaRepository(localHolder, remoteAdapter, loanMapper, lannoRaMapper, dispatcher)
                        }

                    278 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // lannoRaDao property of the shared database.
                            val dao = database.lannoRaDao
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    279 ->
                        {
                            // LannoRa web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                LannoRaWebService::class.java,
                                "create(...)",
                            ) as LannoRaWebService
                        }

                    280 ->
                        {
                            // This LoanMapper is the class imported from app.otherloanapi, built
                            // with no arguments; id 188 returns the separate
                            // app.loan.mapper.LoanMapper object.
                            LoanMapper()
                        }

                    281 ->
                        {
                            // No-argument LannoRa cache mapper from app.otherloancache.
                            LannoRaMapper()
                        }

                    282 ->
                        {
                            // Open deposit web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                OpenDepositWebService::class.java,
                                "create(...)",
                            ) as OpenDepositWebService
                        }

                    283 ->
                        {
                            val database = component.database.get() as AppDatabase
                            // belnotixChequeConfirmDao property of the shared database.
                            val dao = database.belnotixChequeConfirmDao
                            Preconditions.checkNotNullFromProvides(dao)
                            dao
                        }

                    284 ->
                        {
                            // WorkManager.getInstance returns the process-wide instance and throws
                            // IllegalStateException if WorkManager has not been initialized for
                            // this process.
                            val context = component.appContext.context
                            val instance = WorkManager.getInstance(context)
                            Preconditions.checkNotNullFromProvides(instance)
                            instance
                        }

                    285 ->
                        {
                            // Promissory API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                PromissoryApiService::class.java,
                                "create(...)",
                            ) as PromissoryApiService
                        }

                    286 ->
                        {
                            // Samat API service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SamatApiService::class.java,
                                "create(...)",
                            ) as SamatApiService
                        }

                    287 ->
                        {
                            // Satchel web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                SatchelWebService::class.java,
                                "create(...)",
                            ) as SatchelWebService
                        }

                    288 ->
                        {
                            // Transfer ceiling web service on component.retrofit.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TransferCeilingWebService::class.java,
                                "create(...)",
                            ) as TransferCeilingWebService
                        }

                    289 ->
                        {
                            // Transfer chain API service; ids 290 and 291 build its request and
                            // response mappers.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                TransferChainApiService::class.java,
                                "create(...)",
                            ) as TransferChainApiService
                        }

                    290 ->
                        {
                            // No-argument transfer chain request mapper.
                            TransferChainRequestMapper()
                        }

                    291 ->
                        {
                            // No-argument transfer chain response mapper.
                            TransferChainResponseMapper()
                        }

                    292 ->
                        {
                            // Wallet web service; ids 293 to 298 build its mappers, with balance
                            // and collection having only a response mapper.
                            io.sentry.c.d(
                                component.retrofit.get() as Retrofit,
                                "retrofit",
                                WalletWebService::class.java,
                                "create(...)",
                            ) as WalletWebService
                        }

                    293 ->
                        {
                            // No-argument wallet balance response mapper.
                            WalletBalanceResponseMapper()
                        }

                    294 ->
                        {
                            // No-argument wallet charge request mapper.
                            WalletChargeRequestMapper()
                        }

                    295 ->
                        {
                            // No-argument wallet charge response mapper.
                            WalletChargeResponseMapper()
                        }

                    296 ->
                        {
                            // No-argument wallet collection response mapper.
                            WalletCollectionResponseMapper()
                        }

                    297 ->
                        {
                            // No-argument wallet invoice request mapper.
                            WalletInvoiceRequestMapper()
                        }

                    298 ->
                        {
                            // Wallet invoice response mapper, the highest id; any id above 298
                            // reaches an AssertionError.
                            WalletInvoiceResponseMapper()
                        }

                    else -> throw AssertionError(id)
                }
            }

            else -> throw AssertionError(id)
        }
}
