/*
 * One object stands in for many small callbacks and factories: a Retrofit callback, Glide loader
 * and fetcher factories, an X448 raw agreement, a Sentry date provider, a cache-key updater, a
 * font callback, an inset listener, a data-binding inverse listener and several suspend data
 * calls. Each constructor fixes kind and puts that role's state in delegate. Every interface
 * method casts delegate to the type its role needs, and some also branch on kind. A method called
 * on an object built for another role fails at that cast with ClassCastException. For the
 * agreement role, init must run before calculateAgreement, because init is what stores the private
 * key.
 */
package app.banking.model

import retrofit2.Response as t0
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.image.KeyUpdater
import app.process.CydeRexBankUserDao as BankUserDaoImpl
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader
import com.google.android.material.resources.CancelableFontCallback.ApplyFont as FontApplyCallback
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.internal.ViewUtils
import dagger.internal.MapBuilder
import mobile.banking.databinding.ViewBelnotixReceiversFieldsBinding as InputRowBindingImpl
import mobile.banking.databinding.BelnotixChequeAcceptBinding as SayadChequeAcceptBindingImpl
import mobile.banking.databinding.BelnotixChequeReceiversBinding as SayadChequeParentBindingImpl
import databinding.TextInputBindingImpl
import rest.caller.WebServiceCaller as DestinationDepositRemoteDataSource
import deposit3.DepositAddRequest as AddDestinationDepositRequest
import deposit3.DepositGroupDeletionRequest as DeleteDestinationDepositsRequest
import deposit3.DepositUpdateRequest
import deposit3.DepositApiEntity as DestinationDepositItem
import loanpay.cache.LoanPayInstallmentCacheEntity as LoanPayInstallmentEntity
import io.sentry.SentryDate as b2_2
import io.sentry.SentryDateProvider as c2_2
import io.sentry.SentryInstantDateProvider
import io.sentry.SentryNanotimeDateProvider
import io.sentry.util.Platform
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import app.database.UpsertAdapterHolder as LoanPayInstallmentDaoImpl
import app.database.RoomQueryFunction as StatementBlock
import local.LocalDao
import mobile.banking.data.notebook.cyderex.api.abstraction.CydeRexWebService
import mobile.banking.util.StringUtils
import mobile.banking.view.InputRowComponent
import mobile.core.model.notebook.CydeRexDomainEntity
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.RawAgreement as c0_2
import app.depositlocal.DepositLocalSource as BankUserRepository
import org.bouncycastle.crypto.params.X448PrivateKeyParameters as d1_2
import org.bouncycastle.crypto.params.X448PublicKeyParameters as e1_2
import app.card.repository2.CardRepository
import app.zaltano.provisioning.ResponseMapper
import internet.packages.FetchZaltaRexListEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.callbacks.MultiActionLambda as DaoBlock

// One class serving many roles; kind selects the role and delegate holds its state.
class ProxyAdapter :
    retrofit2.Callback<Any?>,
    ViewUtils.OnApplyWindowInsetsListener,
    FontApplyCallback,
    c0_2,
    ModelLoaderFactory<Any?, Any?>,
    AssetUriLoader.AssetFetcherFactory<Any?>,
    UriLoader.LocalUriFetcherFactory<Any?>,
    c2_2,
    KeyUpdater,
    InverseBindingListener,
    Cloneable {

    /**
     * Sets kind only, so delegate stays null until something assigns it. getInstance builds its
     * kind 0 object this way.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the role's state from kind alone: 16 gives an empty HashMap, 22 a Sentry date
     * provider for now, and 23 the 4-byte buffer that update writes through. Every kind not listed
     * here, not only the one applyCipherBytes serves, gets the Reed-Solomon decoder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 ->
            {
                this.delegate = HashMap<Any?, Any?>()

            }

            22 ->
            {
                this.delegate = run {
                    // Off Android on Java 9 or later, the Instant-based provider is chosen; on
                    // Android or older Java, the nanotime one is.
                    val value =
                        if (!Platform.isAndroid() && Platform.isJavaNinePlus()) {
                        SentryInstantDateProvider()
                    } else {
                        SentryNanotimeDateProvider()
                    }
                    value
                }

            }

            23 ->{
                // Four bytes hold exactly one big-endian Int, which update writes and digests on
                // each call.
                this.delegate = ByteBuffer.allocate(4)

            }

            else -> {
                // The decoder works over the 64-element field that applyCipherBytes corrects
                // codewords in.
                this.delegate = ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64)

            }
        }
    }

    /**
     * Fixed at construction. It picks the branch taken in onFailure, onResponse, clone, build and
     * onChange.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the role's state, and init replaces it. The other methods cast it without a null
     * check, so a null delegate fails at the cast with NullPointerException.
     */
    @JvmField
    var delegate:Any? = null

    /** The service the request role calls (app.continuation3.serviceFlow: a service.CoroutineDispatchers), given by whoever builds that role. */
    @JvmField
    var api: Any? = null


    /**
     * Copies the built entries into a fresh HashMap before wrapping it read-only, so later changes
     * to the builder's map do not show through.
     */
    constructor(builder: MapBuilder<Any, Any>) {
        this.kind = 8
        this.delegate = Collections.unmodifiableMap(HashMap<Any?, Any?>(builder.build()))

    }

    /**
     * Kind 21 holds the loan installment DAO that deleteDestinationDepositsByFilter and
     * deleteLoanInstallments cast delegate to.
     */
    constructor(dao: LoanPayInstallmentDaoImpl) {
        this.kind = 21
        this.delegate = dao
    }
    constructor(dao: LocalDao) {
        this.kind = 28
        this.delegate = dao
    }

    /**
     * General form: the caller must pair kind with a delegate of the type that role casts to. For
     * the Retrofit callback, for example, kind 2 needs a CompletableFuture and any other kind
     * needs a Continuation.
     */
    constructor(delegate:Any?,kind:Int) {
        this.kind = kind
        this.delegate = delegate
    }

    companion object {
        @JvmField
        var instance: ProxyAdapter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ProxyAdapter? {
            // Locks on the companion object, so concurrent first calls create only one kind 0
            // object. Calling clone on that object always throws.
            if (instance == null) {
                instance = ProxyAdapter(0, false)
            }
            return instance
        }
    }



    /**
     * The internet package list (ZaltaRexListViewModel's fetch): the repository held in delegate
     * (the internet package CardRepository) fetches it and ResponseMapper kind 3 turns the result
     * into the list screen's state for [event].
     */
    fun getZaltaRexList(event: FetchZaltaRexListEvent): Flow<Any?> = flow {
        // The flow is cold: the fetch runs on each collection and emits one mapped value. An
        // exception from the repository reaches the collector instead of being emitted.
        val result = (delegate as CardRepository).fetchZaltaRexList(event.zaltaRexListRequestDomainEntity)
        emit(ResponseMapper(result, event, 3).map())
    }

    override fun onFailure(call: retrofit2.Call<Any?>, error: Throwable) {

        when (kind) {
            // Kind 2 reports the failure through the future. Any other kind resumes the suspended
            // caller, which then throws error.
            2 -> (delegate as CompletableFuture<Any?>).completeExceptionally(error)
            else -> (delegate as Continuation<Any?>).resumeWith(Result.failure(error))
        }
    }


    override fun apply(typeface: Typeface?) {
        // The loaded typeface, null included, becomes the collapsed-title typeface of the helper
        // in delegate.
        val view: CollapsingTextHelper = delegate as CollapsingTextHelper
        view.setCollapsedTypeface(typeface)
    }


    public override fun clone(): Any {
        return when (kind) {
            // The kind 0 object from getInstance refuses to be cloned. Other kinds get
            // Object.clone's shallow copy, which keeps the same kind and shares the same delegate
            // reference.
            0 -> {
                throw CloneNotSupportedException()
            }

            else -> {
                super.clone()
            }
        }
    }

    /**
     * Computes the X448 shared secret into secret at off (56 bytes) from the private key held in
     * delegate and the peer's public key.
     */
    override fun calculateAgreement(publicKey: CipherParameters, secret: ByteArray, off: Int) {
        (delegate as d1_2).generateSecret(publicKey as e1_2, secret, off)
    }

    /**
     * This is the X448 shared-secret length fixed by the curve, so a caller sizing secret from
     * this value has exactly enough room at off.
     */
    override fun getAgreementSize(): Int {

        return 56
    }


    override fun init(parameters: CipherParameters) {
        // Any parameters other than an X448 private key throw ClassCastException here. On success
        // the key replaces whatever delegate held, which is why init must precede
        // calculateAgreement.
        this.delegate = parameters as d1_2
    }


    override fun build(
        uri: Uri
    ): DataFetcher<Any?> {
        // Local-URI role: opens the URI as a file descriptor through the ContentResolver in
        // delegate. Kind 18 in build(factory) passes this object to UriLoader, which calls this
        // method.
        return com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((delegate as ContentResolver), uri) as DataFetcher<Any?>
    }

    /**
     * Corrects one block in place with the Reed-Solomon decoder in delegate. Starting at start,
     * the block has dataCount data codewords followed by length check codewords. Type 0 uses every
     * codeword, type 1 only even offsets and type 2 only odd offsets, halving both counts.
     * Example: dataCount 10, length 20 and type 1 give total 30 and step 2, so ret holds 15 values
     * from offsets 0, 2, ..., 28 and is decoded with 10 check symbols. The corrected values then
     * go back to offsets 0, 2, 4, 6 and 8.
     */
    @Throws(ChecksumException::class)
    fun applyCipherBytes(bytes: ByteArray, start: Int, dataCount: Int, length: Int, type: Int) {
        val total: Int = dataCount + length
        val step = if (type == 0) 1 else 2
        val ret = IntArray(total / step)
        var index = 0
        while (index < total) {
            if (type == 0 || index % 2 == type - 1) {
                // The and 255 turns each signed byte into a value from 0 to 255 before decoding.
                ret[index / step] = bytes[index + start].toInt() and 255
            }
            index++
        }
        // decode corrects ret in place, treating the last length / step values as check symbols.
        // Too many errors raise ReedSolomonException.
        try {
            (delegate as ReedSolomonDecoder).decode(ret, length / step)
        } catch (e: ReedSolomonException) {
            // Any ReedSolomonException from the step is turned into ChecksumException so callers see one exception type.
            throw ChecksumException.getChecksumInstance()
        }
        // Only the first dataCount offsets are written back, so check codewords keep the values
        // that were read.
        var position = 0
        while (position < dataCount) {
            if (type == 0 || position % 2 == type - 1) {
                // toByte keeps the low 8 bits of each corrected value.
                bytes[position + start] = ret[position / step].toByte()
            }
            position++
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
        evaluator: ViewUtils.RelativePadding
    ): WindowInsetsCompat {

        // Mirrors the bar's own inset listener through the reflected members below. The bottom
        // inset is recorded only when bottom padding follows the system window. For left and
        // right, the code notes whether the stored inset changed before storing the new one.
        val view1: BottomAppBar = delegate as BottomAppBar
        if (view1.Q) {
            view1.R1 = windowInsetsCompat.getSystemWindowInsetBottom()
        }
        val animating: Boolean = view1.U
        val left: Boolean = if (animating) view1.T1 != windowInsetsCompat.getSystemWindowInsetLeft() else false
        if (animating) {
            view1.T1 = windowInsetsCompat.getSystemWindowInsetLeft()
        }
        val animating1: Boolean = view1.F1
        val right: Boolean = if (animating1) view1.S1 != windowInsetsCompat.getSystemWindowInsetRight() else false
        if (animating1) {
            view1.S1 = windowInsetsCompat.getSystemWindowInsetRight()
        }
        // A left or right change cancels any running menu or mode animation and re-places the
        // cutout, fab and action menu for the new insets. A bottom-only change re-places nothing.
        if (left || right) {
            val hideAnimator = view1.s
            hideAnimator?.cancel()
            val showAnimator = view1.q
            showAnimator?.cancel()
            view1.l()
            view1.k()
        }
        // The insets are returned exactly as received.
        return windowInsetsCompat
    }


    override fun onResponse(call: retrofit2.Call<Any?>, response: t0<Any?>) {
        when (kind) {
            // Kind 2 completes the future with the body on a 2xx code, a null body included. Any
            // other code completes it with an HttpException that carries the response.
            2 -> {
                val future = delegate as CompletableFuture<Any?>
                if (response.isSuccessful) {
                    future.complete(response.body())
                } else {
                    future.completeExceptionally(retrofit2.HttpException(response))
                }
            }
            else -> {
                val continuation = delegate as Continuation<Any?>
                if (response.isSuccessful) {
                    val body = response.body()
                    // Unlike kind 2, a 2xx with a null body fails here. The Invocation tag that
                    // Retrofit puts on each request supplies the service and method names for the
                    // message. The !! throws if the request carries no such tag.
                    if (body == null) {
                        val invocation = call.request().tag(retrofit2.Invocation::class.java)!!
                        val service = invocation.service()
                        val method = invocation.method()
                        continuation.resumeWith(Result.failure(KotlinNullPointerException("Response from " + service.getName() + "." + method.getName() + " was null but response body type was declared as non-null")))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    // A non-2xx code resumes the caller with HttpException, and the caller can
                    // read the response from that exception.
                    continuation.resumeWith(Result.failure(retrofit2.HttpException(response)))
                }
            }
        }
    }

    override fun update(
        bArr: ByteArray,
        obj: Any?,
        messageDigest: MessageDigest
    ) {
        // A null obj returns before touching the digest, so neither bArr nor a number is added. A
        // non-null obj that is not an Int throws ClassCastException.
        val integer: Int = obj as Int? ?: return
        messageDigest.update(bArr)
        // All calls share the one 4-byte buffer, so writes to it are serialized. The position is
        // reset to 0 because the previous putInt left it at 4, where another putInt would
        // overflow. Example: 258 adds bytes 00 00 01 02 after bArr.
        synchronized(delegate as ByteBuffer) {
            (delegate as Buffer).position(0)
            messageDigest.update(
                (delegate as ByteBuffer).putInt(integer)
                    .array())
        }
    }


    override fun buildFetcher(
        manager: AssetManager,
        path: String
    ): DataFetcher<Any?> {
        // Asset role: opens path as a file descriptor. Kind 15 in build hands this object to
        // AssetUriLoader, which calls this method.
        return com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(manager, path) as DataFetcher<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        // Picks the loader for this role by kind; each cast of delegate must match what that
        // kind's constructor stored.
        when (kind) {
            15 -> {

                // This object also serves as the asset fetcher factory, so buildFetcher produces
                // the fetchers.
                val loaderFactory = AssetUriLoader(
                    delegate as AssetManager,
                    this
                )
                return loaderFactory as ModelLoader<Any?, Any?>
            }
            17 -> {
                // Uses the Resources in delegate, with UnitModelLoader as the URI loader.
                val loaderFactory = ResourceLoader(
                    delegate as Resources,
                    UnitModelLoader.getInstance<Uri>()
                )
                return loaderFactory as ModelLoader<Any?, Any?>
            }
            18 -> {
                // This object serves as the local URI fetcher factory, so build(uri) opens each
                // URI.
                val loaderFactory = UriLoader(this)
                return loaderFactory as ModelLoader<Any?, Any?>
            }
            else -> {
                // Any other kind expects a Context in delegate for the MediaStore file loader.
                val loaderFactory = com.bumptech.glide.load.model.MediaStoreFileLoader(
                    delegate as Context
                )
                return loaderFactory as ModelLoader<Any?, Any?>
            }
        }

    }

    // The loader factories hold nothing to release.
    override fun teardown() {
    }

    override fun now(): b2_2 {
        // Returns the time from whichever provider the kind 22 constructor chose.
        return (delegate as c2_2).now()
    }



    override fun onChange()  {
        when (kind) {
            // Inverse listener: runs after the bound view changes and copies the view's value back
            // into the view model. A null view model drops the value. Kind 24 stores the
            // normalized national code text.
            24 -> {
                val binding = delegate as SayadChequeAcceptBindingImpl
                val setTextString = TextViewBindingAdapter.getTextString(
                    binding.nationalCodeEdit
                )
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    viewModel.acceptModel.setNationalCode(
                        StringUtils.normalize(
                            setTextString
                        )
                    )
                }
            }
            25 -> {
                val binding = delegate as SayadChequeParentBindingImpl
                // Kind 25 copies the agree checkbox's checked state into isEditing.
                val checked = binding.agreeCheckBox.isChecked
                val parentViewModel = binding.mViewModel
                if (parentViewModel != null) {
                    parentViewModel.isEditing = checked
                }

            }
            26 -> {
                val binding = delegate as TextInputBindingImpl
                // Kind 26 stores the raw text, not normalized, in the bound state.
                val setTextString = TextViewBindingAdapter.getTextString(binding.textView)
                val inputState = binding.state
                if (inputState != null) inputState.text = setTextString

            }
            else -> {
                // Any other kind normalizes the second row's text and stores it as shahabId.
                val binding = delegate as InputRowBindingImpl
                val text = InputRowComponent.getInputText(
                    binding.secondRow
                )
                val parentViewModel = binding.mViewModel
                if (parentViewModel != null) {
                    parentViewModel.shahabId = StringUtils.normalize(
                        text
                    )
                }
            }
        }    }

    suspend fun deleteDestinationDeposits(destinationIds: ArrayList<Any?>) {
        // All ids go in one request with freshly built headers. Nothing is returned, and a failing
        // call throws to the caller.
        val dataSource = delegate as DestinationDepositRemoteDataSource
        (dataSource.webService as CydeRexWebService).deleteMultipleCydeRex(
            dataSource.buildHeaders(),
            DeleteDestinationDepositsRequest(destinationIds)
        )
    }

    suspend fun getDestinationDeposits(): List<DestinationDepositItem>? {
        val dataSource = delegate as DestinationDepositRemoteDataSource
        // Only items whose id is non-null are kept; a null list from the data source gives
        // null, not an empty list.
        val items = dataSource.getCydeRexList()
        if (items != null) {
            val list = ArrayList<DestinationDepositItem>()
            // Example: items with ids 5, null and 7 give a list holding the items with ids 5 and
            // 7.
            for (item in items) {
                if (item.id != null) {
                    list.add(item)
                }
            }
            return list
        }
        return null
    }

    suspend fun addSoldeRex(entity: CydeRexDomainEntity): Long? {
        val dataSource = delegate as DestinationDepositRemoteDataSource
        val response = (dataSource.webService as CydeRexWebService).addCydeRex(
            dataSource.buildHeaders(),
            AddDestinationDepositRequest(depositNumber = entity.depositNumber, depositName = entity.depositName)
        )
        // This is the server's id for the new deposit, which is null when the response has none.
        return response.id
    }

    // The notebook update of a saved deposit (CydeRexRepositoryImpl.updateDeposit): the server id with the
    // edited name and number, the body updateCydeRex takes.
    suspend fun updateSoldeRex(entity: CydeRexDomainEntity) {
        val dataSource = delegate as DestinationDepositRemoteDataSource
        (dataSource.webService as CydeRexWebService).updateCydeRex(
            dataSource.buildHeaders(),
            DepositUpdateRequest(id = entity.mbsId, depositName = entity.depositName, depositNumber = entity.depositNumber)
        )
    }

    suspend fun deleteDestinationDepositsByFilter(filter: LoanPayInstallmentEntity): Long {
        val dao = delegate as LoanPayInstallmentDaoImpl
        // Runs the filter's delete block in a write transaction on the DAO's database. The result
        // is cast to Long, so the block must return one.
        return performSuspending(dao.database, false, true, DaoBlock(16, dao, filter)) as Long
    }

    // Deletes the ids chunk by chunk and sums the deleted row counts.
    suspend fun deleteLoanInstallments(ids: List<Any?>?): Int {
        var total = 0
        if (ids != null) {
            // Chunks of 999 keep each statement within SQLite's long-standing default limit of 999
            // bound parameters. Example: 2,500 ids run as statements of 999, 999 and 502 ids, and
            // their deleted counts are added up. Null or empty ids run nothing and return 0.
            for (item in ids.chunked(999)) {
                val chunk = item as List<*>?
                val current = total
                val dao = delegate as LoanPayInstallmentDaoImpl
                val builder = StringBuilder()
                builder.append("DELETE FROM loan_pay_installment_entity WHERE id IN (")
                // Writes one comma-separated ? placeholder per id in the chunk, matching the
                // arguments passed with the statement.
                appendPlaceholders(builder, chunk?.size ?: 1)
                val sql = builder.append(")").toString()
                val deleted = performSuspending(dao.database, false, true, StatementBlock(sql, chunk, 0)) as Int?
                total = current + (deleted ?: 0)
            }
        }
        return total
    }

    suspend fun deleteBankUserEntities(bankIds: List<Any?>): Any? {
        // The DAO is reached through the repository in delegate rather than held directly.
        val dao = (delegate as BankUserRepository).dao as BankUserDaoImpl
        val builder = StringBuilder()
        builder.append("DELETE FROM destination_deposit_bank_user_entity WHERE id IN (")
        // Unlike deleteLoanInstallments, all ids go into one statement with one placeholder each
        // and no chunking. The untyped result of the block is returned as it is.
        appendPlaceholders(builder, bankIds.size)
        val sql = builder.append(")").toString()
        return performSuspending(dao.database, false, true, StatementBlock(sql, bankIds, 15))
    }

}

// The inset arm's names for BottomAppBar's own inset state (the bar's window-insets listener does the same work). The
// library keeps these fields and methods private and offers no public member for them, so they are reached by
// reflection: Q/U/F1 the bottom/left/right padding flags, R1/T1/S1 the stored bottom/left/right insets, s/q the menu
// and mode animators, l() the cutout and fab placement, k() the action menu placement.
private fun bottomAppBarField(name: String) =
    BottomAppBar::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Looks up the no-argument declared method by name on every call. A missing name throws
 * NoSuchMethodException, and anything the method throws arrives wrapped in
 * InvocationTargetException.
 */
private fun BottomAppBar.callPrivate(name: String) {
    BottomAppBar::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
}

/**
 * Each access resolves the field anew by name, so a missing field name throws NoSuchFieldException
 * at first use.
 */
private val BottomAppBar.Q: Boolean get() = bottomAppBarField("paddingBottomSystemWindowInsets").getBoolean(this)
private val BottomAppBar.U: Boolean get() = bottomAppBarField("paddingLeftSystemWindowInsets").getBoolean(this)
private val BottomAppBar.F1: Boolean get() = bottomAppBarField("paddingRightSystemWindowInsets").getBoolean(this)
/**
 * The setters write the fields directly, without any layout pass. In onApplyWindowInsets, a left
 * or right change is followed by calls to l() and k().
 */
private var BottomAppBar.R1: Int
    get() = bottomAppBarField("bottomInset").getInt(this)
    set(value) = bottomAppBarField("bottomInset").setInt(this, value)
private var BottomAppBar.T1: Int
    get() = bottomAppBarField("leftInset").getInt(this)
    set(value) = bottomAppBarField("leftInset").setInt(this, value)
private var BottomAppBar.S1: Int
    get() = bottomAppBarField("rightInset").getInt(this)
    set(value) = bottomAppBarField("rightInset").setInt(this, value)
private val BottomAppBar.s: android.animation.Animator? get() = bottomAppBarField("menuAnimator").get(this) as android.animation.Animator?
private val BottomAppBar.q: android.animation.Animator? get() = bottomAppBarField("modeAnimator").get(this) as android.animation.Animator?
private fun BottomAppBar.l() = callPrivate("setCutoutStateAndTranslateFab")
private fun BottomAppBar.k() = callPrivate("setActionMenuViewPosition")
