package evrabex.sign.ui

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.di3.FileCacheManager
import mobile.banking.enums.StorageScope
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * Resolves the signature into a URI string.
 *
 * When [signingMode] is set, [signBitmap] is written as a PNG to a temporary
 * file in the [FileCacheManager] cache and that file's URI is returned.
 * Otherwise the previously picked URI held in [timerState] is returned.
 */
internal suspend fun EvrabexSignViewModel.resolveSignImageUri(signingMode: Boolean, signBitmap: Bitmap?): String? {
    val uri: Uri? = if (signingMode) {
        // A null bitmap in signing mode yields a null URI, so no file is written.
        signBitmap?.let { bitmap ->
            val cacheDir = FileCacheManager.getInstance(getApplication<Application>()).getCacheDirectory(StorageScope.Temporary)
            // The millisecond timestamp keeps successive signatures from sharing a file name.
            val file = File(cacheDir, "temp_image_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality argument of 100 has no effect; use closes the stream
            // even if compress fails.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
    } else {
        timerFlow.value
    }
    return uri?.toString()
}
