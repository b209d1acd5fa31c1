/*
 * Stand-in for the bank's server (not the bank's code): the change of a bank user's registered mobile number
 * (ChangeMobileNumberApiService). The Shahkar inquiry takes the new number, refuses the user's own current number
 * and one that another customer holds, and sends a code to the new number; the change checks the inquiry's id and
 * that code, then stores the number on the user.
 */
package stubs.bankserver;

import java.util.HashMap;
import java.util.Map;

final class MobileNumberEndpoints {
    static final int SAME_NUMBER = 4401;
    static final int NUMBER_TAKEN = 4402;
    static final int NO_INQUIRY = 4403;
    static final int WRONG_CODE = 4404;

    /** A number asked for in a session: its inquiry id, its code and when that ends. */
    private static final class Pending {
        String inquiryId;
        String mobileNumber;
        String code;
        long codeExpiresAt;
    }

    private final BankServer server;
    private final Map<Session, Pending> pending = new HashMap<>();

    MobileNumberEndpoints(BankServer server) {
        this.server = server;
    }

    void register() {
        String root = BankServer.RETROFIT_ROOT;
        server.route("POST", root + "customer/update/mobile-number/send-otp/shahkar-inquiry", this::inquiry);
        server.route("POST", root + "customer/update/mobile-number/send-otp", this::resend);
        server.route("POST", root + "customer/update/mobile-number", this::change);
    }

    private Object inquiry(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        String number = call.required("mobileNumber", "شماره همراه").trim();
        if (number.equals(session.user.mobileNumber)) {
            throw new ApiCall.ApiError(400, SAME_NUMBER, "این شماره همراه هم اکنون برای شما ثبت است.");
        }
        for (User user : server.users.values()) {
            if (user != session.user && number.equals(user.mobileNumber)) {
                throw new ApiCall.ApiError(400, NUMBER_TAKEN, "این شماره همراه به نام شما ثبت نشده است.");
            }
        }
        Pending p = new Pending();
        p.inquiryId = BankServer.randomHex(8);
        p.mobileNumber = number;
        pending.put(session, p);
        send(p);
        Map<String, Object> body = server.reply(call);
        body.put("shahkarInquiryId", p.inquiryId);
        body.put("shahkarMessage", "");
        body.put("mobileNumber", number);
        return body;
    }

    private Object resend(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        Pending p = pending.get(session);
        if (p == null || !p.mobileNumber.equals(call.field("mobileNumber"))) {
            throw new ApiCall.ApiError(400, NO_INQUIRY, "ابتدا شماره همراه جدید را وارد کنید.");
        }
        send(p);
        Map<String, Object> body = server.reply(call);
        body.put("mobileNumber", p.mobileNumber);
        return body;
    }

    private Object change(ApiCall call) throws ApiCall.ApiError {
        Session session = server.session(call, true, false);
        Pending p = pending.get(session);
        if (p == null || !p.inquiryId.equals(call.field("shahkarInquiryId"))
                || !p.mobileNumber.equals(call.field("mobileNumber"))) {
            throw new ApiCall.ApiError(400, NO_INQUIRY, "ابتدا شماره همراه جدید را وارد کنید.");
        }
        String code = call.required("verifiedCode", "کد تایید");
        if (p.code == null || server.now() >= p.codeExpiresAt) {
            throw new ApiCall.ApiError(400, WRONG_CODE, "کد تایید منقضی شده است. دوباره درخواست کنید.");
        }
        if (!p.code.equals(code)) {
            throw new ApiCall.ApiError(400, WRONG_CODE, "کد تایید اشتباه است.");
        }
        pending.remove(session);
        session.user.mobileNumber = p.mobileNumber;
        return server.reply(call);
    }

    private void send(Pending p) {
        p.code = BankServer.randomDigits(6);
        p.codeExpiresAt = server.now() + server.otpLifetimeSeconds * 1000L;
        server.sentMessages.add(new String[]{p.mobileNumber, p.code});
    }
}
