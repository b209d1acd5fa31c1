/*
 * Bundles many unrelated roles into one class. The constructor picks a role through kind, and
 * primary and secondary hold that role's state. The roles are Sentry client-report counting,
 * card-report cache access, report list filtering, an OkHttp websocket upgrade callback, Bouncy
 * Castle precomputation callbacks, ZXing and Glide helpers, extended floating action button
 * sizing, and table-driven 128-bit block multiplication. Each method casts primary or secondary to
 * the type its own role stores, so calling it on an instance built for another role fails at the
 * cast. Some roles need calls in a set order or share state. The Sentry role adds counts to an
 * AtomicClientReportStorage that attachReportToEnvelope later drains. initHashKey must fill the
 * tables before multiplyBlock reads them. getOrAddList and getListeners share one key list and map
 * under the instance lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package io.sentry.clientreport

import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import loan.model.LoanPayInstallmentResponse as InstallmentReportItem
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexReportItem
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import ir.fennolin.sdk_notif.view.RegisterApp
import app.support.PreLoginRepository
import notif.fcm.RegisterAppState
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import app.cardtransfer.cache.CardTransferReportCacheDatabase as CardTransferReportDao
import mob.banking.android.R
import mobile.banking.activity.TaldeTroReportListActivity
import mobile.banking.activity.DigitalReportListActivity
import mobile.banking.entity.TransferRecord
import mobile.banking.enums.ServiceType
import mobile.banking.enums.Source
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.CardTransferObserver
import mobile.banking.session.SessionState
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.util.Pack
import org.bouncycastle.math.ec.ECPointMap
import org.bouncycastle.math.ec.PreCompCallback
import org.bouncycastle.math.ec.PreCompInfo
import org.bouncycastle.math.ec.WNafPreCompInfo
import org.bouncycastle.math.ec.endo.ECEndomorphism
import org.bouncycastle.math.ec.endo.EndoPreCompInfo
import app.continuation3.serviceFlow
import app.transfer.mapper.CardTransferReportMapper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.internal.delimiterOffset
import okhttp3.internal.trimSubstring
import app.deposit6.DepositRemoteSource
import remote.ByteConstructorType
import transfer.card.report.CardTransferReportEvent.LoadReportEvent as LoadReportsRequest
import app.callback.SelectionListener
import app.report3.ReportManagerProvider
import bill.payment.BillPaymentReportDomainEntity as TransferReportItem
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import app.error.model.ApiSuccess
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder

// Behaviour depends on [kind]; [primary] and [secondary] hold the state of that kind.
class d_2(val kind: Int, var primary: Any?, var secondary: Any?) : IClientReportRecorder, Downsampler.DecodeCallbacks, OnCompleteListener<Void?>, SelectionListener, PreCompCallback, BarcodeCallback, Callback, layout.Size {

    /**
     * [primary] and [secondary] under the names the holder roles' readers use: d is the state map of
     * the default kind (CardTabViewModel, ClearStateCoroutine clear it) or a holder's source, and q
     * the dispatcher (as loadCardsSuspend reads secondary) or a holder's cached list.
     */
    var d: Any?
        get() = primary
        set(value) { primary = value }

    var q: Any?
        get() = secondary
        set(value) { secondary = value }

    /**
     * Stores first as primary and second as secondary, the reverse of their order in the parameter
     * list.
     */
    constructor(kind: Int, second: Any?, flag: Boolean, first: Any?) : this(kind, first, second)
    /**
     * Builds a role whose only state is primary; secondary starts null.
     */
    constructor(primary: Any?, kind: Int) : this(kind, primary, null)
    /**
     * Kind 9 is the card-report cache role. The mapper is kept in primary and the DAO in
     * secondary, which is what getCardReports, getCardReport and insertCardReport expect.
     */
    constructor(reportModelMapper: CardTransferReportMapper, reportDao: CardTransferReportDao) : this(9, reportModelMapper, reportDao)
    /**
     * Kind 20 leaves both slots null. Kind 23 creates the key list and map used by getOrAddList
     * and getListeners. Every other kind creates the state map and a false MutableStateFlow, which
     * updateLoadingState reads.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            20 -> {}
            23 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, Any?>()
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = kotlinx.coroutines.flow.MutableStateFlow(false)
            }
        }
    }
    /**
     * Kind 28 keeps the source in primary and the dispatcher in secondary; loadCardsSuspend runs
     * its call on that dispatcher.
     */
    constructor(source: ByteConstructorType, defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher) : this(28, source, defaultDispatcher)
    /**
     * Kind 27 keeps the stream in primary and, in secondary, an ASN1ObjectIdentifier built from
     * the PKCS data identifier.
     */
    constructor(stream: ByteArrayInputStream) : this(27, null, null) {
        val reader = org.bouncycastle.asn1.ASN1ObjectIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.data.id)
        secondary = reader
        primary = stream
    }
    /**
     * Kind 18 keeps the remote source in primary. Secondary is preset to a ResponseStateMessage
     * whose Response2 holds a fixed message with EmptyMessage and ErrorTypes.INSTANCE.
     */
    constructor(remoteSource: DepositRemoteSource) : this(18, remoteSource, null) {
        secondary = ResponseStateMessage(
            Response2(
                "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                EmptyMessage,
                ErrorTypes.INSTANCE
            )
        )
    }
    /**
     * Kind 0 is the Sentry role. It uses a fresh AtomicClientReportStorage as the counter store in
     * primary and the options in secondary, which supply the logger and serializer.
     */
    constructor(options: SentryOptions) : this(0, AtomicClientReportStorage(), options)
    /**
     * Holds ZXing's ReedSolomonEncoder over the field; it builds and caches the generator polynomials.
     */
    constructor(field: GenericGF) : this(29, ReedSolomonEncoder(field), null)
    /**
     * Kind 8 is the report-source picker. Primary starts null and onSourceSelected fills it with
     * the intent it chooses.
     */
    constructor(fragment: ActionOwnerFragment) : this(8, null, fragment)

    companion object {
        // Quotes and escapes each name as JSON and collects the encoded forms.
        @JvmStatic
        fun createOptions(vararg names: String): d_2 {
            // The single Buffer is drained by readByteString(buffer.size) on every pass, so each
            // name starts from an empty buffer.
            try {
                val byteStrings = arrayOfNulls<okio.ByteString>(names.size)
                val buffer = okio.Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = p0.b_2.t
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (pos in 0 until length) {
                        val ch = name[pos]
                        var replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < pos) {
                            buffer.writeUtf8(name, last, pos)
                        }
                        buffer.writeUtf8(replacement)
                        last = pos + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote (byte 34) just written. For the name "id" the buffer
                    // holds four bytes, "id" wrapped in quotes, and the stored ByteString is the
                    // three bytes id followed by the closing quote.
                    buffer.readByte()
                    byteStrings[index] = buffer.readByteString(buffer.size)
                }
                // Kind 17 keeps a copy of the names array, and the encoded forms keep the same
                // index order as the names.
                return d_2(17, names.clone(), okio.Options.of(*byteStrings.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun filterTransferItems(owner: d_2, list: List<*>?, text: String?): SealedMarker {
            try {
                // A null from normalize makes query!! throw. That and a wrong element type are
                // caught and returned as GenericErrorResponse, while a null list gives ApiSuccess(null).
                val query = StringUtil.normalize(text)
                // An empty list never evaluates query!!, so even a null query gives ApiSuccess
                // with an empty list. Matching is case-sensitive (ignoreCase false), and kept
                // items stay in list order.
                val filtered: ArrayList<Any?>?
                if (list != null) {
                    filtered = ArrayList()
                    for (item in list) {
                        val entry = item as TransferReportItem
                        // An item is kept when this title contains the query, or failing that when
                        // its transactionNote does. An item with neither match is skipped.
                        val title = io.sentry.config.a_2.c(entry)
                        if (!title.contains(query!!, false)) {
                            val description = entry.transactionNote
                            if (description == null || !description.contains(query, false)) {
                                continue
                            }
                        }
                        filtered.add(item)
                    }
                } else {
                    filtered = null
                }
                return ApiSuccess(filtered)
            } catch (e: Exception) {
                e.message
                return GenericErrorResponse(ErrorResponseDomainEntity())
            }
        }

        @JvmStatic
        fun filterInstallments(owner: d_2, list: List<*>?, text: String?): SealedMarker {
            try {
                val query = StringUtil.normalize(text)
                var filtered: ArrayList<Any?>? = null
                if (list != null) {
                    filtered = ArrayList()
                    for (item in list) {
                        val entry = item as InstallmentReportItem
                        val isSettlement = entry.isSettle
                        val amount = entry.paidAmount
                        // The title comes from one of two fixed formats, chosen by isSettle, with
                        // paidAmount formatted through AmountFormatter. The formatted title, or
                        // failing that the transactionNote, must contain the normalized query.
                        val title = if (isSettlement)
                            String.format(
                                "\u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627 \u0628\u0647 \u0645\u0628\u0644\u063a %s",
                                AmountFormatter.format(amount?.toString())
                            )
                        else
                            String.format(
                                "\u0642\u0633\u0637 \u0628\u0647 \u0645\u0628\u0644\u063a %s",
                                AmountFormatter.format(amount?.toString())
                            )
                        if (!title.contains(query!!, false)) {
                            val description = entry.transactionNote
                            if (description == null || !description.contains(query, false)) {
                                continue
                            }
                        }
                        filtered.add(item)
                    }
                }
                // A null list leaves filtered null, so the result is ApiSuccess(null) and not an
                // empty list.
                return ApiSuccess(filtered)
            } catch (e: Exception) {
                e.message
                return GenericErrorResponse(ErrorResponseDomainEntity())
            }
        }

        @JvmStatic
        fun filterInternetPackages(owner: d_2, list: List<*>?, text: String?): SealedMarker {
            try {
                val query = StringUtil.normalize(text)
                var filtered: ArrayList<Any?>? = null
                if (list != null) {
                    filtered = ArrayList()
                    for (item in list) {
                        val entry = item as ZaltaRexReportItem
                        val packageItem = entry.zaltaRex
                        val title = packageItem?.description
                        // A null zaltaRex or description skips the title test and falls back to
                        // the note. query!! is reached only when a title or note exists, so with a
                        // null query an item with no title and no note is simply skipped without
                        // error.
                        if (title == null || !title.contains(query!!, false)) {
                            val description = entry.transactionNote ?: continue
                            if (!description.contains(query!!, false)) {
                                continue
                            }
                        }
                        filtered.add(item)
                    }
                }
                return ApiSuccess(filtered)
            } catch (e: Exception) {
                e.message
                return GenericErrorResponse(ErrorResponseDomainEntity())
            }
        }

        @JvmStatic
        fun mapEventType(itemType: SentryItemType?): DataCategory {
            // The SentryItemType constant is compared on the left, so a null itemType skips every
            // branch and maps to DataCategory.Default. ClientReport and any other unlisted type
            // map to Default as well.
            if (SentryItemType.Event == itemType) {
                return DataCategory.Error
            }
            if (SentryItemType.Session == itemType) {
                return DataCategory.Session
            }
            if (SentryItemType.Transaction == itemType) {
                return DataCategory.Transaction
            }
            if (SentryItemType.UserFeedback == itemType) {
                return DataCategory.UserReport
            }
            if (SentryItemType.Attachment == itemType) {
                return DataCategory.Attachment
            }
            return DataCategory.Default
        }
    }

    // Multiplies the 16-byte block in place using the precomputed tables.
    fun multiplyBlock(block: ByteArray) {
        // initHashKey must have run first so that secondary holds the 256-row table. The block
        // needs at least 16 bytes. The accumulator starts from the row indexed by the last byte.
        val first = (secondary as Array<LongArray>)[block[15].toInt() and 0xff]
        var high = first[0]
        var low = first[1]
        for (i in 14 downTo 0) {
            val row = (secondary as Array<LongArray>)[block[i].toInt() and 0xff]
            // Shifts the 128-bit accumulator held in high and low right by 8 bits. The byte pushed
            // out of low is folded back into high by xor at shifts 0, 1, 2 and 7. The row for the
            // next byte toward the front is then xored in.
            val carry = low shl 56
            low = ((low ushr 8) or (high shl 56)) xor row[1]
            high = (high ushr 8) xor row[0] xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
        }
        // Writes the result back over the same block: high goes to bytes 0 to 7 and low to bytes 8
        // to 15, both big-endian.
        Pack.longToBigEndian(high, block, 0)
        Pack.longToBigEndian(low, block, 8)
    }

    /**
     * Counts are keyed by the reason and category pair, so repeated calls with equal strings add
     * into the same counter. Only kind 0 stores an AtomicClientReportStorage in primary.
     */
    fun incrementLostCount(valueToAdd: Long, reason: String, category: String) {
        val key = ClientReportKey(reason, category)
        (primary as AtomicClientReportStorage).addCount(key, valueToAdd)
    }

    suspend fun loadCardsSuspend(map: HashMap<*, *>): SealedMarker {
        val dispatcher = secondary as kotlinx.coroutines.CoroutineDispatcher
        // Runs serviceFlow on the dispatcher from secondary through safeApiCall, passing null as
        // its second argument. The map is cast unchecked to Map<String, Any?>.
        return safeApiCall(dispatcher, null) { serviceFlow(map as Map<String, Any?>) }
    }

    /**
     * Adds each discarded entry's quantity back under its own reason and category.
     * recordLostEnvelopeItem uses this when a client report item is itself lost, so its counts are
     * kept instead of being counted as one lost item. A null report does nothing.
     */
    fun restoreCounts(report: ClientReport?) {
        if (report != null) {
            for (discardedCount in report.discardedEvents) {
                val reason = discardedCount.reason
                val category = discardedCount.category
                incrementLostCount(discardedCount.quantity, reason, category)
            }
        }
    }

    /**
     * The loop does not stop at the first loading state, and an empty map leaves loading false.
     * Every value must be a StateEvent. The result is passed to io.sentry.c.C together with the
     * flow in secondary.
     */
    fun updateLoadingState() {
        var loading = false
        for (state in (primary as HashMap<*, *>).values) {
            if ((state as StateEvent).isLoading()) {
                loading = true
            }
        }
        io.sentry.c.C(loading, secondary as kotlinx.coroutines.flow.MutableStateFlow<Boolean>, null)
    }

    /**
     * Counts one lost event under the reason and category names. Any Throwable is logged at ERROR
     * through the options' logger and is not rethrown.
     */
    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {
        try {
            val reasonName = reason.getReason()
            val categoryName = category.getCategory()
            incrementLostCount(1L, reasonName, categoryName)
        } catch (e: Throwable) {
            (secondary as SentryOptions).getLogger().log(SentryLevel.ERROR, e, "Unable to record lost event.")
        }
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) {
        // Same as the two-argument form, with the given count in place of 1.
        try {
            incrementLostCount(count, reason.getReason(), category.getCategory())
        } catch (e: Throwable) {
            (secondary as SentryOptions).getLogger().log(SentryLevel.ERROR, e, "Unable to record lost event.")
        }
    }

    /**
     * Primary keeps the intent chosen by the last call, and an activity starts only when that
     * intent is non-null. Source1 opens the transfer report list if any TransferRecord is stored,
     * and otherwise shows the report alert dialog. Any other source does the same check using the
     * customer's report count from mainViewModel.
     */
    override fun onSourceSelected(item: Any?, source: Source?, serviceType: ServiceType?) {
        val fragment = secondary as ActionOwnerFragment
        var intent: Intent? = null
        if (source == Source.Source1) {
            if (!ReportManagerProvider.getInstance().transferRecord.findAll(TransferRecord::class.java, -1).asList().isEmpty()) {
                intent = Intent(fragment.requireActivity(), TaldeTroReportListActivity::class.java)
            } else {
                fragment.showConfirmDialog("", fragment.getString(R.string.report_Alert6), true, false, false)
            }
            // Overwrites any intent left from an earlier call, so a dialog outcome leaves primary
            // null and nothing is started.
            primary = intent
        } else if (source == Source.Source2) {
            // When card reports are not cached, they are requested and CardTransferObserver
            // handles the result. This branch then clears primary so no activity starts here.
            if (!AppUtils.isCardReportCached()) {
                primary = intent
                fragment.cardTransferViewModel.fetchReport(LoadReportsRequest)
                fragment.cardTransferViewModel.reportLiveData.observe(fragment, CardTransferObserver(fragment, 1))
            } else {
                primary = fragment.createReportListIntent()
            }
        } else {
            try {
                val viewModel = fragment.mainViewModel
                val customerNumber = SessionState.customerNumber
                if (viewModel.getReportCount(customerNumber) > 0) {
                    intent = Intent(fragment.requireActivity(), DigitalReportListActivity::class.java)
                } else {
                    fragment.showConfirmDialog("", fragment.getString(R.string.report_Alert6), true, false, false)
                }
            } catch (e: Exception) {
                // An exception from the view model or the session lookup is swallowed. The intent
                // then stays null, so no activity starts and no dialog is shown.
                e.message
            }
            primary = intent
        }
        val target = primary as Intent?
        if (target != null) {
            fragment.startActivity(target)
        }
    }

    /**
     * Kind 10 maps a WNafPreCompInfo from primary through the ECPointMap in secondary. Every other
     * kind caches the image of the point in secondary under the ECEndomorphism in primary. In both
     * arms a suitable incoming state is returned as it is and not rebuilt.
     */
    override fun precompute(state: PreCompInfo?): PreCompInfo {
        when (kind) {
            10 -> {
                val existing: WNafPreCompInfo? = if (state is WNafPreCompInfo) state else null
                val source = primary as WNafPreCompInfo
                val width = source.getWidth()
                val count = source.getPreComp().size
                // An existing value is reused only when its width is at least width and both its
                // arrays hold at least source.preComp.size entries. Reuse only decrements existing.a
                // while it is above zero (BC's promotionCountdown, package-private: reached by reflection below).
                if (existing != null && existing.getWidth() >= width) {
                    val points = existing.getPreComp()
                    if (points != null && points.size >= count) {
                        val negatedPoints = existing.getPreCompNeg()
                        if (negatedPoints != null && negatedPoints.size >= count) {
                            var countdown = existing.a
                            if (countdown > 0) {
                                countdown--
                                existing.a = countdown
                            }
                            return existing
                        }
                    }
                }
                // A rebuilt value copies the source's promotion countdown and maps the twice
                // point, when present, through the same ECPointMap.
                val result = WNafPreCompInfo()
                result.a = source.a
                val twice = (primary as WNafPreCompInfo).getTwice()
                if (twice != null) {
                    result.setTwice((secondary as ECPointMap).map(twice))
                }
                val sourcePoints = (primary as WNafPreCompInfo).getPreComp()
                val length = sourcePoints.size
                // Both new arrays have the length of source.preComp, which the reuse check
                // compares against.
                val mapped = arrayOfNulls<ECPoint>(length)
                for (i in sourcePoints.indices) {
                    val pointMap = secondary as ECPointMap
                    mapped[i] = pointMap.map(sourcePoints[i])
                }
                result.setPreComp(mapped)
                result.setWidth(width)
                // Each negated entry is the negation of the mapped point at the same index. A
                // source with four points therefore yields four mapped and four negated points,
                // all at the source width.
                val negated = arrayOfNulls<ECPoint>(length)
                for (i in 0 until length) {
                    negated[i] = mapped[i]!!.negate()
                }
                result.setPreCompNeg(negated)
                return result
            }
            else -> {
                val owner = primary as ECEndomorphism
                var result: EndoPreCompInfo? = if (state is EndoPreCompInfo) state else null
                // The state is reused only when it was built for this same owner instance
                // (identity, not equality) and its mapped point is set.
                if (result == null || result.getEndomorphism() !== owner || result.getMappedPoint() == null) {
                    val pointMap = owner.pointMap
                    val point = pointMap.map(secondary as ECPoint)
                    result = EndoPreCompInfo()
                    result.setEndomorphism(owner)
                    result.setMappedPoint(point)
                }
                return result
            }
        }
    }

    override fun getPaddingEnd(): Int {
        return (secondary as ExtendedFloatingActionButton).paddingEnd
    }

    /**
     * Each point goes to the view finder of the DecoratedBarcodeView in secondary, and then the
     * whole list is passed to the BarcodeCallback in primary.
     */
    override fun possibleResultPoints(list: List<com.google.zxing.ResultPoint>) {
        for (point in list) {
            // The viewfinder keeps its list bounded: once it passes 20 entries it is cut to the
            // newest 10, so 21 entries lose the first 11.
            (secondary as DecoratedBarcodeView).getViewFinder().addPossibleResultPoint(point)
        }
        (primary as BarcodeCallback).possibleResultPoints(list)
    }

    /**
     * A positive configured height is returned as it is, while 0, WRAP_CONTENT (-2) or missing
     * layout params fall back to the measured height. MATCH_PARENT (-1) uses the parent's height
     * minus its vertical padding and the button's vertical margins. For example, a parent 200 high
     * with padding 8 and 8 and margins 4 and 4 gives 176.
     */
    override fun getHeight(): Int {
        val collapsed: View = secondary as ExtendedFloatingActionButton
        val fab = secondary as ExtendedFloatingActionButton
        val configuredHeight = fab.layoutParams?.height ?: 0
        if (configuredHeight == -1) {
            if (fab.getParent() !is View) {
                return collapsed.measuredHeight
            }
            val parent = fab.getParent() as View
            val layoutParams = parent.getLayoutParams()
            // A parent that wraps its own content gives no usable height, so the measured height
            // is used instead.
            if (layoutParams != null && layoutParams.height == -2) {
                return collapsed.measuredHeight
            }
            val padding = parent.paddingTop + parent.paddingBottom
            val margins = if (fab.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                val lp = fab.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.topMargin + lp.bottomMargin
            } else 0
            return parent.height - margins - padding
        }
        if (configuredHeight != 0 && configuredHeight != -2) {
            return configuredHeight
        }
        return collapsed.measuredHeight
    }

    /**
     * When the parent is a View that does not wrap its width, the result is the parent width minus
     * horizontal padding and margins. For example, 360 minus padding 16 and 16 minus margins 8 and
     * 8 gives 312. Otherwise the width comes from the layout.Size in primary.
     */
    override fun getWidth(): Int {
        val size = primary as layout.Size
        val fab: View = secondary as ExtendedFloatingActionButton
        if (fab.getParent() is View) {
            val parent = fab.getParent() as View
            val parentWrapsContent = parent.getLayoutParams() != null && parent.getLayoutParams()!!.width == -2
            if (!parentWrapsContent) {
                val margins = if (fab.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    val lp = fab.getLayoutParams() as ViewGroup.MarginLayoutParams
                    lp.leftMargin + lp.rightMargin
                } else 0
                return parent.width - margins - (parent.paddingLeft + parent.paddingRight)
            }
            return size.getWidth()
        } else {
            return size.getWidth()
        }
    }

    /**
     * Forwards the decoded result unchanged to the BarcodeCallback in primary.
     */
    override fun barcodeResult(result: BarcodeResult) {
        (primary as BarcodeCallback).barcodeResult(result)
    }

    // Appends the Reed-Solomon error correction bytes to the data bytes.
    fun encodeErrorCorrection(ecBytes: Int, toEncode: IntArray) {
        // ZXing's ReedSolomonEncoder.encode, of which this was an inlined copy: the last ecBytes entries of
        // toEncode are overwritten with the check bytes.
        (primary as ReedSolomonEncoder).encode(toEncode, ecBytes)
    }

    @Throws(com.google.zxing.NotFoundException::class)
    fun binarize(): com.google.zxing.common.BitMatrix? {
        // ZXing's HybridBinarizer.getBlackMatrix (this was its inlined copy); the matrix is kept in secondary.
        if ((secondary as com.google.zxing.common.BitMatrix?) == null) {
            // Only a successful call caches the matrix. A NotFoundException propagates and leaves
            // secondary null, so the next call tries again.
            secondary = (primary as HybridBinarizer).blackMatrix
        }
        return secondary as com.google.zxing.common.BitMatrix?
    }

    /**
     * A null item is ignored. A lost ClientReport item puts its counts back through restoreCounts
     * and, if it cannot be read, logs at ERROR without the exception. Any other item counts as one
     * loss under the category from mapEventType.
     */
    override fun recordLostEnvelopeItem(reason: DiscardReason, item: SentryEnvelopeItem?) {
        val options = secondary as SentryOptions
        if (item != null) {
            try {
                val itemType = item.header.type
                if (SentryItemType.ClientReport == itemType) {
                    try {
                        restoreCounts(item.getClientReport(options.getSerializer()))
                    } catch (e: Exception) {
                        options.getLogger().log(SentryLevel.ERROR, "Unable to restore counts from previous client report.")
                    }
                } else {
                    val reasonName = reason.getReason()
                    val category = mapEventType(itemType).getCategory()
                    incrementLostCount(1L, reasonName, category)
                }
            } catch (e: Throwable) {
                options.getLogger().log(SentryLevel.ERROR, e, "Unable to record lost envelope item.")
            }
        }
    }

    /**
     * The width is always MATCH_PARENT. The height is the button's own height, with 0 or missing
     * layout params turned into WRAP_CONTENT, so a configured -1 stays -1.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val height = (secondary as ExtendedFloatingActionButton).layoutParams?.height ?: 0
        return ViewGroup.LayoutParams(-1, if (height == 0) -2 else height)
    }

    override fun getPaddingStart(): Int {
        return (secondary as ExtendedFloatingActionButton).paddingStart
    }

    /**
     * Kind 5 takes RegisterApp from the repository's store, and other kinds use the
     * RegisterAppState in secondary. In both cases the string in primary and the device's
     * android_id are passed to the presenter on success. On failure the task's exception goes to
     * notifyError, and kind 5 also logs it.
     */
    override fun onComplete(task: Task<Void?>) {
        when (kind) {
            5 -> {
                val registerApp = (secondary as PreLoginRepository).store as RegisterApp
                // The Android ID and package name are read before the task result is checked, even
                // though only the success branch uses them.
                val androidId = Settings.Secure.getString(registerApp.context.getContentResolver(), "android_id")
                val packageName = registerApp.context.getPackageName()
                if (task.isSuccessful) {
                    registerApp.registerPresenter.a(registerApp.appName, primary as String, registerApp.serverUrl, androidId, registerApp.userId, packageName, registerApp.serverConfig)
                } else {
                    Log.d("RegisterApp", "Exception: " + task.exception!!.message)
                    registerApp.notifyError(task.exception)
                }
            }
            else -> {
                val registration = secondary as RegisterAppState
                val androidId = Settings.Secure.getString(registration.context.getContentResolver(), "android_id")
                val packageName = registration.context.getPackageName()
                if (task.isSuccessful) {
                    registration.presenter.a(registration.context, registration.appToken, primary as String, registration.topic, androidId, registration.requestId, packageName, registration.repository)
                } else {
                    registration.notifyError(task.exception)
                }
            }
        }
    }

    /**
     * A failed connect call fails the websocket in primary without a response.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as okhttp3.internal.ws.RealWebSocket).failWebSocket(e, null)
    }

    /**
     * A failed upgrade check or stream setup fails the websocket, closes the response and
     * completes the exchange body, then returns without opening the socket. After a successful
     * upgrade the Sec-WebSocket-Extensions headers are parsed, the result is stored on the socket,
     * and the reader and writer start.
     */
    override fun onResponse(call: Call, response: Response) {
        val exchange = response.exchange
        val streams = try {
            (primary as okhttp3.internal.ws.RealWebSocket).checkUpgradeSuccess(response, exchange)
            exchange!!.newWebSocketStreams()
        } catch (e: IOException) {
            (primary as okhttp3.internal.ws.RealWebSocket).failWebSocket(e, response)
            response.closeQuietly()
            exchange?.bodyComplete<IOException?>(-1L, true, true, null)
            return
        }
        val headers = response.headers
        val size = headers.size
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.value(i)
                var pos = 0
                while (pos < header.length) {
                    // Each header is split into comma-separated extensions, and the token before
                    // the first ';' names each one. Any extension other than permessage-deflate
                    // marks unexpectedValues.
                    val extensionEnd = header.delimiterOffset(',', pos)
                    val extensionTokenEnd = header.delimiterOffset(';', pos, extensionEnd)
                    val extensionToken = header.trimSubstring(pos, extensionTokenEnd)
                    pos = extensionTokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        // Seeing permessage-deflate a second time, across all matching headers,
                        // counts as unexpected.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        // Parameters are split on ';' and then on '=', and surrounding quotes are
                        // removed from values. For example, server_max_window_bits="10" gives 10.
                        // A repeated parameter, an unknown name, a missing or non-numeric window
                        // size, or a value given to a no_context_takeover flag all mark
                        // unexpectedValues.
                        while (pos < extensionEnd) {
                            val parameterEnd = header.delimiterOffset(';', pos, extensionEnd)
                            val equalsIndex = header.delimiterOffset('=', pos, parameterEnd)
                            val name = header.trimSubstring(pos, equalsIndex)
                            var value: String?
                            if (equalsIndex < parameterEnd) {
                                value = header.trimSubstring(equalsIndex + 1, parameterEnd)
                                if (value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                                    value = value.substring(1, value.length - 1)
                                }
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        // The parsed extensions are stored on the socket before the validity check, so they are
        // recorded even when the socket is then closed.
        val extensions = okhttp3.internal.ws.WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues)
        (primary as okhttp3.internal.ws.RealWebSocket).e = extensions
        // && binds tighter than ||. The socket closes with code 1010 on any unexpected value, on
        // any client_max_window_bits, or on a server window size outside 8 to 15. For example,
        // server_max_window_bits=16 closes and 10 does not. Clearing the queue first drops pending
        // messages before the close is queued.
        if (unexpectedValues || clientMaxWindowBits != null || serverMaxWindowBits != null && serverMaxWindowBits !in 8..15) {
            val webSocket = primary as okhttp3.internal.ws.RealWebSocket
            synchronized(webSocket) {
                webSocket.p.clear()
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            // The thread-facing name uses the redacted URL of the request in secondary. Opening
            // still goes ahead after a close was queued, and loopReader keeps reading frames on
            // this callback's thread. Any exception fails the socket.
            val name = okhttp3.internal.okHttpName + " WebSocket " + (secondary as Request).url.redact()
            (primary as okhttp3.internal.ws.RealWebSocket).initReaderAndWriter(name, streams)
            val webSocket = primary as okhttp3.internal.ws.RealWebSocket
            webSocket.listener.onOpen(webSocket, response)
            (primary as okhttp3.internal.ws.RealWebSocket).loopReader()
        } catch (e: Exception) {
            (primary as okhttp3.internal.ws.RealWebSocket).failWebSocket(e, null)
        }
    }

    @Throws(com.google.zxing.NotFoundException::class)
    fun binarizeRow(bitArray: com.google.zxing.common.BitArray, y: Int): com.google.zxing.common.BitArray {
        // ZXing's GlobalHistogramBinarizer.getBlackRow (this was its inlined copy); callers use the return value.
        return (primary as HybridBinarizer).getBlackRow(y, bitArray)
    }

    /**
     * A null from findReports gives null. Otherwise each cache entity is mapped to a domain entity
     * and the order is kept.
     */
    suspend fun getCardReports(transactionId: String): List<CardTransferReportDomainEntity>? {
        val mapper = primary as CardTransferReportMapper
        val dao = secondary as CardTransferReportDao
        val entities = dao.findReports(transactionId)
        return entities?.map { mapper.toDomain(it) }
    }

    fun getOrAddList(key: String): MutableList<Any?> {
        synchronized(this) {
            if (!(primary as ArrayList<String>).contains(key)) {
                (primary as ArrayList<String>).add(key)
            }
            return (secondary as HashMap<String, MutableList<Any?>>).getOrPut(key) { ArrayList<Any?>() }
        }
    }

    /**
     * Records each item through recordLostEnvelopeItem, so client report items restore their
     * counts while the others count one each. A null envelope does nothing.
     */
    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {
        if (envelope != null) {
            try {
                for (item in envelope.items) {
                    recordLostEnvelopeItem(reason, item)
                }
            } catch (e: Throwable) {
                (secondary as SentryOptions).getLogger().log(SentryLevel.ERROR, e, "Unable to record lost envelope.")
            }
        }
    }

    @Synchronized
    fun getListeners(sourceClass: Class<*>, rootType: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (key in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<*, *>)[key] as List<r1.c>? ?: continue
            for (entry in entries) {
                if (entry.a.isAssignableFrom(sourceClass) && rootType.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b)
                }
            }
        }
        return result
    }

    override fun toString(): String {
        // Kind 3 prints the black matrix from binarize. A null matrix prints as "null", and a
        // NotFoundException gives an empty string.
        return if (kind == 3) {
            try {
                binarize().toString()
            } catch (e: com.google.zxing.NotFoundException) {
                ""
            }
        } else {
            super.toString()
        }
    }

    suspend fun getCardReport(first: String, second: String): CardTransferReportDomainEntity {
        val mapper = primary as CardTransferReportMapper
        val dao = secondary as CardTransferReportDao
        // The report for the two keys must exist; a null from findReport throws
        // NullPointerException before mapping.
        val entity = dao.findReport(first, second)!!
        return mapper.toDomain(entity)
    }

    /**
     * If the wrapped stream in secondary recorded an exception, the decoded bitmap is returned to
     * the pool before the exception is rethrown. The bitmap then goes back for reuse instead of
     * reaching the caller.
     */
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap?) {
        val exception = (secondary as ExceptionPassthroughInputStream).getException()
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Downsampler calls this during its bounds step. fixMarkLimit is applied to the Glide buffered
     * stream in primary.
     */
    override fun onObtainBounds() {
        val stream = primary as RecyclableBufferedInputStream
        stream.fixMarkLimit()
    }

    // Rebuilds the multiplication tables unless the key is unchanged.
    fun initHashKey(key: ByteArray) {
        // The key must hold at least 16 bytes. The first call allocates 256 rows of two longs and
        // skips the comparison. Later calls rebuild only when the new key differs from the copy
        // kept in primary.
        val tables = secondary as Array<LongArray>?
        var index = 2
        if (tables == null) {
            secondary = Array(256) { LongArray(2) }
        } else {
            val currentKey = primary as ByteArray
            var diff = 0
            for (i in 0 until 16) {
                diff = diff or (currentKey[i].toInt() xor key[i].toInt())
            }
            // The check returns only when diff is 0, where (0 - 1) shr 31 gives -1. Any nonzero
            // diff gives a non-negative value, which shr 31 turns into 0. For example, diff 1
            // gives (1 - 1) shr 31 = 0. All 16 bytes are compared before this branch, with no
            // early exit.
            if (((((diff ushr 1) or (diff and 1)) - 1) shr 31).toByte().toInt() != 0) {
                return
            }
        }
        // The key is copied, so later changes to the caller's array do not affect the stored key
        // or the comparison.
        val newKey = ByteArray(16)
        primary = newKey
        for (i in 0 until 16) {
            newKey[i] = key[i]
        }
        val hashKey = primary as ByteArray
        // Bytes 0 to 7 become row 1's high word and bytes 8 to 15 its low word, both big-endian.
        val firstRow = (secondary as Array<LongArray>)[1]
        var offset = 0
        for (i in 0 until 2) {
            val high = Pack.bigEndianToInt(hashKey, offset)
            firstRow[i] = (Pack.bigEndianToInt(hashKey, offset + 4).toLong() and 0xFFFFFFFFL) or ((high.toLong() and 0xFFFFFFFFL) shl 32)
            offset += 8
        }
        val row = (secondary as Array<LongArray>)[1]
        val vH = row[0]
        val vL = row[1]
        // Shifts row 1 right by 7 bits across both words. The 7 bits pushed out of the low word
        // are folded back into the high word by xor at shifts 0, 1, 2 and 7.
        val carry = vL shl 57
        row[0] = (carry ushr 7) xor ((vH ushr 7) xor carry xor (carry ushr 1) xor (carry ushr 2))
        row[1] = (vH shl 57) or (vL ushr 7)
        // Row 2k is row k shifted left by one bit across both words. Its top bit wraps into bit 0
        // of the low word, and when that bit is set, 0xE1 shl 56 is xored into the high word
        // before the shift. Row 2k+1 is row 2k xor row 1. For example, rows 2 and 3 come from row
        // 1, then rows 4 and 5 from row 2, up to row 255.
        while (index < 256) {
            val tableSet = secondary as Array<LongArray>
            val half = tableSet[index shr 1]
            val target = tableSet[index]
            val uH = half[0]
            val uL = half[1]
            val mask = uH shr 63
            val newHigh = ((uH xor ((0xE1L shl 56) and mask)) shl 1) or (uL ushr 63)
            target[0] = newHigh
            val newLow = (uL shl 1) or -mask
            target[1] = newLow
            val one = tableSet[1]
            val next = tableSet[index + 1]
            next[0] = newHigh xor one[0]
            next[1] = one[1] xor newLow
            index += 2
        }
    }

    /**
     * Converts the domain entity to its cache form with the mapper in primary and returns the Long
     * that the DAO's insert gives back.
     */
    suspend fun insertCardReport(entity: CardTransferReportDomainEntity): Long {
        val cacheEntity = (primary as CardTransferReportMapper).toCacheEntity(entity)
        val dao = secondary as CardTransferReportDao
        return dao.insert(cacheEntity)
    }

    /**
     * With no counts pending, the same envelope is returned. Otherwise a new envelope keeps the
     * original header and items and appends one client report item. Any failure is logged and the
     * original envelope is returned.
     */
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        val options = secondary as SentryOptions
        val date = io.sentry.DateUtils.getCurrentDateTime()
        val storage = primary as AtomicClientReportStorage
        // resetCountsAndGet drains each counter, so each count is reported at most once, and zero
        // counters add no entry.
        val events = storage.resetCountsAndGet()
        val report = if (events.isEmpty()) null else ClientReport(date, events)
        if (report == null) return envelope
        return try {
            options.getLogger().log(SentryLevel.DEBUG, "Attaching client report to envelope.")
            val items = ArrayList<SentryEnvelopeItem>()
            for (item in envelope.items) {
                items.add(item)
            }
            items.add(SentryEnvelopeItem.fromClientReport(options.getSerializer(), report))
            SentryEnvelope(envelope.header, items)
        } catch (e: Throwable) {
            options.getLogger().log(SentryLevel.ERROR, e, "Unable to attach client report to envelope.")
            envelope
        }
    }
}

// Library fields the arms read and write that their libraries keep private or package-private, reached by
// reflection (bcprov is a signed jar, so no class of ours may stand in its package): WNafPreCompInfo's
// promotionCountdown, and RealWebSocket's parsed extensions and its message-and-close queue (the websocket's
// upgrade callback stores the first and clears the second before a close).
private fun libraryField(type: Class<*>, name: String) =
    type.getDeclaredField(name).apply { isAccessible = true }

/**
 * Every get and set looks the field up again by name and makes it accessible.
 */
private var WNafPreCompInfo.a: Int
    get() = libraryField(WNafPreCompInfo::class.java, "promotionCountdown").getInt(this)
    set(value) = libraryField(WNafPreCompInfo::class.java, "promotionCountdown").setInt(this, value)

/**
 * Reads and writes RealWebSocket's extensions field by reflection; onResponse stores the parsed
 * header result here.
 */
private var okhttp3.internal.ws.RealWebSocket.e: okhttp3.internal.ws.WebSocketExtensions?
    get() = libraryField(okhttp3.internal.ws.RealWebSocket::class.java, "extensions").get(this) as okhttp3.internal.ws.WebSocketExtensions?
    set(value) = libraryField(okhttp3.internal.ws.RealWebSocket::class.java, "extensions").set(this, value)

/**
 * Gives the live queue, not a copy, so clear() in onResponse empties the socket's own pending
 * messages.
 */
@Suppress("UNCHECKED_CAST")
private val okhttp3.internal.ws.RealWebSocket.p: java.util.ArrayDeque<Any>
    get() = libraryField(okhttp3.internal.ws.RealWebSocket::class.java, "messageAndCloseQueue").get(this) as java.util.ArrayDeque<Any>
