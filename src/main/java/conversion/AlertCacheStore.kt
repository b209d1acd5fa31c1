/*
 * Keeps three untyped slots, primary, secondary and tertiary, that many unrelated roles share. A
 * constructor or setter fills them, and each method casts the slots it needs to its role's types,
 * so a method called on an instance filled for another role can fail its casts. The roles include
 * counter-based key derivation over a Digest, Glide drawable-to-bytes transcoding, a one-item
 * request limiter, action forwarding, a lazily built Volley queue, Tink AES key builders, a
 * WebSocket client factory, button size reads, and repository and DataStore calls. For key
 * derivation, init must follow the Digest constructor and precede generateBytes, since it fills
 * the slots generateBytes reads.
 */
package conversion

import kotlinx.coroutines.withContext
import action.NoArgAction
import app.general.repository.GeneralRepositoryContext
import action.SingleArgAction
import com.google.crypto.tink.aead.AesEaxKey
import com.google.crypto.tink.aead.AesEaxParameters
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder as BitmapBytesConverter
import com.bumptech.glide.load.resource.bitmap.BitmapResource as PooledBitmapResource
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import org.bouncycastle.util.Pack
import app.callback.ValueCallback
import calls.SuspendCall
import cardcheck.CardCheckCall
import cardcheck.ErrorEmission
import cardcheck.StatusEmission
import cardflow.CardSource
import cardflow.ReportCall
import cardinquiry.CardInquiryBlock
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import connector.RawSocketConnector
import kotlinx.coroutines.CoroutineDispatcher
import failure.ServiceException
import kotlinx.coroutines.flow.Flow as BlockFlow
import kotlinx.coroutines.flow.flow as BlockFlow
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedGifDrawable
import com.android.volley.toolbox.BaseHttpStack as HttpStack
import com.bumptech.glide.load.engine.Resource
import io.sentry.clientreport.d_2
import org.bouncycastle.crypto.params.KDFParameters
import wallet.state.WalletState
import listener.ResultListener
import layout.Size as WrapSize
import app.banking.model.CardInfo
import app.message.AccountListReply
import mobile.banking.activity.WebViewWithLocalActivity
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.fragment.CardListFragment
import com.android.volley.Request as ServiceRequest
import mobile.banking.util.DialogListener
import mobile.banking.util.PreferenceUtil
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.InternetCardViewModel
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import onboarding.InquiryRequest
import com.bumptech.glide.load.Options as LoadOptions
import org.bouncycastle.crypto.DerivationFunction
import org.bouncycastle.crypto.DerivationParameters
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.OutputLengthException
import app.error.model.GenericErrorResponse as FailureOutcome
import app.error.model.SealedMarker as Outcome
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as PooledBitmaps
import preferences.AlertUpdate
import preferences.FlagUpdate
import preferences.MapUpdate
import preferences.OperatorUpdate
import app.prefs.keys.PreferenceKeys
import reactive.EventObserver
import reactive.RequestProducer
import account.onboarding.TelroNixRepository
import account.onboarding.mobileNumberInquiry
import evdevia.GetReportListStateEvent
import reports.ReportSource
import com.android.volley.RequestQueue as DispatchQueue
import com.android.volley.toolbox.Volley
import app.telvivio.ErrorResult as NetworkError
import app.telvivio.ResultWrapper as NetworkResult
import app.telvivio.ResultSuccess as NetworkSuccess
import mobile.banking.domain.common.zone.ZonePolicyResult as ResponseStatus
import mobile.banking.domain.common.zone.ZonePolicyResultType as ResultCode
import retry.TimeoutPolicy
import rx.internal.operators.s0_2
import loan.event.DataState as ScreenState
import service.RegisterCall
import service.ServiceCallRemote
import layout.Size as FabSize
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder as GifBytesConverter
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import validation.rules.MobileNumberIdValidators
import verify.ZoneCheckCall
import websocket.HostAddress
import websocket.SocketClient
import websocket.StackMode
import zoneinquiry.ZoneInquiryCall
import java.net.URI
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

/**
 * The class keeps no state besides the three slots. Whatever one role writes (init, enqueue, the
 * setters) is therefore what every other method on the same instance then reads.
 */
class AlertCacheStore : DerivationFunction, DialogListener, ValueCallback, ResourceTranscoder<Drawable, ByteArray>, ResultListener,
    RequestProducer, EventObserver, FabSize {
    /**
     * First slot. By role it holds, for example, the Digest for generateBytes, the AtomicLong
     * request counter, the Tink parameters for the key builders, the Context for enqueue, the
     * bitmap pool for transcode or a repository for the suspend calls.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. By role it holds, for example, the shared secret that init stores, the
     * downstream RequestProducer, the SecretBytes key material, the optional HttpStack, the
     * StackMode for createSocket or the onError action.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. By role it holds, for example, the optional IV from init, the s0_2 operator read
     * by request, the Integer ID requirement for the key builders, the Volley queue once enqueue
     * has built it, the floating action button, a coroutine dispatcher or the onCompleted action.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null. Each role must then be filled through the fields or setters
     * before its methods run, because most casts below are to non-null types and throw on null.
     */
    constructor()

    /**
     * Leaves tertiary null. For the key builders that means no ID requirement, which passes only
     * with NO_PREFIX parameters.
     */
    constructor(o: Any?, o2: Any?) {
        primary = o
        secondary = o2
    }

    /**
     * Fills the slots in argument order.
     */
    constructor(o: Any?, o2: Any?, o3: Any?) {
        primary = o
        secondary = o2
        tertiary = o3
    }

    /**
     * Rotates the arguments: o goes to tertiary, o2 to primary and o3 to secondary. z is never
     * read; passing it only picks this overload over the three-argument one.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, z: Boolean) {
        tertiary = o
        primary = o2
        secondary = o3
    }

    /**
     * User data store role (ServiceComponent.createUserDataStore): the store sits in primary, where
     * the save methods below read it, the scope in secondary and the store's state in tertiary.
     */
    var dataStore: DataStore<*>
        get() = primary as DataStore<*>
        set(value) {
            primary = value
        }

    /**
     * Reads secondary as the scope; any other content, null included, throws on access.
     */
    var coroutineScope: CoroutineScope
        get() = secondary as CoroutineScope
        set(value) {
            secondary = value
        }

    /**
     * The cast checks only that tertiary is a StateFlow. Its element type is not checked at
     * runtime, so a wrong element type surfaces later, where a value is used.
     */
    var state: StateFlow<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = tertiary as StateFlow<Any?>
        set(value) {
            tertiary = value
        }

    /** The stored data as the state flow holds it (null until the store has been read). */
    val data: StateFlow<Any?>
        get() = state

    /**
     * Set-password role (QuateRiaFlowCollector, ValidateNewPasswordLambda): the validators sit in
     * secondary and the dispatcher the check runs on in tertiary.
     */
    val validator: Any?
        get() = secondary

    /** Mobile number and id check role (app.flow6.FetchWithFallback): the MobileNumberIdValidators sit in secondary. */
    val dataSource: Any?
        get() = secondary

    /** Card check role (checkCard, app.errors.CardServiceMessage): the card number validators sit in secondary. */
    val validations: Any?
        get() = secondary

    /**
     * Source-card edit role (EditSourceCardAction): the card name and expiry date checks of the edit
     * form: the card's expiry as month/year (ExpireDateValidationImpl over DateValidationImpl); the role's
     * two slots hold the hub repository and the local store.
     */
    val validators: cardvalidation.CardValidators
        get() = cardvalidation.CardValidators(
            sourcecard.CardNameValidation(),
            mobile.banking.domain.transfer.deposit.zone.implementation.ExpireDateValidationImpl(
                mobile.banking.domain.common.zone.implementaion.DateValidationImpl()),
        )

    /**
     * Reads the same tertiary slot as ioDispatcher; the two names serve different roles.
     */
    val dispatcher: CoroutineDispatcher
        get() = tertiary as CoroutineDispatcher

    /**
     * Source-card edit role (EditCardViewModel's hub edit/submit; app/card/edit flows): the hub
     * repository sits in primary (SourceCardEditFlow reads it so), the local source-card store in
     * secondary.
     */
    val depositRepository: app.deposit.transfer.TaldeTroRepository
        get() = primary as app.deposit.transfer.TaldeTroRepository

    /**
     * City list role (FetchCitiesSuspendAction): the general repository in primary, the province
     * check's validator in secondary and the dispatcher in tertiary.
     */
    val generalRepository: GeneralRepositoryContext
        get() = primary as GeneralRepositoryContext

    /**
     * Loan request role (SubmitLoanRequestViewModel's check and calculation, loanRequestFlowCoroutine): the loan
     * repository in primary, the request's four validators in secondary and the IO dispatcher in tertiary.
     */
    val loanRepository: app.loan.LoanRepositoryImpl
        get() = primary as app.loan.LoanRepositoryImpl

    /**
     * Casts secondary, and throws ClassCastException if the slot holds another role's validators.
     */
    val requestValidation: app.validation3.DepositValidators
        get() = secondary as app.validation3.DepositValidators

    val ioDispatcher: CoroutineDispatcher
        get() = tertiary as CoroutineDispatcher

    /** EvraBex register role (the birthdate, sign and card-serial steps): the TelroNixRepository in primary. */
    val telroNixRepository: TelroNixRepository
        get() = primary as TelroNixRepository

    /** The registration OTP role's name for the same repository (app.state.continuation.VerificationCodeFlow). */
    val repository: TelroNixRepository
        get() = primary as TelroNixRepository

    /**
     * Asks the server for a new registration OTP for [number] and [nationalCode]
     * (app.state.continuation.LoginFlow): the mobile-number inquiry that sends the code, as
     * shahkar.VerifyShahkarCodeUseCase resends it; the code's expiry as a success, else the failure.
     */
    suspend fun resendOtp(number: String?, nationalCode: String?): Outcome =
        mobile.banking.viewmodel.safeApiCall(repository.dispatcher) {
            // A null number or national code is sent as an empty string rather than rejected here,
            // so any check on the values is left to the inquiry itself.
            repository.mobileNumberInquiry(number ?: "", nationalCode ?: "")
        }

    /**
     * Key derivation role: only the Digest is set. Secondary and tertiary stay null until init
     * supplies the shared secret and IV, and generateBytes called before init throws when it casts
     * the missing secret.
     */
    constructor(digest: Digest?) {
        primary = digest
    }

    /**
     * Mobile inquiry role: inquireMobile reads the repository from primary and the dispatcher from
     * tertiary, and dataSource exposes the validators in secondary.
     */
    constructor(
        telroNixRepository: TelroNixRepository,
        telroNixShahkarMobileInquiryZoneValidation: MobileNumberIdValidators,
        dispatcher: CoroutineDispatcher?
    ) {
        primary = telroNixRepository
        secondary = telroNixShahkarMobileInquiryZoneValidation
        tertiary = dispatcher
    }

    companion object {
        @JvmStatic
        suspend fun fetchAndMap(store: AlertCacheStore, event: GetReportListStateEvent): ScreenState {
            val source = store.primary as ReportSource
            val outcome = source.fetch(event.params) as Outcome
            val call: SuspendCall = ReportCall(outcome, event, store, 18)
            return call.execute() as ScreenState
        }
    }

    /**
     * Converts a Glide drawable resource to bytes by its runtime type. A BitmapDrawable is wrapped
     * as a pooled BitmapResource using the pool in primary and passed to the bitmap transcoder in
     * secondary. A GifDrawable goes unchanged to the GIF transcoder in tertiary, and any other
     * drawable returns null.
     */
    override fun transcode(resource: Resource<Drawable>, options: LoadOptions): Resource<ByteArray>? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            // BitmapResource.obtain returns null for a null bitmap, so a BitmapDrawable without a
            // bitmap throws at the !!.
            return (secondary as BitmapBytesConverter).transcode(
                PooledBitmapResource.obtain(drawable.bitmap, primary as PooledBitmaps)!!,
                options
            )
        }
        if (drawable is AnimatedGifDrawable) {
            @Suppress("UNCHECKED_CAST")
            return (tertiary as GifBytesConverter).transcode(resource as Resource<AnimatedGifDrawable>, options)
        }
        return null
    }

    /**
     * Forwards demand upstream but never more than one item in total, counted in the AtomicLong in
     * primary. Example: a first request(5) computes toAdd = min(5, 1 - 0) = 1, moves the counter
     * from 0 to 1 and forwards request(1). Any later request finds 1 - 1 = 0 and returns without
     * forwarding.
     */
    override fun request(n: Long) {
        val requested = primary as AtomicLong
        val operator = tertiary as s0_2
        // Nothing happens for a non-positive n or when the x field of the s0_2 operator in
        // tertiary is true.
        if (n > 0L && !operator.x) {
            var current: Long
            var toAdd: Long
            // at most one item is ever requested in total
            do {
                // compareAndSet fails if another thread moved the counter after get, and the loop
                // then recomputes from the new value. So two concurrent requests cannot both
                // forward the single item.
                current = requested.get()
                toAdd = Math.min(n, 1 - current)
                if (toAdd == 0L) {
                    return
                }
            } while (!requested.compareAndSet(current, current + toAdd))
            (secondary as RequestProducer).request(toAdd)
        }
    }

    /**
     * The key is derived from the current wallet token, so each token keeps its own flag.
     */
    override fun onCheckChanged(checked: Boolean) {
        PreferenceUtil.saveBoolean(PreferenceKeys.hideSupportedBank(WalletState.currentToken), checked)
    }

    /**
     * Null results are ignored. A non-null result is cast to String and posted to the text
     * LiveData of the InternetCardViewModel in tertiary; postValue hands it to the main thread, so
     * this callback may run on any thread. Any exception, including a ClassCastException from a
     * non-String result, is caught and dropped, and the LiveData stays unchanged.
     */
    override fun onResult(result: Any?) {
        if (result != null) {
            try {
                (tertiary as InternetCardViewModel).textLiveData.postValue(result as String)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun getPaddingEnd(): Int {
        return (tertiary as ExtendedFloatingActionButton).paddingEnd
    }

    /**
     * Opens WebViewWithLocalActivity with the title from primary and the value from secondary as
     * extras. The fragment cast sits outside the try, so a wrong type in tertiary throws. Inside
     * the try, requireActivity throws IllegalStateException when the fragment is not attached;
     * that is caught and dropped, so the confirm then does nothing.
     */
    override fun onConfirm() {
        val fragment: Fragment = tertiary as CardListFragment
        try {
            val intent = Intent(fragment.requireActivity(), WebViewWithLocalActivity::class.java)
            intent.putExtra("web_view_hint_title", primary as String?)
            intent.putExtra("web_view_hint_value", secondary as String?)
            fragment.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Fills len bytes of out from outOff with blocks of digest(secret || counter || iv), where the
     * counter is 4 bytes big-endian starting at 1, and truncates the last block. Example with a
     * 32-byte digest and len 70: three blocks, copying 32, 32 and then 6 bytes, and it returns 70.
     */
    override fun generateBytes(out: ByteArray, outOff: Int, len: Int): Int {
        var remaining = len
        val digest = primary as Digest
        // Rejects a range that would run past the end. Example: out.size 64, outOff 10 and len 60
        // give 64 - 60 = 4, which is less than 10, so it throws before any digest work.
        if (out.size - remaining < outOff) {
            throw OutputLengthException("output buffer too small")
        }
        val outLen = remaining.toLong()
        val digestSize = digest.digestSize
        if (outLen > 8589934591L) {
            throw IllegalArgumentException("Output length too large")
        }
        val size = digestSize.toLong()
        // Ceiling division: 70 bytes over a 32-byte digest gives (70 + 31) / 32 = 3 blocks, and
        // exactly 64 gives (64 + 31) / 32 = 2.
        val blocks = ((outLen + size - 1L) / size).toInt()
        val block = ByteArray(digest.digestSize)
        val counter = ByteArray(4)
        // The counter starts at 1, not 0, so the first block hashes the secret followed by 00 00
        // 00 01.
        Pack.intToBigEndian(1, counter, 0)
        var outPos = outOff
        var counterBase = 0
        // each block is digest(shared secret || counter || optional iv)
        for (i in 0 until blocks) {
            // The secret is re-read for each block and fed before the counter, so block i hashes
            // the same secret with counter i + 1.
            val shared = secondary as ByteArray
            digest.update(shared, 0, shared.size)
            digest.update(counter, 0, 4)
            val iv = tertiary as ByteArray?
            if (iv != null) {
                digest.update(iv, 0, iv.size)
            }
            digest.doFinal(block, 0)
            // A remaining count equal to the digest size takes the else branch and copies the
            // whole block, which is then the last one.
            if (remaining > digestSize) {
                System.arraycopy(block, 0, out, outPos, digestSize)
                outPos += digestSize
                remaining -= digestSize
            } else {
                System.arraycopy(block, 0, out, outPos, remaining)
            }
            // Only the low byte is incremented; when it wraps to 0, the base grows by 256 and the
            // whole counter is rewritten. Example: at 255 the increment gives 0, counterBase
            // becomes 256, and the counter is written as 00 00 01 00, the value 256.
            counter[3]++
            if (counter[3] == 0.toByte()) {
                counterBase += 256
                Pack.intToBigEndian(counterBase, counter, 0)
            }
        }
        // Leaves the digest in its initial state, so the next call starts from a fresh hash.
        digest.reset()
        // Returns the requested length, which equals the bytes written whenever no exception was
        // thrown.
        return outLen.toInt()
    }

    /**
     * Height of the button in tertiary, taken from its layout params. MATCH_PARENT (-1) defers to
     * the d_2 in primary, and an explicit size is returned as is. WRAP_CONTENT (-2), a height of 0
     * or missing layout params defer to the size in secondary. Example: 120 returns 120, while -2
     * asks secondary.
     */
    override fun getHeight(): Int {
        val height: Int = (tertiary as ExtendedFloatingActionButton).layoutParams?.height ?: 0
        if (height == -1) {
            return (primary as d_2).getHeight()
        }
        return if (height != 0 && height != -2) {
            height
        } else (secondary as WrapSize).getHeight()
    }

    /**
     * Same rules as getHeight, applied to the width.
     */
    override fun getWidth(): Int {
        val width: Int = (tertiary as ExtendedFloatingActionButton).layoutParams?.width ?: 0
        if (width == -1) {
            return (primary as d_2).getWidth()
        }
        return if (width != 0 && width != -2) {
            width
        } else (secondary as WrapSize).getWidth()
    }

    /**
     * Observer role: each item goes to the action in primary, errors to the action in secondary
     * and completion to the action in tertiary.
     */
    override fun onNext(o: Any?) {
        (primary as SingleArgAction).call(o)
    }

    /**
     * Sends a request through the single Volley queue this instance keeps, after installing a
     * TimeoutPolicy built from timeout and turning caching off for that request.
     */
    fun enqueue(request: ServiceRequest<*>, timeout: Int) {
        request.setRetryPolicy(TimeoutPolicy(timeout))
        request.setShouldCache(false)
        val context = primary as Context?
        val stack = secondary as HttpStack?
        if (context == null) {
            primary = context
        }
        if (stack == null) {
            secondary = stack
        }
        // The queue is built once, on first use, and kept in tertiary for later calls. At that
        // point primary must hold a non-null Context, or the cast throws. Without a stack in
        // secondary, Volley uses a HurlStack.
        if ((tertiary as DispatchQueue?) == null) {
            val queueContext = primary as Context
            val queueStack = secondary as HttpStack?
            // Volley.newRequestQueue: a BasicNetwork over the stack, a disk cache in the app's cache
            // directory, and the cache and network dispatchers started.
            tertiary = Volley.newRequestQueue(queueContext, queueStack)
        }
        // Every later call reuses the queue in tertiary, so requests from this instance share its
        // dispatchers and cache directory. The Context and stack are used only when the queue is
        // created.
        val queue = tertiary as DispatchQueue
        // shouldCache was cleared above, so add sends the request straight to the network queue.
        queue.add(request)
    }

    /**
     * Prepares key derivation. Anything other than KDFParameters, null included, throws
     * IllegalArgumentException. It overwrites secondary with the shared secret and tertiary with
     * the IV, which may be null; calling it again replaces both for the next generateBytes.
     */
    override fun init(param: DerivationParameters?) {
        if (param !is KDFParameters) {
            throw IllegalArgumentException("KDF parameters required for generator")
        }
        secondary = param.sharedSecret
        tertiary = param.getIV()
    }

    /**
     * Builds an AES-EAX key from the parameters in primary, the SecretBytes in secondary and the
     * optional Integer ID requirement in tertiary. Checks run in order: both inputs present, key
     * size equal to the parameters' size, then an ID requirement present exactly when the variant
     * is not NO_PREFIX. Example: TINK with ID 42 builds, TINK with null throws, and NO_PREFIX with
     * 42 throws.
     */
    @Throws(GeneralSecurityException::class)
    fun buildEaxKey(): AesEaxKey {
        val parameters = primary as AesEaxParameters?
        if (parameters != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                // Example: parameters for 32-byte keys with 16-byte material throw here, before
                // any variant check.
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesEaxParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (tertiary as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (tertiary as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant === noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant === AesEaxParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                    )
                } else {
                    // A variant other than NO_PREFIX, CRUNCHY and TINK throws
                    // IllegalStateException, not GeneralSecurityException.
                    if (variant !== AesEaxParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesEaxParameters.Variant: " + (primary as AesEaxParameters).variant)
                    }
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array()
                    )
                }
                // The ID requirement is passed exactly as read from tertiary, which is null for
                // NO_PREFIX.
                return AesEaxKey.builder().setParameters(parameters).setKeyBytes(keyMaterial).setIdRequirement(tertiary as Int?).build()
            }
        }
        // Reached when the parameters or the key material is null.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Same checks in the same order as buildEaxKey, with AesGcmParameters and AesGcmKey. The ID
     * requirement again comes from tertiary and must be null only for NO_PREFIX.
     */
    @Throws(GeneralSecurityException::class)
    fun buildGcmKey(): AesGcmKey {
        val parameters = primary as AesGcmParameters?
        if (parameters != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesGcmParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (tertiary as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (tertiary as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant === noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant === AesGcmParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                    )
                } else {
                    if (variant !== AesGcmParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (primary as AesGcmParameters).variant)
                    }
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array()
                    )
                }
                return AesGcmKey.builder().setParameters(parameters).setKeyBytes(keyMaterial).setIdRequirement(tertiary as Int?).build()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Same checks as buildEaxKey for AES-GCM-SIV, so a CRUNCHY or TINK parameter set still needs
     * an Integer in tertiary.
     */
    @Throws(GeneralSecurityException::class)
    fun buildGcmSivKey(): AesGcmSivKey {
        val parameters = primary as AesGcmSivParameters?
        if (parameters != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesGcmSivParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (tertiary as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (tertiary as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant === noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant === AesGcmSivParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                    )
                } else {
                    if (variant !== AesGcmSivParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesGcmSivParameters.Variant: " + (primary as AesGcmSivParameters).variant)
                    }
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array()
                    )
                }
                return AesGcmSivKey.builder().setParameters(parameters).setKeyBytes(keyMaterial).setIdRequirement(tertiary as Int?).build()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Builds a WebSocket client from a ws, wss, http or https URI. It resolves the host, chooses
     * TLS and port from the scheme, normalizes the path and returns a SocketClient over a
     * RawSocketConnector.
     */
    fun createSocket(uri: URI?): SocketClient {
        if (uri == null) {
            throw IllegalArgumentException("The given URI is null.")
        }
        val scheme: String? = uri.scheme
        val userInfo = uri.userInfo
        var host: String? = uri.host
        // java.net.URI leaves host null when the authority does not parse as a server-based host.
        // The host is then taken from the raw authority and, failing that, from the whole URI
        // string.
        if (host == null) {
            val rawAuthority = uri.rawAuthority
            if (rawAuthority != null) {
                // The pattern is an optional userinfo ending in @, then the host up to a colon,
                // then an optional :port. Example: "user@my_host:8080" gives group 2 "my_host".
                val matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority)
                if (matcher != null && matcher.matches()) {
                    host = matcher.group(2)
                } else host = null
            } else host = null
            if (host == null) {
                val string = uri.toString()
                if (string != null) {
                    val matcher = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$")
                        .matcher(string)
                    host = if (matcher != null && matcher.matches()) matcher.group(2) else null
                } else host = null
            }
        }
        val port = uri.port
        var rawPath: String? = uri.rawPath
        val rawQuery = uri.rawQuery
        // The scheme is checked after host extraction but before the host check, so a URI that
        // lacks both reports the empty scheme.
        if (scheme == null || scheme.length == 0) {
            throw IllegalArgumentException("The scheme part is empty.")
        }
        var secure = false
        // Scheme matching ignores case. wss and https select TLS, ws and http select plain
        // sockets, and any other scheme throws.
        if ("wss".equals(
                scheme,
                ignoreCase = true
            ) || "https".equals(scheme, ignoreCase = true)
        ) {
            secure = true
        } else if ("ws".equals(
                scheme,
                ignoreCase = true
            ) || "http".equals(scheme, ignoreCase = true)
        ) {
            secure = false
        } else {
            throw IllegalArgumentException("Bad scheme: $scheme")
        }
        if (host == null || host.length == 0) {
            throw IllegalArgumentException("The host part is empty.")
        }
        // Examples: a null or empty path becomes "/", "chat" becomes "/chat", and "/chat" stays as
        // it is.
        rawPath = if (rawPath == null || rawPath.length == 0) "/" else if (rawPath.startsWith("/")) rawPath else "/$rawPath"
        var connectPort = 80
        // URI.getPort is -1 when no port is given; the default is then 443 with TLS and 80
        // without.
        if (port >= 0) {
            connectPort = port
        } else if (secure) {
            connectPort = 443
        }
        // The platform default factories are used, with no custom TLS settings here.
        val socketFactory: SocketFactory =
            if (secure) SSLSocketFactory.getDefault() else SocketFactory.getDefault()
        val address = HostAddress(host, connectPort)
        // The string array in tertiary, possibly null, goes to the connector unchanged. Secondary
        // supplies its dual-stack mode, and hostname verification is turned on.
        val connector =
            RawSocketConnector(socketFactory, address, tertiary as Array<String>?, null, null)
        connector.dualStackMode = secondary as StackMode?
        connector.fallbackDelay = 250
        connector.verifyHostname = true
        val hostHeader = if (port >= 0) "$host:$port" else host
        // With a query, the path is built by a_2.l from the raw path, "?" and the raw query;
        // without one, it is the raw path alone. In both cases the raw, still percent-encoded
        // values are passed.
        val path = if (rawQuery != null) androidx.camera.core.impl.utils.a_2.l(
            rawPath,
            "?",
            rawQuery
        ) else rawPath
        // This store is handed to the client along with the resolved parts.
        return SocketClient(this, secure, userInfo, hostHeader, path, connector)
    }

    /**
     * Copies the button's layout size into fresh params, mapping a zero or missing width or height
     * to WRAP_CONTENT; other values, MATCH_PARENT included, are copied. Example: width 0 and
     * height 96 give (WRAP_CONTENT, 96).
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = tertiary as ExtendedFloatingActionButton
        var width: Int = button.layoutParams?.width ?: 0
        if (width == 0) width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height: Int = button.layoutParams?.height ?: 0
        return if (height != 0) {
            ViewGroup.LayoutParams(width, height)
        } else ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getPaddingStart(): Int {
        return (tertiary as ExtendedFloatingActionButton).paddingStart
    }

    override fun onCompleted() {
        (tertiary as NoArgAction).call()
    }

    override fun onError(e: Throwable?) {
        (secondary as SingleArgAction).call(e)
    }

    /**
     * ValueCallback's failure (the internet card role): the card list keeps its previous value, as
     * it does when onSuccess fails.
     */
    override fun onError(o: Any?) {
    }

    /**
     * Null results are ignored. A non-null result is read as an AccountListReply, and its accounts
     * are grouped by InternetCardViewModel.groupCardsByKey with the strings in primary and
     * secondary. The map is then posted to cardsByType of the view model in tertiary. A failure
     * while grouping or posting is caught and dropped, so cardsByType keeps its previous value.
     */
    override fun onSuccess(o: Any?) {
        if (o != null) {
            try {
                val accountList = (o as AccountListReply).accounts
                val viewModel = tertiary as InternetCardViewModel
                val cardMap = InternetCardViewModel.groupCardsByKey(
                    viewModel,
                    primary as String?,
                    accountList,
                    secondary as String?
                )
                try {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.cardsByType.postValue(cardMap as Map<String, ArrayList<CardInfo>>)
                } catch (e: Exception) {
                    e.message
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Runs the zone inquiry on the dispatcher in tertiary. An ErrorResult becomes a failure
     * outcome carrying its message. Any other result goes on to the RegisterCall on the dispatcher
     * of the ServiceCallRemote in primary, whose result is returned.
     */
    suspend fun inquire(request: InquiryRequest): Outcome {
        val dispatcher = tertiary as CoroutineDispatcher
        val result = withContext(dispatcher, ZoneInquiryCall(this, request, null)) as NetworkResult
        if (result is NetworkError) {
            return FailureOutcome(ErrorResponseDomainEntity(errorMessage = result.message))
        }
        val service = primary as ServiceCallRemote
        return CoroutineHelper.execute(service.dispatcher, null, RegisterCall(service, request, null)) as Outcome
    }

    /**
     * Unlike inquire, this also checks the success value. A network error, a null status or any
     * type other than Success throws ServiceException, carrying the status message or a fixed
     * fallback. Only then does the repository in primary run the inquiry, whose result is
     * returned.
     */
    suspend fun inquireMobile(nationalCode: String?, mobileNumber: String?): Any? {
        val dispatcher = tertiary as CoroutineDispatcher
        val result = withContext(
            dispatcher,
            ZoneCheckCall(this, nationalCode, mobileNumber, null)
        ) as NetworkResult
        // Used as an expression, this when must be exhaustive, so ErrorResult and ResultSuccess
        // are the only results it handles.
        val status = when (result) {
            is NetworkError -> throw ServiceException(result.message)
            is NetworkSuccess -> result.value as ResponseStatus?
        }
        if (status?.type != ResultCode.Success) {
            throw ServiceException(status?.message ?: "خطای ناشناخته")
        }
        return (primary as TelroNixRepository).inquireMobile(nationalCode, mobileNumber)
    }

    /**
     * Returns a flow instead of throwing. A network error yields a flow of ErrorEmission, a
     * non-Success or null status yields a flow of StatusEmission, and only a successful check
     * yields the card inquiry over the CardSource in primary. The check itself runs when checkCard
     * is called; only the returned block runs at collection.
     */
    suspend fun checkCard(cardNumber: String?): BlockFlow<Any?> {
        val dispatcher = tertiary as CoroutineDispatcher
        val result = withContext(dispatcher, CardCheckCall(this, cardNumber, null)) as NetworkResult
        val status = when (result) {
            is NetworkError -> return BlockFlow(ErrorEmission(result, null))
            is NetworkSuccess -> result.value as ResponseStatus?
        }
        if (status?.type != ResultCode.Success) {
            return BlockFlow(StatusEmission(result, null))
        }
        val source = primary as CardSource
        return BlockFlow(CardInquiryBlock(source, cardNumber, null))
    }

    /**
     * Writes through DataStore.updateData with the OperatorUpdate transform. Any exception is
     * caught and dropped, so the call returns normally whether or not the value was stored.
     */
    suspend fun saveSimOperator(operator: SimCardOperator?) {
        try {
            (primary as DataStore<Any?>).updateData(OperatorUpdate(operator, null))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same pattern with FlagUpdate, for one boolean under key.
     */
    suspend fun saveFlag(key: String?, value: Boolean) {
        try {
            (primary as DataStore<Any?>).updateData(FlagUpdate(key, value, null))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same pattern with MapUpdate, for the whole map; a null map is passed to the transform as is.
     */
    suspend fun saveMap(map: HashMap<*, *>?) {
        try {
            (primary as DataStore<Any?>).updateData(MapUpdate(map, null))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same pattern with AlertUpdate, storing item under key.
     */
    suspend fun saveScreenAlert(key: String?, item: ScreenAlertCacheItem?) {
        try {
            (primary as DataStore<Any?>).updateData(AlertUpdate(key, item, null))
        } catch (e: Exception) {
            e.message
        }
    }

    /** The hub edit of a source card (EditCardViewModel's EditShaparakCard): validation, then the edit request. */
    fun editZaltanoCard(
        request: mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
    ): kotlinx.coroutines.flow.Flow<loan.event.DataState?> = app.card.edit.EditSourceCardFlow(this, request).build()

    /** Provisions the edited card in the hub (EditCardViewModel's SubmitForm): AddSourceCardFlow with the form. */
    fun submitForm(
        form: mobile.banking.presentation.card.source.edit.model.EditSourceCardRequestDomainModel?
    ): kotlinx.coroutines.flow.Flow<loan.event.DataState> =
        kotlinx.coroutines.flow.flow { app.card.edit.AddSourceCardFlow(this@AlertCacheStore, form).collect(this) }

    /**
     * The registration OTP check (ShakarVerifyOtpViewModel.onAction): the code goes to the
     * registration repository in [primary]; the reply becomes the verify state (ResponseMapper kind 21).
     */
    operator fun invoke(event: telronix.TelroNixVerifyOTP): kotlinx.coroutines.flow.Flow<loan.event.DataState?> =
        kotlinx.coroutines.flow.flow {
            // The flow is cold: verifyOtp runs once each time the flow is collected, and a null
            // code is sent as an empty string.
            val result = (primary as TelroNixRepository).verifyOtp(event.otp ?: "")
            emit(app.zaltano.provisioning.ResponseMapper(result, event, 21).map() as loan.event.DataState?)
        }

    /**
     * Card transfer inquiry role (CardTransferInquiryViewModel's interactor, run by its inquiry
     * action): the card-to-card inquiry provider in [primary], card-to-deposit in [secondary] and
     * card-to-IBAN in [tertiary] (TransferZoneProvider over the inquiry repository and each one's
     * validators). The event picks the inquiry; its flow validates the request, then asks the server.
     */
    fun execute(event: loan.event.StateEvent): kotlinx.coroutines.flow.Flow<loan.event.DataState> =
        kotlinx.coroutines.flow.flow {
            // The when has no else branch, so an event of any other type emits nothing and the
            // flow completes empty. Each branch collects into this collector, so the chosen flow's
            // states pass straight through.
            when (event) {
                is cardtransfer2.CardToCardInquiryStateEvent -> app.transfer.card.CardToCardFlowCollector(
                    event, primary as app.pipeline.TransferZoneProvider, event.cardToCardInquiryRequestDomainEntity
                ).collect(this)
                is cardtransfer2.CardToDepositInquiryStateEvent -> app.transfer.card.CardToMelriLorCollector(
                    event, secondary as app.pipeline.TransferZoneProvider, event.cardToDepositInquiryRequestDomainEntity
                ).collect(this)
                is cardtransfer2.CardToShebaInquiryStateEvent -> app.transfer.card.MellaRelTransferFlow(
                    event, tertiary as app.pipeline.TransferZoneProvider, event.cardToShebaInquiryRequestDomainEntity
                ).transfer(this)
            }
        }
}
