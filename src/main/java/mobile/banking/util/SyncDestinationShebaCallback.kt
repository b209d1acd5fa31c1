package mobile.banking.util

import android.os.Parcel
import io.sentry.c
import mobile.banking.rest.service.IResultCallback

/**
 * The answer to AppHelper.syncCardDepositList's upload of the destination shebas: once the server
 * has them, the pending upload flags are cleared (as the method does when there is nothing to send)
 * and the local sync is finalized. A failure keeps the flags, so the next sync sends them again.
 */
class SyncDestinationShebaCallback(private val insertShebasV2: Boolean) : IResultCallback<Any?, String?> {

    override fun onSuccess(result: Any?) {
        try {
            c.x(StringBuilder("insert_shebas"), false)
            if (insertShebasV2) {
                c.x(StringBuilder("insert_shebas_v2"), false)
            }
            AppHelper.finalizeDepositSync()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
