/*
 * Catalogue of user-facing biometric messages, each holding two string resource ids: one worded
 * for biometrics in general and one worded for fingerprints. resolveMessageId picks between them
 * at call time from the pre-login configuration in AppUtils.configHolder. The same constant can
 * therefore yield a different id once that configuration changes. The enum only returns ids and
 * loads no text itself.
 */
package biometric;

import mob.banking.android.R;

import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.util.AppUtils;

import kotlin.enums.EnumEntries;

public enum BiometricErrorMessage {
    /**
     * The first argument is the biometric-worded resource and the second the fingerprint-worded
     * one; swapping them would invert which text appears under each configuration.
     */
    Title(R.string.biometric, R.string.finger_fingerprint),
    Activation(R.string.biometric_activation, R.string.finger_title_0),
    ActivationError(R.string.biometric_activation_error, R.string.finger_alert_16),
    ActivationSuccess(R.string.biometric_activation_success, R.string.finger_alert_0),
    Deactivate(R.string.biometric_setting_deactivate, R.string.finger_setting_deactivate),
    DeactivationSuccess(R.string.biometric_deactivate_success, R.string.finger_alert_1),
    KeyIsExpiredBankUser(R.string.biometric_key_is_expired_bank_user, R.string.finger_alert_19),
    KeyIsExpiredPaymentUser(R.string.biometric_key_is_expired_payment_user, R.string.finger_alert_22),
    CipherDecryptException(R.string.biometric_cipher_decrypt_error_message, R.string.finger_alert_17),
    BiometricActivationHint(R.string.biometric_activation_hint, R.string.finger_tips_0),
    BiometricActivationCurrentUserHint(R.string.biometric_activation_current_user_hint, R.string.finger_tips_1),
    BiometricLoginNotAvailable(R.string.biometric_login_not_available, R.string.finger_alert_8),
    BiometricLoginSecurityDisabledPaymentUser(R.string.biometric_login_payment_user_security_disabled, R.string.finger_alert_24),
    BiometricLoginSecurityDisabledBankUser(R.string.biometric_login_bank_user_security_disabled, R.string.finger_alert_23),
    WidgetNotActivated(R.string.widget_no_biometric, R.string.widget_noFingerprint),
    GeneralUserActivation(R.string.biometric_activation_payment_user_hint, R.string.finger_tips_general_user),
    ActivationNotSupported(R.string.biometric_not_supported, R.string.finger_alert_20),
    SettingAuthenticationNeeded(R.string.biometric_authentication_needed, R.string.finger_tips_2),
    DefaultLoginType(R.string.biometric_setting_deactivate_default_login_type, R.string.finger_setting_default_login_value),
    SettingActiveItemsTitle(R.string.biometric_setting_item_title, R.string.finger_setting_item_title),
    ReactivationAuthenticationNeeded(R.string.biometric_reactivation_authentication_needed, R.string.finger_alert_9),
    NotEnrolled(R.string.biometric_non_enrolled, R.string.finger_alert_14),
    RootDeviceNotAllowed(R.string.biometric_root_device_not_allowed, R.string.finger_alert_12),
    HardwareAndSecurityNotSupported(R.string.biometric_hardware_and_security_not_supported, R.string.finger_alert_15),
    NotSupportedOrNotEnrolled(R.string.biometric_not_supported_or_non_enrolled, R.string.finger_alert_2),
    BiometricHintServiceNotActivatedForThisLoginType(R.string.biometric_hint_service_not_activated_for_this_login_type, R.string.finger_tips_3),
    UnableToProcessError(R.string.biometric_error_unable_to_process, R.string.fingerprint_error_unable_to_process),
    TimeOutError(R.string.biometric_error_timeout, R.string.fingerprint_error_timeout),
    NoSpaceError(R.string.biometric_error_no_space, R.string.fingerprint_error_no_space),
    CancelError(R.string.biometric_error_canceled, R.string.fingerprint_error_canceled),
    LockoutError(R.string.biometric_error_lockout, R.string.fingerprint_error_lockout),
    UserCancelled(R.string.biometric_error_user_canceled, R.string.fingerprint_error_user_canceled);

    /**
     * Immutable entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Returned when biometric login is enabled in the pre-login config.
     */
    private final int biometricMessageId;
    /**
     * Returned in every other case, including when the config or its flag is missing.
     */
    private final int fingerprintMessageId;

    BiometricErrorMessage(int biometricMessageId, int fingerprintMessageId) {
        this.biometricMessageId = biometricMessageId;
        this.fingerprintMessageId = fingerprintMessageId;
    }

    /**
     * Reads the configuration on every call rather than caching it, so results follow the latest
     * config. Example: with the flag true, Title resolves to R.string.biometric; with the flag
     * false, the flag null, or no config at all, Title resolves to R.string.finger_fingerprint.
     */
    public final int resolveMessageId() {
        // getPreLoginConfig may return null, which the next line treats the same as an absent
        // flag.
        PreLoginConfigResponse preLoginConfig = AppUtils.configHolder.getPreLoginConfig();
        Boolean biometricForLoginEnabled = preLoginConfig != null ? preLoginConfig.getBiometricForLoginEnabled() : null;
        // A null Boolean counts as false, so an unknown setting falls back to the fingerprint
        // wording.
        boolean biometricEnabled = biometricForLoginEnabled != null ? biometricForLoginEnabled : false;
        return biometricEnabled ? this.biometricMessageId : this.fingerprintMessageId;
    }
}
