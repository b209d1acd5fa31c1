/*
 * Keeps eleven untyped fields that four constructors fill with unrelated objects, plus methods
 * that cast those fields back to the types one constructor stored. The Zaltano calls (inquiry,
 * enrollment, provisioning, source-card edit, reactivation) map a domain request through one
 * field, pass it to the web service in service, and map the reply through another. The
 * internet-package calls run inside safeApiCall on the dispatcher held in enrollCardRequestMapper
 * and return a SealedMarker. A method called on an instance from the wrong constructor fails at
 * its first cast, so each method must be paired with the constructor it expects.
 */
package app.card.repository2

import android.os.Handler
import android.os.Looper
import app.core.network.MultiRoleAdapter
import app.error.model.SealedMarker
import app.zaltarex.mapping.ZaltaRexCacheMapper
import app.zaltarex.mapping.ZaltaRexMigrationMapper
import app.seldevio.zaltaRexMigration
import app.misc.ZaltaRexAlvenor2RequestApiMapper
import app.misc.ZaltaRexListRequestApiMapper
import app.misc.ZaltaRexPurchaseRequestApiMapper
import app.misc.ZaltaRexPurchaseResponseApiMapper
import app.misc.ZaltaRexResponseItemMapper
import app.prefs.keys.PreferenceKeys
import kotlinx.coroutines.CoroutineDispatcher
import com.android.volley.ExecutorDelivery
import com.android.volley.Network as NetworkClient
import com.android.volley.Cache as ResponseStore
import internet.purchase.ZaltaRexAlvenor2RequestDomainEntity as ZaltaRexAlvenor2RequestEntity
import internet.purchase.ZaltaRexListRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import mapper.ShaparakCardEnrollmentRequestApiMapper
import mapper.ShaparakCardEnrollmentResponseApiMapper
import mapper.ShaparakEditSourceCardRequestApiMapper
import mapper.ShaparakEditSourceCardResponseApiMapper
import mapper.ShaparakInquiryCardRequestApiMapper
import mapper.ShaparakInquiryCardResponseApiMapper
import mapper.ShaparakProvisioningRequestApiMapper
import mapper.ShaparakProvisioningResponseApiMapper
import mapper.ShaparakReactivationRequestApiMapper
import mapper.ShaparakReactivationResponseApiMapper
import mapping.Alvenor2ResponseApiMapper
import mobile.banking.data.card.zaltano.api.abstraction.ZaltanoWebService
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.CoroutineHelper
import rest.caller.WebServiceCaller
import wallet.state.WalletState
import com.android.volley.NetworkDispatcher as RequestWorker
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

// The generic constructor's slot types are named nowhere else; it stores each in an Any? field.
typealias ValueSource = Any
/**
 * Alias of Any used for service and editSourceCardResponseMapper in the generic constructor, so
 * any value is accepted there.
 */
typealias ValueStore = Any
/**
 * Alias of Any used for enrollCardRequestMapper and reactivationResponseMapper in the generic
 * constructor.
 */
typealias ValueStream = Any

// What each field holds depends on the constructor that built the instance.
class CardRepository {
    /**
     * Holds a ZaltanoWebService, a WebServiceCaller or an AtomicInteger starting at zero,
     * depending on the constructor. Each Zaltano and internet-package method casts it on every
     * call.
     */
    val service: Any?
    val enrollCardResponseMapper: Any?
    val enrollCardRequestMapper: Any?
    val inquiryCardRequestMapper: Any?
    val inquiryCardResponseMapper: Any?
    val provisioningRequestMapper: Any?
    val provisioningResponseMapper: Any?
    val editSourceCardRequestMapper: Any?
    var editSourceCardResponseMapper: Any? = null
    /**
     * Holds the Zaltano reactivation response mapper, the ZaltaRex cache mapper or an empty
     * ArrayList, depending on the constructor.
     */
    val reactivationResponseMapper: Any?
    val reactivationRequestMapper: Any?

    constructor(
        service: ValueStore?,
        enrollCardResponseMapper: ValueSource?,
        enrollCardRequestMapper: ValueStream?,
        inquiryCardRequestMapper: ValueSource?,
        inquiryCardResponseMapper: ValueSource?,
        provisioningRequestMapper: ValueSource?,
        provisioningResponseMapper: ValueSource?,
        editSourceCardRequestMapper: ValueSource?,
        editSourceCardResponseMapper: ValueStore?,
        reactivationResponseMapper: ValueStream?,
        reactivationRequestMapper: ValueSource?,
    ) {
        // Stores every argument unchecked, nulls included. A null or mistyped value fails only
        // later, at the cast in whichever method reads that field.
        this.service = service
        this.enrollCardResponseMapper = enrollCardResponseMapper
        this.enrollCardRequestMapper = enrollCardRequestMapper
        this.inquiryCardRequestMapper = inquiryCardRequestMapper
        this.inquiryCardResponseMapper = inquiryCardResponseMapper
        this.provisioningRequestMapper = provisioningRequestMapper
        this.provisioningResponseMapper = provisioningResponseMapper
        this.editSourceCardRequestMapper = editSourceCardRequestMapper
        this.editSourceCardResponseMapper = editSourceCardResponseMapper
        this.reactivationResponseMapper = reactivationResponseMapper
        this.reactivationRequestMapper = reactivationRequestMapper
    }

    /**
     * Builds the card instance used by the Zaltano calls below; every field gets the type those
     * methods cast it to.
     */
    constructor(
        zaltanoWebService: ZaltanoWebService,
        zaltanoCardEnrollmentResponseApiMapper: ShaparakCardEnrollmentResponseApiMapper,
        zaltanoCardEnrollmentRequestApiMapper: ShaparakCardEnrollmentRequestApiMapper,
        zaltanoInquiryCardRequestApiMapper: ShaparakInquiryCardRequestApiMapper,
        zaltanoInquiryCardResponseApiMapper: ShaparakInquiryCardResponseApiMapper,
        zaltanoProvisioningRequestApiMapper: ShaparakProvisioningRequestApiMapper,
        zaltanoProvisioningResponseApiMapper: ShaparakProvisioningResponseApiMapper,
        zaltanoEditSourceCardRequestApiMapper: ShaparakEditSourceCardRequestApiMapper,
        zaltanoEditSourceCardResponseApiMapper: ShaparakEditSourceCardResponseApiMapper,
        zaltanoReactivationResponseApiMapper: ShaparakReactivationResponseApiMapper,
        zaltanoReactivationRequestApiMapper: ShaparakReactivationRequestApiMapper,
    ) {
        // Every argument here is non-null and typed, so the casts in all five Zaltano methods
        // succeed on this instance.
        this.service = zaltanoWebService
        this.enrollCardResponseMapper = zaltanoCardEnrollmentResponseApiMapper
        this.enrollCardRequestMapper = zaltanoCardEnrollmentRequestApiMapper
        this.inquiryCardRequestMapper = zaltanoInquiryCardRequestApiMapper
        this.inquiryCardResponseMapper = zaltanoInquiryCardResponseApiMapper
        this.provisioningRequestMapper = zaltanoProvisioningRequestApiMapper
        this.provisioningResponseMapper = zaltanoProvisioningResponseApiMapper
        this.editSourceCardRequestMapper = zaltanoEditSourceCardRequestApiMapper
        this.editSourceCardResponseMapper = zaltanoEditSourceCardResponseApiMapper
        this.reactivationResponseMapper = zaltanoReactivationResponseApiMapper
        this.reactivationRequestMapper = zaltanoReactivationRequestApiMapper
    }

    /**
     * Locks on reactivationRequestMapper as a list. That field is an ArrayList from the Cache and
     * Network constructor, or whatever the generic constructor was given; on other instances the
     * cast throws ClassCastException before the lock is taken.
     */
    fun drainPendingQueue() {
        synchronized(reactivationRequestMapper as ArrayList<*>) {
            // The cast is repeated inside the lock. Holding the list's monitor serializes callers
            // of this method on one instance.
            val iterator = (reactivationRequestMapper as ArrayList<*>).iterator()
            // An empty list passes; any registered entry cannot be handled and fails.
            if (iterator.hasNext()) {
                // Only the first element is ever read, since both branches throw. A null entry
                // gives NullPointerException and any other entry gives ClassCastException; for
                // example, the list [null, x] throws NullPointerException.
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Maps the request to its API form only when it is non-null, otherwise sends null. It then
     * calls zaltanoInquiryCard with the auth map and maps the reply. The response mapper is cast
     * only after the call returns, so a wrong instance can still reach the network.
     */
    suspend fun inquireCard(
        authToken: HashMap<String, String>,
        request: ZaltanoInquiryCardRequestDomainEntity?,
    ): ZaltanoInquiryCardResponseDomainEntity {
        val apiResponse =
            (service as ZaltanoWebService).zaltanoInquiryCard(
                authToken,
                request?.let { (inquiryCardRequestMapper as ShaparakInquiryCardRequestApiMapper).map(it) },
            )
        val m = inquiryCardResponseMapper as ShaparakInquiryCardResponseApiMapper
        return m.map(apiResponse)

    }

    /**
     * Sends the mapped trackingId, or null when trackingId is null, to zaltanoCardEnrollment with
     * the auth map, then maps the reply.
     */
    suspend fun enrollCard(
        authToken: HashMap<String, String>,
        trackingId: String?,
    ): ZaltanoCardEnrollmentResponseDomainEntity {
        // Casting the response mapper first means an instance from another constructor fails here,
        // before any request is sent.
        val m = enrollCardResponseMapper as ShaparakCardEnrollmentResponseApiMapper

        return m.map(
            (service as ZaltanoWebService).zaltanoCardEnrollment(
                authToken,
                trackingId?.let { (enrollCardRequestMapper as ShaparakCardEnrollmentRequestApiMapper).map(it) },
            ),
        )
    }

    /**
     * requestBody goes to zaltanoProvisioning unchanged as the first argument, where the other
     * Zaltano calls pass the auth map. A null request is sent as null rather than mapped.
     */
    suspend fun provisionCard(
        requestBody: String?,
        request: ZaltanoProvisioningRequestDomainEntity?,
    ): ZaltanoProvisioningResponseDomainEntity {
        val apiResponse =
            (service as ZaltanoWebService).zaltanoProvisioning(
                requestBody,
                request?.let { (provisioningRequestMapper as ShaparakProvisioningRequestApiMapper).map(it) },
            )
        val m = provisioningResponseMapper as ShaparakProvisioningResponseApiMapper
        return m.map(apiResponse)
    }

    /**
     * Follows the same map, call and reply order as inquireCard, using the edit-source-card mapper
     * pair and zaltanoEditSourceCard.
     */
    suspend fun editSourceCard(
        authToken: HashMap<String, String>,
        request: ZaltanoEditSourceCardRequestDomainEntity?,
    ): ZaltanoEditSourceCardResponseDomainEntity {
        val apiResponse =
            (service as ZaltanoWebService).zaltanoEditSourceCard(
                authToken,
                request?.let { (editSourceCardRequestMapper as ShaparakEditSourceCardRequestApiMapper).map(it) },
            )
        val m = editSourceCardResponseMapper as ShaparakEditSourceCardResponseApiMapper
        return m.map(apiResponse)
    }

    /**
     * trackingId is non-null, so unlike in enrollCard the request mapper always runs. Both mappers
     * are cast before the call, so a wrong instance fails before anything is sent.
     */
    suspend fun reactivateCard(
        authToken: HashMap<String, String>,
        trackingId: String,
    ): ZaltanoReactivationResponseDomainEntity {
        val m = reactivationResponseMapper as ShaparakReactivationResponseApiMapper
        val req = reactivationRequestMapper as ShaparakReactivationRequestApiMapper
        val apiResponse =
            (service as ZaltanoWebService).zaltanoReactivation(
                authToken,
                req.map(trackingId),
            )
        return m.map(apiResponse)
    }

    /**
     * Builds the internet-package instance. The dispatcher goes into enrollCardRequestMapper,
     * which loadInternetPackages and fetchZaltaRexList always cast to CoroutineDispatcher, and
     * migrateInternetPackages casts only when it runs the migration. A null ioDispatcher therefore
     * fails at those casts.
     */
    internal constructor(
        serviceCaller: WebServiceCaller?,
        cardInquiryHelper: MultiRoleAdapter?,
        ioDispatcher: CoroutineDispatcher?,
        zaltaRexListRequestApiMapper: ZaltaRexListRequestApiMapper,
        zaltaRexResponseItemMapper: ZaltaRexResponseItemMapper,
        zaltaRexPurchaseRequestApiMapper: ZaltaRexPurchaseRequestApiMapper,
        zaltaRexPurchaseResponseApiMapper: ZaltaRexPurchaseResponseApiMapper,
        alvenor2ResponseApiMapper: Alvenor2ResponseApiMapper,
        zaltaRexAlvenor2RequestApiMapper: ZaltaRexAlvenor2RequestApiMapper,
        zaltaRexCacheMapper: ZaltaRexCacheMapper,
        zaltaRexMigrationMapper: ZaltaRexMigrationMapper,
    ) {
        // These assignments match how the methods read the fields. fetchZaltaRexList takes its
        // list-request and item mappers from the inquiry fields, and loadInternetPackages uses
        // editSourceCardResponseMapper for the request and editSourceCardRequestMapper for the
        // reply.
        this.service = serviceCaller
        this.enrollCardResponseMapper = cardInquiryHelper
        this.enrollCardRequestMapper = ioDispatcher
        this.inquiryCardRequestMapper = zaltaRexListRequestApiMapper
        this.inquiryCardResponseMapper = zaltaRexResponseItemMapper
        this.provisioningRequestMapper = zaltaRexPurchaseRequestApiMapper
        this.provisioningResponseMapper = zaltaRexPurchaseResponseApiMapper
        this.editSourceCardRequestMapper = alvenor2ResponseApiMapper
        this.editSourceCardResponseMapper = zaltaRexAlvenor2RequestApiMapper
        this.reactivationResponseMapper = zaltaRexCacheMapper
        this.reactivationRequestMapper = zaltaRexMigrationMapper
    }

    /**
     * Builds empty working state around a Cache and a Network: a counter, a set, two priority
     * queues, two lists and four empty worker slots. editSourceCardResponseMapper keeps its null
     * default, which is allowed because it is the only var with an initializer. The Zaltano and
     * internet-package methods fail their casts on this instance, except that
     * migrateInternetPackages returns normally when the flag is already set.
     */
    constructor(
        cardInquiryResponseHandler: ResponseStore?,
        provisioningRequestHandler: NetworkClient?,
    ) {
        // ExecutorDelivery posts its work through a Handler on the main looper, so deliveries from
        // this instance run on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        val delivery = ExecutorDelivery(mainHandler)

        this.service = AtomicInteger()
        this.enrollCardResponseMapper = HashSet<Any>()
        this.enrollCardRequestMapper = PriorityBlockingQueue<Any>()
        this.inquiryCardRequestMapper = PriorityBlockingQueue<Any>()
        this.reactivationResponseMapper = ArrayList<Any>()
        this.reactivationRequestMapper = ArrayList<Any>()

        this.inquiryCardResponseMapper = cardInquiryResponseHandler
        this.provisioningRequestMapper = provisioningRequestHandler
        // Creates four slots, all null; no NetworkDispatcher is created or started here.
        this.editSourceCardRequestMapper = arrayOfNulls<RequestWorker>(4)
        this.provisioningResponseMapper = delivery
    }

    /**
     * Reads a migration flag stored per wallet token. The key is zaltaRexMigratedKey_ followed by
     * the token, so token abc gives zaltaRexMigratedKey_abc.
     */
    suspend fun migrateInternetPackages() {
        val userToken = WalletState.currentToken
        val amountLimit = PreferenceKeys.highAmountLimit
        val isMigrated = AppHelper.getPrefBoolean("zaltaRexMigratedKey_$userToken")

        // The flag is only read here, so while it reads false every call runs the migration again.
        // Once it reads true, the method returns without touching the dispatcher field.
        if (!isMigrated) {
            // The dispatcher comes from enrollCardRequestMapper, so only the internet-package
            // instance, or a generic one given a CoroutineDispatcher there, gets past this cast.
            CoroutineHelper.withDispatcher(enrollCardRequestMapper as CoroutineDispatcher) { zaltaRexMigration() }
        }
    }

    /**
     * The purchase's dynamic-password request (alvenor2) for [request], on the IO dispatcher held
     * in enrollCardRequestMapper (internet package instance only): the reply mapped to the card OTP
     * domain entity, as ApiSuccess, or the call's error result.
     */
    suspend fun loadInternetPackages(request: ZaltaRexAlvenor2RequestEntity?): SealedMarker =
        safeApiCall(enrollCardRequestMapper as CoroutineDispatcher) {
            // A null request is passed to the mapper as is. The mapping runs inside the
            // safeApiCall block, before alvenor2 is called.
            val requestApiEntity = (editSourceCardResponseMapper as ZaltaRexAlvenor2RequestApiMapper).map(request)
            (editSourceCardRequestMapper as Alvenor2ResponseApiMapper).map((service as WebServiceCaller).alvenor2(requestApiEntity))
        }

    /**
     * The internet package list for the operator and SIM type of [request], on the IO dispatcher
     * held in enrollCardRequestMapper (internet package instance only): the reply's items mapped
     * to domain items, as ApiSuccess, or the call's error result.
     */
    suspend fun fetchZaltaRexList(request: ZaltaRexListRequestDomainEntity): SealedMarker =
        safeApiCall(enrollCardRequestMapper as CoroutineDispatcher) {
            // A null list from getPackageList stays null through ?.map instead of becoming empty.
            // An empty list maps to an empty list, and each item is mapped in order.
            val requestApiEntity = (inquiryCardRequestMapper as ZaltaRexListRequestApiMapper).map(request)
            (service as WebServiceCaller).getPackageList(requestApiEntity)
                ?.map { (inquiryCardResponseMapper as ZaltaRexResponseItemMapper).map(it) }
        }
}
