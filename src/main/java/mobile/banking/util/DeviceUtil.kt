/*
 * Reads device facts through platform APIs: the device name from global settings, and a cached
 * last-known location from LocationManager, without requesting a new fix.
 */
package mobile.banking.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import androidx.core.app.ActivityCompat

object DeviceUtil {

    fun getDeviceName(context: Context): String? {
        return Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
    }

    // Returns the first last-known location with non-zero coordinates from any provider
    fun getDeviceLocation(context: Context): Location? {
        // Either permission is enough. With neither granted, the method returns null before
        // LocationManager is touched.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.allProviders
        // Providers are tried in allProviders order and the first usable fix wins, even if a later
        // provider holds a fresher one. A fix with latitude or longitude of exactly 0.0 is
        // skipped.
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null && location.longitude != 0.0 && location.latitude != 0.0) {
                return location
            }
        }
        return null
    }
}
