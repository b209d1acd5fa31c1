/*
 * Decodes one image into a DecodeResult while holding a permit of a shared Semaphore, so that
 * semaphore bounds how many decodes run at once. One constructor keeps a Coil ImageSource and an
 * exif orientation strategy. The other, for API 28 and up, keeps an ImageDecoder.Source plus an
 * optional AutoCloseable. mode records which constructor was used, and decode dispatches on it.
 * The ImageDecoder path hands this loader to HeaderDecodedListener, which reads options to size
 * the output and flags whether it was downsampled.
 */
package image.decode

import android.annotation.SuppressLint
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import app.cardtransfer.TaskDispatcher
import coil3.asImage
import coil3.request.Options
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import coil3.decode.ImageSource as DecodeSource
import coil3.decode.ExifOrientationStrategy as DecodeStrategy

/**
 * Decodes a single bitmap image.
 */
internal class BitmapLoader {

    /**
     * Decodes a bitmap from a [DecodeSource].
     */
    constructor(source: DecodeSource, options: Options, imageLoader: Semaphore, strategy: DecodeStrategy) {
        this.mode = 0
        this.source = source
        this.options = options
        this.loader = imageLoader
        // The strategy shares the closeable slot; only mode 1 treats that slot as an
        // AutoCloseable.
        this.closeable = strategy
    }

    /**
     * Decodes a bitmap with [ImageDecoder].
     */
    @RequiresApi(Build.VERSION_CODES.P)
    constructor(source: ImageDecoder.Source, closeable: AutoCloseable?, options: Options, imageLoader: Semaphore) {
        this.mode = 1
        this.source = source
        this.closeable = closeable
        this.options = options
        this.loader = imageLoader
    }

    // 0 decodes from a DecodeSource, any other value from an ImageDecoder.Source.
    private val mode: Int
    private val source: Any
    private val closeable: Any?

    val options: Options
    private val loader: Semaphore

    /**
     * withPermit suspends until a permit is free and releases it even when decoding throws.
     */
    suspend fun decode(): DecodeResult {
        return loader.withPermit {
            when (mode) {
                0 -> decodeDrawableApi27()
                else -> decodeDrawableApi28()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun decodeDrawableApi28() = (closeable as AutoCloseable?).use {
        // Starts false and becomes true only if the header listener decides to downscale.
        val isSampled = Ref.BooleanRef()
        val imageSource = source as ImageDecoder.Source
        val bitmap = ImageDecoder.decodeBitmap(imageSource, HeaderDecodedListener(this, isSampled))

        return@use DecodeResult(bitmap.asImage(), isSampled.element)
    }

    private suspend fun decodeDrawableApi27(): DecodeResult {
        // runInterruptible runs the blocking TaskDispatcher block so that cancellation interrupts
        // its thread; the cast expects that block to return a DecodeResult.
        return runInterruptible(block = TaskDispatcher(this, 6)) as DecodeResult
    }
}
