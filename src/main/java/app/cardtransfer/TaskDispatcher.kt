/*
 * Runs one no-argument action, chosen by id, against an untyped target, and returns that branch's
 * result or Unit. Each branch casts target to the type it expects, so a target whose runtime type
 * does not match the id throws ClassCastException. Most kinds forward a single call to a view
 * model or callback, and any id outside 0 to 28 makes the same AddLoanAction call as kind 17. Kind
 * 6 decodes a BitmapFactoryDecoder's source into an image, and kind 13 lists class-path roots as
 * file systems. The suppression above lets this file call library declarations marked internal,
 * such as exceptionCatchingSource and openZip.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cardtransfer

import coil3.decode.exceptionCatchingSource
import coil3.decode.exception
import coil3.decode.exifInterfaceInputStream
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.mutableLongStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import app.navigation.AddLoanAction
import app.navigation.ResultNavigator
import app.navigation.destinations.CardTransferNavActions
import app.ui.components.RemainedTimeState
import app.ui.components.RemainedTimeSuccess
import bill.otp.ui.OtpEvent
import bill.otp.ui.OtpEventHandler
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.BitmapFactoryDecoder.ExceptionCatchingSource
import image.decode.DecodeResult
import coil3.decode.ExifData
import coil3.decode.ExifInterfaceInputStream
import coil3.decode.ExifUtils
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.size.Scale
import content.Content
import content.ContentWrapper
import diba.DibaInquiryAction
import io.sentry.k2_2
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel
import app.newfeatures.loadNewFeatures
import mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel
import mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel
import mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel
import mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel
import mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel
import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel
import mobile.banking.viewmodel.AppContextHolder
import coil3.decode.DecodeUtils.computeDstSize as computeScaledSize
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import okio.Path.Companion.toPath
import okio.buffer
import okio.internal.ResourceFileSystem
import okio.internal.openZip

class TaskDispatcher(
  private val target: Any?,
  private val id: Int,
) : () -> Any? {
  /**
   * Each call runs exactly one branch and caches nothing, so calling again repeats the side
   * effect; for example, kind 19 launches another coroutine each time.
   */
  override fun invoke(): Any? {
    return when (id) {
      0 -> {
        (target as CardTransferNavActions).invoke(false)
        Unit
      }
      1 -> {
        // Kind 1 seeds a new mutable long state with the remaining time when the state is a
        // success, and with 0 for every other RemainedTimeState.
        val state = target as RemainedTimeState
        mutableLongStateOf(if (state is RemainedTimeSuccess) state.remainedTime else 0L)
      }
      2 -> ContentWrapper(target as Content)
      3 -> {
        (target as DepositLoginMainViewModel).removeFirstEvent()
        Unit
      }
      4 -> {
        (target as ResultNavigator).invoke(null)
        Unit
      }
      // Kind 5 iterates the array itself in index order rather than a copy of it.
      5 -> (target as Array<Any?>).iterator()
      6 -> {
        val decoder = target as BitmapFactoryDecoder
        val bitmapOptions = BitmapFactory.Options()
        val options = decoder.options
        // The wrapper records read errors in its exception field, and the checks after each decode
        // pass rethrow them.
        val exceptionCatchingSource = exceptionCatchingSource(decoder.source.source())
        val bufferedSource = exceptionCatchingSource.buffer()

        // First pass only reads the image bounds and mime type.
        bitmapOptions.inJustDecodeBounds = true
        // Reading through a peek leaves the buffered source's position unchanged, so the EXIF read
        // and the full decode below still start at the first byte.
        BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bitmapOptions)
        exceptionCatchingSource.exception?.let { throw it }
        bitmapOptions.inJustDecodeBounds = false

        val mimeType = bitmapOptions.outMimeType
        // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF; any other or unknown mime
        // type counts as neither flipped nor rotated.
        val exifData = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
            mimeType == "image/heic" || mimeType == "image/heif")) {
          val exifInterface = ExifInterface(exifInterfaceInputStream(bufferedSource.peek().inputStream()))
          ExifData(exifInterface.isFlipped, exifInterface.rotationDegrees)
        } else {
          ExifData.NONE
        }
        val isFlipped = exifData.isFlipped
        val rotationDegrees = exifData.rotationDegrees
        exceptionCatchingSource.exception?.let { throw it }

        bitmapOptions.inMutable = false
        if (options.colorSpace != null) {
          bitmapOptions.inPreferredColorSpace = options.colorSpace
        }
        bitmapOptions.inPremultiplied = options.premultipliedAlpha
        val context = options.context
        var config: Bitmap.Config? = options.bitmapConfig
        // Hardware bitmaps cannot be drawn onto a canvas for the EXIF transformation.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
          // The result is redrawn through a Canvas, so a flipped or rotated image needs a software
          // config; ARGB_8888 replaces both an unset config and HARDWARE.
          config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 is chosen only for JPEG, which has no alpha channel, and only when ARGB_8888
        // would otherwise be used.
        if (options.allowRgb565 && config == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg") {
          config = Bitmap.Config.RGB_565
        }
        // When the bounds pass reports RGBA_F16 for the source, that half-float config is kept
        // unless the caller asked for HARDWARE.
        bitmapOptions.inPreferredConfig =
          if (bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
          } else {
            config
          }

        val outWidth = bitmapOptions.outWidth
        val outHeight = bitmapOptions.outHeight
        // Zero or negative bounds mean the size could not be read, so the else branch decodes at
        // full size with no sampling or scaling.
        if (outWidth > 0 && outHeight > 0) {
          // A 90 or 270 degree rotation swaps width and height, so the target size is matched
          // against the image as it will be shown.
          val isSideways = rotationDegrees == 90 || rotationDegrees == 270
          val srcWidth = if (isSideways) outHeight else outWidth
          val srcHeight = if (isSideways) outWidth else outHeight
          val scaleMode = options.scale
          // The destination size comes back as Coil's IntPair (width, height).
          val dstSize = computeScaledSize(srcWidth, srcHeight, options.size, scaleMode, options.maxBitmapSize)
          val dstWidth = dstSize.first
          val dstHeight = dstSize.second
          // highestOneBit rounds each ratio down to a power of two, the steps inSampleSize works
          // in. For example, a 3000x2000 source with a 1000x667 target gives ratios 3 and 2, which
          // round to 2 and 2, so sampleSize is 2.
          val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
          val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
          // FILL takes the smaller ratio so the sampled image still covers the target on both
          // sides; FIT takes the larger so it fits inside.
          var sampleSize = when (scaleMode) {
            Scale.FILL -> min(widthRatio, heightRatio)
            Scale.FIT -> max(widthRatio, heightRatio)
          }
          // A source smaller than the target gives an integer ratio of 0 and highestOneBit(0) of
          // 0, which becomes 1, meaning no subsampling.
          if (sampleSize < 1) {
            sampleSize = 1
          }
          bitmapOptions.inSampleSize = sampleSize

          // This is the scale left after sampling. In the example, 1000/(3000/2) and 667/(2000/2)
          // are both about 0.667, so FIT picks about 0.667.
          val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
          val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
          var scale = when (scaleMode) {
            Scale.FILL -> max(widthScale, heightScale)
            Scale.FIT -> min(widthScale, heightScale)
          }
          // With INEXACT precision the image is never scaled up; only shrinking is applied.
          if (options.precision == Precision.INEXACT && scale > 1.0) {
            scale = 1.0
          }
          val isUnscaled = scale == 1.0
          bitmapOptions.inScaled = !isUnscaled
          if (!isUnscaled) {
            // Scaling is expressed through the density ratio.
            if (scale > 1.0) {
              // Fixing one density at Int.MAX_VALUE makes the other as large as it can be, so
              // rounding barely moves the ratio. Scale 2.0 gives an inDensity of round(2147483647
              // / 2.0) = 1073741824.
              bitmapOptions.inDensity = (Int.MAX_VALUE / scale).roundToInt()
              bitmapOptions.inTargetDensity = Int.MAX_VALUE
            } else {
              // Scale 0.5 gives an inTargetDensity of round(2147483647 × 0.5) = 1073741824 against
              // Int.MAX_VALUE.
              bitmapOptions.inDensity = Int.MAX_VALUE
              bitmapOptions.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
            }
          }
        } else {
          bitmapOptions.inSampleSize = 1
          bitmapOptions.inScaled = false
        }

        // use closes the buffered source, and with it the wrapped source, after the full decode,
        // whether the decode returns or throws.
        val decodedBitmap = bufferedSource.use {
          BitmapFactory.decodeStream(it.inputStream(), null, bitmapOptions)
        }
        // A read error recorded during the full decode is rethrown before the null check, so it
        // surfaces instead of the generic null-bitmap error.
        exceptionCatchingSource.exception?.let { throw it }
        var bitmap = decodedBitmap
          ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        // Stamping the display density on the bitmap matches the resources passed to
        // BitmapDrawable below, so the drawable does not rescale it for density.
        bitmap.density = context.resources.displayMetrics.densityDpi

        // Applies the EXIF flip and rotation.
        if (isFlipped || rotationDegrees > 0) {
          val matrix = Matrix()
          // Flip and rotation pivot on the bitmap's centre, and mapRect then gives the moved
          // bounds so the translation can bring them back to the origin. For example, a 100x50
          // bitmap rotated 90 degrees maps to left 25 and top -25, so it is shifted by (-25, 25)
          // into a 50x100 output.
          val centerX = bitmap.width / 2.0f
          val centerY = bitmap.height / 2.0f
          if (isFlipped) {
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
          }
          if (rotationDegrees > 0) {
            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
          }
          val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
          matrix.mapRect(rect)
          if (rect.left != 0.0f || rect.top != 0.0f) {
            matrix.postTranslate(-rect.left, -rect.top)
          }
          // Only 90 and 270 swap the output's width and height; a flip alone or a 180 degree turn
          // keeps the decoded dimensions.
          val outputBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
          } else {
            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
          }
          // The paint of Coil's ExifUtils (private there): anti-aliasing and bitmap filtering.
          Canvas(outputBitmap).drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
          // The untransformed bitmap is recycled once drawn, since only the output bitmap is
          // returned.
          bitmap.recycle()
          bitmap = outputBitmap
        }

        val resources = context.resources
        // The second argument is true when the decode sampled the image down or applied density
        // scaling, so the image may be smaller than the source.
        DecodeResult(
          BitmapDrawable(resources, bitmap).asImage(),
          bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled,
        )
      }
      7 -> {
        (target as LoginOTPViewModel).removeFirstEvent()
        Unit
      }
      8 -> {
        (target as AccountConverterViewModel).removeFirstEvent()
        Unit
      }
      9 -> {
        (target as InsertNewCardFormRouteViewModel).submit()
        Unit
      }
      10 -> {
        (target as RenlaDorSubmitViewModel).removeFirstEvent()
        Unit
      }
      11 -> {
        (target as FetchEducationCategoryViewModel).fetchEducationCategories()
        Unit
      }
      12 -> {
        (target as FingerPrintLoginViewModel).removeFirstEvent()
        Unit
      }
      13 -> {
        // Kind 13 returns (file system, root path) pairs, with directory roots read through the
        // system file system and jar roots through a zip file system.
        val resourceFileSystem = target as ResourceFileSystem
        val classLoader = resourceFileSystem.classLoader
        val systemFileSystem = resourceFileSystem.systemFileSystem
        // Directories on the class path.
        val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
          if (url.protocol != "file") {
            null
          } else {
            // Only file: URLs become directory roots; mapNotNull drops the other protocols.
            Pair(systemFileSystem, File(url.toURI()).toString().toPath(false))
          }
        }
        // Jar files on the class path, found through their manifests.
        val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
          val urlString = url.toString()
          // A manifest inside a jar has a URL such as jar:file:/lib/a.jar!/META-INF/MANIFEST.MF,
          // where the last '!' ends the jar's own URL; any other form is skipped.
          val separatorIndex = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
          if (separatorIndex == -1) {
            null
          } else {
            // substring(4, separatorIndex) strips the 'jar:' prefix, so the example yields
            // file:/lib/a.jar and then the path /lib/a.jar.
            val jarPath = File(URI.create(urlString.substring(4, separatorIndex))).toString().toPath(false)
            // The zip view leaves out entries whose names end in .class in any letter case, and
            // its root is '/' inside the jar.
            val zipFileSystem = openZip(jarPath, systemFileSystem) { entry -> !entry.canonicalPath.name.endsWith(".class", ignoreCase = true) }
            Pair(zipFileSystem, "/".toPath())
          }
        }
        // Directory roots are listed before jar roots.
        fileRoots + jarRoots
      }
      14 -> {
        (target as BrineTiaViewModel).removeFirstEvent()
        Unit
      }
      15 -> {
        (target as IssueCardPhysicalStateInquiryViewModel).removeFirstEvent()
        Unit
      }
      16 -> {
        (target as FetchJobCategoryViewModel).loadCategories()
        Unit
      }
      17 -> {
        (target as AddLoanAction).invoke()
        Unit
      }
      18 -> {
        (target as SatchelOperationViewModel).removeFirstEvent()
        Unit
      }
      19 -> {
        val model = target as NewFeaturesViewModel
        // Loading runs in the view model's scope under its IO context, and this branch returns
        // Unit at once without waiting. The job is cancelled with the scope.
        model.viewModelScope.launch(model.coroutineContextIO()) {
          loadNewFeatures(model)
        }
        Unit
      }
      20 -> {
        (target as FetchMarriageCategoryViewModel).loadCategories()
        Unit
      }
      21 -> {
        (target as UpsertDestinationCardViewModel).removeFirstEvent()
        Unit
      }
      // Falls back to the unknown-card drawable resource only when bankLogo is null.
      22 -> (target as SourceCardResponseDomainModel).bankLogo ?: R.drawable.card_unknown_wo_padding
      23 -> {
        (target as FetchReligionCategoryViewModel).loadCategories()
        Unit
      }
      24 -> {
        (target as TransferCeilingViewModel).fetchCeiling()
        Unit
      }
      25 -> {
        (target as FetchStateCategoryViewModel).loadCategories()
        Unit
      }
      26 -> {
        OtpEventHandler.handle(target as OtpEvent, 2)
        Unit
      }
      27 -> {
        val model = target as DibaViewModel
        val repository = model.repository
        // The request captures the text held in the state at the moment of this call; later edits
        // do not change it.
        val entity = DibaRequestDomainEntity(model.stateFlow.value.text)
        // flow is cold, so the k2_2.i call runs only when handleStateEvent collects the flow, and
        // runs again on each collection.
        model.handleStateEvent(DibaInquiryAction, flow { emit(k2_2.i(repository, entity, DibaInquiryAction)) })
        Unit
      }
      28 -> {
        (target as ZaltaRexConfirmViewModel).removeFirstEvent()
        Unit
      }
      else -> {
        (target as AddLoanAction).invoke()
        Unit
      }
    }
  }
}

// Library fields that kinds 6 and 13 read and that their libraries keep private with no public getter
// (BitmapFactoryDecoder's source and options, ResourceFileSystem's class loader and system file system), reached by
// reflection: the backend cannot reach a private member of a library class from this file.
private fun libraryField(type: Class<*>, name: String) =
    type.getDeclaredField(name).apply { isAccessible = true }

private val BitmapFactoryDecoder.options: coil3.request.Options
    get() = libraryField(BitmapFactoryDecoder::class.java, "options").get(this) as coil3.request.Options

private val BitmapFactoryDecoder.source: coil3.decode.ImageSource
    get() = libraryField(BitmapFactoryDecoder::class.java, "source").get(this) as coil3.decode.ImageSource

private val ResourceFileSystem.classLoader: ClassLoader
    get() = libraryField(ResourceFileSystem::class.java, "classLoader").get(this) as ClassLoader

private val ResourceFileSystem.systemFileSystem: okio.FileSystem
    get() = libraryField(ResourceFileSystem::class.java, "systemFileSystem").get(this) as okio.FileSystem
