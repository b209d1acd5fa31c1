/*
 * Adapts transfer, OTP and login calls between domain entities and web-service entities. It also
 * holds chart matrix math, a circular-reveal drawing helper, card-transfer report migration and a
 * main-thread runner. Each constructor fills five untyped slots with one role's collaborators. The
 * methods read those slots through casts to their role's types, so a method only works on an
 * instance built for that role. Transfer methods normalise request fields, call the service with
 * the header map, then reshape the response with formatted timestamps and cleaned names.
 */
package app.transfer2

import android.app.Application
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.app.FrameMetricsAggregator
import com.airbnb.lottie.model.MutablePair as StringPair
import app.codec.base64.Base64Codec as ByteBlock
import app.zaltano.CardTransactionSourceCardApiEntity
import mobile.banking.util.PersianUtil
import mobile.banking.viewmodel.ActivityResultHelper
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import app.payment.api.SatchelPayaInquiryResponseApiEntity
import app.payment.api.SatchelPayaConfirmResponseApiEntity
import app.payment.api.SatchelSatnaConfirmResponseApiEntity
import app.payment.api.SatchelSatnaInquiryResponseApiEntity
import app.payment.api.SatnaConfirmResponseApiEntity
import app.payment.api.SatnaInquiryResponseApiEntity
import app.payment.api.PolOTPTransferResponseApiEntity
import transfer.CardToDraroNorResponseApiEntity
import transfer.CardToDepositInquiryResponseApiEntity
import transfer.mellarel.MellaRelConfirmResponseApiEntity
import transfer.mellarel.MellaRelInquiryResponseApiEntity
import deposit2.DepositToDigitalConfirmResponseApiEntity
import deposit2.DepositToDigitalInquiryResponseApiEntity
import auth.otp.entity.VerifyCoreOTPResponseApiEntity
import auth.otp.entity.CallCoreOTPResponseApiEntity
import auth.otp.entity.CallShahkarOTPResponseApiEntity
import transfer.card.mapper.CardTransferReportEntityMapper as CardReportEntityMapper
import app.transfer.mapper.CardTransferReportMapper as CardReportMapper
import app.cardtransfer.cache.CardTransferReportCacheDatabase as CardReportDao
import cardtodepositmapper.CardToDraroNorRequestApiMapper
import cardtodepositmapper.CardToDraroNorResponseApiMapper
import cardtodepositmapper.CardToDepositInquiryRequestApiMapper
import cardtodepositmapper.CardToDepositInquiryResponseApiMapper
import transfer.CardToDraroNorRequestApiEntity
import transfer.CardToDepositInquiryRequestApiEntity
import cardtoibanmapper.MellaRelConfirmRequestApiMapper
import cardtoibanmapper.MellaRelConfirmResponseApiMapper
import cardtoibanmapper.MellaRelInquiryRequestApiMapper
import cardtoibanmapper.MellaRelInquiryResponseApiMapper
import transfer.mellarel.MellaRelConfirmRequestApiEntity
import transfer.mellarel.MellaRelInquiryRequestApiEntity
import app.card2.CardValidator as DestinationCardUpsertValidation
import chart.ViewPortHandler as ChartViewport
import chart.PointD
import app.di2.ServiceComponent as AppComponentImpl
import coil3.decode.Decoder.Factory as DecoderEntry
import deposit.mapper.DepositEntityMapper as CydeRexMapper
import depositstore.DepositStore
import destination.deposit.CydeRexValidator as CydeRexUpsertValidation
import app.deposit.DepositUseCases
import app.destinationcard.DestinationCardRepository
import deposit.repository.DepositRepository as CydeRexRepository
import app.destination.load.BelneLixRepository
import app.dispatch2.TaskDispatcher as DestinationEntityMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmRequestApiMapper as DepositToDigitalConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalConfirmResponseApiMapper as DepositToDigitalConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryRequestApiMapper as DepositToDigitalInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todigital.DepositToDigitalInquiryResponseApiMapper as DepositToDigitalInquiryResponseMapper
import deposit2.DepositToDigitalConfirmRequestApiEntity
import deposit2.DepositToDigitalInquiryRequestApiEntity
import encoding.Base64Util as ByteEncoder
import entrypoint.CardReportEntryPoint
import dagger.hilt.EntryPoints
import coil3.fetch.Fetcher.Factory as FetcherFactory
import app.network.errormapping.PersianDateUtils as TextFormatter
import destination.iban.BelneLixValidator as BelneLixUpsertValidation
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.util.LoadClass
import io.sentry.SentryLevel
import java.math.BigDecimal
import java.security.KeyStore
import java.security.MessageDigest
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import mobile.banking.crypto.KeySize
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import cyderex.data.CydeRexRepositoryImpl
import deposit.list.sync.CardDependencies
import com.airbnb.lottie.utils.Logger as LogUtil
import mobile.banking.domain.account.login.api.abstraction.login.LoginApiDataSource as LoginWebService
import app.holder.SecureValueResolver as LoginEncryptionApiMapper
import login.request.LoginRequestDomainEntity as LoginCredentials
import coil3.map.Mapper as ValueMapper
import mobile.banking.data.account.login.api.abstraction.otp.CoreOTPWebService
import mobile.banking.data.account.login.api.abstraction.otp.ShahkarOTPWebService
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroWebService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService
import mobile.banking.entity.CardTransferRecord
import mobile.banking.entity.Deposit
import mobile.banking.entity.BaseRecord as Record
import mobile.banking.session.SessionState
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.crypto.RSADataEncryption
import kotlin.collections.listOf
import mobile.core.model.common.ErrorResponseDomainEntity as LoginErrorResponseDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferApiService
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositApiService
import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPApiService
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.InquiryResultDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDraroNorResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todigital.AccountInfoDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import app.dalnodex.ResponseStateMapper as OperationRunner
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPRequestApiMapper
import mobile.banking.data.account.login.api.mappers.otp.CallCoreOTPResponseApiMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPResponseApiMapper
import mobile.banking.data.account.login.api.mappers.otp.CallShahkarOTPRequestApiMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPRequestApiMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyCoreOTPResponseApiMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPRequestApiMapper
import mobile.banking.data.account.login.api.mappers.otp.VerifyShahkarOTPResponseApiMapper
import auth.otp.entity.CallCoreOTPRequestApiEntity
import auth.otp.entity.CallShahkarOTPRequestApiEntity
import auth.otp.entity.VerifyCoreOTPRequestApiEntity
import auth.otp.entity.VerifyShahkarOTPRequestApiEntity
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferRequestApiMapper as OtpTransferRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.common.OTPTransferResponseApiMapper as OtpTransferResponseApiMapper
import prelogin.PreLoginRepository
import repository.PreLoginRepository as PreLoginRepositoryImpl
import coil3.ComponentRegistry as RegistrySnapshot
import app.error.model.GenericErrorResponse as ApiFailure
import app.error.model.SealedMarker as ApiResult
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo as RevealState
import com.google.android.material.math.MathUtils
import com.google.android.material.circularreveal.CircularRevealHelper.Delegate as RevealWidget
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmRequestApiMapper as SatchelDraroNorRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositConfirmResponseApiMapper as SatchelDraroNorResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryRequestApiMapper as SatchelDepositInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.todeposit.SatchelDepositToDepositInquiryResponseApiMapper as SatchelDepositInquiryResponseMapper
import app.deposit.api.SatchelDepositToDraroNorRequestApiEntity
import app.deposit.api.SatchelDepositToDepositInquiryRequestApiEntity
import app.prefs.keys.PreferenceKeys as SecurityKeys
import app.prefs.keys.PreferenceKeys
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferRequestApiMapper as OtpPolTransferRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolOTPTransferResponseApiMapper as OtpPolTransferResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmRequestApiMapper as PayaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaConfirmResponseApiMapper as PayaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryRequestApiMapper as PayaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelPayaInquiryResponseApiMapper as PayaInquiryResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.PolInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmRequestApiMapper as SatnaConfirmRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaConfirmResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaConfirmResponseApiMapper as SatnaConfirmResponseMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryRequestApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryRequestApiMapper as SatnaInquiryRequestMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatnaInquiryResponseApiMapper
import mobile.banking.data.transfer.deposit.api.mappers.tosheba.SatchelSatnaInquiryResponseApiMapper as SatnaInquiryResponseMapper
import app.shebatransfer.TaldeTroReasonMapper as TransferReasonMapper
import app.payment.api.PolConfirmRequestApiEntity
import app.payment.api.PolInquiryRequestApiEntity
import app.payment.api.PolOTPTransferRequestApiEntity
import app.payment.api.SatchelPayaConfirmRequestApiEntity
import app.payment.api.SatchelPayaInquiryRequestApiEntity
import app.payment.api.SatchelSatnaConfirmRequestApiEntity
import app.payment.api.SatchelSatnaInquiryRequestApiEntity
import app.payment.api.SatnaConfirmRequestApiEntity
import app.payment.api.SatnaInquiryRequestApiEntity
import app.report3.ReportManagerRef as RecordStore
import app.report3.ReportManagerProvider as StorageManager
import kotlinx.coroutines.flow.MutableStateFlow as TaskHandle
import tracking.Tracker
import java.util.ArrayDeque as OperationQueue
import app.report.result.ReportResultEvent as OperationRequest
import app.welverex.TorviToRepository as MigrationChargeRepository

// Built with a transfer web service (card-to-deposit, card-to-IBAN, Satna, Pol, deposit-to-digital, satchel Paya/Satna/deposit, OTP)
// it is that role's API service: the overrides at the end pass to its members of that role.
open class TransferRepository : CardToTaldeTroApiService, MellaRelTransferApiService, SatnaTransferApiService, PolTransferApiService,
    DepositToDigitalTransferApiService, SatchelPayaTransferApiService, SatchelSatnaTransferApiService, SatchelDepositToDepositApiService,
    TaldeTroOTPApiService {

    /**
     * First slot, filled per role. It holds the transfer, OTP or login web service in the service
     * roles and a repository in the destination roles. In the chart role it is the value matrix,
     * in the reveal role the revealing ViewGroup, in the Sentry role an optional
     * FrameMetricsAggregator and in the Application role the record store. Nothing checks its type
     * on assignment; a mismatch shows up as a failed cast in whichever method reads it.
     */
    @JvmField
    var webService: Any? = null

    /**
     * Second slot: the first request mapper in the service roles and the pre-login repository for
     * login. It is the SentryAndroidOptions for the main-thread runner, the offset matrix for the
     * chart, the same view as webService in the reveal role and the card report mapper in the
     * Application role.
     */
    @JvmField
    var requestMapper: Any? = null

    /**
     * Third slot: the first response mapper in the service roles and the login cache data source
     * for login. It is the scrim Paint in the reveal role and the ChartViewport in the chart role.
     * In the Application role it is the d_2 object built from the report mapper and DAO.
     */
    @JvmField
    var responseMapper: Any? = null

    /**
     * Fourth slot: the confirm or verify request mapper in the service roles and the login value
     * resolver. It is the reveal state (null when no reveal is set) and the reusable output matrix
     * of getValueToPixelMatrix. For the Drawable.Callback constructor it is the view's
     * AssetManager or null.
     */
    @JvmField
    var confirmMapper: Any? = null

    /**
     * Fifth slot: the confirm response mapper in the service roles and the coroutine dispatcher
     * for login and the destination roles. It is also the overlay Drawable in the reveal role, the
     * main-thread Handler for runOnUiThreadSafely, the Tracker, and the DepositStore that
     * updateDepositAlias expects.
     */
    @JvmField
    var confirmResponseMapper: Any? = null

    // Built for the deposit alias screen (the five-slot constructor, in the order DepositAliasCollector
    // runs them): the stored list, the insert, the update, the remove and the user's deposit store.
    val depositListSource: DepositUseCases get() = webService as DepositUseCases
    /**
     * Casts the second slot on every read rather than once at construction, so an instance built
     * by another constructor throws here only when this property is actually used.
     */
    val depositInsertSource: CydeRexRepository get() = requestMapper as CydeRexRepository
    /**
     * Same as the insert source but over the third slot; the two can hold different repository
     * instances even though they share a type.
     */
    val depositUpdateSource: CydeRexRepository get() = responseMapper as CydeRexRepository
    /**
     * Has no backing field, like the other three getters, so reassigning confirmMapper changes
     * what this returns on the next read.
     */
    val depositRemoveSource: DepositUseCases get() = confirmMapper as DepositUseCases

    // The destination-deposit update's pieces (deposit.destination: fetchDeposit, checkDeposit), set by what
    // builds that update: the logged-out save's dependencies, the dispatcher the check runs on, the deposit
    // stores of a logged-in and a guest user, and the check itself.
    lateinit var cardDependencies: CardDependencies

    @JvmField
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * lateinit and set by no constructor here, so it must be assigned from outside; reading it
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var loggedInRepository: CydeRexRepositoryImpl

    /**
     * Same lateinit rule as the logged-in repository: no constructor here sets it, so assign it
     * before the first read.
     */
    lateinit var guestRepository: CydeRexRepositoryImpl

    /**
     * Also lateinit and never set by these constructors; a read before outside assignment throws.
     */
    lateinit var depositValidator: CydeRexUpsertValidation

    /** The login service's runner (app.continuation3.authRequest: a BackgroundTaskRunner over SourceCardHandler), given by whoever builds the login role. */
    @JvmField
    var runner: Any? = null

    /**
     * Stores the five arguments into the slots in order with no type checks and accepts nulls. The
     * getters and methods that cast the slots decide what each one means; updateDepositAlias, for
     * example, reads the fifth argument as a DepositStore. Kotlin overload resolution prefers a
     * more specific typed constructor when the arguments match one, so this one is reached only
     * when none of them does.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.webService = first
        this.requestMapper = second
        this.responseMapper = third
        this.confirmMapper = fourth
        this.confirmResponseMapper = fifth
    }

    /**
     * Core OTP role. requestCoreOtp reads webService and responseMapper but builds its request
     * itself, while verifyCoreOtp reads confirmMapper and confirmResponseMapper. internal limits
     * construction to this module.
     */
    internal constructor(
        coreOTPWebService: CoreOTPWebService,
        callCoreOTPRequestApiMapper: CallCoreOTPRequestApiMapper,
        callCoreOTPResponseApiMapper: CallCoreOTPResponseApiMapper,
        verifyCoreOTPRequestApiMapper: VerifyCoreOTPRequestApiMapper,
        verifyCoreOTPResponseApiMapper: VerifyCoreOTPResponseApiMapper
    ) {
        this.webService = coreOTPWebService
        this.requestMapper = callCoreOTPRequestApiMapper
        this.responseMapper = callCoreOTPResponseApiMapper
        this.confirmMapper = verifyCoreOTPRequestApiMapper
        this.confirmResponseMapper = verifyCoreOTPResponseApiMapper
    }

    /**
     * Card-to-deposit role. cardToDepositInquiry and cardToDraroNor both cast webService to
     * CardToTaldeTroWebService and build their API entities inline.
     */
    constructor(
        cardToTaldeTroWebService: CardToTaldeTroWebService,
        inquiryRequestApiMapper: CardToDepositInquiryRequestApiMapper,
        inquiryResponseApiMapper: CardToDepositInquiryResponseApiMapper,
        confirmRequestApiMapper: CardToDraroNorRequestApiMapper,
        confirmResponseApiMapper: CardToDraroNorResponseApiMapper
    ) {
        this.webService = cardToTaldeTroWebService
        this.requestMapper = inquiryRequestApiMapper
        this.responseMapper = inquiryResponseApiMapper
        this.confirmMapper = confirmRequestApiMapper
        this.confirmResponseMapper = confirmResponseApiMapper
    }

    /**
     * MellaRel role for mellaRelInquiry and mellaRelConfirm, which both cast webService to
     * MellaRelTransferWebService and assemble their request entities inline.
     */
    constructor(
        mellaRelTransferWebService: MellaRelTransferWebService,
        inquiryRequestApiMapper: MellaRelInquiryRequestApiMapper,
        inquiryResponseApiMapper: MellaRelInquiryResponseApiMapper,
        confirmRequestApiMapper: MellaRelConfirmRequestApiMapper,
        confirmResponseApiMapper: MellaRelConfirmResponseApiMapper
    ) {
        this.webService = mellaRelTransferWebService
        this.requestMapper = inquiryRequestApiMapper
        this.responseMapper = inquiryResponseApiMapper
        this.confirmMapper = confirmRequestApiMapper
        this.confirmResponseMapper = confirmResponseApiMapper
    }

    /**
     * Satchel deposit role. satchelDepositToDepositInquiry uses the inquiry pair in the second and
     * third slots, and satchelDepositToDraroNor uses the confirm pair in the fourth and fifth.
     */
    constructor(
        satchelDepositToDepositWebService: SatchelDepositToDepositWebService,
        inquiryRequestMapper: SatchelDepositInquiryRequestMapper,
        inquiryResponseMapper: SatchelDepositInquiryResponseMapper,
        confirmRequestMapper: SatchelDraroNorRequestMapper,
        confirmResponseMapper: SatchelDraroNorResponseMapper
    ) {
        this.webService = satchelDepositToDepositWebService
        this.requestMapper = inquiryRequestMapper
        this.responseMapper = inquiryResponseMapper
        this.confirmMapper = confirmRequestMapper
        this.confirmResponseMapper = confirmResponseMapper
    }

    /**
     * Pol role, driven wholly by mappers. polInquiry uses the inquiry mappers in slots two and
     * three, and polConfirm uses the confirm mappers in slots four and five, with the service in
     * webService.
     */
    constructor(
        apiService: PolTransferWebService,
        polInquiryRequestApiMapper: PolInquiryRequestApiMapper,
        polInquiryResponseApiMapper: PolInquiryResponseApiMapper,
        polConfirmRequestApiMapper: PolConfirmRequestApiMapper,
        polConfirmResponseApiMapper: PolConfirmResponseApiMapper
    ) {
        this.webService = apiService
        this.requestMapper = polInquiryRequestApiMapper
        this.responseMapper = polInquiryResponseApiMapper
        this.confirmMapper = polConfirmRequestApiMapper
        this.confirmResponseMapper = polConfirmResponseApiMapper
    }

    /**
     * Satchel Paya role. satchelPayaInquiry and satchelPayaConfirm read only webService and build
     * their request and response entities by hand.
     */
    constructor(
        satchelPayaInquiryApiService: SatchelPayaTransferWebService,
        payaInquiryRequestMapper: PayaInquiryRequestMapper,
        payaInquiryResponseMapper: PayaInquiryResponseMapper,
        payaConfirmRequestMapper: PayaConfirmRequestMapper,
        payaConfirmResponseMapper: PayaConfirmResponseMapper
    ) {
        this.webService = satchelPayaInquiryApiService
        this.requestMapper = payaInquiryRequestMapper
        this.responseMapper = payaInquiryResponseMapper
        this.confirmMapper = payaConfirmRequestMapper
        this.confirmResponseMapper = payaConfirmResponseMapper
    }

    /**
     * Satchel Satna role, read by satchelSatnaInquiry and satchelSatnaConfirm through webService.
     * The mapper parameters are aliased imports of the SatchelSatna mapper classes, not the plain
     * Satna mappers taken by the last transfer constructor.
     */
    constructor(
        satchelSatnaInquiryApiService: SatchelSatnaTransferWebService,
        satnaInquiryRequestMapper: SatnaInquiryRequestMapper,
        satnaInquiryResponseMapper: SatnaInquiryResponseMapper,
        satnaConfirmRequestMapper: SatnaConfirmRequestMapper,
        satnaConfirmResponseMapper: SatnaConfirmResponseMapper
    ) {
        this.webService = satchelSatnaInquiryApiService
        this.requestMapper = satnaInquiryRequestMapper
        this.responseMapper = satnaInquiryResponseMapper
        this.confirmMapper = satnaConfirmRequestMapper
        this.confirmResponseMapper = satnaConfirmResponseMapper
    }

    /**
     * Shahkar OTP role. requestShahkarOtp uses the call mappers in slots two and three, and
     * verifyShahkarOtp uses the verify mappers in slots four and five. internal keeps construction
     * within the module.
     */
    internal constructor(
        shahkarOTPWebService: ShahkarOTPWebService,
        callShahkarOtpRequestApiMapper: CallShahkarOTPRequestApiMapper,
        callShahkarOTPResponseApiMapper: CallShahkarOTPResponseApiMapper,
        verifyShahkarOTPRequestApiMapper: VerifyShahkarOTPRequestApiMapper,
        verifyShahkarOTPResponseApiMapper: VerifyShahkarOTPResponseApiMapper
    ) {
        this.webService = shahkarOTPWebService
        this.requestMapper = callShahkarOtpRequestApiMapper
        this.responseMapper = callShahkarOTPResponseApiMapper
        this.confirmMapper = verifyShahkarOTPRequestApiMapper
        this.confirmResponseMapper = verifyShahkarOTPResponseApiMapper
    }

    /**
     * OTP role. transferOtp maps through slots two and three, while polOtpTransfer builds its
     * request inline and reads only webService.
     */
    constructor(
        otpTransferWebService: TaldeTroOTPWebService,
        otpTransferRequestApiMapper: OtpTransferRequestApiMapper,
        otpTransferResponseApiMapper: OtpTransferResponseApiMapper,
        otpPolTransferRequestApiMapper: OtpPolTransferRequestApiMapper,
        otpPolTransferResponseApiMapper: OtpPolTransferResponseApiMapper
    ) {
        this.webService = otpTransferWebService
        this.requestMapper = otpTransferRequestApiMapper
        this.responseMapper = otpTransferResponseApiMapper
        this.confirmMapper = otpPolTransferRequestApiMapper
        this.confirmResponseMapper = otpPolTransferResponseApiMapper
    }

    /**
     * Deposit-to-digital role for depositToDigitalInquiry and depositToDigitalConfirm, which cast
     * webService and assemble their entities field by field.
     */
    constructor(
        service: DepositToDigitalTransferWebService,
        inquiryRequestMapper: DepositToDigitalInquiryRequestMapper,
        inquiryResponseMapper: DepositToDigitalInquiryResponseMapper,
        confirmRequestMapper: DepositToDigitalConfirmRequestMapper,
        confirmResponseMapper: DepositToDigitalConfirmResponseMapper
    ) {
        this.webService = service
        this.requestMapper = inquiryRequestMapper
        this.responseMapper = inquiryResponseMapper
        this.confirmMapper = confirmRequestMapper
        this.confirmResponseMapper = confirmResponseMapper
    }

    /**
     * Plain Satna role for satnaInquiry and satnaConfirm. Its mappers are the non-satchel Satna
     * mapper types, so overload resolution keeps it apart from the Satchel Satna constructor.
     */
    constructor(
        apiService: SatnaTransferWebService,
        satnaInquiryRequestApiMapper: SatnaInquiryRequestApiMapper,
        satnaInquiryResponseApiMapper: SatnaInquiryResponseApiMapper,
        satnaConfirmRequestApiMapper: SatnaConfirmRequestApiMapper,
        satnaConfirmResponseApiMapper: SatnaConfirmResponseApiMapper
    ) {
        this.webService = apiService
        this.requestMapper = satnaInquiryRequestApiMapper
        this.responseMapper = satnaInquiryResponseApiMapper
        this.confirmMapper = satnaConfirmRequestApiMapper
        this.confirmResponseMapper = satnaConfirmResponseApiMapper
    }

    /**
     * A kind of 23 fills all five slots with fresh ten-element IntArrays. Any other kind takes the
     * second branch, where webService and confirmResponseMapper keep their null defaults. The
     * Tracker constructor passes 18 and so lands in that branch.
     */
    constructor(kind: Int) {
        when (kind) {
            23 -> {
                webService = IntArray(10)
                requestMapper = IntArray(10)
                responseMapper = IntArray(10)
                confirmMapper = IntArray(10)
                confirmResponseMapper = IntArray(10)
            }
            else -> {
                // requestMapper and confirmMapper both come from the one d_2 instance built here;
                // the cast of its q throws if that value is not a MutableStateFlow.
                val report = io.sentry.clientreport.d_2(4)
                requestMapper = report
                responseMapper = OperationQueue<Any?>()
                confirmMapper = report.q as TaskHandle<*>
            }
        }
    }

    /**
     * Resolves every collaborator through the Hilt entry point on the given Application, repeating
     * EntryPoints.get for each slot. The slots line up with loadCardTransferRecords (record store)
     * and saveCardTransferReport (report mapper plus the d_2 object), which the report migration
     * drives.
     */
    constructor(application: Application) {
        webService = (EntryPoints.get(application, CardReportEntryPoint::class.java) as AppComponentImpl)
            .recordStoreProvider.get()
        requestMapper = (EntryPoints.get(application, CardReportEntryPoint::class.java) as AppComponentImpl)
            .cardReportMapperProvider.get()
        val component = EntryPoints.get(application, CardReportEntryPoint::class.java) as AppComponentImpl
        // One component lookup supplies the report mapper and report DAO for the third slot.
        // saveCardTransferReport later casts that slot back to d_2 to call insertCardReport.
        responseMapper = io.sentry.clientreport.d_2(
            component.cardReportMapperProvider.get() as CardReportMapper,
            component.cardReportDaoProvider.get() as CardReportDao
        )
        confirmMapper = (EntryPoints.get(application, CardReportEntryPoint::class.java) as AppComponentImpl)
            .createZaltaRexUseCase()
        confirmResponseMapper = (EntryPoints.get(application, CardReportEntryPoint::class.java) as AppComponentImpl)
            .provider47.get() as MigrationChargeRepository
    }

    /**
     * Slot layout shared by the three destination constructors: the two user repositories first
     * and second, the validator third, the optional mapper fourth (null allowed) and the
     * dispatcher fifth.
     */
    constructor(
        bankUserRepository: CydeRexRepository,
        paymentUserRepository: CydeRexRepository,
        cydeRexUpsertValidation: CydeRexUpsertValidation,
        cydeRexMapper: CydeRexMapper?,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.webService = bankUserRepository
        this.requestMapper = paymentUserRepository
        this.responseMapper = cydeRexUpsertValidation
        this.confirmMapper = cydeRexMapper
        this.confirmResponseMapper = defaultDispatcher
    }

    /**
     * Same layout as the CydeRex constructor, with DestinationCardRepository repositories and a
     * card validator.
     */
    constructor(
        bankUserRepository: DestinationCardRepository,
        paymentUserRepository: DestinationCardRepository,
        destinationCardUpsertValidation: DestinationCardUpsertValidation,
        destinationEntityMapper: DestinationEntityMapper?,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.webService = bankUserRepository
        this.requestMapper = paymentUserRepository
        this.responseMapper = destinationCardUpsertValidation
        this.confirmMapper = destinationEntityMapper
        this.confirmResponseMapper = defaultDispatcher
    }

    /**
     * Same layout again for BelneLix repositories and their validator. DestinationEntityMapper
     * here is the import alias of app.dispatch2.TaskDispatcher, as in the card constructor.
     */
    constructor(
        bankUserRepository: BelneLixRepository,
        paymentUserRepository: BelneLixRepository,
        belneLixUpsertValidation: BelneLixUpsertValidation,
        destinationEntityMapper: DestinationEntityMapper?,
        defaultDispatcher: CoroutineDispatcher
    ) {
        this.webService = bankUserRepository
        this.requestMapper = paymentUserRepository
        this.responseMapper = belneLixUpsertValidation
        this.confirmMapper = destinationEntityMapper
        this.confirmResponseMapper = defaultDispatcher
    }

    /**
     * Delegates to the Int constructor with 18, which falls into its non-23 branch, then fills the
     * fifth slot that branch left null with the tracker.
     */
    constructor(tracker: Tracker?) : this(18) {
        confirmResponseMapper = tracker
    }

    /**
     * Puts a MutablePair in webService and two empty HashMaps in slots two and three. When the
     * callback is a View, confirmMapper gets the AssetManager of its context. Any other callback,
     * including null, logs the warning and leaves confirmMapper null.
     */
    constructor(callback: Drawable.Callback?) {
        webService = StringPair<String>()
        requestMapper = HashMap<Any?, Any?>()
        responseMapper = HashMap<Any?, Any?>()
        confirmResponseMapper = ""
        if (callback !is View) {
            LogUtil.warning("LottieDrawable must be inside of a view for images to work.")
            confirmMapper = null
        } else {
            // The !is check smart-casts callback to View in this branch, which is what makes its
            // context reachable.
            confirmMapper = callback.context.assets
        }
    }

    /**
     * Chart role. webService is the value matrix (prepareValueMatrix), requestMapper the offset
     * matrix (prepareOffsetMatrix) and confirmMapper the reusable output of getValueToPixelMatrix.
     * responseMapper is the viewport whose matrixTouch sits between them. Each new Matrix is
     * identity, so before the prepare calls only the touch matrix has any effect.
     */
    constructor(viewport: ChartViewport?) {
        webService = Matrix()
        requestMapper = Matrix()
        confirmMapper = Matrix()
        confirmResponseMapper = Matrix()
        responseMapper = viewport
    }

    /**
     * Login role. login reads the service from webService and casts requestMapper to the
     * repository.PreLoginRepository import for the 27303 retry. It uses responseMapper and
     * confirmMapper during user-name migration and casts confirmResponseMapper to a non-null
     * CoroutineDispatcher, so login needs a non-null dispatcher here.
     */
    constructor(
        loginWebService: LoginWebService?,
        preLoginRepository: PreLoginRepository,
        secureStorage: mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource?,
        loginEncryptionApiMapper: LoginEncryptionApiMapper,
        dispatcher: CoroutineDispatcher?
    ) {
        this.webService = loginWebService
        this.requestMapper = preLoginRepository
        this.responseMapper = secureStorage
        this.confirmMapper = loginEncryptionApiMapper
        this.confirmResponseMapper = dispatcher
    }

    /**
     * Main-thread runner role. The Handler is bound to the main Looper, so tasks posted from
     * runOnUiThreadSafely run there. A FrameMetricsAggregator is created only when LoadClass can
     * load that class with the options' logger; otherwise webService stays null and
     * isFrameMetricsAvailable returns false.
     */
    constructor(options: SentryAndroidOptions) {
        val mainHandler = Handler(Looper.getMainLooper())
        webService = null
        // The WeakHashMap in confirmMapper drops entries once their keys are no longer strongly
        // reachable, unlike the ConcurrentHashMap beside it.
        responseMapper = ConcurrentHashMap<Any?, Any?>()
        confirmMapper = WeakHashMap<Any?, Any?>()
        if (LoadClass().loadClass("androidx.core.app.FrameMetricsAggregator", options.logger) != null) {
            webService = FrameMetricsAggregator()
        }
        requestMapper = options
        confirmResponseMapper = mainHandler
    }

    /**
     * Copies a coil ComponentRegistry: interceptors, mappers and keyers become mutable lists. Each
     * fetcher factory pair and each decoder factory is wrapped in a lambda returning a one-element
     * list. addFactory appends new fetcher factories in that same wrapped form, and addMapper
     * appends to the mapper list.
     */
    constructor(registry: RegistrySnapshot) {
        webService = registry.interceptors.toMutableList()
        requestMapper = registry.mappers.toMutableList()
        responseMapper = registry.keyers.toMutableList()
        // The unchecked cast treats fetcherFactories as a list of Pairs. Each wrapping lambda
        // builds its list only when something invokes it.
        confirmMapper = (registry.fetcherFactories as List<Pair<*, *>>).map { pair -> { listOf(pair) } }
        confirmResponseMapper = (registry.decoderFactories as List<DecoderEntry>).map { entry -> { listOf(entry) } }
    }

    /**
     * Reveal role. The widget object goes into both webService and requestMapper: once as the
     * drawing delegate, once as the view that is measured and invalidated. setWillNotDraw(false)
     * makes Android run the view's draw path even without a background, which drawReveal relies
     * on.
     */
    constructor(widget: RevealWidget) {
        webService = widget as ViewGroup
        val view = widget as View
        requestMapper = view as ViewGroup
        view.setWillNotDraw(false)
        Path()
        Paint(7)
        // The scrim starts with color 0, whose alpha is 0. drawReveal skips the scrim rectangle
        // until setRevealScrimColor sets a color with non-zero alpha, such as 0x80000000.
        responseMapper = Paint(1)
        (responseMapper as Paint).color = 0
    }

    companion object {

        /**
         * Ignores the repository argument; the result comes entirely from OperationRunner.map over
         * the given result and request.
         */
        @JvmStatic
        suspend fun runOperation(repository: TransferRepository, request: OperationRequest, result: ApiResult): Any? {
            return OperationRunner(result, request, 26).map()
        }

        /**
         * Updates a deposit alias in memory and in storage. The cached Deposit with the same
         * number in SessionState.depositsByKey, if any, is changed first, then the passed deposit,
         * then updateAll writes it through the DepositStore in the fifth slot. Memory changes
         * before the write, so a failing write leaves the new alias in memory. Any exception,
         * including a failed cast, returns an ApiFailure wrapping a default
         * ErrorResponseDomainEntity.
         */
        @JvmStatic
        suspend fun updateDepositAlias(repository: TransferRepository, deposit: Deposit, alias: String?): Any? {
            try {
                val deposits = SessionState.depositsByKey
                if (deposits != null && deposits.containsKey(deposit.number)) {
                    val cached = SessionState.depositsByKey!!.get(deposit.number)!!
                    (cached as Deposit).alias = alias
                }
                deposit.alias = alias
                val store = repository.confirmResponseMapper as DepositStore
                return store.depositDao.updateAll(listOf(deposit))
            } catch (e: Exception) {
                TransferRepository::class.simpleName
                e.message
                return ApiFailure(ErrorResponseDomainEntity())
            }
        }
    }

    /**
     * Sends both account numbers through PersianUtil.convertToEnglishNumber and passes amount,
     * currency and payment id as given. A missing destinationNames list becomes an empty list
     * rather than null, while missing reasons stay null.
     */
    suspend fun satchelPayaInquiry(
        headerMap: Map<String, String>,
        satchelPayaRequestDomainEntity: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity {
        val request = SatchelPayaInquiryRequestApiEntity(
            PersianUtil.convertToEnglishNumber(satchelPayaRequestDomainEntity.sourceDepositNumber),
            PersianUtil.convertToEnglishNumber(satchelPayaRequestDomainEntity.belneLixNumber),
            satchelPayaRequestDomainEntity.amount,
            satchelPayaRequestDomainEntity.currencyIsoCode,
            satchelPayaRequestDomainEntity.paymentId
        )
        val response = (webService as SatchelPayaTransferWebService).satchelPayaInquiryService(headerMap, request)
        // formatTimestamp runs only for a non-null timestamp; null stays null in the domain
        // entity, the same rule every transfer method here follows.
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val needSecondFactor = response.needSecondFactor
        val names = response.destinationNames
        val destinationNames = ArrayList<DestinationNamesDomainEntity?>()
        if (names != null) {
            for (item in names) {
                // Each name part goes through StringUtil.cleanOutput. A response with three names
                // yields three DestinationNamesDomainEntity entries in the same order.
                val firstName = StringUtil.cleanOutput(item.firstName)
                val lastName = StringUtil.cleanOutput(item.lastName)
                destinationNames.add(DestinationNamesDomainEntity(firstName, lastName))
            }
        }
        val transferId = response.transferId
        val accountStatusName = response.accountStatusName
        // Each reason is copied by type and desc into a TaldeTroReasonDomainEntity; a null list
        // stays null instead of becoming empty.
        val reasons = response.reasons?.map { TaldeTroReasonDomainEntity(it.type, it.desc) }
        return SatchelPayaInquiryResponseDomainEntity(
            timestamp, clientRequestId, needSecondFactor, destinationNames, transferId, accountStatusName, reasons
        )
    }

    /**
     * Builds the satchel Satna confirm request field by field; only the source deposit, alsaVio
     * and OTP go through convertToEnglishNumber. The arguments are positional, so when fields are
     * added or moved their order has to match SatchelSatnaConfirmRequestApiEntity's constructor.
     */
    suspend fun satchelSatnaConfirm(
        headerMap: Map<String, String>,
        entity: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaConfirmResponseDomainEntity {
        val request = SatchelSatnaConfirmRequestApiEntity(
            entity.transferId,
            entity.amount,
            PersianUtil.convertToEnglishNumber(entity.srcDeposit),
            PersianUtil.convertToEnglishNumber(entity.alsaVio),
            entity.centralBankTransferDetailType,
            entity.expiredDate,
            entity.description,
            PersianUtil.convertToEnglishNumber(entity.otp),
            entity.title,
            entity.instructionId,
            entity.destFirstName,
            entity.destLastName,
            entity.comment,
            entity.commissionDepositNumber,
            entity.currencyIsoCode,
            entity.signSatchel,
            entity.approveNow,
            entity.isEdareMoamelateRyali,
            entity.fileName,
            entity.contentType,
            entity.fileContent
        )
        val response = (webService as SatchelSatnaTransferWebService).satchelSatnaConfirmService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        // lastOperationDoneTime is formatted with formatDateTime only when present;
        // satchelPayaConfirm formats it the same way.
        val lastOperationDoneTime = response.lastOperationDoneTime?.let { TextFormatter.formatDateTime(14, it, false) }
        val isAddToSatchelSuccess = response.isAddToSatchelSuccess
        val isSignDocumentSuccess = response.isSignDocumentSuccess
        // Both result messages pass through cleanOutput, while the success flags and reference
        // number are copied unchanged.
        val addToSatchelMessage = StringUtil.cleanOutput(response.addToSatchelMessage)
        val signDocumentMessage = StringUtil.cleanOutput(response.signDocumentMessage)
        val referenceNumber = response.referenceNumber
        return SatchelSatnaConfirmResponseDomainEntity(
            timestamp, clientRequestId, lastOperationDoneTime, isAddToSatchelSuccess, isSignDocumentSuccess,
            addToSatchelMessage, signDocumentMessage, referenceNumber
        )
    }

    /**
     * Same flow as satchelPayaInquiry for Satna: no names gives an empty list, each name is
     * cleaned, and reasons are copied or left null.
     */
    suspend fun satchelSatnaInquiry(
        headerMap: Map<String, String>,
        entity: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaInquiryResponseDomainEntity {
        val request = SatchelSatnaInquiryRequestApiEntity(
            PersianUtil.convertToEnglishNumber(entity.srcDeposit),
            PersianUtil.convertToEnglishNumber(entity.belneLixNumber),
            entity.amount,
            entity.currencyIsoCode,
            entity.paymentId
        )
        val response = (webService as SatchelSatnaTransferWebService).satchelSatnaInquiryService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val needSecondFactor = response.needSecondFactor
        val names = response.destinationNames
        val destinationNames = ArrayList<DestinationNamesDomainEntity>()
        if (names != null) {
            for (item in names) {
                val firstName = StringUtil.cleanOutput(item.firstName)
                val lastName = StringUtil.cleanOutput(item.lastName)
                destinationNames.add(DestinationNamesDomainEntity(firstName, lastName))
            }
        }
        val transferId = response.transferId
        val accountStatusName = response.accountStatusName
        val reasons = response.reasons?.map { TaldeTroReasonDomainEntity(it.type, it.desc) }
        return SatchelSatnaInquiryResponseDomainEntity(
            timestamp, clientRequestId, needSecondFactor, destinationNames, transferId, accountStatusName, reasons
        )
    }

    /**
     * Stores the overlay in the fifth slot and invalidates, so drawReveal paints it centred on the
     * reveal centre on the next frame; null removes the overlay.
     */
    fun setRevealOverlayDrawable(drawable: Drawable?) {
        confirmResponseMapper = drawable
        (requestMapper as ViewGroup).invalidate()
    }

    /**
     * Changes only the scrim Paint's color; a color with zero alpha makes drawReveal skip the
     * scrim rectangle entirely.
     */
    fun setRevealScrimColor(color: Int) {
        (responseMapper as Paint).color = color
        (requestMapper as ViewGroup).invalidate()
    }

    /**
     * Null clears the reveal. The first non-null value is copied into a new RevealState, so the
     * caller's object is never held; later values overwrite the stored copy's centre and radius. A
     * radius within 0.0001 of the distance to the furthest corner is stored as Float.MAX_VALUE.
     * For a 300x400 view centred at (0,0) that distance is 500, so a radius of 500 becomes the
     * sentinel while 499 is kept.
     */
    fun setRevealInfo(revealInfo: RevealState?) {
        val view: View = requestMapper as ViewGroup
        if (revealInfo == null) {
            confirmMapper = null
        } else {
            val current = confirmMapper as RevealState?
            if (current == null) {
                confirmMapper = RevealState(revealInfo)
            } else {
                val centerX = revealInfo.centerX
                val centerY = revealInfo.centerY
                val radius = revealInfo.radius
                current.centerX = centerX
                current.centerY = centerY
                current.radius = radius
            }
            // A radius reaching the furthest corner is stored as "fully revealed"
            if (revealInfo.radius + 0.0001f >= MathUtils.distanceToFurthestCorner(
                    revealInfo.centerX, revealInfo.centerY, 0f, 0f, view.width.toFloat(), view.height.toFloat()
                )
            ) {
                (confirmMapper as RevealState).radius = Float.MAX_VALUE
            }
        }
        // Invalidates in every case, including a cleared reveal, so the change appears on the next
        // draw.
        view.invalidate()
    }

    /**
     * Confirms a card-to-deposit transfer. With a source card, its expiry is split and its second
     * PIN and CVV2 go through ActivityResultHelper.encryptRsa with the public key from
     * preferences; without one the request carries a null card. The response's timestamp and
     * transaction date are formatted and the other fields copied.
     */
    suspend fun cardToDraroNor(
        headerMap: Map<String, String>,
        entity: CardToDepositRequestDomainEntity
    ): CardToDraroNorResponseDomainEntity {
        val transferId = entity.transferId
        val sourceCard: SourceCardConfirmRequestDomainEntity? = entity.sourceCard
        val card: CardTransactionSourceCardApiEntity?
        if (sourceCard != null) {
            val expireDate = sourceCard.expireDate
            // Splits on '/' and takes the first part as year, the second as month. "05/12" gives
            // year "05" and month "12"; a value with no '/' becomes the year, and the month is
            // null.
            val parts = expireDate?.split('/')
            val expireMonth = parts?.getOrNull(1)
            val expireYear = parts?.getOrNull(0)
            val cardNumber = StringUtil.cleanInput(sourceCard.cardNumber)
            val pin = sourceCard.secondPin
            // A missing preference falls back to an empty key string, and a null PIN skips
            // encryptRsa and stays null. Any exception from reading or encrypting is rethrown as
            // IllegalStateException with the original message and cause, so the transfer call is
            // never made.
            val encryptedPin = try {
                val publicKey = PreferenceUtil.getString("defaultCardPublicKeyValue") ?: ""
                if (pin != null) ActivityResultHelper.encryptRsa(pin, publicKey) else null
            } catch (e: Exception) {
                e.message
                throw IllegalStateException(e.message, e)
            }
            val cvv2 = sourceCard.cvv2
            // The CVV2 follows the same rule as the PIN, reading the same preference again instead
            // of reusing the key read above.
            val encryptedCvv2 = try {
                val publicKey = PreferenceUtil.getString("defaultCardPublicKeyValue") ?: ""
                if (cvv2 != null) ActivityResultHelper.encryptRsa(cvv2, publicKey) else null
            } catch (e: Exception) {
                e.message
                throw IllegalStateException(e.message, e)
            }
            card = CardTransactionSourceCardApiEntity(cardNumber, encryptedPin, encryptedCvv2, expireMonth, expireYear)
        } else {
            card = null
        }
        // The destination number goes through StringUtil.cleanInput like the card number, while
        // amount, descriptions, name and authorize reference number pass unchanged.
        val cydeRex = StringUtil.cleanInput(entity.cydeRexNumber)
        val request = CardToDraroNorRequestApiEntity(
            transferId, card, cydeRex, entity.amount, entity.transferFromDesc, entity.transferToDesc,
            entity.cydeRexName, entity.authorizeReferenceNumber
        )
        val response = (webService as CardToTaldeTroWebService).transferCardToDraroNorService(headerMap, request)
        val date = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val sequenceNumber = response.sequenceNumber
        val referenceNumber = response.referenceNumber
        val encryptedSms = response.encryptedSms
        // Formatted separately from the timestamp and null when the response has no transaction
        // date.
        val transactionDate = response.transactionDate?.let { TextFormatter.formatDateTime(14, it, false) }
        return CardToDraroNorResponseDomainEntity(
            date, clientRequestId, sequenceNumber, referenceNumber, transactionDate, encryptedSms
        )
    }

    /**
     * Sends the card number after cleanInput, along with the amount and destination number as
     * given. From the response it copies the owner name, reference number and transferId next to
     * the formatted timestamp.
     */
    suspend fun cardToDepositInquiry(
        headerMap: Map<String, String>,
        entity: CardToDepositRequestDomainEntity
    ): CardToDepositInquiryResponseDomainEntity {
        val request = CardToDepositInquiryRequestApiEntity(
            StringUtil.cleanInput(entity.cardNumber), entity.amount, entity.cydeRexNumber
        )
        val response = (webService as CardToTaldeTroWebService).transferCardToDepositInquiryService(headerMap, request)
        val date = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val depositOwnerName = response.depositOwnerName
        val referenceNumber = response.referenceNumber
        val transferId = response.transferId
        return CardToDepositInquiryResponseDomainEntity(
            date, clientRequestId, depositOwnerName, referenceNumber, transferId
        )
    }

    /**
     * Confirms a MellaRel transfer with the same source-card handling as cardToDraroNor: expiry
     * split on '/', PIN and CVV2 encrypted with the stored public key, failures rethrown as
     * IllegalStateException. The IBAN, reference number and transferId are sent unchanged.
     */
    suspend fun mellaRelConfirm(
        headerMap: Map<String, String>,
        entity: MellaRelRequestDomainEntity
    ): MellaRelConfirmResponseDomainEntity {
        val sourceCard: SourceCardConfirmRequestDomainEntity? = entity.sourceCard
        val card: CardTransactionSourceCardApiEntity?
        if (sourceCard != null) {
            val expireDate = sourceCard.expireDate
            val parts = expireDate?.split('/')
            val expireMonth = parts?.getOrNull(1)
            val expireYear = parts?.getOrNull(0)
            val cardNumber = StringUtil.cleanInput(sourceCard.cardNumber)
            val pin = sourceCard.secondPin
            // As in cardToDraroNor, a null PIN is sent as null, and an encryption failure aborts
            // before the request is built.
            val encryptedPin = try {
                val publicKey = PreferenceUtil.getString("defaultCardPublicKeyValue") ?: ""
                if (pin != null) ActivityResultHelper.encryptRsa(pin, publicKey) else null
            } catch (e: Exception) {
                e.message
                throw IllegalStateException(e.message, e)
            }
            val cvv2 = sourceCard.cvv2
            val encryptedCvv2 = try {
                val publicKey = PreferenceUtil.getString("defaultCardPublicKeyValue") ?: ""
                if (cvv2 != null) ActivityResultHelper.encryptRsa(cvv2, publicKey) else null
            } catch (e: Exception) {
                e.message
                throw IllegalStateException(e.message, e)
            }
            card = CardTransactionSourceCardApiEntity(cardNumber, encryptedPin, encryptedCvv2, expireMonth, expireYear)
        } else {
            card = null
        }
        val request = MellaRelConfirmRequestApiEntity(
            card, entity.iban, entity.referenceNumber, entity.amount, entity.transferId, entity.transferFromDesc,
            entity.transferToDesc
        )
        val response = (webService as MellaRelTransferWebService).transferMellaRelConfirmService(headerMap, request)
        val date = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val referenceNumber = response.referenceNumber
        val seqNumber = response.seqNumber
        val clientRequestId = response.clientRequestId
        val encryptedReceipt = response.encryptedReceipt
        val transactionDate = response.transactionDate?.let { TextFormatter.formatDateTime(14, it, false) }
        // This domain entity takes referenceNumber and seqNumber before the date, an order unlike
        // cardToDraroNor's, so the positional arguments follow this constructor.
        return MellaRelConfirmResponseDomainEntity(
            referenceNumber, seqNumber, date, clientRequestId, transactionDate, encryptedReceipt
        )
    }

    /**
     * Inquires a MellaRel transfer. Only the card number is cleaned, and the receiver name and
     * transferId are copied along with the formatted timestamp and transaction date.
     */
    suspend fun mellaRelInquiry(
        headerMap: Map<String, String>,
        entity: MellaRelRequestDomainEntity
    ): MellaRelInquiryResponseDomainEntity {
        val request = MellaRelInquiryRequestApiEntity(
            entity.amount, StringUtil.cleanInput(entity.cardNumber), entity.iban
        )
        val response = (webService as MellaRelTransferWebService).transferMellaRelInquiryService(headerMap, request)
        val date = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val receiverName = response.receiverName
        val seqNumber = response.seqNumber
        val referenceNumber = response.referenceNumber
        val transferId = response.transferId
        val transactionDate = response.transactionDate?.let { TextFormatter.formatDateTime(14, it, false) }
        val clientRequestId = response.clientRequestId
        return MellaRelInquiryResponseDomainEntity(
            referenceNumber, seqNumber, date, clientRequestId, transactionDate, transferId, receiverName
        )
    }

    /**
     * Confirms a deposit-to-digital transfer; source deposit, destination and OTP go through
     * convertToEnglishNumber. The BigDecimal transferAmount becomes a Long via toLong, which drops
     * any fraction: 1500.75 becomes 1500, and null stays null. Bank and beneficiary names are
     * cleaned; other response fields are copied.
     */
    suspend fun depositToDigitalConfirm(
        headerMap: HashMap<String, String>,
        entity: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalConfirmResponseDomainEntity {
        val request = DepositToDigitalConfirmRequestApiEntity(
            PersianUtil.convertToEnglishNumber(entity.sourceDepositNumber), PersianUtil.convertToEnglishNumber(entity.belneLix),
            entity.amount, entity.destFirstName, entity.destLastName, entity.srcComment, entity.destComment,
            entity.currencyIsoCode, entity.paymentId, PersianUtil.convertToEnglishNumber(entity.otp),
            entity.centralBankTransferDetailType, entity.commissionDepositNumber, entity.comment, entity.transferId
        )
        val response = (webService as DepositToDigitalTransferWebService).transferDepositToDigitalConfirmService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val date = response.date?.let { TextFormatter.formatDateTime(14, it, false) }
        val uiReferenceNumber = response.uiReferenceNumber
        val sourceDepositNumber = response.sourceDepositNumber
        val belneLix = response.belneLix
        val transferAmount: BigDecimal? = response.transferAmount
        val amountValue = transferAmount?.toLong()
        val destinationBankName = StringUtil.cleanOutput(response.destinationBankName)
        val remitterName = response.remitterName
        val beneficiaryName = StringUtil.cleanOutput(response.beneficiaryName)
        val purpose = response.purpose
        val paymentId = response.paymentId
        val centralBankTransferDetailType = response.centralBankTransferDetailType
        return DepositToDigitalConfirmResponseDomainEntity(
            timestamp, clientRequestId, date, uiReferenceNumber, sourceDepositNumber, belneLix,
            amountValue, destinationBankName, remitterName, beneficiaryName, purpose, paymentId, centralBankTransferDetailType
        )
    }

    /**
     * Inquires a deposit-to-digital transfer by destination mobile number. The currency code
     * string is parsed with toIntOrNull: "364" becomes 364, while a non-numeric code such as "IRR"
     * becomes null and is sent as null. accountInfo is copied with cleaned first and last names,
     * or left null when the response has none.
     */
    suspend fun depositToDigitalInquiry(
        headerMap: HashMap<String, String>,
        entity: DepositToDigitalRequestDomainEntity
    ): DepositToDigitalInquiryResponseDomainEntity {
        val sourceDeposit = PersianUtil.convertToEnglishNumber(entity.sourceDepositNumber)
        val destinationMobile = PersianUtil.convertToEnglishNumber(entity.destinationMobileNumber)
        val amount = entity.amount
        val currencyIsoCode = entity.currencyIsoCode?.toIntOrNull()
        val paymentId = entity.paymentId
        val request = DepositToDigitalInquiryRequestApiEntity(sourceDeposit, destinationMobile, amount, currencyIsoCode, paymentId)
        val response = (webService as DepositToDigitalTransferWebService).transferDepositToDigitalInquiryService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val needSecondFactor = response.needSecondFactor
        val info = response.accountInfo
        val accountInfo: AccountInfoDomainEntity?
        if (info != null) {
            accountInfo = AccountInfoDomainEntity(
                StringUtil.cleanOutput(info.firstName),
                StringUtil.cleanOutput(info.lastName),
                info.podUserId,
                info.sheba,
                info.depositNumber,
                info.cardNumber,
                info.nationalCode,
                info.cellphoneNumber
            )
        } else {
            accountInfo = null
        }
        val transferId = response.transferId
        return DepositToDigitalInquiryResponseDomainEntity(timestamp, clientRequestId, needSecondFactor, accountInfo, transferId)
    }

    /**
     * confirmMapper maps the domain request, the service is called, and confirmResponseMapper maps
     * the reply, so all three casts need an instance from the Pol constructor.
     */
    suspend fun polConfirm(
        headerMap: HashMap<String, String>,
        entity: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity {
        val request = (confirmMapper as PolConfirmRequestApiMapper).mapToEntity(entity)
        val response = (webService as PolTransferWebService).transferPolConfirmService(headerMap, request)
        return (confirmResponseMapper as PolConfirmResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Inquiry counterpart of polConfirm, using the request and response mappers in slots two and
     * three.
     */
    suspend fun polInquiry(
        headerMap: HashMap<String, String>,
        entity: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity {
        val request = (requestMapper as PolInquiryRequestApiMapper).mapToEntity(entity)
        val response = (webService as PolTransferWebService).transferPolInquiryService(headerMap, request)
        return (responseMapper as PolInquiryResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Confirms a Satna transfer. Account numbers and OTP are converted, the BigDecimal amount is
     * cut to a Long as in depositToDigitalConfirm, and beneficiary and bank names are cleaned.
     */
    suspend fun satnaConfirm(
        headerMap: HashMap<String, String>,
        entity: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity {
        val request = SatnaConfirmRequestApiEntity(
            PersianUtil.convertToEnglishNumber(entity.sourceDepositNumber), PersianUtil.convertToEnglishNumber(entity.belneLix),
            entity.amount, entity.destFirstName, entity.destLastName, entity.currencyIsoCode, entity.instructionId,
            entity.comment, PersianUtil.convertToEnglishNumber(entity.otp), entity.centralBankTransferDetailType,
            entity.commissionDepositNumber, entity.transferId
        )
        val response = (webService as SatnaTransferWebService).transferSatnaConfirmService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val date = response.date?.let { TextFormatter.formatDateTime(14, it, false) }
        val itemNumber = response.itemNumber
        val userAccessId = response.userAccessId
        val uiReferenceNumber = response.uiReferenceNumber
        val srcDeposit = response.srcDeposit
        val belneLix = response.belneLix
        val beneficiaryName = StringUtil.cleanOutput(response.beneficiaryName)
        val destinationBankName = StringUtil.cleanOutput(response.destinationBankName)
        val amount: BigDecimal? = response.amount
        val amountValue = amount?.toLong()
        val comment = response.comment
        val note = response.note
        val centralBankTransferDetailType = response.centralBankTransferDetailType
        return SatnaConfirmResponseDomainEntity(
            timestamp, clientRequestId, date, itemNumber, userAccessId, uiReferenceNumber, srcDeposit, belneLix,
            beneficiaryName, destinationBankName, amountValue, comment, note, centralBankTransferDetailType
        )
    }

    /**
     * Inquires a Satna transfer. Unlike the satchel inquiries, a missing destinationNames list
     * stays null here instead of becoming empty, and the reasons come from
     * centralBankTransferDetails. The currency code is parsed with toIntOrNull as in
     * depositToDigitalInquiry.
     */
    suspend fun satnaInquiry(
        headerMap: HashMap<String, String>,
        entity: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity {
        val sourceDeposit = PersianUtil.convertToEnglishNumber(entity.sourceDepositNumber)
        val belneLix = PersianUtil.convertToEnglishNumber(entity.belneLix)
        val amount = entity.amount
        val currencyIsoCode = entity.currencyIsoCode?.toIntOrNull()
        val paymentId = entity.paymentId
        val request = SatnaInquiryRequestApiEntity(sourceDeposit, belneLix, amount, currencyIsoCode, paymentId)
        val response = (webService as SatnaTransferWebService).transferSatnaInquiryService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val needSecondFactor = response.needSecondFactor
        val names = response.destinationNames
        val destinationNames: ArrayList<DestinationNamesDomainEntity>?
        if (names != null) {
            destinationNames = ArrayList()
            for (item in names) {
                val firstName = StringUtil.cleanOutput(item.firstName)
                val lastName = StringUtil.cleanOutput(item.lastName)
                destinationNames.add(DestinationNamesDomainEntity(firstName, lastName))
            }
        } else {
            destinationNames = null
        }
        val transferId = response.transferId
        val accountStatusName = response.accountStatusName
        val reasons = response.centralBankTransferDetails?.map { TaldeTroReasonDomainEntity(it.type, it.desc) }
        return SatnaInquiryResponseDomainEntity(
            timestamp, clientRequestId, needSecondFactor, destinationNames, transferId, accountStatusName, reasons
        )
    }

    /**
     * Maps the verify request through confirmMapper, calls the core OTP service and maps the reply
     * through confirmResponseMapper; this works only on an instance from the core OTP constructor.
     */
    suspend fun verifyCoreOtp(
        headerMap: HashMap<String, String>,
        entity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPResponseDomainEntity {
        val request = (confirmMapper as VerifyCoreOTPRequestApiMapper).mapToEntity(entity)
        val response = (webService as CoreOTPWebService).verifyCoreOTPService(headerMap, request)
        return (confirmResponseMapper as VerifyCoreOTPResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Same three-step path as verifyCoreOtp, over the Shahkar service and its verify mappers.
     */
    suspend fun verifyShahkarOtp(
        headerMap: HashMap<String, String>,
        entity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPResponseDomainEntity {
        val request = (confirmMapper as VerifyShahkarOTPRequestApiMapper).mapToEntity(entity)
        val response = (webService as ShahkarOTPWebService).verifyShahkarOTPService(headerMap, request)
        return (confirmResponseMapper as VerifyShahkarOTPResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Appends a fetcher factory and its type wrapped in a lambda returning a one-element list, the
     * shape the registry constructor gives existing factories. confirmMapper has to be an
     * ArrayList at runtime or the cast fails.
     */
    fun addFactory(factory: FetcherFactory<*>, type: KClass<*>) {
        (confirmMapper as ArrayList<Any?>).add({ listOf(Pair(factory, type)) })
    }

    /**
     * Appends the mapper and its type directly as a Pair, without the lambda wrapping used for
     * fetcher factories.
     */
    fun addMapper(mapper: ValueMapper<*, *>, type: KClass<*>) {
        (requestMapper as ArrayList<Any?>).add(Pair(mapper, type))
    }

    /**
     * Paints the widget through actualDraw, then the scrim over the view's full bounds when its
     * alpha is non-zero. Then, if both an overlay and a reveal state exist, it draws the overlay
     * with its bounds centred on the reveal centre and translates back, so later drawing on the
     * canvas is not shifted. With centre (200, 300) and bounds 100x60, dx is 150 and dy is 270.
     */
    fun drawReveal(canvas: Canvas) {
        val scrimPaint = responseMapper as Paint
        val widget = webService as ViewGroup
        val view: View = requestMapper as ViewGroup
        val revealInfo = confirmMapper as RevealState?
        if (revealInfo != null && revealInfo.radius != Float.MAX_VALUE) {
            (widget as RevealWidget).actualDraw(canvas)
            if (Color.alpha(scrimPaint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.width.toFloat(), view.height.toFloat(), scrimPaint)
            }
        } else {
            (widget as RevealWidget).actualDraw(canvas)
            if (Color.alpha(scrimPaint.color) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.width.toFloat(), view.height.toFloat(), scrimPaint)
            }
        }
        val overlay = confirmResponseMapper as Drawable?
        if (overlay != null && confirmMapper as RevealState? != null) {
            val bounds: Rect = overlay.bounds
            val dx = (confirmMapper as RevealState).centerX - bounds.width() / 2.0f
            val dy = (confirmMapper as RevealState).centerY - bounds.height() / 2.0f
            canvas.translate(dx, dy)
            (confirmResponseMapper as Drawable).draw(canvas)
            canvas.translate(-dx, -dy)
        }
    }

    /**
     * Reads every CardTransferRecord from the record store with findAll(..., -1). A non-empty
     * result is returned only when its first element is a CardTransferRecord. An empty or null
     * result, or any exception, yields null, which the migration treats as nothing to move.
     */
    fun loadCardTransferRecords(): List<Record>? {
        try {
            val records = (webService as RecordStore).findAll(CardTransferRecord::class.java, -1)
            if (records != null) {
                val list = records.toList()
                if (!list.isEmpty() && list.firstOrNull() is CardTransferRecord) {
                    return list
                }
            }
            return null
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    /**
     * Requests an OTP for a Pol transfer. The amount string is parsed with toLongOrNull: "2500000"
     * is sent as 2500000, while "2,500,000" becomes null. Source deposit and destination IBAN go
     * through convertToEnglishNumber.
     */
    suspend fun polOtpTransfer(
        headerMap: HashMap<String, String>,
        entity: PolOTPTransferRequestDomainEntity
    ): PolOTPTransferResponseDomainEntity {
        val transferId = entity.transferId
        val sourceDeposit = PersianUtil.convertToEnglishNumber(entity.sourceDeposit)
        val amount = entity.amount?.toLongOrNull()
        val belneLix = PersianUtil.convertToEnglishNumber(entity.destIBAN)
        val request = PolOTPTransferRequestApiEntity(amount, belneLix, sourceDeposit, transferId)
        val response = (webService as TaldeTroOTPWebService).getPolTransferOTP(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val mobileNumber = response.mobileNumber
        return PolOTPTransferResponseDomainEntity(mobileNumber, timestamp, clientRequestId)
    }

    /**
     * Returns a copy, so callers cannot change the stored state. The Float.MAX_VALUE sentinel set
     * by setRevealInfo is turned back into the real distance to the furthest corner: for a 300x400
     * view centred at (0,0) the copy's radius is 500.
     */
    fun getRevealInfo(): RevealState? {
        val current = confirmMapper as RevealState? ?: return null
        val copy = RevealState(current)
        if (copy.radius == Float.MAX_VALUE) {
            val centerX = copy.centerX
            val centerY = copy.centerY
            val view: View = requestMapper as ViewGroup
            copy.radius = MathUtils.distanceToFurthestCorner(centerX, centerY, 0f, 0f, view.width.toFloat(), view.height.toFloat())
        }
        return copy
    }

    /**
     * Returns Any? straight from the mapper; the getTransferOTP override casts the result to
     * OTPTransferResponseDomainEntity.
     */
    suspend fun transferOtp(headerMap: HashMap<String, String>, entity: OTPTransferRequestDomainEntity): Any? {
        val request = (requestMapper as OtpTransferRequestApiMapper).mapToEntity(entity)
        val response = (webService as TaldeTroOTPWebService).getTransferOTP(headerMap, request)
        return (responseMapper as OtpTransferResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Composes value, touch and offset matrices in that order, the same order valuesToPixels
     * applies. The result goes into the fourth slot's Matrix, and the same object is returned on
     * each call, so a later call overwrites what an earlier caller holds.
     */
    fun getValueToPixelMatrix(): Matrix {
        val matrix = confirmMapper as Matrix
        matrix.set(webService as Matrix)
        matrix.postConcat((responseMapper as ChartViewport).matrixTouch)
        matrix.postConcat(requestMapper as Matrix)
        return matrix
    }

    /**
     * Maps a touch position back to chart values through pixelsToValues and widens both floats to
     * doubles in a new PointD.
     */
    fun valuesAtTouchPoint(x: Float, y: Float): PointD {
        val points = floatArrayOf(x, y)
        pixelsToValues(points)
        val xValue = points[0].toDouble()
        val yValue = points[1].toDouble()
        val point = PointD()
        point.x = xValue
        point.y = yValue
        return point
    }

    /**
     * True only when the aggregator was created at construction and frame tracking is enabled in
     * the options.
     */
    fun isFrameMetricsAvailable(): Boolean {
        return webService as FrameMetricsAggregator? != null &&
            (requestMapper as SentryAndroidOptions).isEnableFramesTracking
    }

    /**
     * Opaque only when the widget reports opaque and no partial reveal is in progress, that is,
     * the reveal state is null or holds the Float.MAX_VALUE full-reveal sentinel.
     */
    fun isRevealOpaque(): Boolean {
        if (((webService as ViewGroup) as RevealWidget).actualIsOpaque()) {
            val revealInfo = confirmMapper as RevealState?
            if (revealInfo == null || revealInfo.radius == Float.MAX_VALUE) {
                return true
            }
        }
        return false
    }

    /**
     * Logs in after a one-time move of stored login data from the plain user name to the hashed
     * one. The call runs through safeApiCall on the fifth-slot dispatcher, and a success stores
     * the access token in SessionState. Only error code 27303 goes further: pre-login config is
     * fetched again, and the login is retried once.
     */
    suspend fun login(headerMap: Map<String, String>, request: LoginCredentials): ApiResult {
        val userName = request.username
        if (userName != null) {
            // SHA-256 over the UTF-8 bytes of the user name, then ByteBlock.encode and
            // ByteEncoder.encode; any exception leaves hashedUserName null.
            val hashedUserName = try {
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = userName.toByteArray(Charsets.UTF_8)
                val hash = digest.digest(bytes)
                ByteEncoder.encode(ByteBlock.encode(hash.size, hash))
            } catch (e: Exception) {
                e.toString()
                null
            }
            // Moves login data kept under the plain user name to the hashed user name, once per user
            if (!PreferenceUtil.getBoolean("migrationUserNameData_$hashedUserName")) {
                // The old data is looked up under authorizeKey of the plain, unhashed user name.
                val userDataKey = PreferenceKeys.authorizeKey(userName)
                PreferenceUtil.ensureLoaded()
                // The migration runs and sets its flag only when that key exists. If the key is
                // absent, nothing is written and the check repeats on each login.
                if (PreferenceUtil.keys.contains(userDataKey)) {
                    // A null stored value skips re-encryption, but the flag below is still set, so
                    // migration is not attempted again for that user.
                    val storedData = (confirmMapper as LoginEncryptionApiMapper).resolveStoredValue(userName)
                    if (storedData != null) {
                        val alias = PreferenceKeys.loginOtpKey(hashedUserName)
                        // Encrypted with RSA under a key alias derived from the hashed name, at
                        // Key4096, then stored through the login cache data source keyed by the
                        // hashed name.
                        val encrypted = RSADataEncryption.encryptStringWithRSA(storedData, alias, KeySize.Key4096)
                        (responseMapper as mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource).storeEncryptedAuthorizeKey(hashedUserName ?: "", encrypted)
                        // The old preference and old key store entry are removed only after the
                        // new copy is stored, so if storing throws the old data stays in place.
                        PreferenceUtil.remove(PreferenceKeys.authorizeKey(userName))
                        val oldAlias = PreferenceKeys.loginOtpKey(userName)
                        // The AndroidKeyStore must be loaded, with null since it takes no stream,
                        // before aliases can be checked or deleted.
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        if (keyStore.containsAlias(oldAlias)) {
                            keyStore.deleteEntry(oldAlias)
                        }
                    }
                    PreferenceUtil.putBoolean("migrationUserNameData_$hashedUserName", true)
                }
            }
        }
        // A non-null cast: a login instance built with a null dispatcher fails here, before any
        // network call.
        val dispatcher = confirmResponseMapper as CoroutineDispatcher
        val result: ApiResult = safeApiCall(dispatcher, LoginErrorResponseDomainEntity::class.java) {
            (webService as LoginWebService).login(headerMap, request)
        }
        // On success the access token, which may be null, is stored in SessionState before the
        // result is checked for errors.
        if (isSuccess(result)) {
            val response = result.dataOrNull() as LoginResponseDomainEntity?
            SessionState.setAccessToken(response?.accessToken)
        }
        // A result without an error entity, which is the success case, returns here.
        val error = result.getErrorEntity() ?: return result
        val errorCode = error.errorCode
        // Any error other than 27303, or one without a code, is returned unchanged.
        if (errorCode == null || errorCode != 27303) {
            return result
        }
        // On error 27303 the pre-login step is repeated and the login retried
        val preLoginResult: ApiResult = (requestMapper as PreLoginRepositoryImpl).fetchPreLoginConfig()
        // A failed pre-login replaces the original error with an ApiFailure carrying the pre-login
        // error message, or the built-in fallback text when that message is null.
        if (!isSuccess(preLoginResult)) {
            val preLoginError = preLoginResult.getErrorEntity()
            val errorMessage = preLoginError?.errorMessage
                ?: "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u0646\u06a9\u06cc"
            return ApiFailure(ErrorResponseDomainEntity(errorMessage = errorMessage))
        }
        // The login is retried once, and that result is returned as is.
        val retryResult: ApiResult = safeApiCall(dispatcher, LoginErrorResponseDomainEntity::class.java) {
            (webService as LoginWebService).login(headerMap, request)
        }
        // A successful retry stores its access token the same way as the first attempt.
        if (isSuccess(retryResult)) SessionState.setAccessToken((retryResult.dataOrNull() as LoginResponseDomainEntity?)?.accessToken)
        return retryResult
    }

    /**
     * Maps the record through the card report mapper and inserts it via the d_2 object. A null
     * mapping skips the insert, and any exception is swallowed, so one bad record does not stop
     * the migration loop.
     */
    suspend fun saveCardTransferReport(record: CardTransferRecord) {
        try {
            val entity = (requestMapper as CardReportMapper).map(record) ?: return
            val reports = responseMapper as io.sentry.clientreport.d_2
            reports.insertCardReport(entity)
        } catch (e: Exception) {
            // Reports that fail to save are skipped
        }
    }

    /**
     * The migration's first step (migration.initMigration): the card transfer reports are moved
     * into the report table and the stored transfer records cleared, then [afterMigration] runs.
     */
    suspend fun clearSessionData(afterMigration: () -> Any?) {
        // The return value of afterMigration is discarded, since migrateReportCardTransferIfNeeded
        // takes a Unit lambda.
        migrateReportCardTransferIfNeeded { afterMigration.invoke() }
    }

    /**
     * Moves stored card transfers into the report table, clears the record store's transfer
     * records and sets the migration preference to false. afterMigration runs in finally, so it
     * runs even when loading, saving or clearing throws.
     */
    suspend fun migrateReportCardTransferIfNeeded(afterMigration: () -> Unit) {
        try {
            val records = loadCardTransferRecords()
            if (records != null) {
                // Only records with a real tracking number are saved: of the tracking numbers
                // "12345", null and the string "null", only the first passes.
                val pending = records.toList().filter {
                    val referenceNumber = (it as CardTransferRecord).trackingNumber
                    referenceNumber != null && referenceNumber != "null"
                }
                // saveCardTransferReport swallows its own exceptions, so a failing record does not
                // stop the remaining ones.
                for (record in pending) {
                    saveCardTransferReport(record as CardTransferRecord)
                }
            }
            System.currentTimeMillis().toString()
            val manager = StorageManager.getInstance()
            if (manager != null) {
                // The stored transfer records are cleared even if some failed to save; a null
                // manager or a null transferRecord skips the clear.
                manager.transferRecord?.clear()
            }
            System.currentTimeMillis().toString()
            // Reached only when nothing above threw; after an exception the preference keeps its
            // previous value.
            PreferenceUtil.putBoolean(SecurityKeys.getCardTransferReportMigrationKey(), false)
        } catch (e: Exception) {
            e.message
        } finally {
            afterMigration.invoke()
        }
    }

    /**
     * Undoes valuesToPixels stage by stage in reverse order: offset first, then touch, then value.
     * When a matrix cannot be inverted, Matrix.invert leaves the scratch matrix unchanged. The
     * earlier content is then applied again: identity for the first stage, the previous inverse
     * for later ones.
     */
    fun pixelsToValues(points: FloatArray) {
        val matrix = Matrix()
        (requestMapper as Matrix).invert(matrix)
        matrix.mapPoints(points)
        (responseMapper as ChartViewport).matrixTouch.invert(matrix)
        matrix.mapPoints(points)
        (webService as Matrix).invert(matrix)
        matrix.mapPoints(points)
    }

    /**
     * Maps chart values to pixels in place: value matrix, then the viewport's touch matrix, then
     * the offset matrix. With the numbers in prepareValueMatrix and prepareOffsetMatrix and an
     * identity touch matrix, value (4, 60) lands at pixel (230, 550).
     */
    fun valuesToPixels(points: FloatArray) {
        (webService as Matrix).mapPoints(points)
        (responseMapper as ChartViewport).matrixTouch.mapPoints(points)
        (requestMapper as Matrix).mapPoints(points)
    }

    /**
     * Resets the offset matrix and moves the origin to the content area's left edge and to
     * chartHeight minus bottomOffset. With left 30, chartHeight 800 and bottomOffset 50 the origin
     * is (30, 750). Because the value matrix flips y, larger values rise upward from that line.
     */
    fun prepareOffsetMatrix() {
        val viewport = responseMapper as ChartViewport
        val offsetMatrix = requestMapper as Matrix
        offsetMatrix.reset()
        offsetMatrix.postTranslate(viewport.contentRect.left, viewport.chartHeight - viewport.bottomOffset)
    }

    /**
     * Resets the value matrix, shifts by the chart minima and scales to pixels per unit, negating
     * y. With content 500x400, xChartMin 0, deltaX 10, yChartMin 20 and deltaY 80, the scales are
     * 50 and 5. Value (4, 60) then maps to (200, -200) before the offset. A deltaX or deltaY of 0
     * gives an infinite scale through float division.
     */
    fun prepareValueMatrix(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        val viewport = responseMapper as ChartViewport
        val scaleX = viewport.contentRect.width() / deltaX
        val scaleY = viewport.contentRect.height() / deltaY
        val valueMatrix = webService as Matrix
        valueMatrix.reset()
        valueMatrix.postTranslate(-xChartMin, -yChartMin)
        valueMatrix.postScale(scaleX, -scaleY)
    }

    /**
     * Sends only the public key in CallCoreOTPRequestApiEntity, without the request mapper in slot
     * two, and maps the reply through responseMapper.
     */
    suspend fun requestCoreOtp(headerMap: HashMap<String, String>, publicKey: String): CallCoreOTPResponseDomainEntity {
        val request = CallCoreOTPRequestApiEntity(publicKey)
        val response = (webService as CoreOTPWebService).requestCoreOTPService(headerMap, request)
        return (responseMapper as CallCoreOTPResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Maps through the call mappers in slots two and three around the Shahkar request.
     */
    suspend fun requestShahkarOtp(
        headerMap: HashMap<String, String>,
        entity: CallShahkarOTPRequestDomainEntity
    ): CallShahkarOTPResponseDomainEntity {
        val request = (requestMapper as CallShahkarOTPRequestApiMapper).mapToEntity(entity)
        val response = (webService as ShahkarOTPWebService).requestShahkarOTPService(headerMap, request)
        return (responseMapper as CallShahkarOTPResponseApiMapper).mapFromEntity(response)
    }

    /**
     * Runs the runnable directly when already on the main thread; otherwise it posts it to the
     * main Handler and returns before it runs. A throwable from the runnable is caught on either
     * path. It is logged as a warning through the options' logger only when tag is non-null; with
     * a null tag it is dropped silently.
     */
    fun runOnUiThreadSafely(tag: String?, runnable: Runnable) {
        try {
            val id = Thread.currentThread().id
            if (Looper.getMainLooper().thread.id == id) {
                runnable.run()
                return
            }
            // The cast comes after the main-thread check, so the direct path never touches the
            // fifth slot.
            val mainHandler = confirmResponseMapper as Handler
            val task = Runnable {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    if (tag != null) {
                        (requestMapper as SentryAndroidOptions).logger.log(SentryLevel.WARNING, "Failed to execute " + tag)
                    }
                }
            }
            mainHandler.post(task)
        } catch (e: Throwable) {
            if (tag != null) {
                (requestMapper as SentryAndroidOptions).logger.log(SentryLevel.WARNING, "Failed to execute " + tag)
            }
        }
    }

    /**
     * Confirm side of the satchel deposit role, mapping through slots four and five.
     */
    suspend fun satchelDepositToDraroNor(
        headerMap: HashMap<String, String>,
        entity: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDraroNorResponseDomainEntity {
        val request = (confirmMapper as SatchelDraroNorRequestMapper).mapToEntity(entity)
        val response = (webService as SatchelDepositToDepositWebService).satchelDepositToDraroNorService(headerMap, request)
        return (confirmResponseMapper as SatchelDraroNorResponseMapper).mapFromEntity(response)
    }

    /**
     * Inquiry side of the satchel deposit role, mapping through slots two and three.
     */
    suspend fun satchelDepositToDepositInquiry(
        headerMap: HashMap<String, String>,
        entity: SatchelDepositToDepositRequestDomainEntity
    ): SatchelDepositToDepositInquiryResponseDomainEntity {
        val request = (requestMapper as SatchelDepositInquiryRequestMapper).mapToEntity(entity)
        val response = (webService as SatchelDepositToDepositWebService).satchelDepositToDepositInquiryService(headerMap, request)
        return (responseMapper as SatchelDepositInquiryResponseMapper).mapFromEntity(response)
    }

    /**
     * Source deposit, destination number and OTP go through convertToEnglishNumber. The positional
     * order differs from the Satna confirm: destComment comes before description, and
     * transactionId, srcComment and paymentId are present. Fields must therefore follow
     * SatchelPayaConfirmRequestApiEntity's constructor, and the domain entity likewise takes the
     * two success flags first.
     */
    suspend fun satchelPayaConfirm(
        headerMap: Map<String, String>,
        entity: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity {
        val request = SatchelPayaConfirmRequestApiEntity(
            entity.transferId,
            entity.amount,
            PersianUtil.convertToEnglishNumber(entity.sourceDepositNumber),
            PersianUtil.convertToEnglishNumber(entity.cydeRexNumber),
            entity.centralBankTransferDetailType,
            entity.expiredDate,
            entity.destComment,
            entity.description,
            PersianUtil.convertToEnglishNumber(entity.otp),
            entity.title,
            entity.transactionId,
            entity.srcComment,
            entity.paymentId,
            entity.commissionDepositNumber,
            entity.destLastName,
            entity.currencyIsoCode,
            entity.destFirstName,
            entity.signSatchel,
            entity.fileName,
            entity.contentType,
            entity.fileContent
        )
        val response = (webService as SatchelPayaTransferWebService).satchelPayaConfirmService(headerMap, request)
        val timestamp = response.timestamp?.let { TextFormatter.formatTimestamp(it, " ") }
        val clientRequestId = response.clientRequestId
        val lastOperationDoneTime = response.lastOperationDoneTime?.let { TextFormatter.formatDateTime(14, it, false) }
        val isAddToSatchelSuccess = response.isAddToSatchelSuccess
        val isSignDocumentSuccess = response.isSignDocumentSuccess
        val addToSatchelMessage = StringUtil.cleanOutput(response.addToSatchelMessage)
        val signDocumentMessage = StringUtil.cleanOutput(response.signDocumentMessage)
        val referenceNumber = response.referenceNumber
        return SatchelPayaConfirmResponseDomainEntity(
            isAddToSatchelSuccess, isSignDocumentSuccess, timestamp, clientRequestId, lastOperationDoneTime,
            addToSatchelMessage, signDocumentMessage, referenceNumber
        )
    }

    /**
     * These overrides fulfil the implemented API service interfaces by delegating to the methods
     * above; those whose target takes a plain Map pass the headers straight through.
     */
    override suspend fun transferCardToDepositInquiryService(headers: Map<String, String>, request: CardToDepositRequestDomainEntity) = cardToDepositInquiry(headers, request)
    override suspend fun transferCardToDraroNorService(headers: Map<String, String>, request: CardToDepositRequestDomainEntity) = cardToDraroNor(headers, request)
    override suspend fun transferMellaRelInquiryService(headers: Map<String, String>, request: MellaRelRequestDomainEntity) = mellaRelInquiry(headers, request)
    override suspend fun transferMellaRelConfirmService(headers: Map<String, String>, request: MellaRelRequestDomainEntity) = mellaRelConfirm(headers, request)
    /**
     * HashMap(headers) copies the caller's map because the target method takes a HashMap; changes
     * to the copy do not reach the caller.
     */
    override suspend fun transferSatnaInquiryService(headers: Map<String, String>, request: SatnaRequestDomainEntity) = satnaInquiry(HashMap(headers), request)
    override suspend fun transferSatnaConfirmService(headers: Map<String, String>, request: SatnaRequestDomainEntity) = satnaConfirm(HashMap(headers), request)
    override suspend fun transferPolInquiryService(headers: Map<String, String>, request: PolRequestDomainEntity) = polInquiry(HashMap(headers), request)
    override suspend fun transferPolConfirmService(headers: Map<String, String>, request: PolRequestDomainEntity) = polConfirm(HashMap(headers), request)
    override suspend fun transferDepositToDigitalInquiryService(headers: Map<String, String>, request: DepositToDigitalRequestDomainEntity) = depositToDigitalInquiry(HashMap(headers), request)
    override suspend fun transferDepositToDigitalConfirmService(headers: Map<String, String>, request: DepositToDigitalRequestDomainEntity) = depositToDigitalConfirm(HashMap(headers), request)
    override suspend fun satchelPayaInquiryService(headers: Map<String, String>, request: SatchelPayaRequestDomainEntity) = satchelPayaInquiry(headers, request)
    override suspend fun satchelPayaConfirmService(headers: Map<String, String>, request: SatchelPayaRequestDomainEntity) = satchelPayaConfirm(headers, request)
    override suspend fun satchelSatnaInquiryService(headers: Map<String, String>, request: SatchelSatnaRequestDomainEntity) = satchelSatnaInquiry(headers, request)
    override suspend fun satchelSatnaConfirmService(headers: Map<String, String>, request: SatchelSatnaRequestDomainEntity) = satchelSatnaConfirm(headers, request)
    override suspend fun satchelDepositToDepositInquiryService(headers: Map<String, String>, request: SatchelDepositToDepositRequestDomainEntity) = satchelDepositToDepositInquiry(HashMap(headers), request)
    override suspend fun satchelDepositToDraroNorService(headers: Map<String, String>, request: SatchelDepositToDepositRequestDomainEntity) = satchelDepositToDraroNor(HashMap(headers), request)
    /**
     * transferOtp returns Any?, so its result is cast here; a mapper that returns another type
     * makes this cast throw.
     */
    override suspend fun getTransferOTP(headers: Map<String, String>, request: OTPTransferRequestDomainEntity) =
        transferOtp(HashMap(headers), request) as OTPTransferResponseDomainEntity
    override suspend fun getPolTransferOTP(headers: Map<String, String>, request: PolOTPTransferRequestDomainEntity) = polOtpTransfer(HashMap(headers), request)
}
