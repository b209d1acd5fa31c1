package evrabex.sign.ui

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import mobile.banking.util.AppUtils

/**
 * Checks the size of the picked signature file. If it is within the configured
 * limit, its URI goes to [timerState] and the decoded image to [resendState];
 * otherwise a size error is posted.
 */
internal suspend fun EvrabexSignViewModel.loadSignFile(uri: Uri?) {
    if (uri == null) return

    // Despite the byte-named config field, the value is passed as kilobytes; with no config the
    // limit is 5000.
    val maxSizeInKb = AppUtils.configHolder.getPreLoginConfig()?.customerSignFileSizeInByte ?: 5000L
    val validFileSize = AppUtils.isFileSizeWithin(
        getApplication<Application>(),
        uri,
        maxSizeInKb
    )
    if (validFileSize) {
        // The URI is set only after the size check passes, so an oversized pick leaves the earlier
        // selection in place.
        timerFlow.value = uri
        // decodeStream returns null for unreadable image data, leaving resendState null while
        // timerState still holds the URI.
        resendField.value = getApplication<Application>().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } else {
        val formattedSize = AppUtils.formatFileSize(maxSizeInKb)
        val message = getApplication<Application>().getString(
            R.string.register_customer_sign_file_max_size_error, formattedSize
        )
        postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
    }
}
