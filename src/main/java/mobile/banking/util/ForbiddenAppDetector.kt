/*
 * Checks every installed package against every HookingFramework entry, and only after the scan
 * finds no match does it load the native library.
 */
package mobile.banking.util

import android.content.pm.PackageManager
import mobile.banking.application.MobileApplication
import mobile.banking.enums.HookingFramework

// Throws as soon as an installed app matches a listed framework, then loads the native "detect" library.
class ForbiddenAppDetector(private val application: MobileApplication) {

    fun detect() {
        val apps = application.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        for (info in apps) {
            for (app in HookingFramework.entries) {
                // A match on either the package name or the process name is enough.
                // AppFlags.initialized is set before the throw, so it stays set for any code that
                // catches the exception.
                if (app.packageName == info.packageName || app.processName == info.processName) {
                    AppFlags.initialized = true
                    throw RuntimeException("a forbidden application has installed in this device")
                }
            }
        }


        try {
            System.loadLibrary("detect")
        } catch (e: Exception) {
            e.message
        }
    }
}
