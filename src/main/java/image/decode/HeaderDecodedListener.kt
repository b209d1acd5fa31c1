/*
 * Configures an ImageDecoder from the loader's Coil options once the source dimensions are known
 * and before any pixels are decoded. It computes a destination size from the requested size, scale
 * and maxBitmapSize. It sets a target size when the image must shrink or EXACT precision is
 * required. It writes whether it shrank into the BooleanRef that BitmapLoader reads after
 * decodeBitmap returns. It then applies the partial-image listener, allocator, memory policy,
 * color space and premultiplication from the same options.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import coil3.decode.DecodeUtils.computeDstSize as computeSampledSize
import coil3.decode.DecodeUtils.computeSizeMultiplier as computeScale
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision

/**
 * Applies size and other settings once the image header has been decoded.
 */
@RequiresApi(Build.VERSION_CODES.P)
internal class HeaderDecodedListener(
    private val loader: BitmapLoader,
    private val isSampled: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val options = loader.options

        computeSampledSize(
            srcWidth,
            srcHeight,
            options.size,
            options.scale,
            options.maxBitmapSize,
        ).let { size -> // Calculates the target size in px.
            // The width is packed into the high 32 bits, the height into the low 32 bits.
            val sizeWidth = size.first
            val sizeHeight = size.second
            // Zero or negative source dimensions, or a computed size equal to the source size,
            // leave the decoder at its natural size and the sampled flag false.
            if (srcWidth > 0 && srcHeight > 0 &&
                (sizeWidth != srcWidth || sizeHeight != srcHeight)
            ) {
                val scale = computeScale(
                    srcWidth,
                    srcHeight,
                    sizeWidth,
                    sizeHeight,
                    options.scale,
                )

                // Only a factor below 1 counts as sampling: for example, a 4000x3000 source at
                // scale 0.25 targets 1000x750 and sets the flag.
                val sampled = scale < 1.0

                isSampled.element = sampled

                // A factor of 1 or more is applied only under Precision.EXACT; otherwise an image
                // that would grow keeps its source size.
                if (sampled || options.precision == Precision.EXACT) {
                    val dstWidth = (scale * srcWidth).roundToInt()
                    val dstHeight = (scale * srcHeight).roundToInt()
                    decoder.setTargetSize(dstWidth, dstHeight)
                }
            }
        }

        decoder.onPartialImageListener = RenlaDorDataSource()
        decoder.setAllocator(
            if (options.bitmapConfig == Bitmap.Config.HARDWARE) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            }
        )
        // allowRgb565 permits the low-RAM policy, which lets the decoder choose a smaller pixel
        // format.
        decoder.memorySizePolicy = if (options.allowRgb565) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }
        if (options.colorSpace != null) {
            decoder.setTargetColorSpace(options.colorSpace)
        }
        decoder.isUnpremultipliedRequired = !options.premultipliedAlpha
    }
}
