/*
 * After a one-second delay, draws the fragment's scroll container into a PNG in the temporary
 * cache directory. It then opens a share chooser for that file, with SaveImageActivity offered as
 * an extra entry. The receiving app gets a FileProvider URI with read permission. Any exception is
 * caught and dropped, so on failure no chooser appears.
 */
package mobile.banking.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.FileProvider
import kotlinx.coroutines.delay
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.SaveImageActivity
import mobile.banking.application.MobileApplication
import mobile.banking.enums.StorageScope
import app.di3.FileCacheManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

suspend fun RevokeStatusCoroutine(digitalChequeRevokeFragment: DetailStateDigitalChequeRevokeFragment) {
    delay(1000L)

    // Prepare the file to save
    val fileName = "Share" + UUID.randomUUID().toString() + ".png"
    val view = digitalChequeRevokeFragment.binding.scrollContainer

    val context = digitalChequeRevokeFragment.requireContext()
        try {
            val targetSize = view.width
            // An exact width with UNSPECIFIED height makes measuredHeight the full content height,
            // not just the visible part.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(targetSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // createBitmap throws if the width or the measured height is zero, for example before
            // layout; the catch absorbs that.
            val bmp = Bitmap.createBitmap(
                view.width,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bmp)
            // ARGB_8888 starts transparent, so a white fill keeps empty areas from showing as
            // transparent in the PNG.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val cacheFile = File(
                FileCacheManager.getInstance(context)
                    .getCacheDirectory(StorageScope.Temporary),
                fileName
            )
            FileOutputStream(cacheFile).use { fileOutputStream ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            }
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "image/*"

            val intent = Intent(
                context,
                SaveImageActivity::class.java
            )
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // FileProvider declared in the manifest.
            val packageName =
                MobileApplication.instance.applicationContext.packageName + ".mobile.banking.provider"
            val uri = FileProvider.getUriForFile(
                BaseActivity.lastActivity, packageName,
                cacheFile
            )
            bmp.compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
            sharingIntent.putExtra("fileName", fileName)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(sharingIntent, "Share Transaction")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
            context.startActivity(chooser)
        } catch (e: Exception) {
            e.message
        }
}
