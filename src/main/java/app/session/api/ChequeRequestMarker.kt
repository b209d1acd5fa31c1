/*
 * Bundles many unrelated roles into one class: a kind number plus two untyped slots, primary and
 * secondary, which each constructor fills with the collaborators one role needs. Most methods cast
 * those slots to the types they expect, so a method only works on an instance built by the
 * constructor for its role. The roles include bridging OkHttp callbacks to Retrofit callbacks, and
 * a Sentry logger filter and connectivity gate. Others cover Glide bitmap-drawable encoding,
 * session-key and refresh-token fetching with mapping, and Room deletes and reads on
 * belnotix_cheque_register. The rest are a keyed pool kept as a linked list with a key map, two
 * serializer caches, mapping of validation results into DataState values, a lazy byte loader and a
 * deque used as a stack.
 */
package app.session.api

import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.auth.RefreshTokenResponseApiEntity
import mobile.banking.data.account.login.api.mappers.RefreshTokenResponseApiMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.MultiActionLambda
import belnotix.report.BelnotixChequeRegisterReport
import app.collections.EmptyItems
import kotlinx.coroutines.CoroutineDispatcher
import app.data.collect.ResultEmitter
import mobile.banking.database.AppDatabase
import sayadcheque.BelnotixChequeRegisterDao
import app.db.SqlStatementAction
import app.di.ChequeRegisterEntryPoint
import app.di2.ServiceComponent
import app.error.model.GenericError as ApiError
import app.error.model.ApiResult
import app.error.model.ApiSuccess
import com.bumptech.glide.load.resource.bitmap.BitmapResource as EncoderPayload
import com.bumptech.glide.load.ResourceEncoder as OneDimensionalWriter
import com.bumptech.glide.load.EncodeStrategy as EncodeMode
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.ResourceEncoder as ResourceWriter
import com.bumptech.glide.load.engine.Resource as DrawableRef
import app.loan.LoanRepositoryImpl
import loan.event.DataState
import loan.event.CardListCategory
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.model.LoanFilter
import mobile.banking.domain.account.register.zone.abstraction.TelroNixCustomerAddressValidation
import app.network.NetworkUtils
import app.network.errormapping.PersianDateUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapRecycler
import app.pool.PoolEntry
import app.pool.PoolKey
import app.serialization.internal.CacheEntry
import app.serialization.internal.ClassValueCache
import app.serialization.internal.SoftReferenceHolder
import session.SessionKeyResponseApiEntity
import mobile.banking.data.account.login.api.mappers.sessionkey.GetSessionKeyResponseApiMapper as SessionKeyResponseApiMapper
import card.transfer.validation.ValidationSet as TorviToInquiryValidation
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.stream.ApiDataSource
import app.task.CallUtils
import app.task.ExecutorCall
import app.telvivio.ValidationErrorType as DialogErrorKind
import app.telvivio.InfoToastKind
import app.telvivio.DepositErrorKind as SilentErrorKind
import app.telvivio.SuccessToastKind
import app.telvivio.TelviVioResult as ValidationError
import app.telvivio.ResultSuccess as ValidationFailure
import app.telvivio.ErrorResult as ValidationMessage
import app.telvivio.ResultWrapper as ValidationResult
import app.telvivio.Zone
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as l0_2
import com.google.android.material.internal.ViewUtils.RelativePadding as m0_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.ILogger as d0_2
import io.sentry.ILogger as g1_2
import io.sentry.k3_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import mobile.banking.data.account.login.api.abstraction.sessionkey.GetSessionKeyWebService
import mobile.banking.data.account.login.api.abstraction.sessionkey.GetSessionKeyApiService
import mobile.banking.rest.service.ReportService
import mobile.banking.session.SessionState
import mobile.banking.util.AmountFormatter
import mobile.banking.util.DialogUtil
import mobile.banking.util.DateUtil
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import retrofit2.parseResponse

// Retrofit's call-adapter and okhttp-callback roles (DefaultCallAdapterFactory, OkHttpCall.enqueue).
private typealias ApiCallAdapter = retrofit2.CallAdapter<Any?, Any?>
private typealias ApiResponse = retrofit2.Response<Any?>
private typealias CallRequest = retrofit2.Call<Any?>
private typealias CallbackHandler = retrofit2.Callback<Any?>
// kotlinx-serialization's serializer-cache roles (createCache's factory over a class).
private typealias ReflectedClass = kotlin.reflect.KClass<*>
/**
 * Factory called on a cache miss in serializerByCategory; its result is wrapped in a CacheEntry
 * and stored, so it runs at most once per class while the cached entry survives.
 */
private typealias SerializerLookup = (kotlin.reflect.KClass<*>) -> kotlinx.serialization.KSerializer<Any?>?
private typealias TypeSerializer = kotlinx.serialization.KSerializer<Any?>

/**
 * One instance is handed to whichever of these interfaces matches its kind; only the members
 * backing that interface make sense for it, and the rest would fail on their casts.
 */
class ChequeRequestMarker : ApiCallAdapter, Callback, OnApplyWindowInsetsListener, ReportService, d0_2,
    io.sentry.transport.ITransportGate, ResourceWriter<BitmapDrawable>, GetSessionKeyApiService {

    // Fixed per instance; toString and serializerByCategory branch on it, the kind-taking
    // constructors pick their setup from it, and the other constructors set their own value, e.g.
    // 4 for refresh token, 6 for session key, 20 for the cheque register store, 26 for the stack.
    @JvmField
    val kind: Int

    // Holds the main collaborator for the role, such as a web service, a DAO, a SentryOptions, the
    // pool's head entry, the stack deque, or the bytes cached by readBytes.
    @JvmField
    var primary: Any? = null

    // Holds the second collaborator, such as a mapper, dispatcher, logger, key map, coroutine
    // scope, StateEvent or loader.
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Gives the same result as the three-argument constructor, with secondary passed before
    // primary.
    constructor(kind: Int, secondary: Any?, swapped: Boolean, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(webservice: RefreshTokenWebService, refreshTokenResponseApiMapper: RefreshTokenResponseApiMapper) {
        kind = 4
        primary = webservice
        secondary = refreshTokenResponseApiMapper
    }

    constructor(getSessionKeyWebService: GetSessionKeyWebService, getSessionKeyResponseApiMapper: SessionKeyResponseApiMapper) {
        kind = 6
        primary = getSessionKeyWebService
        secondary = getSessionKeyResponseApiMapper
    }

    // The customer number is read from SessionState once, here; later changes to the session are
    // not seen by this instance.
    constructor(db: AppDatabase) {
        kind = 19
        primary = db
        val customerNumber: String = SessionState.customerNumber
        secondary = customerNumber
    }

    // The event stored here is attached to every DataState built by messageState and errorState,
    // and the response is what mapValidationResult branches on.
    constructor(response: ValidationResult, event: StateEvent?) {
        kind = 18
        primary = response
        secondary = event
    }

    constructor(source: ApiDataSource?) {
        kind = 5
        primary = source
        secondary = EmptyItems
    }

    // Resolves the cheque register DAO through the Hilt entry point on the application and gives
    // it an IO-dispatcher scope, which insertRegisterChecque launches its writes on.
    constructor(application: Application) {
        kind = 20
        primary = ((dagger.hilt.EntryPoints.get(application, ChequeRegisterEntryPoint::class.java)
                as ChequeRegisterEntryPoint) as ServiceComponent).chequeRegisterDaoProvider.get() as BelnotixChequeRegisterDao
        secondary = CoroutineScope(Dispatchers.IO)
    }

    constructor(telroNixCustomerAddressValidation: TelroNixCustomerAddressValidation, dispatcher: CoroutineDispatcher?) {
        kind = 7
        primary = telroNixCustomerAddressValidation
        secondary = dispatcher
    }

    constructor(zone: Zone, defaultDispatcher: CoroutineDispatcher) {
        kind = 22
        primary = zone
        secondary = defaultDispatcher
    }

    // Kind 15 holds two prepared message states: a neutral one with empty text in primary and an
    // error text in secondary. Every other kind builds an empty pool for put, get, removeLast and
    // the kind 10 toString.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                primary = ResponseStateMessage(Response2("", CardListCategory.INSTANCE, NoneState.INSTANCE))
                secondary = ResponseStateMessage(
                    Response2(
                        "\u0630\u062e\u06cc\u0631\u0647 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.",
                        EmptyMessage,
                        ErrorTypes.INSTANCE
                    )
                )
            }

            else -> {
                // Head entry with a null key; list walks in removeLast and toString stop when they
                // come back to it, and put inserts new entries just before it.
                primary = PoolEntry(null)
                secondary = HashMap<Any?, PoolEntry>()
            }
        }
    }

    constructor(torviToInquiryValidation: TorviToInquiryValidation, coroutineDispatcher: CoroutineDispatcher) {
        kind = 1
        primary = torviToInquiryValidation
        secondary = coroutineDispatcher
    }

    constructor(repository: LoanRepositoryImpl) {
        kind = 21
        primary = repository
    }

    // Kind 14 keys serializers in a ConcurrentHashMap; any other kind gets a ClassValueCache,
    // which serializerByCategory reads when kind is 13.
    constructor(lookup: SerializerLookup?, kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                primary = lookup
                secondary = ConcurrentHashMap<Class<*>, Any>()
            }

            else -> {
                primary = lookup
                secondary = ClassValueCache()
            }
        }
    }

    // The deque serves as a stack whose bottom is rootItem; LinkedBlockingDeque rejects null
    // elements, so a null rootItem makes push throw NullPointerException after the logger has been
    // stored.
    constructor(logger: d0_2, rootItem: k3_2?) {
        kind = 26
        val deque = LinkedBlockingDeque<k3_2?>()
        primary = deque
        io.sentry.util.Objects.requireNonNull(logger, "logger is required")
        secondary = logger
        deque.push(rootItem)
    }

    // primary stays null here and is filled on the first readBytes call that gets bytes from the
    // loader.
    constructor(loader: Callable<*>?) {
        kind = 25
        secondary = loader
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Forwards to the stored listener, handing it a new padding object built from the stored
        // one on every call rather than the stored object itself.
        val listener = primary as l0_2
        val original = secondary as m0_2
        return listener.onApplyWindowInsets(
            view,
            insets,
            m0_2(original)
        )
    }

    fun filterBySimCardAndQuery(
        data: List<TorviToResponseEntity>?,
        query: String,
        operator: SimCardOperator
    ): ApiResult = try {
        // If the normalized query is null, the !! throws, and the catch turns that into ApiError.
        // A match needs the same operator, and the query must appear, case-sensitively, in the
        // transaction note or in the label built from amount and operator title. Null data gives
        // ApiSuccess(null).
        val cleanQuery = DialogUtil.normalizeQuery(query)
        ApiSuccess(data?.filter { response ->
            response.chargeCompany == operator && (response.transactionNote?.contains(cleanQuery!!, false) == true || String.format(
                "شارژ %s ریالی %s",
                AmountFormatter.format(response.chargeAmount) ?: "",
                response.chargeCompany?.title ?: ""
            ).contains(cleanQuery!!, false))
        })
    } catch (e: Exception) {
        // Any exception thrown while filtering, not only from the !!, ends here, and the result
        // carries an empty ErrorResponseDomainEntity without the exception's message.
        e.message
        ApiError(ErrorResponseDomainEntity())
    }

    fun filterInstallmentsByStatus(
        data: List<LoanInstallmentResponseDomainEntity>?,
        loanFilter: LoanFilter
    ): List<LoanInstallmentResponseDomainEntity>? = when (loanFilter) {
        // Keeps installments whose remainInstallmentAmount is null, zero or negative. Null data gives
        // null.
        LoanFilter.Paid -> data?.filter { installment ->
            val remaining = installment.remainInstallmentAmount
            // Example: remaining 0 or null is kept as paid, while remaining 500 is dropped.
            !(remaining != null && remaining > 0L)
        }

        LoanFilter.Unpaid, LoanFilter.All -> {
            // Overdue installments and the nearest upcoming one are marked (selected for payment).
            var nearest: LoanInstallmentResponseDomainEntity? = null
            // The overdue check compares each due date with the current Persian date. The nearest
            // check compares against the nearest unpaid, not-overdue installment seen so far in
            // list order. With due dates A before today and today before B before C, listed A, B,
            // C, both A and B come back selected and C unchanged.
            data?.mapNotNull { installment ->
                val remaining = installment.remainInstallmentAmount
                val dueDate = installment.dateOfInstallment
                if (remaining != null && remaining > 0L) {
                    val current = nearest
                    if (PersianDateUtils.isEarlier(dueDate, DateUtil.getCurrentPersianDate()))
                        installment.copy(isSelected = true)
                    else if (current == null || PersianDateUtils.isEarlier(dueDate, current.dateOfInstallment)) {
                        nearest = installment.copy(isSelected = true)
                        nearest
                    } else installment
                } else if (loanFilter != LoanFilter.All) null
                else installment
            }
        }
    }

    // Wraps the result and event in a ResultEmitter of kind 4 and returns whatever its emit
    // returns.
    suspend fun executeWithResult(event: StateEvent?, result: ApiResult?): Any? =
        ResultEmitter(result, event, 4).emit()

    /**
     * Saves a belnotix cheque register report (the register store, kind 20) on the store's
     * background scope; the caller does not wait for the write.
     */
    fun insertRegisterChecque(report: BelnotixChequeRegisterReport?) {
        // A null report throws here in the caller, before any coroutine is launched.
        val row = report!!
        // The launched block runs through Room's performSuspending with the same
        // write-in-transaction flags as deleteById, and MultiActionLambda of kind 27 gets the DAO
        // and the row.
        val dao = primary as BelnotixChequeRegisterDao
        (secondary as CoroutineScope).launch { performSuspending(dao.database, false, true, MultiActionLambda(27, dao, row)) }
    }

    // The id is bound through a one-element list; SqlStatementAction of kind 3 runs the statement
    // inside a write transaction.
    override suspend fun deleteById(value: Int): Any? =
        performSuspending(
            (primary as BelnotixChequeRegisterDao).database,
            false,
            true,
            SqlStatementAction(3, "Delete from belnotix_cheque_register Where id = ?", arrayListOf(value))
        )

    // Only meaningful for a call-adapter instance whose primary was set to the response Type.
    override fun responseType(): Type = primary as Type

    /**
     * Forwards to the stored logger only when isEnabled(level) allows it; otherwise this returns Unit.
     */
    override fun log(
        level: SentryLevel,
        throwable: Throwable?,
        message: String,
        vararg args: Any?
    ) = (secondary as d0_2?)?.takeIf { isEnabled(level) }
        ?.log(level, throwable, message, *args)
        ?: Unit

    // Builds one placeholder per id. Example: ids [4, 7, 9] give "Delete from
    // belnotix_cheque_register Where id in (?,?,?)", and the same list is then bound in order by
    // SqlStatementAction kind 3. An empty list gives "in ()".
    override suspend fun deleteByIds(ids: ArrayList<Int>): Any? {
        val provider = primary as BelnotixChequeRegisterDao
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("Delete from belnotix_cheque_register Where id in (")
        val _inputSize = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(provider.database, false, true, SqlStatementAction(3, _sql, ids))
    }

    // Same level filter as the other log overloads; when it blocks, Unit is returned and the
    // stored logger is not called.
    override fun log(
        level: SentryLevel,
        message: String,
        throwable: Throwable?
    ) = (secondary as d0_2?)?.takeIf { isEnabled(level) }?.log(level, message, throwable)
        ?: Unit

    /**
     * Read-only and not in a transaction, unlike deleteById and deleteByToken.
     */
    override suspend fun getByToken(key: String): Any? =
        performSuspending(
            (primary as BelnotixChequeRegisterDao).database,
            true,
            false,
            app.db.FindChequeReportsCallable(key, 23)
        )

    // Wraps the drawable's bitmap together with the bitmap pool from primary, so that the bitmap
    // encoder in secondary can write it to the file; its success flag is returned unchanged.
    override fun encode(data: DrawableRef<BitmapDrawable>, file: File, options: EncodeOptions): Boolean {
        val drawable = data.get()
        val payload = EncoderPayload(drawable.bitmap, primary as BitmapRecycler)
        return (secondary as OneDimensionalWriter<android.graphics.Bitmap>).encode(payload, file, options)
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) =
        (secondary as d0_2?)?.takeIf { isEnabled(level) }?.log(level, message, *args) ?: Unit

    // UNKNOWN and NO_PERMISSION are treated as connected, so only other statuses such as
    // DISCONNECTED report false; primary must be a Context and secondary a logger.
    override fun isConnected(): Boolean =
        when (NetworkUtils.getConnectionStatus(primary as Context, secondary as d0_2)) {
            io.sentry.IConnectionStatusProvider.ConnectionStatus.CONNECTED,
            io.sentry.IConnectionStatusProvider.ConnectionStatus.UNKNOWN,
            io.sentry.IConnectionStatusProvider.ConnectionStatus.NO_PERMISSION -> true

            else -> false
        }

    override suspend fun deleteByToken(key: String): Any? =
        performSuspending(
            (primary as BelnotixChequeRegisterDao).database,
            false,
            true,
        ) { connection: SQLiteConnection ->
            // All the customer's saved register reports (the report list passes the customer number as the key).
            val _stmt = connection.prepare("DELETE FROM belnotix_cheque_register WHERE customerNumber = ?")
            // The finally closes the statement even when binding or stepping throws. The
            // changed-row count is read after step and before close, and it is the value returned.
            try {
                _stmt.bindText(1, key)
                _stmt.step()
                getTotalChangedRows(connection)
            } finally {
                _stmt.close()
            }
        }

    // Needs debug mode on and a level at or above the diagnostic level. Example: with
    // diagnosticLevel WARNING, ERROR passes and INFO does not. A null level or debug off always
    // gives false.
    override fun isEnabled(level: SentryLevel?): Boolean {
        val diagnosticLevel = (primary as SentryOptions).diagnosticLevel
        return level != null && (primary as SentryOptions).isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    override fun adapt(call: CallRequest): Any {
        // With no executor in secondary the original call is returned as is; otherwise it is
        // wrapped in ExecutorCall with that executor.
        val executor = secondary as Executor? ?: return call
        return ExecutorCall(executor, call)
    }

    // Tells Glide to cache the transformed resource, whatever options are passed.
    override fun getEncodeStrategy(options: EncodeOptions): EncodeMode = EncodeMode.TRANSFORMED

    override fun onFailure(call: Call, throwable: IOException) {
        // Reports on the Retrofit call held in secondary, not the OkHttp call argument. Anything
        // the callback throws goes through CallUtils.throwIfFatal and, if that returns, is
        // printed, so it does not escape into OkHttp's callback thread.
        try {
            (primary as CallbackHandler).onFailure(secondary as CallRequest, throwable)
            return
        } catch (t: Throwable) {
            CallUtils.throwIfFatal(t)
            t.printStackTrace()
            return
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = primary as CallbackHandler
        val request = secondary as CallRequest
        // Parsing comes first: if it fails, the callback's onFailure gets the error and onResponse
        // is never called, so exactly one of the two callbacks runs per response.
        val parsedResponse: ApiResponse = kotlin.runCatching { request.parseResponse(response) }.getOrElse { error ->
            CallUtils.throwIfFatal(error)
            try {
                callback.onFailure(request, error)
            } catch (innerThrowable: Throwable) {
                CallUtils.throwIfFatal(innerThrowable)
                innerThrowable.printStackTrace()
            }
            return
        }

        try {
            // Exceptions from the callback itself get the same throwIfFatal-then-print handling as
            // in onFailure.
            callback.onResponse(request, parsedResponse)
        } catch (throwable: Throwable) {
            CallUtils.throwIfFatal(throwable)
            throwable.printStackTrace()
        }
    }

    fun serializerByCategory(type: ReflectedClass): TypeSerializer =
        when (kind) {
            13 -> {
                // Double-checked: the soft reference is read without a lock and read again under
                // the holder's lock, so only one thread creates the serializer for a class at a
                // time. If the garbage collector clears the reference, a later call creates and
                // stores a new entry.
                val holder = (secondary as ClassValueCache).get(type.java) as SoftReferenceHolder
                var entry: Any? = holder.reference.get()
                if (entry == null) {
                    synchronized(holder) {
                        entry = holder.reference.get()
                        if (entry == null) {
                            val created = CacheEntry((primary as SerializerLookup).invoke(type) as TypeSerializer)
                            holder.reference = SoftReference(created)
                            entry = created
                        }
                    }
                }
                (entry as CacheEntry).serializer
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val cache = secondary as ConcurrentHashMap<Class<*>, Any>
                val key: Class<*> = type.java
                var entry = cache[key]
                // Two threads may both build an entry on a miss; putIfAbsent keeps the first one
                // stored, and both return that one.
                if (entry == null) {
                    entry = CacheEntry((primary as SerializerLookup).invoke(type) as TypeSerializer)
                    val existing = cache.putIfAbsent(key, entry)
                    if (existing != null) {
                        entry = existing
                    }
                }
                (entry as CacheEntry).serializer
            }
        }

    // Example: a key whose entry holds [a, b] returns b and leaves [a]; an unknown key gets a new
    // empty entry and returns null. In both cases the entry ends up right after head.
    fun get(key: PoolKey): Any? {
        // Get the entry for the key or create one, then move it to the head of the list.
        @Suppress("UNCHECKED_CAST")
        val keyToEntry = secondary as HashMap<Any?, PoolEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = PoolEntry(key)
            keyToEntry[key] = entry
        } else {
            // offer is called only when an entry for the key already exists; a newly created entry
            // keeps the passed key as its own.
            key.offer()
        }

        // Unlinks the entry from its current neighbours, then splices it in right after head.
        // Recently requested keys therefore gather at the front, while removeLast drains from the
        // back.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = primary as PoolEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry

        // Return the last stored value, or null if there is none.
        val values = entry.values
        val size = values?.size ?: 0
        if (size > 0) {
            val lastIndex = size - 1
            return entry.values!!.removeAt(lastIndex)
        } else {
            return null
        }
    }

    @Throws(Exception::class)
    fun readBytes(): ByteArray {
        // The loader runs only while primary is null. Its bytes are cached in primary for later
        // calls. If the loader is missing or returns null, an empty array is returned and a later
        // call asks the loader again. Loader exceptions propagate to the caller.
        if (primary as ByteArray? == null) (secondary as Callable<*>?)?.let {
            primary = it.call() as ByteArray?
        }
        return primary as ByteArray? ?: ByteArray(0)
    }

    // The when is exhaustive over the two result types: a message result goes to messageState, and
    // the other result's value goes to errorState.
    suspend fun mapValidationResult(): Any = when (val result = primary as ValidationResult) {
        is ValidationMessage -> messageState(result.message)
        is ValidationFailure -> errorState(result.value as ValidationError?)
    }

    // Fetches the API entity from the web service in primary and maps it with the mapper in
    // secondary; failures from either propagate unchanged to the caller.
    override suspend fun getSessionKey(params: Map<String, String>): SessionKeyResponseDomainEntity {
        val entity = (primary as GetSessionKeyWebService).getSessionKey(params) as SessionKeyResponseApiEntity
        return (secondary as SessionKeyResponseApiMapper).mapFromEntity(entity)
    }

    override fun toString(): String =
        when (kind) {
            // Kind 0 reads a stored error in secondary before the response in primary, so a
            // non-null error hides any response.
            0 -> {
                val error = secondary as Throwable?
                if (error != null) "Result{isError=true, error=\"$error\"}"
                else "Result{isError=false, response=${primary as ApiResponse?}}"
            }

            // Lists each pool entry from the front with its value count. Example: entries k1 with
            // two values and k2 with none give "GroupedLinkedMap( {k1:2}, {k2:0} )", the trailing
            // ", " being removed. An empty pool gives "GroupedLinkedMap(  )".
            10 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as PoolEntry
                var current = head.next
                var hadAtLeastOneItem = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hadAtLeastOneItem = true
                }
                if (hadAtLeastOneItem) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

            else -> super.toString()
        }

    // Builds a DataState with the given text as a DefaultMessage of ErrorTypes, with no data and
    // the event from secondary.
    suspend fun messageState(message: String?): Any {
        val response = Response2(message, DefaultMessage, ErrorTypes.INSTANCE)
        return DataState(ResponseStateMessage(response), null, secondary as StateEvent?)
    }

    suspend fun errorState(error: ValidationError?): Any {
        val event = secondary as StateEvent?
        val errorKind: app.telvivio.TelviVioResultType? = error?.resultType
        // The four recognised kinds pick a message and state pair. SilentErrorKind gives
        // CardListCategory with NoneState, and DialogErrorKind gives DefaultMessage with
        // ErrorTypes. SuccessToastKind gives EmptyMessage with DepositInquirySubmitAction, and
        // InfoToastKind gives EmptyMessage with InfoStatus. Each one carries the error's own
        // message.
        if (errorKind == SilentErrorKind) {
            val response = Response2(error!!.message, CardListCategory.INSTANCE, NoneState.INSTANCE)
            return DataState(ResponseStateMessage(response), null, event)
        }
        if (errorKind == DialogErrorKind) {
            val response = Response2(error!!.message, DefaultMessage, ErrorTypes.INSTANCE)
            return DataState(ResponseStateMessage(response), null, event)
        }
        if (errorKind == SuccessToastKind) {
            val response = Response2(error!!.message, EmptyMessage, DepositInquirySubmitAction.INSTANCE)
            return DataState(ResponseStateMessage(response), null, event)
        }
        if (errorKind == InfoToastKind) {
            val response = Response2(error!!.message, EmptyMessage, InfoStatus.INSTANCE)
            return DataState(ResponseStateMessage(response), null, event)
        }
        // Any other kind gets this fixed text as a DefaultMessage of ErrorTypes.
        val response = Response2(
            "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u06cc",
            DefaultMessage,
            ErrorTypes.INSTANCE
        )
        return DataState(ResponseStateMessage(response), null, event)
    }

    fun loadProperties(): Properties? {
        val filePath = primary as String
        try {
            val file = File(filePath)
            // Returns null without logging when the path is not a readable regular file; use
            // closes the stream whether or not load throws.
            if (file.isFile && file.canRead()) {
                val properties = BufferedInputStream(FileInputStream(file)).use { stream ->
                    Properties().also { it.load(stream) }
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (secondary as g1_2).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", filePath)
            return null
        }
    }

    // Returns the top of the stack without removing it, or null when the deque is empty.
    fun peek(): k3_2? = (primary as LinkedBlockingDeque<*>).peek() as k3_2?

    fun put(key: PoolKey, value: Any?) {
        // Appends the value to the key's list. A new key's entry is linked just before head, at
        // the back, so it is the first place removeLast looks. Example: put(k, a) then put(k, b)
        // leaves [a, b], and get(k) then returns b.
        @Suppress("UNCHECKED_CAST")
        val keyToEntry = secondary as HashMap<Any?, PoolEntry>
        var entry = keyToEntry[key]

        // Use an existing entry or create a new entry at the tail of the list.
        if (entry == null) {
            entry = PoolEntry(key)
            entry.prev = entry
            val head = primary as PoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry

            keyToEntry[key] = entry
        } else {
            key.offer()
        }

        // The value list is created on first use, so an entry made by get has no list until
        // something is put.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    // Walks from the back toward head and pops the last value of the first entry that yields a
    // non-null one. Entries passed over are unlinked, their keys dropped from the map and offered.
    // Returns null once the walk reaches head.
    fun removeLast(): Any? {
        val head = primary as PoolEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            val key = last.key
            val values = last.values
            val size = values?.size ?: 0
            if (size > 0) {
                val value = last.values!!.removeAt(size - 1)
                if (value != null) {
                    return value
                }
            }

            // Unlink the empty entry and drop its key.
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            @Suppress("UNCHECKED_CAST")
            (secondary as HashMap<Any?, PoolEntry>).remove(key)
            (key as PoolKey).offer()
            // The unlinked entry still points at its old previous neighbour, so the walk carries
            // on from there.
            last = last.prev
        }
    }

    // Same two-step shape as getSessionKey: the web service in primary returns the API entity and
    // the mapper in secondary converts it.
    suspend fun refreshToken(params: Map<String, String>): RefreshTokenResponseDomainEntity {
        val entity = (primary as RefreshTokenWebService).refreshTokenService(params) as RefreshTokenResponseApiEntity
        return (secondary as RefreshTokenResponseApiMapper).mapFromEntity(entity)
    }
}
