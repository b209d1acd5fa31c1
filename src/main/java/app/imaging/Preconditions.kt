/*
 * Shared helpers for a few jobs: feeding ints into a digest, passing Material elevation from views
 * to their shape backgrounds, throwing on failed preconditions, turning drawables into bitmaps of
 * a target size, and detecting image type or orientation with Glide header parsers. The parser
 * helpers all rewind their input after every parser so each one reads from the same start, and
 * stop at the first parser that gives an answer. The rest are small stand-alone checks,
 * conversions and accessors with no shared state.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import app.picker.selectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import coil3.size.Size as Size2
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as PooledBufferedInputStream
import app.theme.Colors2
import app.transfer.DigitalTransferReport
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.activity.DigitalReportDetailsActivity
import kotlin.addSuppressed as addSuppressedSafely
import coil3.decode.DecodeUtils.computeDstSize as computeConstrainedSize
import coil3.decode.DecodeUtils.computeSizeMultiplier as computeScale
import org.bouncycastle.crypto.Digest as q_2
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

/**
 * Writes the int big-endian, one byte at a time; toByte keeps only the low 8 bits of each shift,
 * so 0x01020304 feeds 01, 02, 03, 04.
 */
fun updateWithInt(value: Int, digest: q_2) {
    digest.update((value ushr 24).toByte())
    digest.update((value ushr 16).toByte())
    digest.update((value ushr 8).toByte())
    digest.update(value.toByte())
}

/**
 * Backgrounds that are not a MaterialShapeDrawable, including null, are left alone.
 */
fun setBackgroundElevation(view: ViewGroup, elevation: Float) {
    val background: Drawable? = view.background
    if (background is MaterialShapeDrawable) {
        background.setElevation(elevation)
    }
}

/**
 * Adds up the elevation of every View ancestor, for example parents at 4f and 2f give 6f, so the
 * overlay can tint for the view's absolute height.
 */
fun updateElevation(view: View, materialShapeDrawable: MaterialShapeDrawable) {
    var elevation = 0.0f
    if (materialShapeDrawable.isElevationOverlayEnabled) {
        var parent = view.parent
        // The walk ends at the first parent that is not a View, such as the root's non-view
        // parent.
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.getParent()
        }
        // When the overlay is off, the drawable's previous parent elevation is kept, not reset to
        // 0.
        materialShapeDrawable.setParentAbsoluteElevation(elevation)
    }
}

fun updateBackgroundElevation(view: ViewGroup) {
    val background: Drawable? = view.background
    if (background is MaterialShapeDrawable) {
        updateElevation(view, background)
    }
}

/**
 * The message is formatted only on failure, so passing arguments costs nothing when the check
 * passes.
 */
fun checkState2(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

// Family 1 gets the second treatment; 0 and any other value get the first.
fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
    // Matching on the int lets unknown families fall back to rounded instead of failing.
    return when (cornerFamily) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

/**
 * Returns the drawable's own bitmap when it can, otherwise draws the drawable into a new bitmap
 * sized by Coil's size rules.
 */
fun Drawable.toBitmap(config: Bitmap.Config?, size: Size2, scale: coil3.size.Scale, allowInexactSize: Boolean): Bitmap {
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // A null or HARDWARE request is treated as ARGB_8888, so reuse needs the bitmap to already
        // be in the effective config.
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }
            val constrainedSize = computeConstrainedSize(bitmap.width, bitmap.height, size, scale, Size2.ORIGINAL)
            // A multiplier of exactly 1.0 means the bitmap already has the target size, so no copy
            // is needed.
            if (computeScale(bitmap.width, bitmap.height, constrainedSize.first, constrainedSize.second, scale) == 1.0) {
                return bitmap
            }
        }
    }

    // Create a bitmap with the correct dimensions.
    val mutableDrawable = mutate() // Mutate the drawable so we don't modify any shared drawable state.
    // A drawable reporting no positive size falls back to 512 pixels on that side. The sizes are
    // Coil's internal Drawable.width/height: a bitmap's own size, else the intrinsic size.
    val srcWidth = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth).takeIf { it > 0 } ?: 512
    val srcHeight = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight).takeIf { it > 0 } ?: 512
    // The constrained size is Coil's IntPair (width, height).
    val dstSize = computeConstrainedSize(srcWidth, srcHeight, size, scale, Size2.ORIGINAL)
    // The same multiplier scales both sides, which keeps the aspect ratio; rounding means a
    // 513-wide source at 0.5 becomes 257.
    val multiplier = computeScale(srcWidth, srcHeight, dstSize.first, dstSize.second, scale)
    val outWidth = (srcWidth * multiplier).roundToInt()
    val outHeight = (multiplier * srcHeight).roundToInt()
    // HARDWARE bitmaps cannot be drawn into by a Canvas, which is why that config is swapped for
    // ARGB_8888 here.
    val bitmap = Bitmap.createBitmap(
        outWidth,
        outHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )

    // Preserve the original bounds as we will modify them below.
    val oldLeft = mutableDrawable.bounds.left
    val oldTop = mutableDrawable.bounds.top
    val oldRight = mutableDrawable.bounds.right
    val oldBottom = mutableDrawable.bounds.bottom

    // Draw the drawable into the new bitmap.
    mutableDrawable.setBounds(0, 0, outWidth, outHeight)
    // Drawing uses the temporary bounds so the content fills the whole bitmap.
    mutableDrawable.draw(Canvas(bitmap))

    // Reset the drawable's bounds back to the original bounds.
    mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

/**
 * Any category other than 5 or 6 throws rather than returning a default name.
 */
fun Int.securityCategoryName() = when (this) {
    5 -> "qTESLA-p-I"
    6 -> "qTESLA-p-III"
    else -> throw IllegalArgumentException("unknown security category: $this")
}

@Throws(IOException::class)
fun getOrientation(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    byteArrayPool: ArrayPool,
): Int {
    // -1 is the "unknown orientation" result used all through this method.
    if (stream == null) {
        return -1
    }
    var data: InputStream = stream
    // Wrapping in a pooled buffered stream gives mark/reset support, which the per-parser rewind
    // needs.
    if (!data.markSupported()) {
        data = PooledBufferedInputStream(data, byteArrayPool)
    }
    // Allow each parser to read up to 5 MB before the stream is reset.
    data.mark(5 * 1024 * 1024)
    var result = -1
    for (parser in parsers) {
        // The reset in finally rewinds the stream even when a parser throws, and then the
        // exception still propagates.
        result = try {
            parser.getOrientation(data, byteArrayPool)
        } finally {
            data.reset()
        }
        // The first non -1 answer wins: with parsers returning -1 then 6, the result is 6.
        if (result != -1) {
            break
        }
    }
    return result
}

@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    byteArrayPool: ArrayPool,
): ImageType {
    if (stream == null) {
        return ImageType.UNKNOWN
    }
    var data: InputStream = stream
    if (!data.markSupported()) {
        data = PooledBufferedInputStream(data, byteArrayPool)
    }
    // Allow each parser to read up to 5 MB before the stream is reset.
    data.mark(5 * 1024 * 1024)
    var result: ImageType
    for (parser in parsers) {
        result = try {
            parser.getType(data)
        } finally {
            data.reset()
        }
        // Parsers are tried in list order; UNKNOWN from all of them, or an empty list, gives
        // UNKNOWN.
        if (result != ImageType.UNKNOWN) {
            return result
        }
    }
    return ImageType.UNKNOWN
}

@Throws(IOException::class)
fun getImageTypeFromBuffer(parsers: List<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) {
        return ImageType.UNKNOWN
    }
    // Only the position is saved and restored between parsers.
    val position = buffer.position()
    for (parser in parsers) {
        val result = try {
            parser.getType(buffer)
        } finally {
            buffer.position(position)
        }
        if (result != ImageType.UNKNOWN) {
            return result
        }
    }
    return ImageType.UNKNOWN
}

/**
 * A null map gives null, and an empty map gives an empty ConcurrentHashMap.
 */
fun <K, V> Map<K, V>?.createInstance(): ConcurrentHashMap<K, V>? =
    if (this != null) {
        val map = ConcurrentHashMap<K, V>()
        forEach { (key, value) ->
            if (key != null && value != null) {
                map[key] = value
            }
        }
        map
    } else {
        null
    }

/**
 * Shows the date sheet with fixed title, label and colors; the three selected date strings go
 * straight to onSelectDate.
 */
@Composable
fun ChooseDate(bottomSheetState: ModalBottomSheetState, datePicker: PersianDatePicker, onSelectDate :  (String , String , String) -> Unit) {
    selectDateBottomSheetScreen(
        titleTextId = stringResource(R.string.invoice_date_choose),
        textId = stringResource(R.string.invoice_Date),
        textColor = Colors2.primary,
        containerColor = Colors2.surfaceLight,
        sheetState = bottomSheetState,
        onSelectDate = onSelectDate,
        datePicker = datePicker
    )
}

fun <T> requireSet(subComponent: T?, descriptionClass: Class<out T>) {
    if (subComponent == null) {
        // For classes with no canonical name, the message begins with "null".
        throw IllegalStateException(descriptionClass.canonicalName + " must be set")
    }
}

fun checkProvidesNotNull(provided: Any?) {
    if (provided == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * If the block already failed, an exception from close is attached as suppressed so the first
 * error is the one that surfaces.
 */
fun closeSafely(closeable: AutoCloseable?, closingException: Throwable?) {
    closeable?.let {
        if (closingException != null) {
            try {
                it.close()
            } catch (t: Throwable) {
                closingException.addSuppressedSafely(t)
            }
        } else {
            // With no earlier failure, an exception from close propagates to the caller.
            it.close()
        }
    }
}

fun String.isAllDigits(): Boolean {
    // The emptiness check is needed because all() is true for an empty string; isDigit also
    // accepts non-ASCII Unicode digits.
    return all { Character.isDigit(it) } && isNotEmpty()
}

val ResponseStateMessage?.isSecondType: Boolean
    get() {
        // The safe calls make a null receiver or response yield null on the left instead of
        // throwing.
        return this?.response?.messageType == DepositInquirySubmitAction.INSTANCE
    }

val ResponseStateMessage?.isFirstType: Boolean
    get() {
        return this?.response?.messageType == ErrorTypes.INSTANCE
    }

fun getReport(): DigitalTransferReport {
    // Returns whatever report is stored on the activity at the moment of the call.
    return DigitalReportDetailsActivity.report
}
