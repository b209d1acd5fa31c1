/*
 * Stand-in for the bank's server (not the bank's code): the signed-in bank user's credential changes
 * (AccountCredentialsWebService: account/change-password, account/change-username). The values arrive RSA-encrypted
 * with the published login key, as the login's do; the session of the Authorization header names the user, whose
 * current password must match before the server stores the new password or moves the user to the new username.
 */
package stubs.bankserver;

import java.util.Map;

final class CredentialEndpoints {
    static final int WRONG_PASSWORD = 3201;
    static final int USERNAME_TAKEN = 3202;

    private final BankServer server;

    CredentialEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "account/change-password", this::changePassword);
        server.route("POST", root + "account/change-username", this::changeUsername);
    }

    private Object changePassword(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String newPassword = decrypt(call, "encNewPassword", "رمز عبور جدید");
        checkPassword(user, decrypt(call, "encPassword", "رمز عبور"));
        int min = server.config.minimumLengthCharactersAllowedToChangePassword;
        int max = server.config.maximumLengthCharactersAllowedToChangePassword;
        if (newPassword.length() < min || newPassword.length() > max) {
            throw new ApiCall.ApiError(400, LoginEndpoints.NEW_PASSWORD_REFUSED,
                    "رمز عبور جدید باید بین " + min + " تا " + max + " کاراکتر باشد.");
        }
        if (newPassword.equals(user.password)) {
            throw new ApiCall.ApiError(400, LoginEndpoints.NEW_PASSWORD_REFUSED, "رمز عبور جدید نباید با رمز فعلی یکسان باشد.");
        }
        user.password = newPassword;
        Map<String, Object> body = server.reply(call);
        body.put("message", "رمز عبور با موفقیت تغییر کرد.");
        return body;
    }

    private Object changeUsername(ApiCall call) throws ApiCall.ApiError {
        User user = server.session(call, true, false).user;
        String newUsername = decrypt(call, "encNewUsername", "نام کاربری جدید");
        checkPassword(user, decrypt(call, "encPassword", "رمز عبور"));
        if (server.users.containsKey(newUsername)) {
            throw new ApiCall.ApiError(400, USERNAME_TAKEN, "این نام کاربری قبلا ثبت شده است.");
        }
        server.users.remove(user.username);
        user.username = newUsername;
        server.users.put(newUsername, user);
        Map<String, Object> body = server.reply(call);
        body.put("message", "نام کاربری با موفقیت تغییر کرد.");
        return body;
    }

    private String decrypt(ApiCall call, String field, String label) throws ApiCall.ApiError {
        String value = server.loginKeys.decrypt(call.required(field, label), server.config.decryptionAlgorithmType);
        if (value == null) {
            throw new ApiCall.ApiError(400, LoginEndpoints.UNREADABLE_CREDENTIALS, "اطلاعات ورود قابل خواندن نیست.");
        }
        return value;
    }

    private static void checkPassword(User user, String password) throws ApiCall.ApiError {
        if (!user.password.equals(password)) {
            throw new ApiCall.ApiError(400, WRONG_PASSWORD, "رمز عبور فعلی اشتباه است.");
        }
    }
}
