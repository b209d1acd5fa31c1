/*
 * Keeps two untyped slots, payload and store, and reuses them for many unrelated jobs: hex
 * decoding, QR alignment-pattern search and module-size measurement, fixed-point elliptic-curve
 * precomputation, HTTP and Firebase completion callbacks, view-model and list-adapter callbacks,
 * coroutine fetch wrappers and transport backend lookup. Each constructor fills the slots in its
 * own way, and each method casts them to the type its job needs, so an instance works only for the
 * methods that match how it was built; a mismatch throws ClassCastException, which some callbacks
 * catch and drop. The hex decoders need the tables built by the kind-28 constructor. The QR
 * methods share a BitMatrix in payload: calculateAmplitude calls measureModuleSize, which calls
 * measureLineEdge twice. getBackendFactory fills store on its first call and reuses the cached map
 * after that.
 */
package app.support

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.util.Log
import androidx.collection.ArrayMap
import androidx.compose.ui.graphics.painter.Painter
import mobile.banking.interfaces.IAlertDialogCallBack
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.detector.AlignmentPattern
import com.google.zxing.qrcode.detector.AlignmentRegionFinder as AlignmentPatternFinder
import com.google.zxing.ResultPoint as DetectorPoint
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import app.config.store.SecureConfigStore
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener as ImageDecoderListener
import app.deposit.DispatchingStateHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.bouncycastle.math.ec.ECCurve as Curve
import org.bouncycastle.math.ec.FixedPointPreCompInfo
import org.bouncycastle.math.ec.FixedPointUtil
import org.bouncycastle.math.ec.ECPoint as Point
import org.bouncycastle.math.ec.PreCompCallback
import org.bouncycastle.math.ec.PreCompInfo
import app.events.ImageResultListener
import app.fetch.FetchAllBlock
import app.fetch.FetchListBlock
import app.fetch.FetchRequestBlock
import coil3.Image
import app.listener.CallbackListener
import app.callback.ValueCallback
import app.banking.model.MergingAuthResponse
import app.mapper.ResponseMapper
import app.message.MessageBaseResponse as MergeBanksResponse
import com.bumptech.glide.load.Options as DecodeOptions
import app.ui.ImagePainters
import app.painter.ImageStatePainter
import app.painter.PainterState
import app.progress.ProgressDispatcher
import app.request.ImageCallback
import decode.DrawableResource as ImageDrawable
import app.response.ResponseContext
import app.error.model.SealedMarker as NetworkResult
import evdevia.GetConfigSuccess
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import ir.fennolin.sdk_notif.presenter.register.UnsubscribePresenterImpl
import ir.fennolin.sdk_notif.view.RegisterApp
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.StateEvent as DataStateHandler
import loan.event.NoneState
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessage as ValueHolder
import loan.event.Response2
import mobile.banking.adapter.ReceiverAdapter
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.MergingBanksViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import rx.internal.operators.p0_2
import rx.internal.operators.q0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Each interface callback reads the same two slots, so one instance serves one role at a time.
 */
class PreLoginRepository :
    Callback, OnCompleteListener<String?>, CallbackListener, IAlertDialogCallBack, ValueCallback,
    PreCompCallback, ImageResultListener, ProgressDispatcher {

    /**
     * Its type depends on the role: a Curve for precompute, a BitMatrix for the QR methods, a
     * CoroutineDispatcher for fetchSuspended and fetchSuspendedList, a Context for onResponse and
     * getBackendFactory, a ReceiverAdapter for onAccept, the encoding table after kind 28, and a
     * string passed on by onComplete.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Holds the decoding table, the base point, a view model, a presenter, a painter owner, a
     * result-point callback, a dispatcher for fetchSuspendedAll, or the backend map that
     * getBackendFactory caches here once it has been built.
     */
    @JvmField
    var store: Any? = null

    /**
     * Blurred image role (image.loader.ImageRequest's callback, app.task.ActionRunnable kind 4): the holder of the
     * context whose resources make the drawable, and the image view the drawable is set on.
     */
    @JvmField
    var factory: Any? = null

    @JvmField
    var view: Any? = null

    /**
     * Puts the first argument in store and the second in payload.
     */
    constructor(first: Any?, second: Any?) {
        store = first
        payload = second
    }

    /**
     * Uses the reverse order from the two-argument constructor: the first argument goes to payload
     * and the second to store.
     */
    constructor(first: Any?, second: Any?, swapped: Boolean) {
        payload = first
        store = second
    }

    /**
     * Kind 28 builds the hex encoding and decoding tables; every other kind gives an empty
     * AtomicReference in payload and an empty ArrayMap in store.
     */
    constructor(kind: Int) {
        when (kind) {
            28 -> {
                // Hex alphabet and the reverse lookup table used for decoding
                payload = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                // Every entry starts at -1, so any character that never gets a value stays
                // negative, and both decoders test for that sign.
                val decodingTable = ByteArray(128)
                store = decodingTable
                var index = 0
                for (i in decodingTable.indices) {
                    decodingTable[i] = -1
                }
                // Each alphabet byte indexes the table and stores its own position, so the byte at
                // position 10 decodes to 10.
                while (true) {
                    val encodingTable = payload as ByteArray
                    if (index >= encodingTable.size) {
                        break
                    }
                    decodingTable[encodingTable[index].toInt()] = index.toByte()
                    index++
                }
                // Upper-case letters decode like the lower-case ones
                decodingTable[65] = decodingTable[97]
                decodingTable[66] = decodingTable[98]
                decodingTable[67] = decodingTable[99]
                decodingTable[68] = decodingTable[100]
                decodingTable[69] = decodingTable[101]
                decodingTable[70] = decodingTable[102]
            }
            else -> {
                payload = AtomicReference<Any?>()
                store = ArrayMap<Any?, Any?>()
            }
        }
    }

    constructor()

    /**
     * Decides on the state held in store whether to hand the call over; otherwise it forwards the
     * value to the ProgressDispatcher in payload on the calling thread.
     */
    override fun dispatchProgress(p0: Long) {
        val rendererState = store as q0_2
        // If called from another thread, the request is handed over to the worker
        if (rendererState.H !== Thread.currentThread() && rendererState.x) {
            rendererState.y.a(p0_2(this, p0))
            return
        }
        (payload as ProgressDispatcher).dispatchProgress(p0)
    }

    /**
     * Builds a comb lookup table for fixed-point multiplication of the base point in store on the
     * curve in payload. The width is 5, or 6 when the comb size is above 250, and the table has
     * 2^width entries.
     */
    override fun precompute(rcvObj: PreCompInfo?): PreCompInfo {
        val curve = payload as Curve
        val maxSize = 5
        val combSize = FixedPointUtil.getCombSize(curve)
        // For a comb size of 256 the width is 6, so the table needs 64 entries.
        val modSize = combSize.let { if (it > 250) 6 else maxSize }
        val TEST_BASE = 1 shl modSize
        val result = rcvObj as? FixedPointPreCompInfo
        // An earlier result is reused when its table already has at least that many entries; a
        // smaller or missing one is rebuilt.
        if (result != null) {
            val table = result.lookupTable
            if (table != null && table.size >= TEST_BASE) {
                return result
            }
        }
        // Each comb column covers this many doublings, rounded up: 256 bits at width 6 give (256 +
        // 5) / 6 = 43.
        val decompSize = (combSize + modSize - 1) / modSize
        val pCache = arrayOfNulls<Point>(modSize + 1)
        pCache[0] = this.store as Point
        // Entry i is the base point multiplied by 2^(i·d), so each entry comes from the previous
        // one by d more doublings.
        for (i in 1 until modSize) {
            pCache[i] = pCache[i - 1]!!.timesPow2(decompSize)
        }
        // The offset, pCache[0] minus pCache[1], is kept in the last slot and returned with the
        // table.
        pCache[modSize] = pCache[0]!!.subtract(pCache[1])
        // Converts the points to affine form before they are used in the additions below.
        curve.normalizeAll(pCache, 0, pCache.size, null)
        val dCache = arrayOfNulls<Point>(TEST_BASE)
        dCache[0] = pCache[0]
        // Higher bits are filled first, so dCache[j - step] always exists when it is read. For
        // example, dCache[2] = dCache[0] + pCache[1], then dCache[3] = dCache[2] + pCache[0],
        // which equals 2·pCache[0] + pCache[1].
        for (i in modSize - 1 downTo 0) {
            val pi = pCache[i]
            val step = 1 shl i
            var j = step
            while (j < TEST_BASE) {
                dCache[j] = dCache[j - step]!!.add(pi)
                j += step shl 1
            }
        }
        curve.normalizeAll(dCache, 0, TEST_BASE, null)
        // The fields are cleared first and then set from the new table, the offset and the width.
        val r = FixedPointPreCompInfo()
        r.offset = null
        r.lookupTable = null
        r.width = -1
        r.lookupTable = curve.createCacheSafeLookupTable(dCache, 0, TEST_BASE)
        r.offset = pCache[modSize]
        r.width = modSize
        return r
    }

    /**
     * Estimates one module's size from two points by measuring a black-white-black run from each
     * point toward the other. The coordinates are truncated to whole pixels first.
     */
    fun calculateAmplitude(maxAmp: DetectorPoint, minAmp: DetectorPoint): Float {
        val intMinEdge = (maxAmp.x).toInt() to (maxAmp.y).toInt()
        val intMaxEdge = (minAmp.x).toInt() to (minAmp.y).toInt()
        val horizontal1 = measureModuleSize(
            intMinEdge.first, intMinEdge.second,
            intMaxEdge.first, intMaxEdge.second
        )
        val second = measureModuleSize(
            intMaxEdge.first, intMaxEdge.second,
            intMinEdge.first, intMinEdge.second
        )

        // A NaN measurement is dropped and the other one is used. The divisor 7 turns a run length
        // into a module size: runs of 70 and 84 give 154 / 14 = 11. If both runs are NaN, the
        // result is NaN.
        return if (horizontal1.isNaN()) {
            second / 7f
        } else if (second.isNaN()) {
            horizontal1 / 7f
        } else {
            (horizontal1 + second) / (2 * 7).toFloat()
        }
    }

    /**
     * Passes a FetchRequestBlock built from this instance, the params and the mapper to
     * CoroutineUtils.runOn with the dispatcher from payload, and casts the result to
     * NetworkResult.
     */
    suspend fun fetchSuspended(
        params: HashMap<String, Any?>?,
        mapper: ResponseMapper
    ): NetworkResult {
        return CoroutineUtils.runOn(
            payload as CoroutineDispatcher,
            null,
            FetchRequestBlock(this, params, mapper, null)
        ) as NetworkResult
    }

    /**
     * Routes a MergingAuthResponse to the view model in store: position -1 posts only its group to
     * statusData, and any other position posts the whole response to messageData.
     */
    override fun onError(errorResult: Any?) {
        val viewModel = store as MergingBanksViewModel

        // A null result is ignored, but store has already been cast at this point.
        errorResult ?: return

        // A value of another type fails this cast, and the catch below drops it without posting.
        try {
            val statusData = errorResult as MergingAuthResponse

            if (statusData.position == -1) {
                viewModel
                    .statusData
                    .postValue(statusData.group)
            } else {
                // When requested, the response's contextValue is filled from the ResponseContext
                // in payload before it is posted.
                if (statusData.useContextValue) {
                    statusData.contextValue = (payload as ResponseContext).value
                }
                viewModel
                    .messageData
                    .postValue(statusData)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Posts a non-null result to resultData. A null result is ignored, and a failed cast is caught
     * and dropped.
     */
    override fun onSuccess(result: Any?) {
        if (result != null) {
            try {
                (store as MergingBanksViewModel).resultData.postValue(result as MergeBanksResponse)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Decodes hex digits into out, skipping whitespace between digits, and returns the number of
     * decoded bytes: six digits written as three pairs separated by spaces give three bytes and
     * return 3. Output is written in blocks of up to 36 bytes.
     */
    @Throws(IOException::class)
    fun decodeHexToStream(str: String, out: ByteArrayOutputStream): Int {
        val decodingTable = store as ByteArray

        val sBuf = ByteArray(36)
        var len = str.length

        // Trailing whitespace is removed first. Without this, the loop would skip the trailing
        // whitespace up to len and then read one character past the end.
        while (len > 0 && isHexWhitespace(str[len - 1])) {
            len--
        }

        var i = 0
        var outLen = 0
        var bufOff = 0

        while (i < len) {
            while (i < len && isHexWhitespace(str[i])) {
                i++
            }

            val b1 = decodingTable[str[i++].code.toChar().code]

            while (i < len && isHexWhitespace(str[i])) {
                i++
            }

            val b2 = decodingTable[str[i++].code.toChar().code]

            // Each table entry is a byte, and an entry of -1 has its sign bit set, so the OR of
            // the two values is negative exactly when either character has no hex value.
            if ((b1.toInt() or b2.toInt()) >= 0) {
                sBuf[bufOff++] = ((b1.toInt() shl 4) or b2.toInt()).toByte()

                // A full 36-byte buffer is flushed and reused, so the memory used stays the same
                // for any input length.
                if (bufOff == sBuf.size) {
                    out.write(sBuf)
                    bufOff = 0
                }

                outLen++
            } else {
                throw IOException("invalid characters encountered in Hex string")
            }
        }

        // Writes the partly filled last block.
        if (bufOff > 0) {
            out.write(sBuf, 0, bufOff)
        }

        // The count is of decoded bytes, not of characters read.
        return outLen
    }

    /**
     * Decodes length hex characters starting at start with no whitespace skipping. For example,
     * start 2 and length 6 on an 8-character string give 3 bytes from characters 2 through 7.
     */
    @Throws(IOException::class)
    fun decodeHex(
        start: Int,
        length: Int,
        str: String?
    ): ByteArray {
        val sourceString = store as ByteArray
        if (str == null) {
            throw NullPointerException("'str' cannot be null")
        }
        // Comparing start with str.length - length avoids computing start + length, which could
        // overflow for large values.
        if (start < 0 || length < 0 || start > str.length - length) {
            throw IndexOutOfBoundsException("invalid offset and/or length specified")
        }
        if (length and 1 != 0) {
            throw IOException("a hexadecimal encoding must have an even number of characters")
        }

        // An odd length was rejected above, so halving it loses nothing.
        val outputLength = length.ushr(1)
        val output = ByteArray(outputLength)
        var currentIndex = start

        for (i in 0 until outputLength) {
            // High nibble
            val val0 = sourceString[str[currentIndex++].code].toInt()
            // Low nibble
            val val1 = sourceString[str[currentIndex++].code].toInt()

            // Combine: (val0 << 4) | val1
            val decodedByte = (val0 shl 4) or val1

            // Negative when a character has no hex value
            if (decodedByte < 0) {
                throw java.io.IOException("invalid characters encountered in Hex string")
            }

            output[i] = decodedByte.toByte()
        }

        return output
    }

    /**
     * Same as fetchSuspended, but runs a FetchListBlock with no mapper.
     */
    suspend fun fetchSuspendedList(
        params: HashMap<String, Any?>?
    ): NetworkResult {
        return CoroutineUtils.runOn(
            payload as CoroutineDispatcher,
            null,
            FetchListBlock(this, params, null)
        ) as NetworkResult
    }

    /**
     * Unlike the other two fetch methods, this one takes its dispatcher from store, so the
     * instance must be built with the dispatcher in that slot.
     */
    suspend fun fetchSuspendedAll(
        params: HashMap<String, Any?>?
    ): NetworkResult {
        return CoroutineUtils.runOn(
            store as CoroutineDispatcher,
            null,
            FetchAllBlock(this, params, null)
        ) as NetworkResult
    }

    /**
     * Searches for an alignment pattern in a square around the estimated position. The square
     * reaches allowanceFactor·moduleSize pixels each way, is clipped to the image, and must be at
     * least three modules wide and tall.
     */
    @Throws(NotFoundException::class)
    fun detectFinderPattern(
        moduleSize: Float,
        allowanceFactor: Float,
        estAlignmentX: Int,
        estAlignmentY: Int
    ): AlignmentPattern {
        val efficientImage = payload as BitMatrix

        // With a module size of 4 and a factor of 4, the allowance is 16, so an unclipped area
        // spans 32 pixels and passes the 12-pixel minimum.
        val allowance = (allowanceFactor * moduleSize).toInt()
        val alignmentAreaLeftX = max(0, estAlignmentX - allowance)
        val alignmentAreaRightX = min(
            efficientImage.width - 1,
            estAlignmentX + allowance
        )
        if (alignmentAreaRightX - alignmentAreaLeftX < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance()
        }
        val alignmentAreaTopY = max(0, estAlignmentY - allowance)
        val alignmentAreaBottomY = min(
            efficientImage.height - 1,
            estAlignmentY + allowance
        )
        if (alignmentAreaBottomY - alignmentAreaTopY < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance()
        }

        // The finder gets the clipped area, the module size and the ResultPointCallback held in
        // store.
        val alignmentFinder = AlignmentPatternFinder(
            efficientImage,
            alignmentAreaLeftX,
            alignmentAreaTopY,
            alignmentAreaRightX - alignmentAreaLeftX,
            alignmentAreaBottomY - alignmentAreaTopY,
            moduleSize,
            store as ResultPointCallback
        )

        val startX = alignmentFinder.startX
        val endX = startX + alignmentFinder.width
        val middleY = alignmentFinder.startY + alignmentFinder.height / 2

        val iArr = IntArray(3)

        // Rows are scanned from the middle outwards, alternating below and above
        val searchHeight = alignmentFinder.height
        for (alignmentAreaPixelY in 0 until searchHeight) {
            // Row offsets go +0, -1, +1, -2, +2 around middleY as the counter runs 0, 1, 2, 3, 4.
            val y =
                if ((alignmentAreaPixelY and 0x01) == 0) middleY + (alignmentAreaPixelY + 1) / 2
                else middleY - (alignmentAreaPixelY + 1) / 2

            // The three counts are a white run, a black run and a white run, in that order.
            iArr[0] = 0
            iArr[1] = 0
            iArr[2] = 0
            var alignmentAreaPixelX = startX

            // Leading white pixels are skipped, because a white run already under way when the
            // scan starts has no reliable length.
            while (alignmentAreaPixelX < endX && !efficientImage.get(
                    alignmentAreaPixelX,
                    y
                )
            ) {
                alignmentAreaPixelX++
            }
            // State 0 counts white, state 1 counts black, and state 2 counts the white run that
            // follows.
            var currentState = 0

            while (alignmentAreaPixelX < endX) {
                if (efficientImage.get(
                        alignmentAreaPixelX,
                        y
                    )
                ) {
                    // In state 2 a black pixel closes a white-black-white triple, which is checked
                    // against the expected proportions.
                    if (currentState == 1) {
                        iArr[currentState]++
                    } else if (currentState == 2) {
                        if (alignmentFinder.foundPatternCross(iArr)) {
                            val confirmed =
                                alignmentFinder.handlePossibleCenter(y, alignmentAreaPixelX, iArr)
                            if (confirmed != null) return confirmed
                        }
                        // The trailing white run becomes the leading one, and this pixel starts a
                        // new black run of length 1.
                        iArr[0] = iArr[2]
                        iArr[1] = 1
                        iArr[2] = 0
                        currentState = 1
                    } else {
                        // From state 0 a black pixel moves the scan to state 1.
                        currentState++
                        iArr[currentState]++
                    }
                } else {
                    // A white pixel ends a black run in state 1; in state 0 or 2 it extends the
                    // white run being counted.
                    if (currentState == 1) {
                        currentState++
                    }
                    iArr[currentState]++
                }
                alignmentAreaPixelX++
            }
            // A triple still open at the end of the row is checked with endX as its end column.
            if (alignmentFinder.foundPatternCross(iArr)) {
                val confirmed =
                    alignmentFinder.handlePossibleCenter(y, endX, iArr)
                if (confirmed != null) return confirmed
            }
        }

        // Nothing was confirmed; if there was any guess at all, return it.
        val known = alignmentFinder.possibleCenters
        if (!known.isEmpty()) {
            return known[0] as AlignmentPattern
        }

        throw NotFoundException.getNotFoundInstance()
    }

    /**
     * Measures the run from the start point toward the end point, then again in the mirrored
     * direction, and adds the two lengths. The mirrored end point is pulled back onto the image
     * without changing the line's slope.
     */
    fun measureModuleSize(startX: Int, startY: Int, endX: Int, endY: Int): Float {
        val bitmap = payload as BitMatrix

        var size = measureLineEdge(startX, startY, endX, endY)
        var startLine: Int
        // Starts as endX and is reused below for the mirrored y coordinate.
        var other = endX
        var scaleTop = 1.0f
        var scaleBottom = 1.0f
        // Start (10,10) with end (40,20) mirrors x to 10 - 30 = -20, so it is clipped to 0 with
        // scaleTop = 10 / 30.
        startLine = startX - (other - startX)
        if (startLine < 0) {
            scaleTop = (startX) / (startX - startLine).toFloat()
            startLine = 0
        } else {
            val width = bitmap.width
            if (startLine >= width) {
                scaleTop = (width - 1 - startX) / (startLine - startX).toFloat()
                startLine = width - 1
            }
        }
        // The y offset is scaled by the same factor as x, which keeps the direction: 10 - 10·0.333
        // gives 6.
        other = (startY - (endY - startY) * scaleTop).toInt()
        if (other < 0) {
            scaleBottom = (startY) / (startY - other).toFloat()
            other = 0
        } else {
            val height = bitmap.height
            if (other >= height) {
                scaleBottom = (height - 1 - startY) / (other - startY).toFloat()
                other = height - 1
            }
        }
        // Applies the y clipping factor to x as well; in the example scaleBottom stays 1, so the
        // second line runs from (10,10) to (0,6).
        startLine = ((startLine - startX) * scaleBottom + startX).toInt()
        size += measureLineEdge(startX, startY, startLine, other)
        // The start pixel is counted in both runs, so 1 is subtracted.
        return size - 1.0f
    }

    /**
     * Walks a Bresenham line from the start point and returns the distance to the end of a
     * black-white-black run: the first white pixel, then the next black one, then the next white
     * one.
     */
    fun measureLineEdge(startX: Int, startY: Int, endX: Int, endY: Int): Float {
        val image = payload as BitMatrix

        // Steep lines swap x and y so that every step advances one pixel along the longer axis;
        // realX and realY undo the swap for each lookup.
        val steep = abs(endY - startY) > abs(endX - startX)
        var tmp: Int
        var currentX: Int
        var currentY: Int
        var endThisX: Int
        var endThisY: Int
        var atWhitePixel: Boolean
        var countWhitePixelPairs: Int
        var error: Int
        if (steep) {
            currentX = startY
            currentY = startX
            endThisX = endY
            endThisY = endX
        } else {
            currentX = startX
            currentY = startY
            endThisX = endX
            endThisY = endY
        }
        // Start of the line along the major and the minor axis
        val fromX = currentX
        val fromY = currentY
        val dx = abs(endThisX - currentX)
        val dy = abs(endThisY - currentY)
        // The error term starts at half the major length, so the minor coordinate moves once the
        // accumulated dy passes the midpoint.
        error = -dx / 2
        val ybm = if (currentY < endThisY) 1 else -1
        val xbm = if (currentX < endThisX) 1 else -1
        // The walk stops one step past the end on the major axis.
        val xLimit = endThisX + xbm
        // False means the walk is in a black run and looking for white; true means it is in a
        // white run and looking for black.
        atWhitePixel = false
        countWhitePixelPairs = 0
        while (currentX != xLimit) {
            val realX = if (steep) currentY else currentX
            val realY = if (steep) currentX else currentY
            // get returns true for black, so this matches the pixel colour the current state is
            // waiting for.
            if (atWhitePixel == image.get(realX, realY)) {
                if (countWhitePixelPairs == 2) {
                    tmp = currentX - fromX
                    val i = currentY - fromY
                    return kotlin.math.sqrt((tmp * tmp + i * i).toDouble()).toFloat()
                }
                countWhitePixelPairs++
                atWhitePixel = !atWhitePixel
            }
            error += dy
            if (error > 0) {
                // Stops if the minor coordinate has already reached its end and would move past
                // it.
                if (currentY == endThisY) {
                    break
                }
                currentY += ybm
                error -= dx
            }
            currentX += xbm
        }
        // If the line ends inside the final black run, the length up to one step past the end is
        // used.
        if (countWhitePixelPairs == 2) {
            tmp = xLimit - fromX
            val i = endThisY - fromY
            return kotlin.math.sqrt((tmp * tmp + i * i).toDouble()).toFloat()
        }
        // if edges never detected, return a "not found" value that is a non-number
        return Float.NaN
    }

    /**
     * The transport failure reaches the presenter's error notification unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {
        val viewObs = store
        viewObs as UnsubscribePresenterImpl
        viewObs.a.notifyError(e)
    }

    /**
     * A response without a successful status is reported through the error callback.
     */
    override fun onResponse(call: Call, response: Response) {
        // A successful body is parsed as JSON. hasError true sends errorDescription as the error;
        // otherwise the secure data for the Context in payload is cleared before success is
        // reported.
        val viewObs =
            store
        viewObs as UnsubscribePresenterImpl
        try {
            if (response.isSuccessful) {
                val res = response.body!!.string()
                val jsonObject = JSONObject(res)
                // optBoolean returns false for a missing key, so a body without hasError counts as
                // success.
                val hasError = jsonObject.optBoolean("hasError")
                if (hasError) {
                    val message = jsonObject.optString("errorDescription")
                    viewObs.a.notifyError(Exception(message))
                } else {
                    SecureConfigStore.clearSecureData(
                        payload as Context
                    )
                    viewObs.a.notifySuccess()
                }
            } else {
                viewObs.a.notifyError(Exception("HTTP " + response.code))
            }
        } catch (e: Exception) {
            viewObs.a.notifyError(e)
        } finally {
            // The response is closed on every path, including after a parse or cast failure.
            response.close()
        }
    }

    /**
     * Removes the model in store from the adapter's items. The index is read before removal so
     * notifyItemRemoved gets the old position. If the model is not in the list, nothing happens.
     */
    override fun onAccept(value: String?) {
        val adapter = payload as ReceiverAdapter
        val model = store as DigitalChequeGuarantorAndSignerNetworkModel?
        val position = (adapter.items as List<Any?>).indexOf(model)
        if (position != -1) {
            model?.let {
                adapter.items.remove(it)
            }
            // When the list becomes empty, a full refresh is used instead of a single-item
            // removal.
            if (adapter.items.isNullOrEmpty()) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRemoved(position)
            }
            // The fragment callback receives the list after removal.
            adapter.fragment.invoke(adapter.items)
        }
    }

    override fun onCancel() {
        // Nothing to do here.
    }

    /**
     * A null image gives a state with no painter; otherwise the painter is built with the request
     * from the ImageCallback in payload and the owner's content scale.
     */
    override fun onEvent(obj: Image?) {
        val painterOwner = store as ImageStatePainter
        val imagePainter: Painter? =
            if (obj != null)
                ImagePainters.createPainter(obj, (payload as ImageCallback).request, painterOwner.contentScale)
            else null

        ImageStatePainter.updateState(painterOwner, PainterState(imagePainter))
    }

    /**
     * Handles the Firebase token task for the RegisterApp in store.
     */
    override fun onComplete(task: Task<String?>) {
        val data = store as RegisterApp
        try {
            if (task.isSuccessful) {
                val token = task.result
                val q = SecureConfigStore.loadSecureData(data.context)
                // Subscribes when no secure data is stored or the stored ssoId is zero,
                // negative or missing.
                if (q == null || q.optLong("ssoId") <= 0L) {
                    // Subscribes to the topic named by serverUrl and attaches a completion
                    // listener that is given this instance and the new token.
                    FirebaseMessaging.getInstance().subscribeToTopic(data.serverUrl)
                        .addOnCompleteListener(io.sentry.clientreport.d_2(5, this, false, token))
                } else {
                    // The saved ssoId and tokens are passed on together with the string held in
                    // payload.
                    val savedToken = q!!.optString("token")
                    val fcmToken = q.optString("fcmToken")
                    val ssoId = q.optLong("ssoId")
                    data.onRegistered(ssoId, savedToken, fcmToken, this.payload as String?)
                }
            } else {
                // If the failed task has no exception, the !! throws a NullPointerException, which
                // the catch below reports through notifyError.
                Log.d("RegisterApp", "Exception: " + task.exception!!.message)
                data.notifyError(task.exception)
            }
        } catch (e: NullPointerException) {
            Log.d("RegisterApp", "NullPointerException: " + e.message)
            data.notifyError(e)
        }

    }

    /**
     *
     * By this code we try to find the backend factory associated with this particular backend name.
     * the goal is to associate each backend name with its factory class without having to explicitly
     * specify them all
     */
    fun getBackendFactory(backendName: String): CctBackendFactory? {
        // The map is built only while store is null, and it is then cached in store, so the
        // metadata is read once per instance.
        if (this.store == null) {


            val athourString = "backend:"
            val backendRegisteryTag = "BackendRegistry"
            val contextAssociate = this.payload as Context
            var metaData: Bundle? = null
            try {
                val packageManager = contextAssociate.packageManager
                // Without a PackageManager, metaData stays null and the map below is empty.
                if (packageManager == null) {
                    Log.w(backendRegisteryTag, "Context has no PackageManager.")
                } else {
                    val component = ComponentName(contextAssociate, TransportBackendDiscovery::class.java)
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        component,
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        Log.w(backendRegisteryTag, "TransportBackendDiscovery has no service info.")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(backendRegisteryTag, "Application info not found.")
            }


            // An empty map is cached as well, so later calls do not read the metadata again.
            val availableBackends: Map<String, String> = if (metaData == null) {
                Log.w(
                    backendRegisteryTag,
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                Collections.emptyMap()
            } else {
                val backends: MutableMap<String, String> = HashMap()
                for (key in metaData!!.keySet()) {
                    val value = metaData!!.get(key)
                    // A key "backend:a.b.F" with the value "one, two" maps both "one" and "two" to
                    // the class name "a.b.F". If two keys list the same name, whichever key is
                    // read later wins, and keySet order is not fixed.
                    if (value is String && key.startsWith(athourString)) {
                        val athour: String = value

                        // Empty trailing pieces are dropped, and pieces that are blank after
                        // trimming are skipped below.
                        for (raw in athour.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            // Trims every character up to and including the space, so control
                            // characters are removed too.
                            val trimmed = raw.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                backends[trimmed] = key.substring(athourString.length)
                            }
                        }
                    }
                }
                backends
            }
            this.store = availableBackends
        }


        // this.store is always a non-null Map<String,String> after the setup above.
        val factoryClassName =
            (this.store as Map<*, *>)[backendName] as String?
                ?: return null
        // An unknown name returns null above, before any reflection is done.
        try {
            val clazz =
                Class.forName(factoryClassName).asSubclass(CctBackendFactory::class.java)
            // The factory class must have a no-argument constructor; each reflection failure below
            // is logged and the method returns null.
            val factory = clazz.getDeclaredConstructor().newInstance()
            return factory as CctBackendFactory
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $factoryClassName is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClassName.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClassName.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClassName", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $factoryClassName", e)
        }
        // At this point we have only logged an exception, so return null
        return null
    }

    companion object {
        /**
         * Wraps the mapper and handler in a DispatchingStateHandler and returns what its mapEmpty
         * call produces.
         */
        @JvmStatic
        suspend fun PreLoginRepository.collectInScope(
            handler: DataStateHandler,
            mapper: NetworkResult
        ): Any? {

            return DispatchingStateHandler(
                mapper,
                handler,
                24
            ).mapEmpty()
        }

        /**
         * Builds a DataState from a message holder, a GetConfigSuccess that wraps the config
         * entity, and the given key.
         */
        @JvmStatic
        fun PreLoginRepository.createFlowWrapper(
            key: DataStateHandler,
            ctx: EvdeViaDepositConfigResponseDomainEntity
        ): DataState {


            // The holder's response has no payload and uses the CardListCategory and NoneState
            // singletons.
            val responseMap = Response2(
                null,
                CardListCategory.INSTANCE,
                NoneState.INSTANCE
            )
            val calculatedConfig = GetConfigSuccess(ctx)
            val dataHolder = ValueHolder(
                responseMap
            )
            val dataState = DataState(
                dataHolder,
                calculatedConfig,
                key
            )

            return dataState

        }

        /**
         * Decodes with a Glide header listener sized to the target. ImageDecoder and
         * AnimatedImageDrawable exist only on API 28 and later.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedWebp(
            src: ImageDecoder.Source,
            targetWidth: Int,
            targetHeight: Int,
            options: DecodeOptions
        ): ImageDrawable {
            val drawable = ImageDecoder.decodeDrawable(src, ImageDecoderListener(targetWidth, targetHeight, options))
            // A still image decodes to a different drawable type and is rejected with an
            // IOException instead of being wrapped.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated webp, failing: $drawable")
            }
            val animatedImageDrawable = drawable as AnimatedImageDrawable

            return ImageDrawable(
                animatedImageDrawable,
                2
            )
        }

        /**
         * Test for whitespace characters to be skipped while decoding:
         * ' ', '\t', '\n' and '\r'.
         *
         * @param ch the character to test.
         * @return true if white space, false otherwise.
         */
        @JvmStatic
        fun isHexWhitespace(ch: Char): Boolean {
            // decodeHexToStream uses this check; decodeHex has no such skip.
            return ch == '\n' || ch == '\r' || ch == '\t' || ch == ' '
        }
    }
}
