/*
 * Bundles several unrelated adapter roles in one class: a Retrofit call adapter and
 * Optional-wrapping converter, kotlinx-serialization module forwarding, an X25519 raw agreement, a
 * Sentry outbox sender factory, Glide loader and fetcher factories, a bottom-sheet insets
 * listener, CMS signed-attribute building and Sentry stack-frame conversion. Each role reads the
 * single delegate object, so a caller must build the holder with the kind and delegate that role
 * expects. calculateAgreement needs init to have stored a private key first. The Glide build
 * method picks a loader from kind and passes this holder back into it as the fetcher factory, so
 * Glide later calls build(uri) or buildFetcher on the same instance.
 */
package app.newfeatures

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.bouncycastle.asn1.cms.CMSAlgorithmProtection
import org.bouncycastle.asn1.cms.Time
import org.bouncycastle.asn1.cms.CMSAttributes
import org.bouncycastle.asn1.cms.Attribute
import app.function.ValueCallback
import app.json.codec.SingletonHolder
import mobile.banking.fragment.CreationExtrasLambda
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModuleCollector as NavigationController
import app.navigation.saved.SavedStateListAdapter
import kotlinx.serialization.KSerializer
import retrofit2.CallAdapter
import retrofit2.Call as CallRequest
import retrofit2.Converter
import app.task.TaldeTroComposables
import app.di3.FileCacheManager
import crypto.aes.DecimalValueFormatter
import deposit.repository.DepositRepository
import org.bouncycastle.asn1.cms.AttributeTable
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.OutboxSender as m1
import io.sentry.SentryLevel as m2_2
import io.sentry.protocol.SentryStackFrame
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget as t1_2
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory as u1_2
import io.sentry.IScopes
import io.sentry.SentryOptions
import java.io.InputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.Optional
import java.util.SimpleTimeZone
import java.util.concurrent.ConcurrentHashMap
import okhttp3.ResponseBody
import opendeposit.OpenDepositRepository
import org.bouncycastle.crypto.RawAgreement as c0_2
import kotlin.reflect.KClass
import org.bouncycastle.crypto.CipherParameters as AgreementKey
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters as PrivateKeyParams
import org.bouncycastle.crypto.params.X25519PublicKeyParameters as PublicKeyParams
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERGeneralizedTime
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERUTCTime
import com.google.android.material.resources.CancelableFontCallback.ApplyFont as FontApplyCallback
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import com.bumptech.glide.load.model.ModelLoaderFactory as FetcherFactory
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import app.loader.TimeoutGate
import app.context.ApplicationHolder
import app.crypto.math.FieldArithmetic
import app.monitoring.OptionsHolder
import app.sheet.SheetDialog
import app.sheet.SheetInsetsCallback
import app.handler.MainHandlerCallback
import kotlinx.serialization.modules.SerializersModuleBuilder as SavedStateNavigator
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher

/**
 * Each constructor kind fixes what delegate holds, and each method casts delegate to the single
 * type it expects, so calling a method meant for another kind throws ClassCastException. Only
 * the loader factory's build reads kind.
 */
// The serializers-module role (delegate: the module builder) is kotlinx-serialization's SerializersModuleCollector.
class ComponentHolder(var delegate: Any?, val kind: Int) :
    CallAdapter<Any?, Any?>, Converter<ResponseBody, Any?>, FontApplyCallback, c0_2, UriLoader.LocalUriFetcherFactory<Any?>,
    AssetUriLoader.AssetFetcherFactory<Any?>, FetcherFactory<Any?, Any?>, NavigationController, OnApplyWindowInsetsListener, u1_2 {

    /**
     * Fills delegate from kind alone: kind 12 gives buildAttributes an empty prototype table, so
     * every attribute it returns comes from attrs and the clock, and kind 22 gives getCached its
     * concurrent map.
     */
    constructor(kind: Int) : this(null, kind) {
        // Kinds not listed here, including the loader kinds 18 and 20, get a plain HashMap, so
        // build's cast would throw; those kinds need the two-argument constructor with an
        // AssetManager or Resources.
        when (kind) {
            11 -> {
                delegate = Any()
                Handler(Looper.getMainLooper(), MainHandlerCallback(this, 0))
            }
            12 -> delegate = Hashtable<Any, Any?>()
            // Kind 16 leaves delegate null, so every method that casts it to a non-null type
            // throws until delegate is assigned.
            16 -> {}
            19 -> delegate = TimeoutGate(500L)
            // Sixteen is only the initial capacity; getCached expects each value to be a map keyed
            // by SingletonHolder.
            22 -> delegate = ConcurrentHashMap<Any, Any?>(16)
            29 -> delegate = io.sentry.transport.m()
            else -> delegate = HashMap<Any, Any?>()
        }
    }

    constructor(context: Context) : this(ApplicationHolder(context), 14)

    constructor(cacheManager: FileCacheManager) : this(
        cacheManager as Any, 5
    )

    constructor(openDepositRepository: OpenDepositRepository) : this(
        openDepositRepository as Any, 10
    )

    constructor(cydeRexRepository: DepositRepository) : this(
        cydeRexRepository as Any, 13
    )

    internal constructor(lannoRaRepository: CreationExtrasLambda) : this(
        lannoRaRepository as Any, 15
    )

    /**
     * Retrofit reads this to choose the body converter, so for the call-adapter kind delegate must
     * be the response Type; adapt itself never reads delegate.
     */
    override fun responseType(): Type {
        return delegate as Type
    }

    /**
     * The casts to KClass<Any> and the widened lambdas only satisfy the builder's generic bounds;
     * generics are erased, so they check nothing at runtime.
     */
    override fun <Base : Any> polymorphicDefaultSerializer(kClass: KClass<Base>, callback: (Base) -> SerializationStrategy<Base>?) {
        (delegate as SavedStateNavigator).polymorphicDefaultSerializer(kClass as KClass<Any>, callback as (Any) -> SerializationStrategy<Any>?)
    }

    override fun convert(body: ResponseBody): Any? {
        // A null result from the delegated converter becomes Optional.empty() instead of null;
        // parsing and its exceptions stay with the converter in delegate.
        return Optional.ofNullable((delegate as Converter<ResponseBody, *>).convert(body))
    }

    /**
     * X25519: multiplies the 32-byte u-coordinate from k by the private scalar held in delegate
     * and writes the 32-byte result into s at off. delegate must have been set through init first,
     * and s must hold at least off + 32 bytes.
     */
    override fun calculateAgreement(k: AgreementKey?, s: ByteArray, off: Int) {
        val kStr = delegate as PrivateKeyParams
        var kUStr = k as PublicKeyParams
        val tmp = ByteArray(32)
        // Only the first 32 bytes of the encoded u-coordinate are used, copied into a scratch
        // buffer for decoding.
        System.arraycopy(kUStr.encoded, 0, tmp, 0, 32)

        var kData = kStr.encoded
        val arr = IntArray(8)
        // Packs the 32 private-key bytes little-endian into eight 32-bit words; for example, bytes
        // 01 02 03 04 become 0x04030201. The top byte needs no mask because the left shift by 24
        // pushes its sign-extended bits out.
        for (i in 0 until 8) {
            arr[i] =
                (kData[i * 4 + 0].toInt() and 255) or ((kData[i * 4 + 1].toInt() and 255) shl 8) or ((kData[i * 4 + 2].toInt() and 255) shl 16) or (kData[i * 4 + 3].toInt() shl 24)
        }
        // Clamps the scalar: clearing the low three bits makes it a multiple of 8, and clearing
        // bit 255 while setting bit 254 fixes its highest set bit at 254, which is where the
        // ladder starts.
        arr[0] = arr[0] and 7.inv()
        arr[7] = arr[7] and 0x7FFFFFFF
        arr[7] = arr[7] or 0x40000000

        val tmp2 = IntArray(10)
        // Decodes the u-coordinate into ten limbs, the first 16 bytes from limb 0 and the second
        // 16 from limb 5 by the offsets passed; the mask then keeps only 24 bits of the top limb.
        FieldArithmetic.decode(0, 0, tmp, tmp2)
        FieldArithmetic.decode(16, 5, tmp, tmp2)
        tmp2[9] = tmp2[9] and 0x00FFFFFF
        val tmp3 = IntArray(10)
        FieldArithmetic.copy(0, 0, tmp2, tmp3)

        // With f1 = 1, (tmp3, f1) is the input point (u:1), and with f3 left zero, (f2, f3) is the
        // point (1:0).
        val f1 = IntArray(10)
        f1[0] = 1
        val f2 = IntArray(10)
        f2[0] = 1
        val f3 = IntArray(10)
        val f4 = IntArray(10)
        val f5 = IntArray(10)

        // swap starts at 1 because clamping always sets bit 254 and the two pairs begin in
        // exchanged positions.
        var pos = 254
        var swap = 1
        while (true) {
            // One combined ladder step: one pair is doubled and the two points are added, using
            // tmp2, the original u, as their difference; f4 and f5 are scratch values overwritten
            // on every pass.
            FieldArithmetic.addSub(f2, f3, f4, f2)
            FieldArithmetic.addSub(tmp3, f1, f3, tmp3)
            FieldArithmetic.mul(f4, tmp3, f4)
            FieldArithmetic.mul(f2, f3, f2)
            FieldArithmetic.sqr(f3, f3)
            FieldArithmetic.sqr(tmp3, tmp3)
            FieldArithmetic.sub(f3, tmp3, f5)
            FieldArithmetic.mulConstant(f5, f1)
            FieldArithmetic.add(f1, tmp3, f1)
            FieldArithmetic.mul(f1, f5, f1)
            FieldArithmetic.mul(tmp3, f3, tmp3)
            FieldArithmetic.addSub(f4, f2, f2, f3)
            FieldArithmetic.sqr(f2, f2)
            FieldArithmetic.sqr(f3, f3)
            FieldArithmetic.mul(f3, tmp2, f3)

            // Decrementing before the read means passes read bits 253 down to 2. The loop stops
            // after the pass where pos reaches 2, so 252 bits drive swaps.
            pos--
            val bit = (arr[pos ushr 5] ushr (pos and 0x1F)) and 1
            // Swaps only when the new bit differs from the previous one, so a run of equal bits
            // leaves the pairs in place; cswap receives the 0 or 1 flag instead of branching.
            val swap2 = swap xor bit
            FieldArithmetic.cswap(tmp3, f2, swap2)
            FieldArithmetic.cswap(f1, f3, swap2)
            if (pos < 3) {
                break
            }
            swap = bit
        }

        // Three doublings of (tmp3, f1) cover the three low scalar bits cleared by clamping,
        // multiplying the result point by 8.
        var i2 = 0
        while (i2 < 3) {
            val i3 = IntArray(10)
            val i4 = IntArray(10)
            FieldArithmetic.addSub(tmp3, f1, i3, i4)
            FieldArithmetic.sqr(i3, i3)
            FieldArithmetic.sqr(i4, i4)
            FieldArithmetic.mul(i3, i4, tmp3)
            FieldArithmetic.sub(i3, i4, i3)
            FieldArithmetic.mulConstant(i3, f1)
            FieldArithmetic.add(f1, i4, f1)
            FieldArithmetic.mul(f1, i3, f1)
            i2++
        }
        // Leaves projective form with x = tmp3 / f1 through one inversion, then normalizes before
        // encoding the two 16-byte halves at off and off + 16.
        FieldArithmetic.inv(f1, f1)
        FieldArithmetic.mul(tmp3, f1, tmp3)
        FieldArithmetic.normalize(tmp3)
        FieldArithmetic.encode(0, off, s, tmp3)
        FieldArithmetic.encode(5, off + 16, s, tmp3)

        // ORs all 32 output bytes, so status is zero only when every byte is zero; that result
        // throws IllegalStateException after s has already been written.
        var status = 0
        for (i2 in 0 until 32) {
            status = status or s[off + i2].toInt()
        }
        if (status == 0) {
            throw IllegalStateException("X25519 agreement failed")
        }
    }

    override fun create(scopes: IScopes, options: SentryOptions): t1_2? {
        // The outbox path comes from the options held in delegate, not from the options argument,
        // which supplies only the logger, reader, serializer, flush timeout and queue size.
        val outboxPath =
            ((delegate as OptionsHolder).options as SentryAndroidOptions).outboxPath
        // hasValidPath and processDir are the factory interface's own default helpers; processDir
        // returns a sender that processes the outbox directory when run later, so create itself
        // sends nothing.
        if (outboxPath != null && hasValidPath(
                outboxPath,
                options!!.logger
            )
        ) {
            val emptyEnvelope = m1(
                scopes, options.envelopeReader, options.serializer, options.logger,
                options.flushTimeoutMillis, options.maxQueueSize
            )
            return processDir(
                emptyEnvelope,
                outboxPath,
                options.logger
            )
        } else {
            options!!.logger.log(
                m2_2.ERROR,
                "No outbox dir path is defined in options."
            )
        }
        // Reached when no outbox path is set or hasValidPath rejects it.
        return null
    }

    override fun apply(tf: Typeface?) {
        val delegate = delegate as com.google.android.material.internal.CollapsingTextHelper
        // Sets the collapsed typeface and recalculates when it changed (the helper's own font callback).
        delegate.setCollapsedTypeface(tf)
    }

    /**
     * Replaces delegate with the private key regardless of kind; calculateAgreement casts delegate
     * back to PrivateKeyParams.
     */
    override fun init(bits: AgreementKey?) {
        delegate = bits as PrivateKeyParams?
    }

    companion object {
        var instance: ComponentHolder? = null
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(kClass: KClass<Base>, callback: (String?) -> DeserializationStrategy<Base>?) {
        (delegate as SavedStateNavigator).polymorphicDefaultDeserializer(kClass as KClass<Any>, callback as (String?) -> DeserializationStrategy<Any>?)
    }

    override fun build(uri: Uri): DataFetcher<Any?> {
        // Glide calls this through the UriLoader made by build's fallback branch, which receives
        // this holder as its factory, so that kind needs a ContentResolver in delegate.
        return StreamLocalUriFetcher(delegate as ContentResolver, uri) as DataFetcher<Any?>
    }

    override fun <T : Any> contextual(kClass: KClass<T>, entry: (List<KSerializer<*>>) -> KSerializer<*>) {
        (delegate as SavedStateNavigator).contextual(kClass as KClass<Any>, entry)
    }

    override fun <Base : Any, Sub : Base> polymorphic(c1: KClass<Base>, c2: KClass<Sub>, serializer: KSerializer<Sub>) {
        (delegate as SavedStateNavigator).polymorphic(c1 as KClass<Any>, c2 as KClass<Any>, serializer as KSerializer<Any>)
    }

    override fun <T : Any> contextual(c1: KClass<T>, serializer: KSerializer<T>) {
        (delegate as SavedStateNavigator).contextual(c1 as KClass<Any>, serializer as KSerializer<Any>)
    }

    override fun adapt(request: CallRequest<Any?>): Any? {
        val future =
            TaldeTroComposables(request)
        // The future is returned at once while the request runs asynchronously;
        // DecimalValueFormatter(future, 2) is the callback that receives the call's outcome.
        request.enqueue(DecimalValueFormatter(future, 2))
        return future
    }

    override fun buildFetcher(assets: AssetManager, asset: String): DataFetcher<Any?> {
        // Serves the AssetUriLoader from build's kind-18 branch; the AssetManager arrives as a
        // parameter, so delegate is not read here.
        return StreamAssetPathFetcher(assets, asset) as DataFetcher<Any?>
    }

    fun getCached(descriptor: SerialDescriptor, key: SingletonHolder): Any? {
        // Two-level lookup: descriptor selects the inner map and key selects the value. A miss at
        // either level returns null, so a stored null and an absent entry look the same.
        return (delegate as ConcurrentHashMap<*, *>)[descriptor]?.let { typeMap ->
            (typeMap as Map<SingletonHolder, *>)[key]?.let { typeParams ->
                return typeParams
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val delegate = delegate as SheetDialog

        // Removes the previous pass's callback first, so repeated inset dispatches leave at most
        // one SheetInsetsCallback registered on the behavior.
        delegate.insetsCallback?.let {
            delegate.behavior.removeBottomSheetCallback(it)
        }

        insets?.let {
            delegate.insetsCallback = SheetInsetsCallback(delegate.sheet, it)
            delegate.insetsCallback!!.setWindow(delegate.window)
            val callback = delegate.insetsCallback!!
            val callbacks = delegate.behavior
            run {
                callbacks.addBottomSheetCallback(callback)
            }
        }
        // Returns insets unconsumed so the view's children still receive them.
        return insets
    }

    /**
     * Matches the 32 bytes calculateAgreement writes into s.
     */
    override fun getAgreementSize(): Int {
        return 32
    }

    fun buildAttributes(attrs: Map<String, Any?>): AttributeTable {
        // delegate is the prototype table and is copied into sAttr, so the prototype is never
        // modified. Its entries win over the defaults below, and each default is added only when
        // its key is absent.
        val prototypeSet = delegate as Hashtable<Any?, Any?>
        val sAttr = Hashtable<Any?, Any?>()
        val keyE = prototypeSet.keys()
        while (keyE.hasMoreElements()) {
            val key = keyE.nextElement()
            sAttr.put(key, prototypeSet[key])
        }

        //contentType attribute
        if (!sAttr.containsKey(CMSAttributes.contentType)) {
            // A missing or null contentType makes getInstance return null, and the attribute is
            // then left out; a value getInstance cannot turn into an identifier makes it throw.
            val contentType = attrs["contentType"]
            (ASN1ObjectIdentifier.getInstance(contentType)?.let {
                DERSet(it)
            })?.let {
                sAttr[CMSAttributes.contentType] = Attribute(
                    CMSAttributes.contentType,
                    it
                )
            }
        }

        //signing_time attribute
        if (!sAttr.containsKey(CMSAttributes.signingTime)) {
            val date = Date()
            // Formats the current time in UTC as yyyyMMddHHmmss plus Z, a 15-character string
            // whose first four characters are the year.
            val zone = SimpleTimeZone(0, "Z")
            val format =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            format.timeZone = zone
            val text = format.format(date) + "Z"
            val year = text.substring(0, 4).toInt()
            // Years 1950 to 2049 use UTCTime with a two-digit year, made by dropping the first two
            // characters: 2049 becomes 49 as UTCTime, while 2050 keeps all four digits as
            // GeneralizedTime.
            val time = if (year < 1950 || year > 2049) {
                Time.getInstance(DERGeneralizedTime(text))
            } else {
                Time.getInstance(DERUTCTime(text.substring(2)))
            }
            sAttr[CMSAttributes.signingTime] = Attribute(
                CMSAttributes.signingTime,
                DERSet(time)
            )
        }

        //messageDigest attribute
        if (!sAttr.containsKey(CMSAttributes.messageDigest)) {
            // Always added when absent; a non-ByteArray value under "digest" fails the cast with
            // ClassCastException.
            sAttr[CMSAttributes.messageDigest] = Attribute(
                CMSAttributes.messageDigest,
                DERSet(
                    DEROctetString(
                        attrs["digest"] as ByteArray?
                    )
                )
            )
        }

        //algorithm protection attribute
        if (!sAttr.containsKey(CMSAttributes.cmsAlgorithmProtect)) {
            // Binds the digest and signature algorithm identifiers from attrs into one attribute
            // of type SIGNATURE, so both identifiers are among the attributes that get signed.
            val digID = attrs["digestAlgID"] as AlgorithmIdentifier?
            val sigID = attrs["signatureAlgID"] as AlgorithmIdentifier?
            sAttr[CMSAttributes.cmsAlgorithmProtect] = Attribute(
                CMSAttributes.cmsAlgorithmProtect,
                DERSet(
                    CMSAlgorithmProtection(
                        digID,
                        CMSAlgorithmProtection.SIGNATURE,
                        sigID
                    )
                )
            )
        }

        // Builds the result on a fresh Hashtable, so the returned table shares no map with sAttr
        // or the prototype.
        val dup = Hashtable<Any?, Any?>()
        val valuesE = sAttr.keys()
        while (valuesE.hasMoreElements()) {
            val key = valuesE.nextElement()
            dup.put(key, sAttr[key])
        }
        return AttributeTable(dup)
    }

    fun toSentryFrames(stackFrames: Array<StackTraceElement?>?): ArrayList<SentryStackFrame>? {
        // Null or empty input yields null, while a non-empty array whose frames are all filtered
        // out yields an empty list.
        if (stackFrames != null && stackFrames.size > 0) {
            // Frames order from outermost to innermost
            val frames = ArrayList<SentryStackFrame>()

            // StackTraceElement[] are ordered from innermost to outermost (the opposite of frames)
            for (frame in stackFrames) {
                // Null elements are skipped, and classes under io.sentry.samples. or
                // io.sentry.mobile. are kept despite the io.sentry. prefix.
                if (frame != null) {
                    val className = frame.className

                    // Exclude frames from Sentry SDK
                    if (!className.startsWith("io.sentry.") ||
                        className.startsWith("io.sentry.samples.") ||
                        className.startsWith("io.sentry.mobile.")
                    ) {
                        val sentryStackFrame = SentryStackFrame()
                        // isInApp casts delegate to SentryOptions, so this method needs that
                        // delegate too.
                        sentryStackFrame.setInApp(isInApp(className))
                        sentryStackFrame.setModule(className)
                        sentryStackFrame.setFunction(frame.methodName)
                        sentryStackFrame.setFilename(frame.fileName)
                        // A negative line number means the line is unknown or the method is
                        // native, so lineno stays unset.
                        if (frame.lineNumber >= 0) {
                            sentryStackFrame.setLineno(frame.lineNumber)
                        }
                        sentryStackFrame.setNative(frame.isNativeMethod)
                        frames.add(sentryStackFrame)
                    }
                }
            }
            // Example: input [inner, io.sentry.X, middle, outer] keeps three frames and reverses
            // them to [outer, middle, inner].
            Collections.reverse(frames)
            return frames
        }
        return null
    }

    fun isInApp(className: String?): Boolean? {
        val delegate = (delegate as SentryOptions)
        // Tri-state result: an include prefix returns true and is checked before excludes, an
        // exclude prefix returns false, and no match returns null. For example, with includes
        // [com.a] and excludes [com], com.a.B gives true, com.c.D false and org.X null. A null or
        // empty name counts as in-app.
        if (className != null && !className.isEmpty()) {
            for (include in delegate.inAppIncludes) {
                if (className.startsWith(include)) {
                    return true
                }
            }
            for (exclude in delegate.inAppExcludes) {
                if (className.startsWith(exclude)) {
                    return false
                }
            }
            return null
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        // Kind 18 expects an AssetManager in delegate and kind 20 a Resources; every other kind
        // falls back to a UriLoader.
        return when (kind) {
            // AssetUriLoader receives this holder as its fetcher factory, so Glide later calls
            // buildFetcher here.
            18 -> AssetUriLoader(
                delegate as AssetManager,
                this
            )
            // ResourceLoader turns a resource id into a Uri and hands it to the Uri-to-InputStream
            // loader that factory builds.
            20 -> ResourceLoader(
                delegate as Resources,
                factory.build(Uri::class.java, InputStream::class.java)
            )
            else -> UriLoader(this)
        } as ModelLoader<Any?, Any?>
    }

    // The loader factories hold nothing to release.
    override fun teardown() {
    }

    /**
     * The card owner name inquiry of the holder's DigitalChequeIssueRepository (InsertNewCardFormRouteViewModel's
     * ownerNameRepository): CardOwnerNameCollector streams the repository's inquiry through MappingCollector 16.
     */
    fun inquiryCardOwnerName(request: mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow { app.card.owner.CardOwnerNameCollector(this@ComponentHolder, request)(this) }
}
