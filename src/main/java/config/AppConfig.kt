package config

import app.chargetype.AppDefaults
import mobile.banking.enums.RootDetectionPolicy

/**
 * The app's build-time settings. The root-device policy starts at the default alert type.
 */
object AppConfig {

    @JvmStatic
    var rootDeviceMode: RootDetectionPolicy = AppDefaults.defaultAlertType

    /**
     * Whether the bank's card OTP service is on for this user (the settings list's item 26 sends the
     * card's OTP request when it is, else opens the activation code request); off until set.
     */
    @JvmStatic
    var isCardOtpEnabled: Boolean = false

    /**
     * "true" hides the cheque accept receipt's warning (BelnotixChequeAcceptBinding); none is given
     * until set, so the warning shows.
     */
    @JvmField
    var hideWarningValue: String? = null

    /** The settings, as the Java readers that take them from an instance ask for them; one set is held, so renew changes nothing. */
    @JvmStatic
    fun getInstance(renew: Boolean): AppConfig = this

    /** Puts the settings back to their defaults (the settings list's item 34). */
    @JvmStatic
    fun resetConfig() {
        rootDeviceMode = AppDefaults.defaultAlertType
    }
}
