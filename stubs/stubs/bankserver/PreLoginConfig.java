/*
 * Stand-in for the bank's server (not the bank's code): the settings it publishes as "androidConfig" in
 * pre-login/get-config. Field names are the JSON names of the app's PreLoginConfigResponse. The login checks
 * of the stand-in read the same values (lock counts, password lengths), so a test changes one place.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.List;

public final class PreLoginConfig {
    public Integer loginTryCountForLock = 5;
    public Integer loginTryCountIntervalForLockInSecond = 60;
    public Integer loginLockDurationInSecond = 120;
    public Integer loginLockProgressDurationInSecond = 10;
    public Integer mapEngine = 1;
    public String activationCoreSMSTemplate = "کد فعالسازی: (\\d{6})";
    public String activationShahkarSMSTemplate = "کد تایید: (\\d{6})";
    public ArrayList<String> bankSMSNumbers = new ArrayList<>(List.of("9800000000"));
    /** Set by the server from its login key pair; Base64 of the X.509 public key. */
    public String loginPublicKey;
    public Integer minimumLengthCharactersAllowedToChangePassword = 8;
    public Integer maximumLengthCharactersAllowedToChangePassword = 32;
    public Integer clientSideConnectionTimeOutTimeInSecond = 60;
    public String forgetPasswordLink = "https://www.bank.example/forget-password";
    public List<String> transferSmsNumbers = new ArrayList<>(List.of("9800000001"));
    public String transferSmsTemplate = "رمز انتقال: (\\d{6})";
    public Long customerSignFileSizeInByte = 512L * 1024;
    public Long customerVideoFileSizeInByte = 20L * 1024 * 1024;
    /** The RSA transformation the app encrypts the login credentials with; the server decrypts with it. */
    public String decryptionAlgorithmType = "RSA/ECB/PKCS1Padding";
    public String chatServerAddress;
    public String chatAppId;
    public String chatSsoHost;
    public String chatPlatformHost;
    public String chatFileServer;
    public String chatServerName;
    public String chatPodSpaceServer;
    public String contactMessage = "مرکز ارتباط با مشتریان";
    public String contactPhone = "021-00000000";
    public String contactEmail = "info@contact.example";
    public Boolean biometricForLoginEnabled = false;
}
