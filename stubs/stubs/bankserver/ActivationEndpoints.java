/*
 * Stand-in for the bank's server (not the bank's code): the legacy message transport's activation requests of type 63
 * (MessageEndpoints hands them here by their action code). A bank user asks for an activation code: the core
 * self-authentication (71, FlagRequest) or the dynamic second password's activation (39, ActionRequest(0)); the
 * server "sends" a code by SMS to the user's mobile number (BankServer.lastOtp) and answers with that number (the
 * dynamic password's with none). The code comes back (72, FlaggedRequest(0), or 40, BaseFlaggedRequest): a wrong one
 * is refused with its text, the right one marks the user core-authenticated or turns its dynamic second password on.
 * Then (45, CodeRequest3) the server issues a dynamic second password to a user whose service is on, and refuses the
 * others.
 */
package stubs.bankserver;

final class ActivationEndpoints {
    /** The result code of a wrong or void activation code. */
    static final String WRONG_CODE = "33";
    /** The result code of a request from a user the bank does not know, or whose service is off. */
    static final String REFUSED = "34";

    private ActivationEndpoints() {
    }

    /**
     * The reply to a type-63 request with the action code, or null when the code is not an activation's. The footer's
     * [5] names the user (SessionState.userName); the body is the last field, its parts split by '#'.
     */
    static String answer(BankServer server, String code, String[] f) {
        switch (code) {
            case "71$":
            case "39$":
                return sendCode(server, code, f);
            case "72$":
            case "40$":
                return verify(server, code, f);
            case "45$":
                return dynamicPassword(server, code, f);
            default:
                return null;
        }
    }

    private static User user(BankServer server, String[] f) {
        return f.length > 5 ? server.users.get(f[5]) : null;
    }

    /** A refusal: its text is the reply's first field (the one the app shows), then the result code. */
    private static String refuse(String code, String result, String text) {
        return code + text + "$0$" + result;
    }

    private static String sendCode(BankServer server, String code, String[] f) {
        User user = user(server, f);
        if (user == null) return refuse(code, REFUSED, "کاربر شناخته نشد.");
        user.activationCode = BankServer.randomDigits(6);
        user.activationPurpose = code;
        server.sentMessages.add(new String[]{user.mobileNumber, user.activationCode});
        // BalanceResponse: [3] the mobile number the code went to. The dynamic password's activation names none: the
        // app keeps that field as a third part of the code's record, which its confirmation opens as a value sealed
        // with the card key (CardResponseHandler), a key a bank user's session does not hold.
        return code + "$0$1$" + ("39$".equals(code) ? "" : user.mobileNumber);
    }

    /** The body "null#code#..." of the code's confirmation: the code sent for the same purpose passes once. */
    private static String verify(BankServer server, String code, String[] f) {
        User user = user(server, f);
        if (user == null) return refuse(code, REFUSED, "کاربر شناخته نشد.");
        String[] body = f[f.length - 1].split("#", -1);
        String asked = "72$".equals(code) ? "71$" : "39$";
        if (user.activationCode == null || !asked.equals(user.activationPurpose) || body.length < 2
                || !user.activationCode.equals(body[1])) {
            return refuse(code, WRONG_CODE, "کد فعال سازی اشتباه است.");
        }
        user.activationCode = null;
        if ("72$".equals(code)) user.coreAuthenticated = true;
        else user.dynamicPasswordActive = true;
        return code + "$0$1$" + user.mobileNumber;
    }

    /** The dynamic second password (ConditionalValueReply: "1$0$1$password"), for a user whose service is on. */
    private static String dynamicPassword(BankServer server, String code, String[] f) {
        User user = user(server, f);
        if (user == null || !user.dynamicPasswordActive) {
            return refuse(code, REFUSED, "رمز پویا برای این کاربر فعال نیست.");
        }
        user.dynamicPassword = BankServer.randomDigits(8);
        return code + "1$0$1$" + user.dynamicPassword;
    }
}
