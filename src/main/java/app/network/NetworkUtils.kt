package app.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import io.sentry.IConnectionStatusProvider.ConnectionStatus
import io.sentry.ILogger
import io.sentry.SentryLevel

/**
 * The device's connection state as the crash reporter's transport gate reads it (ChequeRequestMarker.isConnected): no
 * permission to ask, no connectivity service, or a failed query are told apart from a missing or inactive network.
 */
object NetworkUtils {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getConnectionStatus(context: Context, logger: ILogger): ConnectionStatus {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            logger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.")
            return ConnectionStatus.NO_PERMISSION
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager == null) {
            logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot check network status")
            return ConnectionStatus.UNKNOWN
        }
        val info = try {
            manager.activeNetworkInfo
        } catch (t: Throwable) {
            logger.log(SentryLevel.WARNING, "Could not retrieve Connection Status", t)
            return ConnectionStatus.UNKNOWN
        }
        if (info == null) {
            logger.log(SentryLevel.INFO, "NetworkInfo is null, there's no active network.")
            return ConnectionStatus.DISCONNECTED
        }
        return if (info.isConnected) ConnectionStatus.CONNECTED else ConnectionStatus.DISCONNECTED
    }
}
