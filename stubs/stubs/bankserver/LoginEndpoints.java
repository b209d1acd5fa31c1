/*
 * Stand-in for the bank's server (not the bank's code): the login endpoints (LoginWebService, CoreOTPWebService,
 * ShahkarOTPWebService, RefreshTokenWebService, GetSessionKeyWebService, ClientCardKeyWebService,
 * FingerprintWebService, CheckUserTempPrivilegesWebService, and the card services' reactivation,
 * zaltano/reactivation). Credentials arrive RSA-encrypted with the published login key; the answers come from
 * the users and sessions the server holds: a wrong password is refused and counted toward the config's lock,
 * the OTP it sent is the one it accepts, and a device that passed the OTP gets an authorizeKey that spares it
 * the second factor next time. An expired token is refreshed within an hour of its expiry; later the session is
 * ended and its refresh refused.
 */
package stubs.bankserver;

import java.util.ArrayList;
import java.util.Map;

final class LoginEndpoints {
    static final int WRONG_CREDENTIALS = 3001;
    static final int USER_LOCKED = 3002;
    static final int UNREADABLE_CREDENTIALS = 3003;
    static final int WRONG_OTP = 3101;
    static final int NO_OTP = 3102;
    static final int NEW_PASSWORD_REFUSED = 3103;
    static final int MOBILE_MISMATCH = 3104;
    static final int FORCE_CHANGE_PASSWORD = 27505;
    static final int FORCE_UPDATE = 27202;
    static final int LOGIN_KEY_CHANGED = 27303;
    /** How long after its token's expiry a session may still be refreshed; later the server has ended it. */
    static final long REFRESH_WINDOW_MILLIS = 60 * 60 * 1000L;
    /** Wrong OTPs after which the sent code is void. */
    static final int OTP_TRIES = 3;

    private final BankServer server;

    LoginEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "account/login", this::login);
        server.route("POST", root + "account/force-change-password", this::forceChangePassword);
        server.route("POST", root + "account/send-otp", call -> sendOtp(call, false));
        server.route("POST", root + "account/verify-otp", this::verifyOtp);
        server.route("POST", root + "account/shahkar/send-otp", call -> sendOtp(call, true));
        server.route("POST", root + "account/shahkar/verify-otp", this::verifyOtp);
        server.route("POST", root + "account/refresh-token", this::refreshToken);
        server.route("GET", root + "account/log-out", this::logOut);
        server.route("POST", root + "account/check-user-temp-privileges", this::checkUserTempPrivileges);
        server.route("POST", root + "access-token/generate-server-key", this::generateServerKey);
        server.route("POST", root + "general/client-card-key", this::clientCardKey);
        server.route("GET", root + "general/fingerprint-activation", this::fingerprintActivation);
        server.route("POST", root + "zaltano/reactivation", this::cardServicesReactivation);
    }

    private Object login(ApiCall call) throws ApiCall.ApiError {
        User user = authenticate(call);
        if (user.mustChangePassword) {
            throw new ApiCall.ApiError(400, FORCE_CHANGE_PASSWORD, "لطفا رمز عبور خود را تغییر دهید.");
        }
        if ("FINGERPRINT".equals(call.field("loginType")) && !user.fingerprintActive) {
            throw new ApiCall.ApiError(400, WRONG_CREDENTIALS, "ورود با اثر انگشت فعال نیست.");
        }
        return openSession(call, user);
    }

    private Object forceChangePassword(ApiCall call) throws ApiCall.ApiError {
        User user = authenticate(call);
        String newPassword = server.loginKeys.decrypt(
                call.required("encryptedNewPassword", "رمز عبور جدید"), server.config.decryptionAlgorithmType);
        if (newPassword == null) {
            throw new ApiCall.ApiError(400, UNREADABLE_CREDENTIALS, "اطلاعات ورود قابل خواندن نیست.");
        }
        int min = server.config.minimumLengthCharactersAllowedToChangePassword;
        int max = server.config.maximumLengthCharactersAllowedToChangePassword;
        if (newPassword.length() < min || newPassword.length() > max) {
            throw new ApiCall.ApiError(400, NEW_PASSWORD_REFUSED,
                    "رمز عبور جدید باید بین " + min + " تا " + max + " کاراکتر باشد.");
        }
        if (newPassword.equals(user.password)) {
            throw new ApiCall.ApiError(400, NEW_PASSWORD_REFUSED, "رمز عبور جدید نباید با رمز فعلی یکسان باشد.");
        }
        user.password = newPassword;
        user.mustChangePassword = false;
        return openSession(call, user);
    }

    /**
     * Decrypts the username and password, refuses an old app, a locked user and a wrong password (counting it
     * toward the lock of the config), and returns the user.
     */
    private User authenticate(ApiCall call) throws ApiCall.ApiError {
        String transformation = server.config.decryptionAlgorithmType;
        String encryptedUsername = call.required("encryptedUsername", "نام کاربری");
        String encryptedPassword = call.required("encryptedPassword", "رمز عبور");
        String username = server.loginKeys.decrypt(encryptedUsername, transformation);
        String password = server.loginKeys.decrypt(encryptedPassword, transformation);
        if (username == null || password == null) {
            if (server.loginKeys.encryptedWithPreviousKey(encryptedUsername, transformation)
                    || server.loginKeys.encryptedWithPreviousKey(encryptedPassword, transformation)) {
                throw new ApiCall.ApiError(400, LOGIN_KEY_CHANGED, "تنظیمات برنامه تغییر کرده است.");
            }
            throw new ApiCall.ApiError(400, UNREADABLE_CREDENTIALS, "اطلاعات ورود قابل خواندن نیست.");
        }
        if (BankServer.compareVersions(PreLoginEndpoints.appVersion(call), server.minimumVersion) < 0) {
            throw new ApiCall.ApiError(400, FORCE_UPDATE, "برای ادامه، برنامه را به روز کنید.");
        }
        User user = server.users.get(username);
        long now = server.now();
        if (user != null && user.isLocked(now)) {
            throw locked(user, now);
        }
        if (user == null || !user.password.equals(password)) {
            if (user != null) user.logins.add(new long[] {now, 0});
            if (user != null && countFailure(user, now)) {
                throw locked(user, now);
            }
            throw new ApiCall.ApiError(400, WRONG_CREDENTIALS, "نام کاربری یا رمز عبور اشتباه است.");
        }
        user.failures.clear();
        user.logins.add(new long[] {now, 1});
        return user;
    }

    /** Records a wrong password; true when it reaches loginTryCountForLock within the interval and locks the user. */
    private boolean countFailure(User user, long now) {
        long interval = server.config.loginTryCountIntervalForLockInSecond * 1000L;
        user.failures.removeIf(time -> now - time >= interval);
        user.failures.add(now);
        if (user.failures.size() >= server.config.loginTryCountForLock) {
            user.failures.clear();
            user.lockedUntil = now + server.config.loginLockDurationInSecond * 1000L;
            return true;
        }
        return false;
    }

    private static ApiCall.ApiError locked(User user, long now) {
        long seconds = (user.lockedUntil - now + 999) / 1000;
        return new ApiCall.ApiError(400, USER_LOCKED,
                "به دلیل ورود رمز اشتباه، ورود شما تا " + seconds + " ثانیه دیگر ممکن نیست.");
    }

    /** Opens a session; it is authorized at once unless the user has a second factor and the device no key. */
    private Object openSession(ApiCall call, User user) {
        boolean authorized = !user.secondFactor || knownAuthorizeKey(user, call.field("authorizeKey"));
        Session session = new Session(user, BankServer.randomHex(24), authorized,
                server.now() + server.tokenLifetimeMillis);
        server.sessions.put(session.token, session);
        Map<String, Object> body = customer(call, session);
        body.put("isAuthorizeNeeded", !authorized);
        body.put("changePasswordSuggestion", false);
        return body;
    }

    private boolean knownAuthorizeKey(User user, String authorizeKey) {
        if (authorizeKey == null) return false;
        if (user.authorizeKeys.contains(authorizeKey)) return true;
        String decrypted = server.loginKeys.decrypt(authorizeKey, server.config.decryptionAlgorithmType);
        return decrypted != null && user.authorizeKeys.contains(decrypted);
    }

    private Map<String, Object> customer(ApiCall call, Session session) {
        User user = session.user;
        Map<String, Object> body = server.reply(call);
        body.put("accessToken", session.token);
        body.put("customerNumber", user.customerNumber);
        body.put("nationalCode", user.nationalCode);
        body.put("customerType", user.customerType);
        body.put("mobileNumber", user.mobileNumber);
        body.put("fullName", user.fullName);
        body.put("disableFeatures", new ArrayList<>(user.disableFeatures));
        return body;
    }

    private Object sendOtp(ApiCall call, boolean shahkar) throws ApiCall.ApiError {
        Session session = server.session(call, false, false);
        String mobile = session.user.mobileNumber;
        if (shahkar) {
            String given = call.required("mobileNumber", "شماره همراه");
            if (!given.equals(mobile)) {
                throw new ApiCall.ApiError(400, MOBILE_MISMATCH, "شماره همراه به نام صاحب حساب ثبت نشده است.");
            }
        }
        session.otp = BankServer.randomDigits(6);
        session.otpExpiresAt = server.now() + server.otpLifetimeSeconds * 1000L;
        session.otpMisses = 0;
        session.devicePublicKey = call.field("publicKey");
        server.sentMessages.add(new String[]{mobile, session.otp});
        Map<String, Object> body = server.reply(call);
        body.put("mobileNumber", mobile);
        body.put("expiresIn", server.otpLifetimeSeconds);
        return body;
    }

    private Object verifyOtp(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, false, false);
        String otp = call.required("otp", "کد یکبار مصرف");
        if (session.otp == null || server.now() >= session.otpExpiresAt) {
            session.otp = null;
            throw new ApiCall.ApiError(400, NO_OTP, "کد یکبار مصرف منقضی شده است. دوباره درخواست کنید.");
        }
        if (!session.otp.equals(otp)) {
            if (++session.otpMisses >= OTP_TRIES) session.otp = null;
            throw new ApiCall.ApiError(400, WRONG_OTP, "کد یکبار مصرف اشتباه است.");
        }
        session.otp = null;
        String authorizeKey = BankServer.randomHex(16);
        session.user.authorizeKeys.add(authorizeKey);
        String oldToken = renew(session);
        session.authorized = true;
        Map<String, Object> body = customer(call, session);
        body.put("authorizeKey", RsaKeys.encryptFor(session.devicePublicKey, authorizeKey,
                server.config.decryptionAlgorithmType));
        if (call.flag("needOldToken")) body.put("oldToken", oldToken);
        return body;
    }

    /** Gives the session a new token (the old one stops working) and returns the old token. */
    private String renew(Session session) {
        String old = session.token;
        server.sessions.remove(old);
        session.token = BankServer.randomHex(24);
        session.expiresAt = server.now() + server.tokenLifetimeMillis;
        server.sessions.put(session.token, session);
        return old;
    }

    private Object refreshToken(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, false, true);
        if (server.now() >= session.expiresAt + REFRESH_WINDOW_MILLIS) {
            server.sessions.remove(session.token);
            throw new ApiCall.ApiError(401, 401, "نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.");
        }
        if (!session.authorized) {
            throw new ApiCall.ApiError(401, 401, "نشست شما به پایان رسیده است. لطفا دوباره وارد شوید.");
        }
        renew(session);
        return customer(call, session);
    }

    private Object logOut(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, false, true);
        server.sessions.remove(session.token);
        return server.reply(call);
    }

    /**
     * CheckUserTempPrivilegesWebService: the login's session, second factor still due or not, keeps its privileges
     * while it is known and unexpired and its user is not locked; anything else is refused.
     */
    private Object checkUserTempPrivileges(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, false, false);
        long now = server.now();
        if (session.user.isLocked(now)) {
            throw locked(session.user, now);
        }
        return server.reply(call);
    }

    private Object generateServerKey(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        session.serverKey = BankServer.randomHex(16);
        Map<String, Object> body = server.reply(call);
        body.put("username", session.user.username);
        body.put("serverKey", session.serverKey);
        return body;
    }

    private Object clientCardKey(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        String customerId = call.required("customerId", "شناسه مشتری");
        if (!customerId.equals(session.user.username)) {
            throw new ApiCall.ApiError(400, 400, "شناسه مشتری با نشست همخوانی ندارد.");
        }
        String sessionKey = call.field("encryptedSessionKey");
        if (sessionKey != null && session.serverKey != null && !sessionKey.equals(session.serverKey)
                && !session.serverKey.equals(
                        server.loginKeys.decrypt(sessionKey, server.config.decryptionAlgorithmType))) {
            throw new ApiCall.ApiError(400, 400, "کلید نشست معتبر نیست.");
        }
        Map<String, Object> body = server.reply(call);
        body.put("cardKey", session.user.cardKey);
        return body;
    }

    private Object fingerprintActivation(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        session.user.fingerprintActive = true;
        return server.reply(call);
    }

    /**
     * ZaltanoWebService.zaltanoReactivation, the card user's reactivation of the card services: the device (its
     * DeviceId) must hold an active card here; the request is registered under a new tracking number.
     */
    private Object cardServicesReactivation(ApiCall call) throws ApiCall.ApiError {
        String device = call.header("DeviceId");
        boolean hasActiveCard = false;
        for (BankCard card : server.cardEndpoints.cards.values()) {
            if (card.deviceId.equals(device) && "1".equals(card.state)) hasActiveCard = true;
        }
        if (!hasActiveCard) {
            throw new ApiCall.ApiError(400, 400, "کارت فعالی برای این دستگاه ثبت نشده است.");
        }
        Map<String, Object> body = server.reply(call);
        body.put("trackingNumber", BankServer.randomDigits(10));
        body.put("transactionId", BankServer.randomHex(8));
        body.put("registrationDate", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(new java.util.Date(server.now())));
        return body;
    }
}
