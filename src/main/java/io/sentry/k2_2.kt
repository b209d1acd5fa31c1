/*
 * Holds one class whose integer tag c, fixed by the constructor, picks one of many unrelated jobs;
 * all per-job state sits in two untyped slots, d and q. Depending on the tag, an instance forwards
 * Retrofit callbacks to an executor, relays Glide fetch results to a source loader, or converts
 * OkHttp bodies with Gson. Other tags make it store and delete cheque reports through Room, do
 * polynomial arithmetic over a modulus-929 field, index codeword entries by row, cache kotlinx
 * serializers, snapshot threads for Sentry, release pooled write locks or send Messenger messages.
 * Most methods cast d and q to the types their job needs, so they must be called only on an
 * instance built by the matching constructor; a mismatch ends in a cast exception.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package io.sentry

import androidx.room.util.performSuspending
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import com.bumptech.glide.util.Preconditions
import renlador.RenlaDorRepository
import renlador.ReadCachedReportsCoroutine
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map as mapFlow
import app.cheque.inquiry.LansaNexRepository
import app.cheque.inquiry.DibaInquiry as DibaInquiryBlock
import com.bumptech.glide.load.data.DataFetcher
import app.di2.ServiceComponent as AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.MultiActionLambda
import belnotix.report.BelnotixChequeGiveBackReport
import belnotix.report.BelnotixChequeTransferReport
import sayadcheque.BelnotixChequeGiveBackDao as SayadChequeGiveBackDao
import sayadcheque.BelnotixChequeTransferDao as SayadChequeTransferDao
import detection.Bounds
import detection.CodewordEntry
import di.AppEntryPoint
import engine.SourceLoader
import diba.DibaInquiryAction as DibaInquiryHandler
import zaltarex.ZaltaRexInquiryValidation
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import app.loans.LannoRaRepository
import deposit.validation.GarreVanHolder as PridaVikValidation
import pridavik.ValidateStateEvent
import app.deposit.validation2.DepositSourceSaveFlow
import localdata.DataRepository
import locks.WriteLockEntry
import mobile.banking.rest.service.ReportService
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import com.bumptech.glide.load.model.ModelLoader
import modules.DataModule
import app.math.field.Gf929Field
import mobile.banking.domain.account.register.zone.abstraction.TelroNixCustomerIdentityValidation
import okhttp3.ResponseBody
import pool.LockPool
import app.error.model.GenericErrorResponse
import mobile.banking.util.Resource
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.dalnodex.ResponseStateMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import app.network.result.SuspendResultMapper
import app.db.SqlStatementAction
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import search.SearchableItem
import app.serialization.internal.ClassValueCache
import app.serialization.internal.SerializerCache
import app.serialization.internal.TypeKey
import kotlinx.serialization.KSerializer
import io.sentry.SentryStackTraceFactory as FrameFactory
import mobile.banking.data.transfer.common.ceiling.repository.abstraction.TransferCeilingRepository
import inquiry.InquiryViewState
import mobile.banking.domain.diba.zone.abstraction.InquiryDibaZoneDataSource as IbanZoneDataSource
import java.lang.ref.SoftReference
import java.net.MalformedURLException
import java.net.URI
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The four interfaces are served by different tags: onResponse/onFailure,
 * onDataReady/onLoadFailed, convert, and the ReportService deletes and lookups. Which of them work
 * depends on what the constructor put into d and q.
 */
class k2_2 : Callback<Any?>, DataFetcher.DataCallback<Any>, Converter<Any?, Any?>, ReportService {

    /**
     * The role tag, set once by every constructor. deleteById, deleteByIds, getByToken,
     * deleteByToken, toString and m branch on it; everything else assumes it.
     */
    @JvmField
    val c: Int

    /**
     * First slot: a DAO, repository, validator, field, Bounds copy, envelope header, Gson engine,
     * callback, lock map, serializer compute function or Messenger, depending on the tag.
     */
    @JvmField
    var d: Any? = null

    /**
     * Second slot: a dispatcher, coroutine scope, executor, coefficient array, codeword array,
     * item list, TypeAdapter, lock pool, serializer cache or options, depending on the tag.
     */
    @JvmField
    var q: Any? = null

    /** Identity-check role (tag 19, identityValidationFlow): the validators in d, the dispatcher in q. */
    val validation: Any?
        get() = d

    /**
     * The cast throws when q is null, which the tag 19 and tag 11 constructors accept, or when q
     * holds anything other than a dispatcher.
     */
    val coroutineDispatcher: CoroutineDispatcher
        get() = q as CoroutineDispatcher

    /**
     * The argument order is crossed: secondValue goes into q and firstValue into d, the reverse of
     * the four-argument constructor below.
     */
    constructor(i: Int, secondValue: Any?, firstValue: Any?) {
        c = i
        q = secondValue
        d = firstValue
    }

    /**
     * Here firstValue goes into d and secondValue into q.
     */
    constructor(i: Int, firstValue: Any?, flag: Boolean, secondValue: Any?) {
        c = i
        d = firstValue
        q = secondValue
    }

    constructor(i: Int, flag: Boolean) {
        c = i
    }

    /**
     * Tag 14 keeps the loan repository in d and the stack-frame factory in q.
     */
    constructor(lannoRaRepository: LannoRaRepository, frameFactory: FrameFactory?) {
        c = 14
        this.d = lannoRaRepository
        this.q = frameFactory
    }

    /**
     * Both branches fetch their DAO from the Hilt entry point of the application. Tag 23 gets the
     * transfer DAO and any other tag the give-back DAO, which deleteById and the other
     * ReportService methods expect under tag 22.
     */
    constructor(application: Application, i: Int) {
        c = i
        when (i) {
            23 -> {
                d = (dagger.hilt.EntryPoints.get(application, AppEntryPoint::class.java) as AppComponent)
                    .belnotixChequeTransferDaoProvider.get() as SayadChequeTransferDao
                // Each instance gets its own IO scope; insertReturnChecque and
                // insertTransferChecque launch their writes on it.
                q = CoroutineScope(Dispatchers.IO)
            }

            else -> {
                d = (dagger.hilt.EntryPoints.get(application, AppEntryPoint::class.java) as AppComponent)
                    .belnotixChequeGiveBackDaoProvider.get() as SayadChequeGiveBackDao
                q = CoroutineScope(Dispatchers.IO)
            }
        }
    }

    /**
     * Tag 1 keeps the repository in d and the dispatcher in q.
     */
    constructor(repository: DataRepository?, module: DataModule?, dispatcher: CoroutineDispatcher?) {
        c = 1
        this.d = repository
        this.q = dispatcher
    }

    /**
     * Tag 13: validate hands this whole instance to DepositSourceSaveFlow, which reads the
     * validation holder and the default dispatcher from it.
     */
    constructor(pridaVikValidation: PridaVikValidation, defaultDispatcher: CoroutineDispatcher) {
        c = 13
        this.d = pridaVikValidation
        this.q = defaultDispatcher
    }

    /**
     * A null options is rejected before anything is stored. The SecureRandom goes into q.
     */
    constructor(options: SentryOptions?) {
        c = 29
        io.sentry.util.Objects.requireNonNull(options, "options are required")
        val random = SecureRandom()
        this.d = options
        q = random
    }

    /**
     * Tag 19: the validation and coroutineDispatcher getters read d and q as set here.
     */
    constructor(telroNixCustomerIdentityValidation: TelroNixCustomerIdentityValidation, dispatcher: CoroutineDispatcher?) {
        c = 19
        this.d = telroNixCustomerIdentityValidation
        this.q = dispatcher
    }

    /**
     * Tag 18 keeps the inquiry validation in d and its dispatcher in q.
     */
    constructor(zaltaRexInquiryValidation: ZaltaRexInquiryValidation, coroutineDispatcher: CoroutineDispatcher) {
        c = 18
        this.d = zaltaRexInquiryValidation
        this.q = coroutineDispatcher
    }

    /**
     * Tag 26 parses the URL before storing it, so a bad URL fails at construction, not at first
     * use.
     */
    constructor(url: String?, headers: HashMap<*, *>?) {
        c = 26
        io.sentry.util.Objects.requireNonNull(url, "url is required")
        try {
            // URI.create throws IllegalArgumentException on bad syntax, and toURL throws it for a
            // relative URI. A MalformedURLException, such as an unknown scheme, is rewrapped
            // below, so every failure reaches the caller as IllegalArgumentException.
            d = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.q = headers
    }

    /**
     * Tag 4 keeps only the repository; getReportList reads d and leaves q null.
     */
    constructor(repository: RenlaDorRepository?) {
        c = 4
        this.d = repository
    }

    /**
     * Tag 12: inquire and i read d as the repository, and the companion's i reads q as the zone
     * data source used for validation.
     */
    constructor(repository: LansaNexRepository, zoneDataSource: IbanZoneDataSource) {
        c = 12
        this.d = repository
        this.q = zoneDataSource
    }

    /**
     * Tag 11 keeps the ceiling repository in d and the dispatcher in q.
     */
    constructor(repository: TransferCeilingRepository, dispatcher: CoroutineDispatcher?) {
        c = 11
        this.d = repository
        this.q = dispatcher
    }

    /**
     * Tag 24 builds a polynomial over the field in d. q holds its coefficients with the highest
     * degree first, which is why o(degree) indexes from the end. An empty array is rejected; a
     * trimmed array always starts with a nonzero coefficient unless it is the single zero [0].
     */
    constructor(field: Gf929Field?, coefficients: IntArray) {
        c = 24
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        }
        this.d = field
        val length = coefficients.size
        var firstNonZero = 1
        // A one-element array, even [0], is already normalized, so only longer arrays with a
        // leading zero get trimmed. Example: [0, 0, 3, 5] moves firstNonZero to 2 and becomes [3,
        // 5].
        if (length > 1 && coefficients[0] == 0) {
            // Leading zero coefficients are dropped; an all-zero array becomes the constant 0
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // Every coefficient was zero, e.g. [0, 0]; this collapses to [0] so that t() and q()
            // treat it as the zero polynomial of degree 0.
            if (firstNonZero == length) {
                this.q = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                val trimmed = IntArray(trimmedLength)
                this.q = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength)
            }
        } else {
            // The caller's array is stored as it is, without a copy, so later writes to it change
            // this polynomial.
            this.q = coefficients
        }
    }

    /**
     * Tag 21 works on a fresh Bounds holding the same image and corners, recalculated, so later
     * changes to the argument's corner fields do not reach this table.
     */
    constructor(bounds: Bounds) {
        c = 21
        val copy = Bounds()
        val image = bounds.image
        val firstCorner = bounds.firstCorner
        val secondCorner = bounds.secondCorner
        val thirdCorner = bounds.thirdCorner
        val fourthCorner = bounds.fourthCorner
        copy.image = image
        copy.firstCorner = firstCorner
        copy.secondCorner = secondCorner
        copy.thirdCorner = thirdCorner
        copy.fourthCorner = fourthCorner
        copy.recalculate()
        this.d = copy
        // One slot per row in the argument's row range. Example: minRow 3 and maxRow 7 give 5
        // slots, and s maps row 3 to index 0.
        q = arrayOfNulls<CodewordEntry>(bounds.maxRow - bounds.minRow + 1)
    }

    /**
     * Tag 27 holds an envelope: the required header in d and its items list, possibly null, in q.
     */
    constructor(header: SentryEnvelopeHeader?, items: ArrayList<*>?) {
        c = 27
        io.sentry.util.Objects.requireNonNull(header, "SentryEnvelopeHeader is required.")
        this.d = header
        this.q = items
    }

    /**
     * Tag 8 gets two Rects, tag 15 the lock map and lock pool that w uses, and any other tag two
     * CopyOnWriteArraySets; r() builds its shared instance with tag 0, so it gets the sets.
     */
    constructor(i: Int) {
        c = i
        when (i) {
            8 -> {
                d = Rect()
                q = Rect()
            }

            15 -> {
                d = HashMap<String, WriteLockEntry>()
                q = LockPool(0.toByte(), 11)
            }

            else -> {
                d = CopyOnWriteArraySet<Any>()
                q = CopyOnWriteArraySet<Any>()
            }
        }
    }

    /**
     * Also tag 27: the header is built from the event id and SDK version with a null third
     * argument, and the item goes into a list of one.
     */
    constructor(eventId: SentryId?, sdkVersion: SdkVersion?, item: SentryEnvelopeItem?) {
        c = 27
        d = SentryEnvelopeHeader(eventId, sdkVersion, null)
        val items = ArrayList<SentryEnvelopeItem?>(1)
        items.add(item)
        q = items
    }

    /**
     * Tag 17 caches per class in a ConcurrentHashMap and any other tag in a ClassValueCache. m
     * reads a ClassValueCache only under tag 16 and a map otherwise, so only tags 16 and 17 give m
     * the cache it expects.
     */
    constructor(compute: (KClass<*>, List<KType>) -> KSerializer<Any?>?, i: Int) {
        c = i
        when (i) {
            17 -> {
                this.d = compute
                q = ConcurrentHashMap<Class<*>, SerializerCache>()
            }

            else -> {
                this.d = compute
                q = ClassValueCache()
            }
        }
    }

    /**
     * Saves a belnotix cheque give-back report (the store built with tag 22) on the store's
     * background scope; the caller does not wait for the write.
     */
    fun insertReturnChecque(report: BelnotixChequeGiveBackReport?) {
        // A null report throws here, on the caller's thread, before any coroutine starts.
        val row = report!!
        val dao = d as SayadChequeGiveBackDao
        (q as CoroutineScope).launch { performSuspending(dao.database, false, true, MultiActionLambda(26, dao, row)) }
    }

    /**
     * Saves a belnotix cheque transfer report (the store built with tag 23) on the store's
     * background scope; the caller does not wait for the write.
     */
    fun insertTransferChecque(report: BelnotixChequeTransferReport?) {
        // A null report throws here, on the caller's thread, before any coroutine starts.
        val row = report!!
        val dao = d as SayadChequeTransferDao
        (q as CoroutineScope).launch { performSuspending(dao.database, false, true, MultiActionLambda(28, dao, row)) }
    }

    /**
     * The loan settlement check (the holder built with tag 13, PridaVikInquiryViewModel's
     * ValidateStateEvent): the source deposit and loan number checks of DepositSourceSaveFlow, one
     * state with SuccessState or FailureState.
     */
    fun validate(event: ValidateStateEvent): Flow<Any?> = flow { DepositSourceSaveFlow(this@k2_2, event)(this) }

    /**
     * The cheque deposit report list (the holder built with tag 4): the current customer's stored
     * reports, newest first, after a loading marker, as ObserveDepositById reads one report.
     */
    fun getReportList(event: app.card.api.FetchStateEvent): Flow<Any?> {
        // Only d is read; the tag 4 constructor leaves q null.
        val repository = d as RenlaDorRepository
        return flow {
            // The loading marker goes out first, so collectors can show progress before the read
            // finishes.
            emit(LoadingMarker)
            // safeCall runs the cached-report read on the repository's dispatcher and wraps the
            // outcome as a marker. Every emitted marker, the loading one included, then goes
            // through ResponseStateMapper with mode 6.
            emit(CoroutineHelper.safeCall(repository.dispatcher) { ReadCachedReportsCoroutine(repository)() })
        }.mapFlow { ResponseStateMapper(it as SealedMarker, event, 6).map() }
    }

    /**
     * Tag 22 deletes from the give-back table and any other tag from the transfer table, inside a
     * Room write transaction. The id is bound as the statement's argument, not spliced into the
     * SQL text.
     */
    override suspend fun deleteById(id: Int): Any? {
        when (c) {
            22 -> return performSuspending(
                (d as SayadChequeGiveBackDao).database, false, true, SqlStatementAction(2, "Delete from belnotix_cheque_give_back Where id = ?", arrayListOf(id))
            )

            else -> return performSuspending(
                (d as SayadChequeTransferDao).database, false, true, SqlStatementAction(4, "Delete from belnotix_cheque_transfer Where id = ?", arrayListOf(id))
            )
        }
    }

    /**
     * The failure is reported only if the loader's current load is this very load (identity, not
     * equality), so a late failure from a superseded load is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = this.q as SourceLoader
        val load = this.d as ModelLoader.LoadData<*>
        val current = generator.currentLoad
        if (current != null && current === load) {
            val fetcher = load.fetcher
            generator.callback.onFetchFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * The wrapped callback runs on the executor held in q instead of the thread Retrofit reported
     * on.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val executor = q as java.util.concurrent.Executor
        val callback = this.d as Callback<Any?>
        executor.execute { callback.onFailure(call, t) }
    }

    /**
     * Gson's TypeAdapter in q reads exactly one value from the body stream.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val engine = this.d as Gson
        // The reader takes the engine's own strictness (LEGACY_STRICT when it sets none).
        val jsonReader = engine.newJsonReader(body.charStream())
        try {
            val result = (q as TypeAdapter<*>).read(jsonReader)
            // Anything after the first value, e.g. a second object, is an error rather than being
            // ignored silently.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close()
        }
    }

    /**
     * Like deleteById, tag 22 picks the give-back table and any other tag the transfer table, but
     * with one bound placeholder per id.
     */
    override suspend fun deleteByIds(ids: ArrayList<Int>): Any? {
        when (c) {
            22 -> {
                val dao = this.d as SayadChequeGiveBackDao
                val builder = StringBuilder()
                builder.append("Delete from belnotix_cheque_give_back Where id in (")
                // appendPlaceholders writes one "?" per id, comma-separated. Three ids give
                // "Delete from ... Where id in (?,?,?)", and the ids list supplies the bound
                // values in order.
                appendPlaceholders(builder, ids.size)
                val sql = builder.append(")").toString()
                return performSuspending(dao.database, false, true, SqlStatementAction(2, sql, ids))
            }

            else -> {
                val dao = this.d as SayadChequeTransferDao
                val builder = StringBuilder()
                builder.append("Delete from belnotix_cheque_transfer Where id in (")
                appendPlaceholders(builder, ids.size)
                val sql = builder.append(")").toString()
                return performSuspending(dao.database, false, true, SqlStatementAction(4, sql, ids))
            }
        }
    }

    /**
     * A read-only Room call with no transaction; tag 22 reads give-back reports and any other tag
     * transfer reports for the key.
     */
    override suspend fun getByToken(key: String): Any? {
        when (c) {
            22 -> return performSuspending(
                (d as SayadChequeGiveBackDao).database, true, false,
                app.db.FindChequeReportsCallable(key, 22)
            )

            else -> return performSuspending(
                (d as SayadChequeTransferDao).database, true, false,
                app.db.FindChequeReportsCallable(key, 26)
            )
        }
    }

    /**
     * Uses the same identity check as onLoadFailed, so data from a superseded load is ignored.
     */
    override fun onDataReady(data: Any?) {
        val generator = this.q as SourceLoader
        val load = this.d as ModelLoader.LoadData<*>
        val current = generator.currentLoad
        if (current != null && current === load) {
            val cachePolicy = generator.helper.cachePolicy
            // Non-null data from a source the cache policy marks cacheable is parked in
            // pendingData and the callback is asked to reschedule instead of being delivered now.
            if (data != null && cachePolicy.isDataCacheable(load.fetcher.dataSource)) {
                generator.pendingData = data
                generator.callback.reschedule()
                return
            }
            val fetcher = load.fetcher
            // Null data or a non-cacheable source is delivered at once with the load's source key
            // and the loader's original key.
            generator.callback.onFetchReady(load.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    /**
     * As in onFailure, the response reaches the wrapped callback through the executor in q.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = q as java.util.concurrent.Executor
        val callback = this.d as Callback<Any?>
        executor.execute { callback.onResponse(call, response) }
    }

    /**
     * Runs deleteByCustomer inside a Room write transaction; tag 22 targets the give-back table
     * and any other tag the transfer table.
     */
    override suspend fun deleteByToken(key: String): Any? {
        when (c) {
            22 -> return performSuspending(
                (d as SayadChequeGiveBackDao).database, false, true,
                // All the customer's saved reports (the report list passes the customer number as the key).
                { connection: SQLiteConnection -> deleteByCustomer(connection, "belnotix_cheque_give_back", key) }
            )

            else -> return performSuspending(
                (d as SayadChequeTransferDao).database, false, true,
                { connection: SQLiteConnection -> deleteByCustomer(connection, "belnotix_cheque_transfer", key) }
            )
        }
    }

    /**
     * Adds two polynomials over the same field; a different field is rejected. A zero operand
     * returns the other instance itself, not a copy.
     */
    fun k(other: k2_2): k2_2 {
        val field = this.d as Gf929Field
        if (!field.equals(other.d as Gf929Field)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (t()) {
            return other
        }
        if (other.t()) {
            return this
        }
        // The longer array is aligned at its low-degree end. Example: [1, 2, 3] plus [4, 5] gives
        // lengthDiff 1, copies the 1, then adds 2+4 and 3+5 with field.add.
        var larger = this.q as IntArray
        var smaller = other.q as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (index in lengthDiff until larger.size) {
            sum[index] = field.add(smaller[index - lengthDiff], larger[index])
        }
        // The constructor trims leading zeros left by cancellation, so the sum stays normalized.
        return k2_2(field, sum)
    }

    /**
     * Evaluates the polynomial at point with the field's add and multiply.
     */
    fun l(point: Int): Int {
        val field = this.d as Gf929Field
        val coefficients = this.q as IntArray
        if (point == 0) {
            // At zero only the constant term survives.
            return o(0)
        }
        val length = coefficients.size
        if (point == 1) {
            // Sum of all coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        // Horner's scheme, highest degree first. Example: [2, 3, 4] at 5 goes 2, then 2·5+3=13,
        // then 13·5+4=69, each step through the field.
        var result = coefficients[0]
        for (index in 1 until length) {
            result = field.add(field.multiply(point, result), coefficients[index])
        }
        return result
    }

    // Looks up, or computes once and caches, the serializer result for a class and its type arguments.
    fun m(key: KClass<*>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        when (c) {
            16 -> {
                // Each class gets its own holder from the ClassValueCache.
                val holder = (this.q as ClassValueCache).get(key.java)
                // The SerializerCache sits behind a soft reference the GC may clear. The re-check
                // under the holder's lock ensures concurrent callers install a single replacement.
                var entry = holder.reference.get() as SerializerCache?
                if (entry == null) {
                    entry = synchronized(holder) {
                        holder.reference.get() as SerializerCache? ?: SerializerCache().also { holder.reference = SoftReference(it) }
                    }
                }
                // Results are keyed by the full list of type arguments, so List<String> and
                // List<Int> get separate entries.
                val typeKeys = types.map { TypeKey(it) }
                // getOrPut on a concurrent map is not atomic, so the compute function can run more
                // than once under a race, but only one result is kept.
                return (entry.cache as ConcurrentHashMap<List<TypeKey>, Result<KSerializer<Any?>?>>).getOrPut(typeKeys) {
                    // runCatching caches failures too, so a class whose lookup throws keeps
                    // returning the same failed Result instead of retrying.
                    runCatching { (d as (KClass<*>, List<KType>) -> KSerializer<Any?>?).invoke(key, types) }
                }
            }

            else -> {
                val caches = this.q as ConcurrentHashMap<Class<*>, SerializerCache>
                // The tag 17 path keeps its per-class caches strongly in the map, with no soft
                // reference.
                val entry = caches.getOrPut(key.java) { SerializerCache() }
                val typeKeys = types.map { TypeKey(it) }
                return (entry.cache as ConcurrentHashMap<List<TypeKey>, Result<KSerializer<Any?>?>>).getOrPut(typeKeys) {
                    runCatching { (d as (KClass<*>, List<KType>) -> KSerializer<Any?>?).invoke(key, types) }
                }
            }
        }
    }

    // Returns the entry for the row, or the nearest non-empty one up to four rows away.
    fun n(row: Int): CodewordEntry? {
        // A row outside the Bounds range gives an index outside the array, and the lookup below
        // throws.
        val entries = this.q as Array<CodewordEntry?>
        val entry = entries[s(row)]
        if (entry != null) {
            return entry
        }
        // The search alternates sides and tries the earlier row first at each distance. Example:
        // for index 5 it checks 4, 6, 3, 7, 2, 8, 1, 9.
        for (distance in 1 until 5) {
            val before = s(row) - distance
            if (before >= 0) {
                val nearby = entries[before]
                if (nearby != null) {
                    return nearby
                }
            }
            val after = s(row) + distance
            if (after < entries.size) {
                val nearby = entries[after]
                if (nearby != null) {
                    return nearby
                }
            }
        }
        return null
    }

    /**
     * Returns the coefficient of x^degree, counted from the end of the highest-first array.
     * Example: [3, 5] gives 5 for degree 0 and 3 for degree 1.
     */
    fun o(degree: Int): Int {
        val coefficients = this.q as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    // Builds a snapshot of every thread; the current thread is added when missing.
    fun p(
        threads: MutableMap<Thread, Array<StackTraceElement>>,
        threadIds: ArrayList<Long>?,
        excludeCurrent: Boolean
    ): ArrayList<SentryThread>? {
        // An empty map gives null, not an empty list, and the current thread is not added in that
        // case.
        val currentThread = Thread.currentThread()
        if (!threads.isEmpty()) {
            val result = ArrayList<SentryThread>()
            if (!threads.containsKey(currentThread)) {
                // The caller's map itself gains the current thread's trace.
                threads[currentThread] = currentThread.stackTrace
            }
            for ((thread, stackTrace) in threads) {
                // A thread is marked crashed when it is the current thread and excludeCurrent is
                // false, or when its id is listed in threadIds.
                val flagged = thread === currentThread && !excludeCurrent ||
                    threadIds != null && threadIds.contains(thread.id)
                val sentryThread = SentryThread()
                sentryThread.setName(thread.name)
                sentryThread.setPriority(thread.priority)
                sentryThread.setId(thread.id)
                sentryThread.setDaemon(thread.isDaemon)
                sentryThread.setState(thread.state.name)
                sentryThread.setCrashed(flagged)
                // The frame factory is read from d and the options from q, so the instance must
                // have been built with them in those slots.
                val frames = (this.d as FrameFactory).getStackFrames(stackTrace, false)
                // A stack trace is attached only when the options ask for it and the factory
                // returns at least one frame; it is marked as a snapshot.
                if ((this.q as SentryOptions).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    val sentryStackTrace = SentryStackTrace(frames)
                    sentryStackTrace.setSnapshot(true)
                    sentryThread.setStacktrace(sentryStackTrace)
                }
                result.add(sentryThread)
            }
            return result
        }
        return null
    }

    /**
     * The degree is the array length minus one, which a normalized array makes exact; the zero
     * polynomial [0] reports 0.
     */
    fun q(): Int {
        return (q as IntArray).size - 1
    }

    /**
     * Turns an absolute row into an array index using the copied bounds' minRow.
     */
    fun s(row: Int): Int {
        return row - (d as Bounds).minRow
    }

    /**
     * This works only because the constructor trims leading zeros: a leading 0 occurs only in the
     * single-element zero polynomial.
     */
    fun t(): Boolean {
        return (q as IntArray)[0] == 0
    }

    override fun toString(): String {
        when (c) {
            21 -> {
                val formatter = Formatter()
                val entries = this.q as Array<CodewordEntry?>
                // The number printed is the slot index from 0, not the absolute row; an empty slot
                // prints only its index.
                var row = 0
                for (entry in entries) {
                    if (entry == null) {
                        formatter.format("%3d:    |   %n", row)
                        row++
                    } else {
                        formatter.format("%3d: %3d|%3d%n", row, entry.rowIndex, entry.value)
                        row++
                    }
                }
                val text = formatter.toString()
                formatter.close()
                return text
            }

            24 -> {
                // Prints highest degree first, skips zero terms, drops a coefficient of 1 except
                // on the constant, and writes x and x^n. Example: [1, 0, 5, 2] gives "x^3 + 5x +
                // 2".
                val builder = StringBuilder(q() * 8)
                for (degree in q() downTo 0) {
                    var coefficient = o(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Multiplies every coefficient by scalar in the field; 0 returns the field's zero polynomial
     * and 1 this instance itself.
     */
    fun u(scalar: Int): k2_2 {
        val coefficients = this.q as IntArray
        val field = this.d as Gf929Field
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        val length = coefficients.size
        val product = IntArray(length)
        for (index in 0 until length) {
            product[index] = field.multiply(coefficients[index], scalar)
        }
        // The constructor trims any leading zeros the products create.
        return k2_2(field, product)
    }

    /**
     * Multiplies two polynomials over the same field; if either is zero, the field's zero
     * polynomial comes back.
     */
    fun v(other: k2_2): k2_2 {
        val field = this.d as Gf929Field
        if (!field.equals(other.d as Gf929Field)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (!t() && !other.t()) {
            val coefficients = this.q as IntArray
            val length = coefficients.size
            val otherCoefficients = other.q as IntArray
            val otherLength = otherCoefficients.size
            // Schoolbook convolution: the coefficient at i+j collects every product of
            // coefficients i and j. Example: [1, 2] times [1, 3] fills [1, 3+2, 6], that is x^2 +
            // 5x + 6.
            val product = IntArray(length + otherLength - 1)
            for (i in 0 until length) {
                val coefficient = coefficients[i]
                for (j in 0 until otherLength) {
                    val index = i + j
                    product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]))
                }
            }
            return k2_2(field, product)
        }
        return field.zero
    }

    /**
     * Releases one hold on the write lock for safeKey. All map and count bookkeeping is done under
     * this instance's monitor; the unlock itself comes after that monitor is released.
     */
    fun w(safeKey: String) {
        val entry = synchronized(this) {
            val found = (this.d as HashMap<String, WriteLockEntry>)[safeKey]
            // Releasing a key with no entry throws here, before any count changes.
            Preconditions.checkNotNull(found, "Argument must not be null")
            val lockEntry = found as WriteLockEntry
            val holders = lockEntry.interestedThreads
            // A count below 1 means more releases than acquisitions, and the method stops before
            // the count goes negative.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + lockEntry.interestedThreads
                )
            }
            val remaining = holders - 1
            lockEntry.interestedThreads = remaining
            // The last holder removes the entry. The check confirms the map held this same entry,
            // so a replaced entry is not pooled by mistake.
            if (remaining == 0) {
                val removed = (this.d as HashMap<String, WriteLockEntry>).remove(safeKey) as WriteLockEntry
                if (!removed.equals(lockEntry)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lockEntry +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val pool = this.q as LockPool
                val pooled = pool.items as ArrayDeque<WriteLockEntry>
                synchronized(pooled) {
                    // At most ten released entries are kept for reuse; further ones are dropped.
                    if (pooled.size < 10) {
                        pooled.offer(removed)
                    }
                }
            }
            lockEntry
        }
        // Unlocking outside the synchronized block keeps the map monitor free while the lock is
        // released.
        entry.lock.unlock()
    }

    @Throws(RemoteException::class)
    fun x(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // Message.obtain reuses a pooled message; arg1 is always 1 and the caller's bundle and
        // reply Messenger ride along. send throws RemoteException when the receiving side is no
        // longer reachable.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (d as Messenger).send(message)
    }

    /**
     * Subtracts other from this by adding other's negation; a zero other returns this instance
     * itself.
     */
    fun y(other: k2_2): k2_2 {
        if (!(this.d as Gf929Field).equals(other.d as Gf929Field)) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.t()) {
            return this
        }
        val field = other.d as Gf929Field
        val coefficients = other.q as IntArray
        val length = coefficients.size
        val negated = IntArray(length)
        // Negate each coefficient modulo 929, then add
        for (index in 0 until length) {
            val coefficient = coefficients[index]
            // The final % keeps a zero coefficient at 0 instead of 929; e.g. 5 becomes 924.
            negated[index] = (929 - coefficient) % 929
        }
        return k(k2_2(field, negated))
    }

    /** The cheque's Diba inquiry (tag 12, lansanex.LansaNexFlow's first call): the service's reply, as [i] fetches it. */
    suspend fun inquire(entity: DibaRequestDomainEntity): SealedMarker {
        val repository = d as LansaNexRepository
        // The call runs on the repository's helper dispatcher, or on IO when that is null.
        return mobile.banking.viewmodel.safeApiCall(repository.helper ?: Dispatchers.IO, null) { DibaInquiryBlock(repository, entity)() }
    }

    /** The member form of the companion's [i] (lansanex.LansaNexFlow's second call); no state maps to an empty state of [handler]. */
    suspend fun i(entity: DibaRequestDomainEntity, handler: DibaInquiryHandler): loan.event.DataState =
        i(this, entity, handler) ?: loan.event.DataState(null, null, handler)

    companion object {
        // The shared instance r() creates; @Volatile lets other threads see it fully built once it
        // is set.
        @JvmField
        @Volatile
        var s: k2_2? = null

        /**
         * An item matches when primaryText plus suffixText, or secondaryText, contains the
         * normalized query, with case taken into account. Null items give ApiSuccess(null), and any
         * exception becomes a GenericErrorResponse with an empty error entity.
         */
        /** [e] over a list held untyped (issuecard.flow.CardFlowSuspendLambda's cached items): its items are searchable. */
        @JvmStatic
        @JvmName("eUntyped")
        fun e(owner: k2_2, items: List<*>?, text: String?): SealedMarker = e(owner, items as List<SearchableItem>?, text)

        // A null items list skips filtering entirely.
        @JvmStatic
        fun e(owner: k2_2, items: List<SearchableItem>?, text: String?): SealedMarker {
            try {
                // query!! runs only when an item is tested, so a null normalized query shows up as
                // an exception caught below, not as an empty result.
                val query = StringUtil.normalize(text)
                val filtered = items?.filter { item ->
                    val combined: String? = item.primaryText + item.suffixText
                    if (combined != null && combined.contains(query!!, false)) {
                        true
                    } else {
                        val secondary = item.secondaryText
                        secondary != null && secondary.contains(query!!, false)
                    }
                }
                return ApiSuccess(filtered)
            } catch (e: Exception) {
                e.message
                return GenericErrorResponse(ErrorResponseDomainEntity())
            }
        }

        @JvmStatic
        suspend fun i(owner: k2_2, entity: DibaRequestDomainEntity, handler: DibaInquiryHandler): loan.event.DataState? {
            val repository = owner.d as LansaNexRepository
            // As the twin interactor (InquiryDibaWithBelnotixIdInteractor) does, the Belnotix id is
            // checked against the zone policy first, so an invalid request never reaches the service.
            val validation = mapping.CoroutineDispatchers(
                kotlinx.coroutines.withContext(Dispatchers.Default) {
                    (owner.q as IbanZoneDataSource).validateDomainRequestEntity(entity)
                },
                handler
            ).map()
            // A failed validation is returned as it is, and the service is never called.
            if (!mobile.banking.presentation.card.common.CardUtils.isSuccess(validation)) {
                return validation
            }
            // The service call runs only for a valid request, on the repository's helper
            // dispatcher or IO.
            val result = mobile.banking.viewmodel.safeApiCall(
                repository.helper ?: Dispatchers.IO, null
            ) { DibaInquiryBlock(repository, entity)() }
            // The result is mapped with mode 18 and the handler; it may come back null, which the
            // member i replaces with an empty state.
            val mapper: SuspendResultMapper<*> = ResponseStateMapper(result, handler, 18)
            return mapper.map() as loan.event.DataState?
        }

        @JvmStatic
        fun r(): k2_2? {
            // Double-checked locking: the outer test skips the monitor once the instance exists,
            // and the inner test stops two racing threads from each creating one.
            if (s == null) {
                synchronized(k2_2::class.java) {
                    if (s == null) {
                        s = k2_2(0)
                    }
                }
            }
            return s
        }
    }
}

/** Deletes the rows of [table] saved for the customer [key]; returns the changed-row count. */
private fun deleteByCustomer(connection: SQLiteConnection, table: String, key: String): Int {
    // The table name is built into the SQL text, but the customer key is bound as a parameter.
    val statement = connection.prepare("DELETE FROM $table WHERE customerNumber = ?")
    try {
        statement.bindText(1, key)
        statement.step()
        // getTotalChangedRows reads how many rows the statement just run on this connection
        // changed.
        return getTotalChangedRows(connection)
    } finally {
        // The statement is closed whether stepping succeeds or throws.
        statement.close()
    }
}
