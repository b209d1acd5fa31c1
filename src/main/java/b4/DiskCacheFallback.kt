/*
 * Bundles many small interface implementations into one class: a disk cache and a Sentry
 * client-report recorder that do nothing, security factory lookups by algorithm name, a Glide
 * request-manager factory, a barcode encoder that hands off to a per-format ZXing writer, and
 * container construction, tab-indicator and card-status helpers. The methods share no mutable
 * state. The only field, kind, is read by construct and x to pick a variant, so one instance keeps
 * one fixed variant for its lifetime. The companion holds static helpers for filtering and
 * length-prefix encoding protocol lists, for tab content bounds and for a VM check.
 */
package b4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.View
import account.status.ActivationMode as CardActivationStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode
import app.image.KeyUpdater
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.fennolin.quasara.notification.GlideRequests
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.ShapePath
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import config.StorageKeys
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.MobileUtil
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.SessionUtil
import mobile.banking.viewmodel.KeyUtil
import mobile.core.model.card.common.SourceCardResponseDomainModel
import okhttp3.Protocol
import storage.SecureStorage
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

/**
 * Shared no-op and factory implementations; [kind] selects the variant used by [r] and [x].
 */
open class DiskCacheFallback(@JvmField val kind: Int) : DiskCache, c3.a_2, RequestManagerRetriever.RequestManagerFactory, KeyUpdater, ObjectConstructor<Any>, g0.b_2, g1.q_2, hl0.b_2,
    IClientReportRecorder, Downsampler.DecodeCallbacks, j1.e0_2, Writer {

    /**
     * Runtime type test on this instance, so subclasses of type g answer true without overriding.
     */
    open fun isSpecialized(): Boolean {
        return this is g
    }

    /**
     * Ignores center and interpolation and adds a straight line to (length, 0), so the edge is
     * flat along the x axis.
     */
    open fun addEdge(length: Float, center: Float, interpolation: Float, path: ShapePath) {
        path.lineTo(length, 0.0f)
    }

    /**
     * The checks run in a fixed order and the first match wins. Without feature support the result
     * is Undefined. A special card prefix is Active whatever its hub data. Next the mobile-number
     * and card-index checks give Register, and a code without text gives Reactivation. Only a card
     * that passes every check and has a code is Active.
     */
    open fun getActivationStatus(model: SourceCardResponseDomainModel, activationCode: String?): CardActivationStatus {
        if (!CardUtils.hasZaltanoFeatures()) {
            return CardActivationStatus.Undefined
        }
        if (BankingUtils.isSpecialCardPrefix(model.cardNumber)) {
            return CardActivationStatus.Active
        }
        // A card whose hub mobile number is not the current user's is sent to Register before its index or
        // code is checked.
        if (MobileUtil.getCoreMobileNumber() != model.zaltanoHubMobileNumber) {
            return CardActivationStatus.Register
        }
        // A card that belongs to this user but has no stored hub card index still needs
        // registering.
        if (!AppUtils.hasText(model.zaltanoHubCardIndex)) {
            return CardActivationStatus.Register
        }
        // From here on the card is registered to this user, so a missing code only asks for
        // reactivation, not a new registration.
        if (!AppUtils.hasText(activationCode)) {
            return CardActivationStatus.Reactivation
        }
        return CardActivationStatus.Active
    }

    /** Signs the payload derived from the stored private key; null when there is nothing to sign or it fails. */
    open fun signStoredData(): String? {
        try {
            val storedKey = SecureStorage.getString(StorageKeys.PRIVATE_KEY)
            val payload = SessionUtil.buildPayload(storedKey)
            // The stored key feeds both the payload builder and the key parser; if it is absent,
            // the !! throws and the catch below turns that into null.
            val key: PrivateKey = KeyUtil.parsePrivateKey(storedKey!!)
            // A key that parses but yields no payload returns null without signing.
            if (payload != null) {
                return KeyUtil.sign(payload, key)
            }
            return null
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    /**
     * Moves only the horizontal edges between the two tabs' content bounds, and the indicator
     * keeps its current top and bottom. With fraction 0.5, start left 76 and end left 276, the new
     * left is 76 + 0.5 × 200 = 176. A null view gives an empty rectangle at 0, so the indicator
     * slides from or to the left edge.
     */
    open fun updateIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, fraction: Float, indicator: Drawable) {
        val startBounds = contentBounds(layout, startView)
        val endBounds = contentBounds(layout, endView)
        indicator.setBounds(
            AnimationUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), fraction), indicator.bounds.top,
            AnimationUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), fraction), indicator.bounds.bottom
        )
    }

    override fun A(): Float {
        return 1.0f
    }

    /**
     * Writes are dropped without ever calling the writer, and delete and clear do nothing; with
     * get returning null and isEmpty true, this cache never holds an entry.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {}

    override fun delete(key: Key) {}

    /**
     * Each security factory lookup in this class searches the installed providers by name and lets
     * the lookup exception, such as NoSuchAlgorithmException, reach the caller.
     */
    override fun C(algorithm: String): AlgorithmParameters {
        return AlgorithmParameters.getInstance(algorithm)
    }

    /**
     * Client reports are dropped: lost events, envelopes and items are not counted, and
     * attachReportToEnvelope returns the envelope unchanged.
     */
    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {}

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String): MessageDigest {
        return MessageDigest.getInstance(algorithm)
    }

    /**
     * Builds the app's GlideRequests type instead of a plain RequestManager, passing it the same
     * Glide, lifecycle, tree node and context.
     */
    override fun build(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context): RequestManager {
        return GlideRequests(glide, lifecycle, treeNode, context)
    }

    override fun clear() {}

    override fun createSignature(algorithm: String): Signature {
        return Signature.getInstance(algorithm)
    }

    /**
     * elapsedRealtime counts from boot and includes deep sleep, so the value is monotonic and not
     * moved by wall-clock changes.
     */
    override fun d(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Adds nothing to the digest, so values passed through this updater leave the cache key
     * unchanged.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun g(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun h(): r0.a_2 {
        throw IllegalStateException("not implemented")
    }

    /**
     * Creates a fresh ZXing writer for the format on each call and passes it the same arguments.
     * Formats with no writer here, such as MAXICODE or RSS_14, throw IllegalArgumentException
     * before any encoding.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        val writer: Writer = when (format) {
            BarcodeFormat.EAN_8 -> EAN8Writer()
            BarcodeFormat.EAN_13 -> EAN13Writer()
            BarcodeFormat.UPC_A -> UPCAWriter()
            BarcodeFormat.QR_CODE -> QRCodeWriter()
            BarcodeFormat.CODE_39 -> Code39Writer()
            BarcodeFormat.CODE_128 -> Code128Writer()
            BarcodeFormat.ITF -> ITFWriter()
            BarcodeFormat.PDF_417 -> PDF417Writer()
            BarcodeFormat.CODABAR -> CodaBarWriter()
            BarcodeFormat.DATA_MATRIX -> DataMatrixWriter()
            BarcodeFormat.AZTEC -> AztecWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.encode(contents, format, width, height, hints)
    }

    /**
     * Null hints let each writer use its own defaults.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix =
        encode(contents, format, width, height, null)

    override fun isEmpty(): Boolean {
        return true
    }

    override fun j(transformation: String): Cipher {
        return Cipher.getInstance(transformation)
    }

    override fun k(progress: Float): Boolean {
        return false
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun l(): SecureRandom {
        // Asks for the SecureRandom algorithm named DEFAULT; if no installed provider offers that
        // name, getInstance throws the declared NoSuchAlgorithmException.
        return SecureRandom.getInstance("DEFAULT")
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason, envelopeItem: SentryEnvelopeItem?) {}

    override fun get(key: Key): File? {
        return null
    }

    override fun o(type: String): CertificateFactory {
        return CertificateFactory.getInstance(type)
    }

    override fun p(): Float {
        return 0.0f
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun q(algorithm: String): SecretKeyFactory {
        return SecretKeyFactory.getInstance(algorithm)
    }

    /**
     * Returns a new empty container on each call for kinds 10 to 13; every other kind falls
     * through to a LinkedTreeMap that allows null values.
     */
    override fun construct(): Any {
        return when (kind) {
            // TreeSet, ConcurrentSkipListMap and TreeMap use natural ordering here, so the
            // elements or keys added later must be mutually Comparable.
            10 -> TreeSet<Any>()
            11 -> ArrayDeque<Any>()
            12 -> ConcurrentSkipListMap<Any, Any>()
            13 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }
    }

    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun t(algorithm: String): KeyFactory {
        return KeyFactory.getInstance(algorithm)
    }

    override fun u(factory: g1.x_2): g1.p_2 {
        // Asks the factory for the loader from g1.f models to InputStream data and wraps it in
        // g1.z_2 with the argument 1.
        return g1.z_2(factory.a(g1.f::class.java, InputStream::class.java), 1)
    }

    /**
     * Both decode callbacks are empty, so nothing extra happens after a decode or after bounds are
     * read.
     */
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {}

    override fun onObtainBounds() {}

    override fun x(retriever: MediaMetadataRetriever, source: Any) {
        // Kind 24 treats the source as a ByteBuffer and gives the retriever a j1.d0_2 built around
        // it. Every other kind casts the source to ParcelFileDescriptor and uses its file
        // descriptor, so a source of the wrong type fails with ClassCastException.
        when (kind) {
            24 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(j1.d0_2(buffer))
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun y(algorithm: String): Mac {
        return Mac.getInstance(algorithm)
    }

    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    companion object {
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Drops HTTP/1.0, keeps the others in order and converts each with Protocol.toString,
            // which yields identifiers such as http/1.1 or h2. For [HTTP_1_0, HTTP_1_1, HTTP_2]
            // the result is ["http/1.1", "h2"]. The list is presized to the kept count.
            val kept = protocols.filter { it != Protocol.HTTP_1_0 }
            return kept.mapTo(ArrayList(kept.size)) { it.toString() }
        }

        @JvmStatic
        fun contentBounds(layout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            // With a tab indicator that is not full width and a TabView, the bounds shrink to the
            // content, centred in the view, with the width raised to at least 24dp in pixels. For
            // example, a view spanning 0 to 200 with content width 10 and a minimum of 48 gives 76
            // to 124.
            // Integer halving drops odd remainders.
            if (!layout.isTabIndicatorFullWidth && view is TabLayout.TabView) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidthPx = ViewUtils.dpToPx(view.context, 24).toInt()
                val width = if (contentWidth < minWidthPx) minWidthPx else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = width / 2
                // Top and bottom use the raw content height without any minimum, so only the width
                // is widened.
                val contentTop = centerY - contentHeight / 2
                val contentBottom = centerY + contentHeight / 2
                return RectF(
                    (centerX - halfWidth).toFloat(), contentTop.toFloat(),
                    (halfWidth + centerX).toFloat(), contentBottom.toFloat()
                )
            }
            // Otherwise the indicator spans the whole view, using its left, top, right and bottom
            // in the parent's coordinates.
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        /** Encodes the protocol names, each prefixed by its length. */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = okio.Buffer()
            for (name in protocolNames(protocols)) {
                // The length is the name's char count; for ["http/1.1"] this writes the byte 8 and then
                // "http/1.1".
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reads back exactly the bytes that were written, which leaves the buffer empty.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // ART also reports Dalvik as java.vm.name, so this is true on Android runtimes and
            // false on a desktop JVM.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
