package config

import app.chargetype.AppDefaults
import mobile.banking.enums.RootDetectionPolicy

/**
 * The app's build-time settings. The root-device policy starts at the default alert type.
 */
object AppConfig {

    @JvmStatic
    var rootDeviceMode: RootDetectionPolicy = AppDefaults.defaultAlertType
}
