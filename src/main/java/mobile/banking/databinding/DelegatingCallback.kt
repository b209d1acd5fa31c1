/*
 * Forwards calls from many unrelated listener, crypto, view and data-source interfaces to one
 * delegate held in target, while kind records which role an instance was built for and picks the
 * branch where one method serves two roles. Each method casts target to the type it expects, so an
 * instance only works with the methods that match its delegate. The Skein MAC methods work as a
 * group: the size constructor, then init with a key, then update and doFinal, with reset to start
 * over. The multiplier is another group: init(h) builds a lookup table into target and multiplyH
 * reads it. The X25519 generator is a third, whose init replaces target with a random source
 * before generateKeyPair uses it.
 */
package mobile.banking.databinding

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import app.elberio.ItemDao
import destination.card.dao.PaymentUserDao
import com.bumptech.glide.RequestManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier
import layout.Size as SizeProvider
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters as AgreementPrivateKeyParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.SkeinParameters
import app.ui2.EditTextActionListener
import kotlinx.coroutines.flow.Flow as BlockFlow
import kotlinx.coroutines.flow.flow as BlockFlow
import flowutil.FlowExtensions
import functions.Action
import functions.Mapper
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.SupportRequestManagerFragment
import iban.IbanService
import app.iban.api.BelneLixAddRequestApiEntity
import app.iban.api.BelneLixAddResponseApiEntity
import app.iban.api.BelneLixApiEntity
import iban.BelneLixGroupDeletionRequest as BelneLixDeleteRequestApiEntity
import app.registry.SourceCardHandler
import listeners.RefreshListener
import mob.banking.android.R
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.banking.fragment.InquiryChequeTransferChainFragment
import mobile.banking.rest.service.RestService as BinaryRequest
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils as NumberUtil
import mobile.banking.view.MonitoringEditText
import mobile.banking.viewmodel.CardLimitationViewModel
import mobile.banking.viewmodel.MergingBanksViewModel
import mobile.core.model.notebook.BelneLixDomainEntity
import models.CardLimitationResponse
import app.message.MessageBaseResponse as MergingBanksResponse
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.Mac
import permissions.PermissionListener
import stream.Producer
import app.database.RoomQueryFunction as StatementBlock
import app.webservice.WebServiceCall as BaseRemoteDataSource
import responses.ResponseCallback
import app.callback.ValueCallback as ResultCallback
import app.satchel.SatchelComponents as SatchelRemoteDataSource
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import satchelflow.ExecuteSatchelBlock
import satchelrequest.SatchelOperationParams
import scanner.ScanCallback
import app.banking.model.ScanResult
import scanner.ScannerController
import schedulers.EventLoopsScheduler
import schedulers.FixedSchedulerPool
import org.bouncycastle.crypto.digests.SkeinEngine
import mobile.banking.data.card.common.SourceCardRepository
import tasks.TaskRunnable
import app.di3.CountdownListener
import mobile.banking.view.CustomOTPDialog as ResendTimer
import uiresult.FailureStyle
import uiresult.FailureType
import uiresult.ResultContent
import uiresult.ResultHolder
import uiresult.SuccessStyle
import uiresult.SuccessType
import uiresult.UiResult
import uistate.Failure
import uistate.Success
import uistate.UiRequest
import java.security.SecureRandom
import java.util.Hashtable
import java.util.concurrent.TimeUnit

// One callback type shared by many call sites; "kind" selects the behaviour and "target" holds the delegate.
class DelegatingCallback : InverseBindingListener, RefreshListener, org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator, SizeProvider,
    PermissionListener, KGCMMultiplier, ScanCallback, Mac, RequestManagerTreeNode, ResponseCallback, Producer,
    ResultCallback, Mapper, EditTextActionListener, CountdownListener {

    /**
     * Set once by a constructor. onError and onSuccess branch on 11, onChange on 0 and toString on
     * 18, with any other value taking the else branch; most other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to its own expected type. The key-pair init replaces it with a random
     * source, and init(h) replaces it with the lookup table.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null until a later call, such as the key-pair init or init(h), fills it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    override fun update(input: Byte) {
        // The engine throws until it has been initialised, so bytes fed in before init fail here
        // instead of being dropped.
        (target as SkeinEngine).update(input)
    }

    /**
     * Sets up the Skein MAC role with kind 17 and a new engine of the given state and output sizes
     * in bits, for example 512 and 512. The engine still needs init with a key before update or
     * doFinal.
     */
    constructor(stateSizeBits: Int, macSizeBits: Int) {
        this.kind = 17
        this.target = SkeinEngine(stateSizeBits, macSizeBits)
    }

    /**
     * General form for call sites that choose the kind themselves; target may be null here.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The typed constructors fix the kind for their delegate: 6 for the IBAN service, 2 for the
     * item DAO, 16 for the payment-user DAO and 20 for the source card repository.
     */
    constructor(belneLixRepository: IbanService) {
        this.kind = 6
        this.target = belneLixRepository
    }

    constructor(belneLixPaymentUserCacheDao: ItemDao) {
        this.kind = 2
        this.target = belneLixPaymentUserCacheDao
    }

    override fun update(input: ByteArray?, inOff: Int, len: Int) {
        (target as SkeinEngine).update(input, inOff, len)
    }

    constructor(destinationCardPaymentUserCacheDao: PaymentUserDao) {
        this.kind = 16
        this.target = destinationCardPaymentUserCacheDao
    }

    constructor(sourceCardRepository: SourceCardRepository) {
        this.kind = 20
        this.target = sourceCardRepository
    }

    override fun call(o1: Any?): Any? {
        val action = o1 as Action?
        val pool = (target as EventLoopsScheduler).pool.get() as FixedSchedulerPool
        // Picks an event loop round-robin. pool.n is post-incremented and reduced modulo cores, so
        // with 4 cores successive calls use loops 0, 1, 2, 3 and then 0 again. With zero cores the
        // shutdown worker is used instead.
        val cores = pool.cores
        return (if (cores == 0) EventLoopsScheduler.SHUTDOWN_WORKER else pool.eventLoops[(pool.n++ % cores).toInt()])
            .scheduleActual(action, -1L, TimeUnit.NANOSECONDS)
    }

    override fun request(n: Long) {
        val operator = target as rx.internal.operators.f
        // A positive n is passed on. Zero does nothing, and a negative count throws
        // IllegalArgumentException.
        if (n > 0L) {
            operator.y.b(n)
            return
        }
        if (n < 0L) {
            throw IllegalArgumentException("n >= 0 required but it was $n")
        }
    }

    /**
     * Hands the raw response bytes, which may be null, to the request's success listener.
     */
    override fun onResult(o1: Any?) {
        val bytes = o1 as ByteArray?
        (target as BinaryRequest).listener.onSuccess(bytes)
    }

    override fun onRefresh() {
        (target as InquiryChequeTransferChainFragment).refreshChain()
    }

    override fun doFinal(out: ByteArray?, outOff: Int): Int {
        // The MAC is written into out starting at index outOff.
        return (target as SkeinEngine).doFinal(out, outOff)
    }

    override fun onError(o1: Any?) {
        // Kind 11 posts the message to the card limitation view model, and any other kind posts it
        // to the merging banks view model. A null error is ignored, and a failed cast to String or
        // to the view model is caught here.
        when (kind) {
            11 -> {
                if (o1 != null) {
                    try {
                        (target as CardLimitationViewModel).errorEvent.postValue(o1 as String)
                    } catch (e1: Exception) {
                        e1.message
                    }
                }
            }
            else -> {
                if (o1 != null) {
                    try {
                        (target as MergingBanksViewModel).errorData.postValue(o1 as String)
                    } catch (e1: Exception) {
                        e1.message
                    }
                }
            }
        }
    }

    /**
     * Both padding getters return the smaller of the button's start and end padding, so the icon
     * gets the same padding on each side.
     */
    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).let { minOf(it.paddingStart, it.paddingEnd) }
    }

    override fun onPermissionsDenied(list: List<*>?) {}

    override fun getAlgorithmName(): String {
        val engine = target as SkeinEngine
        // Block and output sizes are in bytes, so they are multiplied by 8: a 64-byte block and
        // 64-byte output give "Skein-MAC-512-512".
        return "Skein-MAC-" + engine.blockSize * 8 + "-" + engine.outputSize * 8
    }

    /**
     * Height, width and layout params share one size: twice the smaller padding plus the icon
     * size. For example, paddings 16 and 12 with a 24 icon give 12*2+24 = 48, so the result is
     * square.
     */
    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).let { minOf(it.paddingStart, it.paddingEnd) * 2 + it.iconSize }
    }

    /**
     * The output size in bytes, fixed by the macSizeBits given to the constructor (256 bits gives
     * 32).
     */
    override fun getMacSize(): Int {
        return (target as SkeinEngine).outputSize
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).let { minOf(it.paddingStart, it.paddingEnd) * 2 + it.iconSize }
    }

    override fun generateKeyPair(): org.bouncycastle.crypto.AsymmetricCipherKeyPair {
        // Needs init to have stored a SecureRandom in target first. Each call draws a fresh
        // private key from it and derives the matching public key.
        val privateKey = AgreementPrivateKeyParameters(target as SecureRandom)
        val publicKey = privateKey.generatePublicKey()
        return org.bouncycastle.crypto.AsymmetricCipherKeyPair(publicKey, privateKey)
    }

    /** The X25519 key pair generator's init: keeps the parameters' random source for generateKeyPair. */
    override fun init(param: org.bouncycastle.crypto.KeyGenerationParameters) {
        // Overwrites whatever target held, so any earlier delegate is lost.
        target = param.random
    }

    override fun onScanned(result: ScanResult?) {
        (target as ScannerController).previewView.camera.stopPreview()
        val beepManager = (target as ScannerController).beepManager
        synchronized(beepManager) {
            if (beepManager.playBeep) {
                val player = beepManager.mediaPlayer
                if (player != null) {
                    player.start()
                }
            }
        }
        (target as ScannerController).mainHandler.postDelayed(TaskRunnable(3, this, false, result), 150L)
    }

    override fun init(params: CipherParameters?) {
        val skeinParameters: SkeinParameters
        // A SkeinParameters is used as given, and a plain KeyParameter has its key wrapped in new
        // SkeinParameters. Any other type, including null params, throws IllegalArgumentException,
        // as does a missing key, before the engine is touched.
        if (params is SkeinParameters) {
            skeinParameters = params
        } else {
            if (params !is KeyParameter) {
                throw IllegalArgumentException("Invalid parameter passed to Skein MAC init - " + params?.javaClass?.name)
            }
            val key = params.key ?: throw IllegalArgumentException("Parameter value must not be null.")
            skeinParameters = SkeinParameters.Builder().setKey(key).build()
        }
        if (skeinParameters.key == null) {
            throw IllegalArgumentException("Skein MAC requires a key parameter.")
        }
        (target as SkeinEngine).init(skeinParameters)
    }

    // Builds the 256-entry table of multiples of H; skipped when H is unchanged.
    override fun init(h: LongArray) {
        // The table persists in target between calls. The first call allocates 256 pairs of longs,
        // and later calls compare H with entry 1.
        val table = target as Array<LongArray>?
        var i = 2
        if (table == null) {
            target = java.lang.reflect.Array.newInstance(java.lang.Long.TYPE, 256, 2) as Array<LongArray>
        } else {
            val stored = table[1]
            // Both words are equal only when the xor-or comes out zero, meaning the table already
            // holds this H.
            if (((h[0] xor stored[0]) or (h[1] xor stored[1])) == 0L) {
                return
            }
        }
        // Entry 1 is H itself. Entry 0 is never written, so it stays zero from allocation.
        val first = (target as Array<LongArray>)[1]
        first[0] = h[0]
        first[1] = h[1]
        // Each pass fills two entries: entry i is entry i/2 doubled, and entry i+1 is that value
        // xor H. So entry k ends up as k times H; for example, i = 2 gives entry 2 = 2H and entry
        // 3 = 2H xor H.
        while (i < 256) {
            val entries = target as Array<LongArray>
            val half = entries[i shr 1]
            val doubled = entries[i]
            val lo = half[0]
            val hi = half[1]
            // Doubling shifts the 128-bit value left by one across lo and hi. hi shr 63 is all
            // ones or zero, so the bit leaving the top xors 0x87 into lo or adds nothing.
            val doubledLo = ((hi shr 63) and 0x87L) xor (lo shl 1)
            doubled[0] = doubledLo
            val doubledHi = (lo ushr 63) or (hi shl 1)
            doubled[1] = doubledHi
            val base = entries[1]
            val next = entries[i + 1]
            next[0] = base[0] xor doubledLo
            next[1] = base[1] xor doubledHi
            i += 2
        }
    }

    override fun getDescendants(): MutableSet<RequestManager> {
        // The fragment's own tree node (Glide's public API) gathers its descendants' request
        // managers; fragments with no request manager are skipped.
        return (target as SupportRequestManagerFragment).requestManagerTreeNode.descendants
    }

    /**
     * Multiplies x by H one byte at a time, most significant byte first. It starts from the table
     * entry for the top byte of x[1], then for each lower byte shifts z left by 8 bits and xors in
     * that byte's entry. The product is written back into x only at the end.
     */
    override fun multiplyH(x: LongArray) {
        val z = LongArray(2)
        // Requires init(h) to have built the table; byte values 0 to 255 index its 256 entries.
        val first = (target as Array<LongArray>)[(x[1] ushr 56).toInt() and 0xff]
        z[0] = first[0]
        z[1] = first[1]
        for (i in 14 downTo 0) {
            val lo = z[0]
            val hi = z[1]
            // The byte shifted out of hi is folded back into lo at bit offsets 0, 1, 2 and 7.
            val carry = hi ushr 56
            val shiftedLo = (carry shl 7) xor ((lo shl 8) xor carry xor (carry shl 1) xor (carry shl 2))
            z[0] = shiftedLo
            val shiftedHi = (lo ushr 56) or (hi shl 8)
            z[1] = shiftedHi
            // Byte i sits in word i/8, shifted right by (i mod 8)*8. For example, i = 9 reads x[1]
            // ushr 8.
            val entry = (target as Array<LongArray>)[(x[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xff]
            z[0] = entry[0] xor shiftedLo
            z[1] = shiftedHi xor entry[1]
        }
        x[0] = z[0]
        x[1] = z[1]
    }

    override fun onTick(text: String?) {
        val timer = target as ResendTimer
        // While counting, the resend button shows the remaining-time text and is kept disabled,
        // unpadded and centred. A missing colour resource is caught without rethrowing.
        try {
            val label: TextView? = timer.receiveSMSButton
            if (label != null) {
                label.text = text
            }
            val button: Button? = timer.receiveSMSButton
            try {
                if (button != null) {
                    button.isEnabled = false
                }
                if (button != null) {
                    button.setPadding(0, 0, 0, 0)
                }
                if (button != null) {
                    button.gravity = Gravity.CENTER
                }
                if (button?.context != null) {
                    button.setTextColor(ContextCompat.getColor(timer.context, R.color.NormalButtonBackGroundColorPressed))
                }
            } catch (e3: Resources.NotFoundException) {
                e3.message
            }
        } catch (e1: Resources.NotFoundException) {
            e1.message
        }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return (minOf(button.paddingStart, button.paddingEnd) * 2 + button.iconSize).let { ViewGroup.LayoutParams(it, it) }
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).let { minOf(it.paddingStart, it.paddingEnd) }
    }

    override fun onBackKey(view: View?) {}

    override fun onChange() {
        // Two-way binding write-back. Kind 0 copies the search input, passed through
        // NumberUtil.normalize, into the view model's idCode. Any other kind copies the amount
        // text into description. Nothing is written while the binding has no view model.
        when (kind) {
            0 -> {
                val binding = target as BelnotixChequeReceiversBinding
                val textString = TextViewBindingAdapter.getTextString(binding.searchInput)
                val model = binding.mViewModel
                if (model != null) {
                    model.idCode = NumberUtil.normalize(textString)
                }
            }
            else -> {
                val binding: ChequeDetailBinding = target as LayoutBelnotixPreviewReceiverRowBinding
                val textString = TextViewBindingAdapter.getTextString(binding.amountText)
                val model = binding.viewModel
                if (model != null) {
                    model.description = textString
                }
            }
        }
    }

    /**
     * When the countdown ends, the dialog cancels its OTP timer.
     */
    override fun onFinish() {
        (target as ResendTimer).cancelOTPTimer()
    }

    override fun onSuccess(o1: Any?) {
        // Kind 11 posts the card limitations, and any other kind posts a non-null response as the
        // merging banks result. For kind 11 a null o1 still reaches the cast, and the resulting
        // exception is caught like any other.
        when (kind) {
            11 -> {
                try {
                    val response = o1 as CardLimitationResponse
                    (target as CardLimitationViewModel).channelEvent.postValue(response.limitations)
                } catch (e1: Exception) {
                    e1.message
                }
            }
            else -> {
                if (o1 != null) {
                    try {
                        (target as MergingBanksViewModel).resultData.postValue(o1 as MergingBanksResponse)
                    } catch (e1: Exception) {
                        e1.message
                    }
                }
            }
        }
    }

    override fun onTextCopy(view: View?) {}

    override fun onTextCut(view: View?) {}

    override fun onTextPaste(view: View?) {
        try {
            val clipboardText = AppUtils.getClipboardText()
            // Spaces are stripped, so "12 34 56" becomes "123456", and an empty clipboard gives an
            // empty string.
            val text = if (!StringUtils.isEmpty(clipboardText)) clipboardText.replace(" ", "") else ""
            // Kind 29: the share-by-phone dialog, whose params slot holds its phone field.
            ((target as SourceCardHandler).params as MonitoringEditText).setText(text)
        } catch (e1: Exception) {
            e1.message
        }
    }

    override fun onPermissionRequested() {
        // Records under this preference key that the camera permission has been requested.
        AppHelper.putPrefBoolean("isNotFirstTimeRequestPermissionCamera", true)
    }

    override fun reset() {
        // Rewinds to the keyed state without repeating key setup.
        (target as SkeinEngine).reset()
    }

    suspend fun addBelneLix2(entity: BelneLixDomainEntity): Any? {
        val dataSource = target as BaseRemoteDataSource
        // Sends the entity's IBAN number and name with the data source's headers. It returns the
        // unique id from the response, and a response of any other type fails the cast.
        val response = (dataSource.webService as BelneLixWebService).addBelneLix(
            dataSource.buildHeaders(),
            BelneLixAddRequestApiEntity(entity.ibanNumber, entity.ibanName)
        )
        return (response as BelneLixAddResponseApiEntity).mbsUniqueId
    }

    // The target here is another DelegatingCallback that wraps the DAO.
    suspend fun deleteDestinationCardPayments(list: List<*>): Any? {
        val dao = (target as DelegatingCallback).target as PaymentUserDao
        val builder = StringBuilder()
        builder.append("DELETE FROM destination_card_payment_user_entity WHERE id IN (")
        // Adds one placeholder per id, so three ids give "IN (?,?,?)". The list itself goes to the
        // statement block for binding.
        appendPlaceholders(builder, list.size)
        val sql = builder.append(")").toString()
        // Runs through Room as a write inside a transaction, on the database that owns the DAO.
        return performSuspending(dao.database, false, true, StatementBlock(sql, list, 8))
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 18 appends the wrapped fragment to the default text.
            18 -> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    suspend fun deleteMultipleDestinationIbans(list: ArrayList<*>) {
        // Sends the whole list in one delete request and discards the response.
        val dataSource = target as BaseRemoteDataSource
        (dataSource.webService as BelneLixWebService).deleteMultipleBelneLix(
            dataSource.buildHeaders(),
            BelneLixDeleteRequestApiEntity(list)
        )
    }

    suspend fun filterNonNullEntries(): List<BelneLixApiEntity>? {
        val dataSource = target as BaseRemoteDataSource
        // A null fetch result gives null. Otherwise only entries with an mbsUniqueId are kept, so
        // an empty list means none had one.
        val entries = dataSource.fetchDestinationIbans() as List<*>?
        if (entries != null) {
            val list = ArrayList<BelneLixApiEntity>()
            for (entry in entries) {
                val entity = entry as BelneLixApiEntity
                if (entity.mbsUniqueId != null) {
                    list.add(entity)
                }
            }
            return list
        }
        return null
    }

    fun executeSatchelOperation(params: SatchelOperationParams): BlockFlow<Any?> {
        val dataSource = target as SatchelRemoteDataSource
        val request = params.request
        val executeSatchel = (dataSource.webServiceCall.webService as SatchelWebService)::executeSatchel
        // The block wraps the satchel web service's executeSatchel with the request. The flow
        // built from it is then bound to params through FlowExtensions.bindTo.
        val block = ExecuteSatchelBlock(dataSource, request, executeSatchel, null)
        return FlowExtensions.bindTo(BlockFlow<Any?>(block), params)
    }

    companion object {
        @JvmStatic
        fun buildRequest(callback: DelegatingCallback, request: UiRequest): UiResult {
            // Success result that carries the request's data in the default success style.
            val content = ResultContent(request.data, SuccessType, SuccessStyle.DEFAULT)
            return UiResult(ResultHolder(content), Success, request)
        }

        @JvmStatic
        fun buildTaggedRequest(callback: DelegatingCallback, request: UiRequest, message: String): UiResult {
            // Failure result with no content data, carrying the given message and the original
            // request.
            val content = ResultContent(null, FailureType, FailureStyle.DEFAULT)
            val failure = Failure(message)
            return UiResult(ResultHolder(content), failure, request)
        }
    }
}
