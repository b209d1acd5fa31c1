package config

import app.chargetype.AppDefaults
import mobile.banking.enums.RootDetectionPolicy

/**
 * The app's build-time settings. The root-device policy starts at the default alert type.
 */
object AppConfig {

    @JvmStatic
    var rootDeviceMode: RootDetectionPolicy = AppDefaults.defaultAlertType

    /** Puts the settings back to their defaults (the settings list's item 34). */
    @JvmStatic
    fun resetConfig() {
        rootDeviceMode = AppDefaults.defaultAlertType
    }
}
