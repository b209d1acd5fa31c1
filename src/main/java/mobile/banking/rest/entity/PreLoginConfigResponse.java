/*
 * Immutable snapshot of the settings the app needs before login: lock-out thresholds, SMS
 * templates and numbers, password length limits, the connection timeout, upload size limits, chat
 * endpoints, contact details and the biometric switch. Every value is set once through the single
 * constructor and read through a final getter, with no setters. All fields use boxed types, so any
 * of them may be null and callers must check before unboxing.
 */
package mobile.banking.rest.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation and the $stable field below are Jetpack Compose stability metadata and should be
 * kept together if the class changes.
 */
@StabilityInferred(parameters = 0)
public final class PreLoginConfigResponse {
    public static final int $stable = 8;

    /**
     * These four login-lock values are Integer rather than int, so an absent setting arrives as
     * null and auto-unboxing it throws NullPointerException.
     */
    private final Integer loginTryCountForLock;
    private final Integer loginTryCountIntervalForLockInSecond;
    private final Integer loginLockDurationInSecond;
    private final Integer loginLockProgressDurationInSecond;
    private final Integer mapEngine;
    private final String activationCoreSMSTemplate;
    private final String activationShahkarSMSTemplate;
    /**
     * The list references passed in are stored as is and returned by the getters, so a caller that
     * mutates the returned list changes what every other reader sees.
     */
    private final ArrayList<String> bankSMSNumbers;
    private final String loginPublicKey;
    /**
     * Minimum and maximum password lengths travel as separate values, and nothing here checks that
     * the minimum is not above the maximum.
     */
    private final Integer minimumLengthCharactersAllowedToChangePassword;
    private final Integer maximumLengthCharactersAllowedToChangePassword;
    private final Integer clientSideConnectionTimeOutTimeInSecond;
    private final String forgetPasswordLink;
    private final List<String> transferSmsNumbers;
    private final String transferSmsTemplate;
    /**
     * Size limits are Long byte counts, so compare them against file lengths in bytes, not
     * kilobytes.
     */
    private final Long customerSignFileSizeInByte;
    private final Long customerVideoFileSizeInByte;
    private final String decryptionAlgorithmType;
    /**
     * The seven chat values are all plain strings passed through untouched, with no validation or
     * URL parsing.
     */
    private final String chatServerAddress;
    private final String chatAppId;
    private final String chatSsoHost;
    private final String chatPlatformHost;
    private final String chatFileServer;
    private final String chatServerName;
    private final String chatPodSpaceServer;
    private final String contactMessage;
    private final String contactPhone;
    private final String contactEmail;
    /**
     * A Boolean with three states: true, false, or null when the setting is absent, so test it
     * with Boolean.TRUE.equals rather than by unboxing.
     */
    private final Boolean biometricForLoginEnabled;

    /**
     * The 29 parameters are assigned in declaration order, and several neighbours share a type,
     * such as the four lock Integers or the chat Strings, so swapping two arguments still compiles
     * and silently misassigns them.
     */
    public PreLoginConfigResponse(
            Integer loginTryCountForLock,
            Integer loginTryCountIntervalForLockInSecond,
            Integer loginLockDurationInSecond,
            Integer loginLockProgressDurationInSecond,
            Integer mapEngine,
            String activationCoreSMSTemplate,
            String activationShahkarSMSTemplate,
            ArrayList<String> bankSMSNumbers,
            String loginPublicKey,
            Integer minimumLengthCharactersAllowedToChangePassword,
            Integer maximumLengthCharactersAllowedToChangePassword,
            Integer clientSideConnectionTimeOutTimeInSecond,
            String forgetPasswordLink,
            List<String> transferSmsNumbers,
            String transferSmsTemplate,
            Long customerSignFileSizeInByte,
            Long customerVideoFileSizeInByte,
            String decryptionAlgorithmType,
            String chatServerAddress,
            String chatAppId,
            String chatSsoHost,
            String chatPlatformHost,
            String chatFileServer,
            String chatServerName,
            String chatPodSpaceServer,
            String contactMessage,
            String contactPhone,
            String contactEmail,
            Boolean biometricForLoginEnabled
    ) {
        this.loginTryCountForLock = loginTryCountForLock;
        this.loginTryCountIntervalForLockInSecond = loginTryCountIntervalForLockInSecond;
        this.loginLockDurationInSecond = loginLockDurationInSecond;
        this.loginLockProgressDurationInSecond = loginLockProgressDurationInSecond;
        this.mapEngine = mapEngine;
        this.activationCoreSMSTemplate = activationCoreSMSTemplate;
        this.activationShahkarSMSTemplate = activationShahkarSMSTemplate;
        this.bankSMSNumbers = bankSMSNumbers;
        this.loginPublicKey = loginPublicKey;
        this.minimumLengthCharactersAllowedToChangePassword = minimumLengthCharactersAllowedToChangePassword;
        this.maximumLengthCharactersAllowedToChangePassword = maximumLengthCharactersAllowedToChangePassword;
        this.clientSideConnectionTimeOutTimeInSecond = clientSideConnectionTimeOutTimeInSecond;
        this.forgetPasswordLink = forgetPasswordLink;
        this.transferSmsNumbers = transferSmsNumbers;
        this.transferSmsTemplate = transferSmsTemplate;
        this.customerSignFileSizeInByte = customerSignFileSizeInByte;
        this.customerVideoFileSizeInByte = customerVideoFileSizeInByte;
        this.decryptionAlgorithmType = decryptionAlgorithmType;
        this.chatServerAddress = chatServerAddress;
        this.chatAppId = chatAppId;
        this.chatSsoHost = chatSsoHost;
        this.chatPlatformHost = chatPlatformHost;
        this.chatFileServer = chatFileServer;
        this.chatServerName = chatServerName;
        this.chatPodSpaceServer = chatPodSpaceServer;
        this.contactMessage = contactMessage;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
        this.biometricForLoginEnabled = biometricForLoginEnabled;
    }

    public final String getActivationCoreSMSTemplate() {
        return this.activationCoreSMSTemplate;
    }

    public final String getActivationShahkarSMSTemplate() {
        return this.activationShahkarSMSTemplate;
    }

    /**
     * The stored ArrayList itself is returned, not a copy.
     */
    public final ArrayList<String> getBankSMSNumbers() {
        return this.bankSMSNumbers;
    }

    public final Boolean getBiometricForLoginEnabled() {
        return this.biometricForLoginEnabled;
    }

    public final String getChatAppId() {
        return this.chatAppId;
    }

    public final String getChatFileServer() {
        return this.chatFileServer;
    }

    public final String getChatPlatformHost() {
        return this.chatPlatformHost;
    }

    public final String getChatPodSpaceServer() {
        return this.chatPodSpaceServer;
    }

    public final String getChatServerAddress() {
        return this.chatServerAddress;
    }

    public final String getChatServerName() {
        return this.chatServerName;
    }

    public final String getChatSsoHost() {
        return this.chatSsoHost;
    }

    /**
     * Null when no timeout was supplied; unboxing it to int straight away would throw.
     */
    public final Integer getClientSideConnectionTimeOutTimeInSecond() {
        return this.clientSideConnectionTimeOutTimeInSecond;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactMessage() {
        return this.contactMessage;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final Long getCustomerSignFileSizeInByte() {
        return this.customerSignFileSizeInByte;
    }

    public final Long getCustomerVideoFileSizeInByte() {
        return this.customerVideoFileSizeInByte;
    }

    public final String getDecryptionAlgorithmType() {
        return this.decryptionAlgorithmType;
    }

    public final String getForgetPasswordLink() {
        return this.forgetPasswordLink;
    }

    public final Integer getLoginLockDurationInSecond() {
        return this.loginLockDurationInSecond;
    }

    public final Integer getLoginLockProgressDurationInSecond() {
        return this.loginLockProgressDurationInSecond;
    }

    public final String getLoginPublicKey() {
        return this.loginPublicKey;
    }

    public final Integer getLoginTryCountForLock() {
        return this.loginTryCountForLock;
    }

    public final Integer getLoginTryCountIntervalForLockInSecond() {
        return this.loginTryCountIntervalForLockInSecond;
    }

    public final Integer getMapEngine() {
        return this.mapEngine;
    }

    public final Integer getMaximumLengthCharactersAllowedToChangePassword() {
        return this.maximumLengthCharactersAllowedToChangePassword;
    }

    public final Integer getMinimumLengthCharactersAllowedToChangePassword() {
        return this.minimumLengthCharactersAllowedToChangePassword;
    }

    /**
     * Declared as List rather than ArrayList, unlike getBankSMSNumbers, so callers only get the
     * List interface.
     */
    public final List<String> getTransferSmsNumbers() {
        return this.transferSmsNumbers;
    }

    public final String getTransferSmsTemplate() {
        return this.transferSmsTemplate;
    }
}
